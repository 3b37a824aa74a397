/*
 * Attaches itself to HomePresent when injected, then starts the requests for message count,
 * sign-in state and its figures. Each result returns through an overridden show method and is
 * routed to its header view. Subclasses change the loaded data through loadData and the embedded
 * meeting card through meetingCard. Read events from the event bus refresh the message badge.
 */
package com.zallerio.ybwp.module.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Fragment;
import com.zallerio.ybwp.bean.home.HomeModel;
import com.zallerio.ybwp.bean.homeSign.HomeSignModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.module.home.view.BankHeadView;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.home.view.HeadWeeklyView;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen for role "1" and for any role without its own home: title bar with sign-in, quick
 * entries (HeadQuickGrade0View), personal month figures, weekly cards and the bank outlet header.
 */
public class HomeGrade0Fragment extends HomeFragment {

    HeadTitleView mHeadTitleView;
    HeadTargetView0 mHeadTarget;
    HeadWeeklyView mHeadWeeklyView;
    BankHeadView mBankHeadView;

    @Inject
    HomePresent mPresent;

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        // attachV needs the presenter that inject has just supplied, so this order must stay.
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_grade_0_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getView is used, so the fragment's layout must already be inflated when initData runs.
        View root = getView();
        mHeadTitleView = root.findViewById(R.id.home_title);
        mHeadTarget = root.findViewById(R.id.home_target);
        mHeadWeeklyView = root.findViewById(R.id.home_weekly);
        mBankHeadView = root.findViewById(R.id.home_bank); // absent from the role-2 home

        //签到：左侧已有文字（已签到）时不再请求
        mHeadTitleView.addOnTitleLeftListener(() -> {
            // Empty left text means the user has not signed in yet. Once the button shows as
            // signed, taps send no request.
            if (StringUtil.isEmpty(mHeadTitleView.getLeftText())) {
                mPresent.goSign();
            }
        });
        mPresent.getUnReadMessageCount();
        mPresent.getWheIsSign();
        loadData();
        // Swaps in a new meeting card each time initData runs.
        getChildFragmentManager().beginTransaction().replace(R.id.home_meeting, meetingCard()).commit();
    }

    /** The evening meeting card: the account manager signs in to it (the director's home runs it). */
    protected Fragment meetingCard() {
        return new Meeting0Fragment();
    }

    /** The figures this home shows (HomeGrade1Fragment loads others). */
    protected void loadData() {
        mPresent.loadHomeData(false);
        mPresent.loadWeeklyData(false);
        mPresent.loadBankListData(false);
    }

    @Override
    public void showHomeData(RemoteResponse response) {
        // Responses of another type, or without content, leave the target view as it was.
        if (response instanceof HomeModel && ((HomeModel) response).content != null) {
            mHeadTarget.refreshData(((HomeModel) response).content.achievement);
        }
    }

    @Override
    public void showWeeklyData(RemoteResponse response) {
        if (response instanceof WeeklyCardModel) {
            mHeadWeeklyView.refreshData((WeeklyCardModel) response);
        }
    }

    @Override
    public void showBankData(boolean isNoBank, RemoteResponse response) {
        // Only the flag is used. The response itself is ignored.
        mBankHeadView.setIsNoBank(isNoBank);
    }

    @Override
    public void setUnReadMessageCount() {
        // The count is read from shared preferences, with "0" when none is stored.
        mHeadTitleView.setMessageTip(SPHelper.getInstance().getString("un_read_message_count", "0"));
    }

    @Override
    public void getWheIsSign(RemoteResponse response) {
        if (response instanceof HomeSignModel) {
            mHeadTitleView.setLeftBtnIsSign(((HomeSignModel) response).content);
        }
    }

    @Override
    public void setGoSign(RemoteResponse response) {
        // Any reply that arrives here marks the user as signed and shows a success toast, without
        // reading the response.
        mHeadTitleView.setLeftBtnIsSign(true);
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_sign_success));
    }

    @Override
    public boolean useEventBus() {
        // Returning true makes the base class register onEvent on the event bus.
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // MessageReadEvent_Tag: 未读消息数已更新
        if (event.getTag() == EventConstant.MessageReadEvent_Tag) {
            // Re-reads the stored count after messages have been read elsewhere.
            setUnReadMessageCount();
        }
    }
}
