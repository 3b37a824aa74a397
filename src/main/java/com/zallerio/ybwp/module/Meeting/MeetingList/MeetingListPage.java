/*
 * Shows a paged, vertically scrolling list of meetings and opens another screen when one is
 * tapped. In initData the presenter first reads the launching intent, then the title bar and
 * adapter are set up, page 1 is requested and the tap listener is attached. The presenter calls
 * showData with each response, loadContinues asks it for later pages, and a MeetingRefreshEvent
 * reloads page 1. The presenter field is shared by all of these paths.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.bean.meeting.MeetingModel;
import com.zallerio.ybwp.common.event.MeetingRefreshEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPage;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPresenter;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MeetingListPage extends BaseActivity {
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    /**
     * Filled by the activity component in injectorComponent, so it is null until that method has
     * run.
     */
    @Inject
    MeetingListPresenter mPresenter;

    @Override
    protected void injectorComponent() {
        // Injection has to come first; attachV on a null presenter would throw, and attachV must
        // run before any load so the presenter can reach this page through getV.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reading the intent before loadData makes sure manageMemberId is already set when the
        // first request goes out.
        mPresenter.initIntent(getIntent());
        initTitleBar();

        // The adapter is stored in mBaseCommonAdapter here, and setListener depends on it being
        // non-null, so setListener must run after this call.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter =
                new BaseCommonAdapter<MeetingInfoModel>(R.layout.adapter_metting_list_layout, mData) {
                    @Override
                    protected void convert(BaseViewHolder helper, MeetingInfoModel item) {
                        TextView mettintType = helper.getView(R.id.tvMettingType);
                        // Only the exact string "0" gets the morning label and red styling; any
                        // other value, null included, falls through to the afternoon label and
                        // blue styling.
                        if ("0".equals(item.meetingType)) {
                            mettintType.setText(Resource.tip(getBaseContext(), R.string.meeting_morning));
                            mettintType.setTextColor(Resource.color(getBaseContext(), R.color.main_color));
                            mettintType.setBackgroundResource(R.drawable.xml_tag_color_ff4d46);
                        } else {
                            mettintType.setText(Resource.tip(getBaseContext(), R.string.meeting_afternoon));
                            mettintType.setTextColor(Resource.color(getBaseContext(), R.color.common_color_2982F7));
                            mettintType.setBackgroundResource(R.drawable.xml_tag_color_2982f7);

                        }
                        //会议主题第一显示规则
                        if (StringUtil.isNotEmpty(item.meetingTopic)) {
                            // meetingTopic is a comma-separated list of topic codes: the first
                            // becomes the subject and the second goes in tvMettingOthers, with
                            // "..." added when there are more. For example, "3,-1,5" gives entry 3
                            // of TrackHelper.getMettingSubject() as the subject and
                            // meetingTopicOther + "..." as the other text.
                            String[] meetingTopicStr = item.meetingTopic.split(",");
                            if (meetingTopicStr.length > 0) {
                                // The code "-1" stands for a free-text topic, which is taken from
                                // meetingTopicOther and not from the subject list.
                                if ("-1".equals(meetingTopicStr[0])) {
                                    helper.setText(R.id.tvMettingSubject, item.meetingTopicOther);
                                } else {
                                    if (StringUtil.isNotEmpty(item.meetingTopic)) {
                                        // Any code other than "-1" must parse as an int that is a
                                        // valid index into the TrackHelper.getMettingSubject()
                                        // list.
                                        helper.setText(R.id.tvMettingSubject, TrackHelper.getMettingSubject().get(Integer.parseInt(meetingTopicStr[0])).getShowString());
                                    }
                                }
                            }
                            if (meetingTopicStr.length > 1) {
                                // Visibility is set explicitly because the holder may be reused
                                // from a row where this view was hidden.
                                helper.getView(R.id.tvMettingOthers).setVisibility(View.VISIBLE);
                                // Starts empty so the label shows blank if neither branch below
                                // assigns a value.
                                String meetingDes = "";
                                if ("-1".equals(meetingTopicStr[1])) {
                                    meetingDes = item.meetingTopicOther;
                                } else {
                                    if (StringUtil.isNotEmpty(item.meetingTopic)) {
                                        meetingDes = TrackHelper.getMettingSubject().get(Integer.parseInt(meetingTopicStr[1])).getShowString();
                                    }
                                }
                                if (meetingTopicStr.length > 2) {
                                    // More than two codes are shown as the first two plus a
                                    // trailing "...", not as a full list.
                                    meetingDes += "...";
                                }
                                helper.setText(R.id.tvMettingOthers, meetingDes);
                            } else {
                                helper.getView(R.id.tvMettingOthers).setVisibility(View.GONE);
                            }
                        } else {
                            // Both views are reset because a reused holder would otherwise keep
                            // the previous row's subject and extra text.
                            helper.setText(R.id.tvMettingSubject, "");
                            helper.getView(R.id.tvMettingOthers).setVisibility(View.GONE);
                        }
                        //会议日期，时间
                        {
                            // Empty date or time values clear the text the view already had.
                            if (StringUtil.isNotEmpty(item.getDate())) {
                                helper.setText(R.id.tvMettingDate, item.getDate());
                            } else {
                                helper.setText(R.id.tvMettingDate, "");
                            }
                            if (StringUtil.isNotEmpty(item.getTime())) {
                                helper.setText(R.id.tvMettingTime, item.getTime());
                            } else {
                                helper.setText(R.id.tvMettingTime, "");
                            }
                        }
                    }
                });
        // The first load asks for page 1 with the loading indicator shown; the presenter treats
        // page 1 as a pull-down refresh.
        mPresenter.loadData(true, 1);
        setListener();

    }

    private void setListener() {
        //Item
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For role type "13", tapping a row does nothing.
            if (!"13".equals(UserHelper.userRoleType())) {
                Object object = adapter.getItem(position);
                // The instanceof test already rejects null, so the null checks here and on the
                // next model are redundant guards.
                if (object != null && object instanceof MeetingInfoModel) {
                    MeetingInfoModel model = (MeetingInfoModel) object;
                    if (model != null) {
                        // A historyFlag of "1" opens the read-only detail page using only the id.
                        // Any other value opens the feedback page, passing the whole serialized
                        // model as well as its id.
                        if ("1".equals(model.historyFlag)) {
                            Router.newIntent(this).to(MeetingDetailPage.class).putString(MeetingDetailPresenter.Params.MEETING_ID, model.id)
                                    .putBoolean(MeetingDetailPresenter.Params.EDIT_FLAG, false)
                                    .launch(false);
                        } else {
                            // Role type "1" opens the feedback page in customer mode; every other
                            // role reaching this point opens it in director mode.
                            boolean isCustomer = "1".equals(UserHelper.userRoleType());
                            Router.newIntent(this).to(MeetingFeedBackPage.class)
                                    .putSerializable(MeetingFeedBackPresenter.Params.Meeting_Modle, model)
                                    .putString(MeetingFeedBackPresenter.Params.MEETING_ID, model.id)
                                    .putString(MeetingFeedBackPresenter.Params.HOME_FLAG, isCustomer ? MeetingFeedBackPresenter.Params.Flag_Customer : MeetingFeedBackPresenter.Params.Flag_Director)
                                    .putBoolean(MeetingFeedBackPresenter.Params.EDIT_FLAG, false)
                                    .launch(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    /**
     * Responses that are not a MeetingModel, or that have no content or list, are ignored and
     * leave the list unchanged.
     */
    public void showData(RemoteResponse response, boolean pullDown) {
        if (response != null && response instanceof MeetingModel) {
            MeetingModel model = (MeetingModel) response;
            if (model.content != null && model.content.list != null) {
                // The total page count is recorded only on page 1, so later pages do not change
                // the has-more state.
                if (pullDown) {
                    //下拉刷新获取全部页数
                    setDefaultHasMoreData(model.content.pages);
                }
                // The adapter helper receives the page's rows together with the pullDown flag.
                CompactUtils.loadData(mBaseCommonAdapter, model.content.list, pullDown, null);
            }
        }
    }

    private void initTitleBar() {
        mTitleBar.setTitleBar(this);
        mTitleBar.setPageTitle(Resource.tip(this, R.string.meeting_list_title));
        mTitleBar.setPageLeftBackDrawable(this, -1);
    }


    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // The pullDown argument is not passed on; the presenter works it out again as pageNum ==
        // 1.
        mPresenter.loadData(needForeIndicator, pageNum);

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this page in to the event bus that delivers MeetingRefreshEvent to
        // onEvent below.
        return true;
    }

    @Subscribe
    public void onEvent(MeetingRefreshEvent meetingRefreshEvent) {
        // A refresh always goes back to page 1 with the indicator shown, so the list is rebuilt
        // from the start and not appended to.
        mPresenter.loadData(true, 1);
    }

}
