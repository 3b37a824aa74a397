/*
 * Hosts the four-tab main screen and connects it to MainPresent. initData registers a local "EXIT"
 * receiver and builds the tabs, choosing the home fragment by the user's role type. It then drives
 * the presenter through init, login, token, tab, routing and upgrade calls; onNewIntent repeats
 * init and actionTab with the new intent. The public methods upgrade, updateUser, badgeHide and
 * orderNotification apply RemoteResponse results to the screen. Back presses go either to the
 * proposal tab or to a one-second double-press exit, and isDoubleExit decides whether onStop or
 * onDestroy unregisters the receiver.
 */
package com.zallerio.ybwp.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.achieve.AchieveMsgCountModel;
import com.zallerio.ybwp.bean.notification.OrderNotificationModel;
import com.zallerio.ybwp.bean.upgrade.UpgradeModel;
import com.zallerio.ybwp.bean.user.UserInfoModel;
import com.zallerio.ybwp.broadcast.BroadcastHelper;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.UserUpdateEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.manager.MainPresent;
import com.zallerio.ybwp.manager.UpdateManage;
import com.zallerio.ybwp.module.MsgCenter.MsgPage;
import com.zallerio.ybwp.module.achieve.AchieveFragment;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment;
import com.zallerio.ybwp.module.home.HomeGrade2Fragment;
import com.zallerio.ybwp.module.home.HomeGrade4Fragment;
import com.zallerio.ybwp.module.home.HomeGrade5Fragment;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.login.SwitchLoginPage;
import com.zallerio.ybwp.module.mine.MineFragment;
import com.zallerio.ybwp.module.proposal.ProposalFragment;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.ui.widget.tabview.TabView;
import com.ap.lib.ui.widget.tabview.TabViewChild;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPage extends BaseActivity {

  @BindView(R.id.tabView)
  TabView mTabView;

  private long mLastExitTime = 0;//上次按下的时间
  private int mCurrentChose = 0;// 0首页 2 项目 开启返回
  /**
   * Kept as a field so onBackPressed can forward presses to it while position 2 is selected; it is
   * assigned inline when the tab list is built.
   */
  ProposalFragment proposalFragment;

  @BindView(R.id.tab_achieve_dot)
  ImageView mAchieveDot;

  @Inject
  MainPresent mPresent;

  @Override
  protected void injectorComponent() {
    // Injection must come first: mPresent is null until the members injector sets it, so attachV
    // would fail if called before.
    getActivityComponent().inject(this);
    mPresent.attachV(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without setIntent, getIntent would still return the intent that first started the activity,
    // and init would re-read stale extras.
    setIntent(intent);
    mPresent.init(getIntent());
    mPresent.actionTab();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The receiver is registered before anything else, so an exit broadcast can close this page
    // from the moment it initialises.
    registerSystemReceiver();
    initTabView();
    mPresent.init(getIntent());
    mPresent.loginUv();
    mPresent.actionUToken(UserHelper.umengToken());
    mPresent.actionTab();
    mPresent.router(this);
    mPresent.actionUpgrade();
    // A from value of -1 sends the user to LoginPage after all presenter setup calls above have
    // been issued.
    if (mPresent.from() == -1) {
      Router.newIntent(this).to(LoginPage.class).launch(false);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.page_main_layout;
  }

  /**
   * 初始化底下按钮
   */
  private void initTabView() {
    List<TabViewChild> tab = new ArrayList<>();
    TabViewChild home;
    // Role types map to home fragments: "13" to Grade5, "11" to Grade4, "3" to "6" to Grade2, "2"
    // to Grade1. Any other value, including null, gets Grade0, since "13".equals(null) is false.
    if("13".equals(UserHelper.userRoleType())) {
      home = new TabViewChild(R.drawable.tab_home_select, R.drawable.tab_home,
              Resource.tip(this, R.string.module_home), new HomeGrade5Fragment());
    }else if("11".equals(UserHelper.userRoleType())) {
      home = new TabViewChild(R.drawable.tab_home_select, R.drawable.tab_home,
          Resource.tip(this, R.string.module_home), new HomeGrade4Fragment());
    }else if("4".equals(UserHelper.userRoleType()) || "3".equals(UserHelper.userRoleType())
        || "5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())) {
      home = new TabViewChild(R.drawable.tab_home_select, R.drawable.tab_home,
          Resource.tip(this, R.string.module_home), new HomeGrade2Fragment());
    } else if("2".equals(UserHelper.userRoleType())) {
      home = new TabViewChild(R.drawable.tab_home_select, R.drawable.tab_home,
          Resource.tip(this, R.string.module_home), new HomeGrade1Fragment());
    }else{
      home = new TabViewChild(R.drawable.tab_home_select, R.drawable.tab_home,
          Resource.tip(this, R.string.module_home), new HomeGrade0Fragment());
    }
    TabViewChild achieve = new TabViewChild(R.drawable.tab_achieve_select, R.drawable.tab_achieve,
        Resource.tip(this, R.string.module_achieve), new AchieveFragment());
    TabViewChild honor = new TabViewChild(R.drawable.tab_honor_select, R.drawable.tab_honor,
        Resource.tip(this, R.string.module_product), proposalFragment = new ProposalFragment());
    TabViewChild mine = new TabViewChild(R.drawable.tab_mine_select, R.drawable.tab_mine,
        Resource.tip(this, R.string.module_mine), new MineFragment());
    // Insertion order fixes the positions the click listener and onBackPressed test: 0 home, 1
    // achieve, 2 proposal, 3 mine.
    tab.add(home);
    tab.add(achieve);
    tab.add(honor);
    tab.add(mine);
    mTabView.setTabViewDefaultPosition(0);
    mTabView.setTabViewChild(tab, getSupportFragmentManager());
    // Every tap records curPos in mCurrentChose, which is the only place shown that changes it.
    // Tapping position 3 requests fresh user info and posts UserUpdateEvent so listeners refresh.
    mTabView.setOnTabChildClickListener((curPos, preView, curView) -> {
      mCurrentChose = curPos;
      if (curPos == 3) {
        mPresent.userInfo();
        BusProvider.getBus().post(new UserUpdateEvent());
      }else if(curPos == 1){
        ToastUtils.showSingleToast(R.string.tip_building);
      }
    });
    // 可点击的tab位置（不含位置1）
    mTabView.setCanClickPos(new Integer[]{0, 3, 2});
  }

  protected void registerSystemReceiver() {
    // 注册广播
    IntentFilter exitFilter = new IntentFilter("EXIT");
    BaseApp.getInstance().registerLocalReceiver(exitFilter, exitReceiver);
  }

  protected void unregisterSystemReceiver() {
    // 注销广播
    BaseApp.getInstance().unregisterLocalReceiver(exitReceiver);
  }

  /**
   * Any local "EXIT" broadcast finishes every activity tracked by BaseApp and then this one
   * explicitly.
   */
  protected BroadcastReceiver exitReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      BaseApp.getInstance().finishAllActivities();
      finish();
    }
  };

  // 当前是否已处于双击退出状态
  public boolean isDoubleExit;

  /**
   * Example: a press at 5000 ms stores 5000 and shows the quit toast; a press at 5600 ms is 600 ms
   * later, under 1000, so it flags the double exit and sends the exit broadcast. A press at 6200
   * ms instead would reset the timer.
   */
  public void exit() {
    long now = System.currentTimeMillis();
    if (now - mLastExitTime < 1000) { //拦截两次返回 在1秒内
      isDoubleExit = true;
      BroadcastHelper.sendExit();
    } else {
      mLastExitTime = now;
      ToastUtils.showSingleToast(Resource.tip(this, R.string.app_quit));
    }
  }

  @Override
  public void onBackPressed() {
    // Position 2 hands every back press to the proposal fragment, so the double-press exit cannot
    // run from that tab.
    if (mCurrentChose == 2) {
      proposalFragment.goBackPressed();
    } else {
      exit();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // On stop the receiver is only unregistered after a double exit, so it still receives "EXIT"
    // while stopped in the background.
    if (isDoubleExit) {
      unregisterSystemReceiver(); // 退出时注销广播
    }
  }

  @Override
  public void onDestroy() {
    // When isDoubleExit is set, onStop has already unregistered the receiver, so this branch keeps
    // it to a single unregister call.
    if (!isDoubleExit) {
      unregisterSystemReceiver();
    }
    super.onDestroy();
    // Clearing the view reference drops the tab view once the activity is destroyed.
    mTabView = null;
    System.gc();
  }

  /**
   * Null or non-UpgradeModel responses do nothing. The order notification is requested only when
   * checkUpdate returns false, so that request follows the update check.
   */
  public void upgrade(RemoteResponse rr) {
    if (rr!=null && rr instanceof UpgradeModel){
      UpdateManage updateManage = new UpdateManage(this,getRxPermissions(), ((UpgradeModel) rr).content);
      boolean check = updateManage.checkUpdate();
      if (!check){
        mPresent.orderNotification();
      }
    }
  }

  public void updateUser(RemoteResponse rr) {
    if (rr!=null && rr instanceof UserInfoModel){
      UserInfoModel userInfoModel = (UserInfoModel) rr;
      // A model with null content leaves the stored user unchanged.
      if (userInfoModel.content != null)
        UserHelper.updateUser(userInfoModel.content);
    }
  }

  /**
   * Intent extra keys that the presenter's init reads from getIntent.
   */
  public static class Params extends BaseParam {
    public static final String FROM = "from";//启动Main的不同地方
    public static final String ACTION_TAB = "action_tab";
    public static final String PUSH_DATA = "push_data";
    public static final String ACTION_TAB_INDEX = "action_tab_index";
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // Acts only on RESULT_OK: the settings request opens LoginPage, the identity request opens SwitchLoginPage.
      if(requestCode == Constant.RequestCode.mineFragmentToSettingPageRequestCode){
        Router.newIntent(this).to(LoginPage.class).launch(true);
      }else if(requestCode == Constant.RequestCode.mineFragmentToIdentityPageRequestCode){
        Router.newIntent(this).to(SwitchLoginPage.class).launch(true);
      }
    }
  }

  /**
   * Clicks the tab's LinearLayout programmatically, so the click listener runs exactly as for a
   * user tap. pos must index an existing child, and the child must be a LinearLayout or the cast
   * throws.
   */
  public void setTabViewDefaultPosition(int pos) {
    ((LinearLayout)mTabView.getChildViews().get(pos)).performClick();
  }

  /**
   * Example: content "3" shows the dot. "0", an empty string, a null response or another response
   * type hides it. A non-numeric content string makes parseInt throw NumberFormatException.
   */
  public void badgeHide(RemoteResponse rr) {
    if (rr!=null && rr instanceof AchieveMsgCountModel) {
      if (StringUtil.isNotEmpty(((AchieveMsgCountModel) rr).content)
          && Integer.parseInt(((AchieveMsgCountModel) rr).content) > 0) {
        mAchieveDot.setVisibility(View.VISIBLE);
      } else {
        mAchieveDot.setVisibility(View.GONE);
      }
    }else{
      mAchieveDot.setVisibility(View.GONE);
    }
  }

  public void orderNotification(RemoteResponse rr) {
    if (rr!=null && rr instanceof OrderNotificationModel) {
      OrderNotificationModel orderNotificationModel = (OrderNotificationModel) rr;
      // The dialog appears only when the notification text is non-empty. Its cancel button has no
      // listener.
      if(StringUtil.isNotEmpty(orderNotificationModel.content))
      PageDialogUtils.showDoubleBtnDialog(this, Resource.tip(this,
          R.string.tip_null), orderNotificationModel.content, Resource.tip(this,
          R.string.tip_cancel), Resource.tip(this, R.string.tip_look_look), v -> {
        // The confirm action launches MsgPage from whatever activity BaseApp reports as current.
        // "position" is put twice, and the second value is 1 for role type "1" and 0 otherwise.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
            .putInt("position", 1)
            .to(MsgPage.class)
            .putInt("position", "1".equals(UserHelper.userRoleType()) ? 1 : 0)
            .launch(false);
      }, null);
    }
  }
}
