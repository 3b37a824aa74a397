/*
 * Turns a push payload into navigation. The PushBean overload checks the payload: without a usable
 * one it opens MainPage as a new task, and otherwise it picks the id for the type and calls the
 * second overload. The second overload switches on the type string and opens the matching screen
 * through Router. Only ACHIEVEMENT and VISITING take their own id fields; every other type, listed
 * or not, sends networkId.
 */
package com.zallerio.ybwp.push;

import android.app.Activity;
import android.content.Intent;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.Memorandum.MenorandumPage;
import com.zallerio.ybwp.module.MsgCenter.MsgInfoPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPage;
import com.zallerio.ybwp.module.mine.page.AccountPage;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class PushRouter {
    /**
     *  跳转推送消息界面入口
     * @param pushJson
     */
    public static void launch(Activity context,PushBean pushJson){
        // A null context, a null payload or an empty sourceFrom all go to MainPage with from=module_push.
        // When there is a payload, it goes along as push_data.
        if (context == null || pushJson == null || StringUtil.isEmpty(pushJson.sourceFrom)){
            // When no context is given, the current activity from BaseApp is used to start
            // MainPage.
            if (context == null){
                context = BaseApp.getInstance().getCurrentActivity();
            }
            Intent intent = new Intent();
            intent.setClass(context, MainPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", Constant.FROM_SOURCE.module_push);
            if (pushJson != null){
                intent.putExtra("push_data",pushJson);
            }
            context.startActivity(intent);
        }else {
            // sourceFrom is non-empty at this point, so the switch never sees a null string. For
            // example, VISITING sends visitId as the id to the second overload. The listed cases
            // and default make the same call, so a new type needs its own case here only if it
            // uses an id other than networkId.
            switch (pushJson.sourceFrom){
                case "ACHIEVEMENT":
                    launch(context, pushJson.achievementId,pushJson.sourceFrom,pushJson.forwardUrl,pushJson.content);
                    break;
                case "VISITING":
                    launch(context, pushJson.visitId,pushJson.sourceFrom,pushJson.forwardUrl,pushJson.content);
                    break;
                case "COMMENT": // 评论
                case "WEEKLYREPORT": //周报
                case "EVMEETING": //会议
                case "APPROVAL": //关系网
                case "REMIND": // 便签
                case "HONOR": // 荣誉
                case "SYSTEM": //系统
                case "SINGIN": // 签到
                case "ORDER": //账户订单
                    launch(context, pushJson.networkId,pushJson.sourceFrom,pushJson.forwardUrl,pushJson.content);
                    break;
                default:
                    launch(context, pushJson.networkId,pushJson.sourceFrom,pushJson.forwardUrl,pushJson.content);
                    break;
            }
        }
    }
    /**
     * Opens the screen for type with the extras each route uses. The id goes to AchieveInfoPage,
     * VisitDetailsPage, RivalInfoPage and MenorandumPage under different keys, url goes only to
     * H5Page, and content goes only to MsgInfoPage. type must be non-null, because switching on a
     * null String throws NullPointerException; a type with no case opens nothing.
     */
    public static void launch(Activity context,String id,String type,String url,String content){
        switch (type){
            case "ACHIEVEMENT": //成就
                // ACHIEVEMENT passes the achievementId chosen by the first overload, under the key
                // AchieveId.
                Router.newIntent(context)
                        .putString("AchieveId",id)
                        .to(AchieveInfoPage.class)
                        .launch(false);
                break;
            case "SYSTEM": //系统
                // SYSTEM shows url in H5Page with a nav bar and a back button but no share button,
                // titled from tip_msg_info.
                Router.newIntent(context)
                        .putInt("from-key", Constant.FROM_SOURCE.module_push)
                        .putString("title",Resource.tip(context,R.string.tip_msg_info))
                        .putString("url",url)
                        .putBoolean("showNavBar",true)
                        .putBoolean("showShareBtn",false)
                        .putBoolean("showBackBtn",true)
                        .to(H5Page.class)
                        .launch(false);
                break;
            case "WEEKLYREPORT": //周报
                // WEEKLYREPORT and ORDER open their page with no extras, so id, url and content
                // are dropped.
                Router.newIntent(context)
                        .to(WeeklyListPage.class)
                        .launch(false);
                break;
            case "ORDER": //账户
                Router.newIntent(context)
                        .to(AccountPage.class)
                        .launch(false);
                break;
            case "VISITING": //拜访
                Router.newIntent(context)
                        .to(VisitDetailsPage.class)
                        .putString("visitingRecordId",id)
                        .launch(false);
                break;
            case "HONOR": //荣誉
                // HONOR, SINGIN and EVMEETING all open MainPage with from=module_push. action_tab picks the
                // tab, and EVMEETING also sets action_tab_index 1.
                Router.newIntent(context)
                        .putInt("from", Constant.FROM_SOURCE.module_push)
                        .putInt("action_tab", 2)
                        .to(MainPage.class)
                        .launch(false);
                break;
            case "SINGIN": //签到
                Router.newIntent(context)
                        .putInt("from", Constant.FROM_SOURCE.module_push)
                        .putInt("action_tab", 0)
                        .to(MainPage.class)
                        .launch(false);
                break;
            case "EVMEETING": //会议
                Router.newIntent(context)
                        .putInt("from", Constant.FROM_SOURCE.module_push)
                        .putInt("action_tab", 0)
                        .putInt("action_tab_index", 1)
                        .to(MainPage.class)
                        .launch(false);
                break;
            case "APPROVAL": //关系网
                Router.newIntent(context)
                        .to(RivalInfoPage.class)
                        .putString("NETWORK_ID", id)
                        .launch(false);
                break;
            case "COMMENT": // 评论
                // COMMENT passes the push text, not an id, to MsgInfoPage.
                Router.newIntent(context)
                        .putString("content", content)
                        .to(MsgInfoPage.class)
                        .launch(false);
                break;
            case "REMIND": // 便签
                // The same networkId goes to RivalInfoPage as NETWORK_ID and to MenorandumPage as
                // network_Id, so the key's case differs by screen.
                Router.newIntent(context)
                        .putString("network_Id", id)
                        .to(MenorandumPage.class)
                        .launch(false);
                break;

        }
    }
}
