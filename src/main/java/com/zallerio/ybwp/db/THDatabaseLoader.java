/*
 * Process-wide holder of the greenDAO session. The first getInstance creates the single loader,
 * and init opens or creates the database file and keeps one DaoSession for it.
 */
package com.zallerio.ybwp.db;

import android.content.Context;

import com.zallerio.ybwp.db.greendao.DaoMaster;
import com.zallerio.ybwp.db.greendao.DaoSession;

/**
 * Description : 数据库加载器，在 Application.onCreate 中调用 init(Context) 打开数据库。
 * 数据库未加密：加密密钥来自 nativelib.NativeConfigure（需 libNativeConfigure.so 与 SQLCipher），此处不用。
 */
public class THDatabaseLoader {

    private static final String DB_NAME = "ybwp.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built loader to
     * other threads.
     */
    private static volatile THDatabaseLoader sLoader;

    /**
     * Package-private and null until init runs; a second init replaces it with a session on a new
     * helper.
     */
    DaoSession mDaoSession;

    public static THDatabaseLoader getInstance() {
        if (sLoader == null) {
            synchronized (THDatabaseLoader.class) {
                if (sLoader == null) {
                    sLoader = new THDatabaseLoader();
                }
            }
        }
        return sLoader;
    }

    public void init(Context context) {
        // Using the application context keeps the helper from holding an Activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        // getWritableDb creates the file and the tables on first run. When the schema version
        // grows, it upgrades through DevOpenHelper, which drops the stored data.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
