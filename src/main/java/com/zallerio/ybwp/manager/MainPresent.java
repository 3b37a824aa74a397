/*
 * Presenter for the main page: it reads launch options from the starting Intent, issues several
 * server requests and picks the home fragment class for the user's role. Each request follows the
 * same path: mApi call, ApiHelper's transformer and scheduler, then the view's lifecycle binding.
 * Failures go to showError and results go to a matching MainPage method. init() must run before
 * actionTab(), router() and from(), since they read the fields it sets.
 */
package com.zallerio.ybwp.manager;

import android.app.Activity;
import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.achieve.AchieveMsgCountModel;
import com.zallerio.ybwp.bean.notification.OrderNotificationModel;
import com.zallerio.ybwp.bean.upgrade.UpgradeModel;
import com.zallerio.ybwp.bean.user.UserInfoModel;
import com.zallerio.ybwp.common.event.MeetingIndexRefreshEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment;
import com.zallerio.ybwp.module.home.HomeGrade2Fragment;
import com.zallerio.ybwp.module.home.HomeGrade4Fragment;
import com.zallerio.ybwp.module.home.HomeGrade5Fragment;
import com.zallerio.ybwp.push.PushBean;
import com.zallerio.ybwp.push.PushRouter;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class MainPresent extends BaseActivityPresent<MainPage> {
  /**
   * Launch options set by init(); a value of 0 in either tab field means no tab change is
   * requested.
   */
  int mActionTab;
  int mActionTabIndex;
  int mFrom;
  PushBean mPushBean;
  /**
   * Maps role-type codes to home fragment class names; codes 3, 4, 5 and 6 share
   * HomeGrade2Fragment, and codes not listed fall back in className().
   */
  private HashMap<String, String> mRoleTypeMap = new HashMap<>();

  @Inject public MainPresent() {
    mRoleTypeMap.put("1", HomeGrade0Fragment.class.getName());
    mRoleTypeMap.put("2", HomeGrade1Fragment.class.getName());
    mRoleTypeMap.put("5", HomeGrade2Fragment.class.getName());
    mRoleTypeMap.put("6", HomeGrade2Fragment.class.getName());
    mRoleTypeMap.put("3", HomeGrade2Fragment.class.getName());
    mRoleTypeMap.put("4", HomeGrade2Fragment.class.getName());
    mRoleTypeMap.put("11", HomeGrade4Fragment.class.getName());
    mRoleTypeMap.put("13", HomeGrade5Fragment.class.getName());
  }

  public void init(Intent intent) {
    // When the extras are missing, from defaults to -1, both tab values to 0 and the push data to
    // null.
    mFrom = intent.getIntExtra("from", -1);
    mActionTab = intent.getIntExtra("action_tab", 0);
    mActionTabIndex = intent.getIntExtra("action_tab_index", 0);
    mPushBean = (PushBean) intent.getSerializableExtra("push_data");
  }

  public void actionUpgrade() {
    mApi.actionUpgrade()
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<UpgradeModel>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(UpgradeModel upgradeModel) {
            // A successful check hands the whole UpgradeModel to the view, which decides what to
            // do with it.
            getV().upgrade(upgradeModel);
          }
        });
  }

  public void actionUToken(String uToken) {
    // Sends the given token to the server; the response body is not used.
    mApi.actionUmengMemRela(uToken)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<RemoteResponse>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(RemoteResponse remoteResponse) {

          }
        });
  }

  public void userInfo() {
    mApi.getUserInfoModel()
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<UserInfoModel>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(UserInfoModel userInfoModel) {
            getV().updateUser(userInfoModel);
          }
        });
  }

  public void achieveMessageForUnRead() {
    mApi.achieveMessageForUnRead()
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<AchieveMsgCountModel>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(AchieveMsgCountModel achieveMsgCountModel) {
            getV().badgeHide(achieveMsgCountModel);
          }
        });
  }

  public void achieveMessageForUpDate() {
    // Both badge requests pass their result to badgeHide, which gets an AchieveMsgCountModel from
    // the unread request and a plain RemoteResponse from this one.
    mApi.achieveMessageForUpDate()
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<RemoteResponse>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(RemoteResponse remoteResponse) {
            getV().badgeHide(remoteResponse);
          }
        });
  }

  public void loginUv() {
  }

  public void orderNotification() {
    mApi.getOrderNotification()
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<OrderNotificationModel>(null, null) {
          @Override protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override public void onNext(OrderNotificationModel notificationModel) {
            getV().orderNotification(notificationModel);
          }
        });
  }

  public void actionTab() {
    if (mActionTab != 0) getV().setTabViewDefaultPosition(mActionTab);
    // When an index is given, the event is posted and the tab is reset to position 0, which
    // overrides any tab set above; e.g. action_tab 2 with action_tab_index 3 ends on tab 0 with a
    // refresh event carrying 3.
    if (mActionTabIndex != 0) {
      BusProvider.getBus().post(new MeetingIndexRefreshEvent(mActionTabIndex));
      getV().setTabViewDefaultPosition(0);
    }
  }

  public void router(Activity activity) {
    // Only an Intent that carried push_data leads to navigation; otherwise nothing happens.
    if (null != mPushBean) {
      PushRouter.launch(activity, mPushBean);
    }
  }

  public int from() {
    // Returns -1 when init() read an Intent without a from extra.
    return mFrom;
  }

  public String className() {
    String cName = HomeGrade0Fragment.class.getName();
    // Uses the mapped class only when the lookup for the current role type passes
    // StringUtil.isNotEmpty; e.g. code "5" gives HomeGrade2Fragment, while an unmapped code keeps
    // HomeGrade0Fragment.
    if (StringUtil.isNotEmpty(mRoleTypeMap.get(UserHelper.userRoleType()))) {
      cName = mRoleTypeMap.get(UserHelper.userRoleType());
    }
    return cName;
  }
}
