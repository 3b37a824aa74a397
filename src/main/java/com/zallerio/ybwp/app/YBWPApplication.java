/*
 * Sets up app-wide services once per process in onCreate, in a fixed order. It keeps the Dagger
 * AppComponent, which views and pages later fetch through getApplicationComponent.
 */
package com.zallerio.ybwp.app;

import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.share.ShareUtils;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.db.THDatabaseLoader;
import com.zallerio.ybwp.injectors.compontents.AppComponent;
import com.zallerio.ybwp.injectors.compontents.DaggerAppComponent;
import com.zallerio.ybwp.injectors.modules.ApiModule;
import com.zallerio.ybwp.injectors.modules.AppModule;
import com.zallerio.ybwp.push.PushUtils;
import com.ap.lib.base.BaseApplication;
import com.ap.lib.sp.SPHelper;

/**
 * Description : Application
 * 启动顺序：BaseApp → SPHelper → 数据库 → Dagger AppComponent → 推送 → 分享平台。
 * ApiProvider 在首次构建 Retrofit 时由 ApiHelper.getRetrofit 登记为公共 NetProvider。
 */
public class YBWPApplication extends BaseApplication {

    /**
     * Null until onCreate has run; BaseView.getViewComponent passes it on as the parent of each
     * ViewComponent it builds.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() 与本地广播都依赖它，须最先执行
        BaseApp.getInstance().onCreate(this);
        SPHelper.init(this);
        THDatabaseLoader.getInstance().init(this);
        DBEngine.getInstance().initializeDB();

        // Built after preferences and the database are ready. The singletons inside are made
        // lazily, so no ApiProvider, Retrofit or Api exists until Api() is first called.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();

        PushUtils.pushInit(this);
        ShareUtils.initPlatform();
    }

    public AppComponent getApplicationComponent() {
        return mAppComponent;
    }
}
