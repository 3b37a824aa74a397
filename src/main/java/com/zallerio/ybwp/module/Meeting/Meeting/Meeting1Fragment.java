/*
 * Drives a meeting screen: a vertical list of member rows, with a header view that builds or shows
 * the meeting and, for a meeting in state "1", a footer view that submits it. The injected
 * Meeting1Presenter makes each network call and hands the reply back through one of the ...Success
 * methods. Meeting replies go through InitializationData, which picks the header mode and fills
 * the rows. The presenter's meetingId is shared state: it is set when a state "1" meeting arrives
 * and is then read by the notice, submit and comment actions. A refresh event on the event bus
 * puts the screen back into mode "2".
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.bean.meeting.MeetingRequestInfo;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMMeetingContentCMInfoModel;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMMeetingContentModel;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMMeetingModel;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMPreMeetingModel;
import com.zallerio.ybwp.bean.record.RecordDataListModel;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.bean.request.CommentRequestBody;
import com.zallerio.ybwp.bean.request.NotifyRequestBody;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.module.Meeting.Meeting.dailog.NoticeSendDialog;
import com.zallerio.ybwp.module.Meeting.Meeting.dailog.SummaryDialog;
import com.zallerio.ybwp.module.Meeting.Meeting.view.MeetingBuildView;
import com.zallerio.ybwp.module.Meeting.Meeting.view.MeetingSubmitView;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter;
import com.zallerio.ybwp.module.home.HomePresent;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class Meeting1Fragment extends BaseFragment {
    /**
     * Filled by Meeting1Fragment_ViewBinding from R.id.contentLayout, and it holds the list, the
     * header and the footer. It must be bound before initData runs, because initData uses it at
     * once.
     */
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    /**
     * Set by injectorComponent. After attachV, its callbacks can reach this fragment again through
     * getV().
     */
    @Inject
    Meeting1Presenter mPresenter;

    /**
     * Replaced as a whole, not appended to, by showPrePersonList with the member list from the
     * latest state "1" meeting.
     */
    List<SMMeetingContentCMInfoModel> mSaleInfoList = new ArrayList<>();

    /**
     * Header view. Its mode string "0", "1" or "2" is set by InitializationData and onEvent.
     */
    MeetingBuildView mMeetingBuildView;


    /**
     * Footer view. It is added only in state "1" and removed again by the refresh event.
     */
    MeetingSubmitView mMeetingSubmitView;

    /**
     * Content of the last state "1" meeting. preSubmitSMeetingSuccess and onEvent both read fields
     * from it, so those paths need such a meeting to have been loaded first.
     */
    SMMeetingContentModel mSMMeetingContentModel;

    /**
     * Takes no arguments: all data comes from the presenter fetch started in initData.
     */
    public static Meeting1Fragment newInstance() {
        Meeting1Fragment fragment = new Meeting1Fragment();
        return fragment;
    }


    /**
     * inject must run before attachV, because mPresenter stays null until the component assigns
     * it.
     */
    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresenter.attachV(this);
    }

    /**
     * Builds the header and footer and their listeners, then the adapter, and starts the first
     * fetch last. By the time a reply reaches InitializationData, both views exist.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mMeetingBuildView = new MeetingBuildView(getContext());
        mMeetingBuildView.addMeetingBuild(new MeetingBuildView.MeetingBuild() {
            @Override
            public void notice() {
                // meetingId is passed when the dialog opens. The send callback reads
                // mPresenter.meetingId again when it runs and packs it with the entered title and
                // content into one batch notify request.
                NoticeSendDialog.getInstance().openNoticeSendDialog(Meeting1Fragment.this.getActivity(), (title, content) -> {
                    NotifyRequestBody notifyRequestBody = new NotifyRequestBody();
                    notifyRequestBody.title = title;
                    notifyRequestBody.content = content;
                    notifyRequestBody.meetingId = mPresenter.meetingId;
                    mPresenter.notifyBatch(notifyRequestBody);
                }, mPresenter.meetingId);
            }

            @Override
            public void submit(MeetingRequestInfo meetingRequestInfo) {
                // The reply goes to createSMMeetingSuccess, so a newly created meeting is shown by
                // the same path as the first fetch.
                mPresenter.createSMMeeting(meetingRequestInfo);
            }
        });


        mMeetingSubmitView = new MeetingSubmitView(getContext());
        // The footer's submit sends only the meetingId as a pre-submit. The reply opens the
        // feedback page through preSubmitSMeetingSuccess.
        mMeetingSubmitView.addMeetingSubmit(() -> {
            MeetingRequestInfo meetingRequestInfo = new MeetingRequestInfo();
            meetingRequestInfo.meetingId = mPresenter.meetingId;
            mPresenter.preSubmitSMeetingData(meetingRequestInfo);
        });


        // Pull-to-refresh is off. The screen is reset only by new meeting replies or by the
        // refresh event.
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        // Binds one member row per item. Each text is set only when its value is non-empty, so an
        // empty value leaves the view's current text in place.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<SMMeetingContentCMInfoModel>(R.layout.adapter_metting1_person_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, SMMeetingContentCMInfoModel item) {
                if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.tvName, item.name);
                }
                if (StringUtil.isNotEmpty(item.abCode)) {
                    helper.setText(R.id.tvCode, item.abCode);
                }
                if (StringUtil.isNotEmpty(item.prem)) {
                    helper.setText(R.id.tvPremium, item.prem);
                }

                if (StringUtil.isNotEmpty(item.visit)) {
                    helper.setText(R.id.tvVisit, item.visit);
                }
                if (StringUtil.isNotEmpty(item.potential)) {
                    helper.setText(R.id.tvSneak, item.potential);
                }

                if (StringUtil.isNotEmpty(item.summaryFeedback)) {
                    helper.setText(R.id.tvSummaryFeedback, item.summaryFeedback);
                }

                // commentState "1" shows the checked icon. Any other value, null included, shows
                // the unchecked one.
                helper.setImageResource(R.id.ivSummary, "1".equals(item.commentState) ? R.drawable.ic_summary_checked : R.drawable.ic_summary_un_checked);

                // The arrow is shown only when there is summary feedback to expand, which matches
                // the early return in the row's click listener.
                if (StringUtil.isEmpty(item.summaryFeedback)) {
                    helper.setGone(R.id.ivArrow, false);
                } else {
                    helper.setGone(R.id.ivArrow, true);
                }
                // Listeners are set again on every bind, so they capture this bind's item and
                // holder rather than an earlier row's.
                setListener(helper, item);
            }
        });
        mPresenter.obtainSMMeetingInfo();
    }


    /**
     * Wires the five taps of a row: expand or collapse, comment, premium, visit and potential.
     */
    private void setListener(BaseViewHolder helper, SMMeetingContentCMInfoModel item) {
        LinearLayout rootLayout = helper.getView(R.id.llRootLayout);
        LinearLayout childLayout = helper.getView(R.id.llChildLayout);
        // Toggles the child layout, and the background tint and arrow icon change with it. When
        // the row has no summary feedback, the tap does nothing.
        rootLayout.setOnClickListener(v -> {
            if (StringUtil.isEmpty(item.summaryFeedback))
                return;
            if (childLayout.getVisibility() == View.VISIBLE) {
                rootLayout.setBackgroundColor(Resource.color(getContext(), R.color.common_color_FFFFFF));
                childLayout.setVisibility(View.GONE);
                helper.setImageResource(R.id.ivArrow, R.drawable.ic_down_arrow_gray);
            } else {
                rootLayout.setBackgroundColor(Resource.color(getContext(), R.color.common_color_fffff4f4));
                childLayout.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivArrow, R.drawable.ic_up_arrow_red);
            }
        });

        ImageView summary = helper.getView(R.id.ivSummary);
        // Order of checks: a comment from the server is shown first. Failing that, text typed
        // during this screen's life and stored in the view tag is shown. Only if neither exists
        // does the comment dialog open.
        summary.setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(item.commentContent)) {
                String displayContent = item.commentContent;
                PageDialogUtils.showSingleBtnDialog(getContext(), "", displayContent);
                return;
            }

            if (summary.getTag() != null && summary.getTag() instanceof String) {
                String displayContent = (String) summary.getTag();
                PageDialogUtils.showSingleBtnDialog(getContext(), "", displayContent);
                return;
            }

            SummaryDialog.getInstance().openSummarySendDialog(getActivity(), content -> {
                CommentRequestBody commentRequestBody = new CommentRequestBody();

                commentRequestBody.commentContent = content;
                commentRequestBody.meetingId = mPresenter.meetingId;
                commentRequestBody.memberId = item.memberId;
                // The tag is set before the request goes out, so after one entry later taps show
                // that text whether or not the submit succeeded.
                summary.setTag(content);
                mPresenter.submitComment(commentRequestBody, summary);
            });
        });

        // Opens the order date list for this row's member, passed under the "member_id" extra.
        helper.getView(R.id.tvPremium).setOnClickListener(v -> {
            Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                    .to(ScaleOrderDatePage.class)
                    .putString("member_id", item.memberId)
                    .launch(false);
        });

        // Uses today's date as both begin and end day. It differs from the potential tap only in
        // passing "0" instead of "1".
        helper.getView(R.id.tvVisit).setOnClickListener(v -> {
            RecordWeeklyModel recordWeeklyModel = new RecordWeeklyModel();
            recordWeeklyModel.beginDay = TimeUtils.getCurrentDate();
            recordWeeklyModel.endDay = TimeUtils.getCurrentDate();
            RecordDataListModel recordDataListModel = new RecordDataListModel();
            recordDataListModel.memberId = item.memberId;
            HomePresent.managerAction("0", recordWeeklyModel, false, recordDataListModel, true, 0);
        });

        helper.getView(R.id.tvSneak).setOnClickListener(v -> {
            RecordWeeklyModel recordWeeklyModel = new RecordWeeklyModel();
            recordWeeklyModel.beginDay = TimeUtils.getCurrentDate();
            recordWeeklyModel.endDay = TimeUtils.getCurrentDate();
            RecordDataListModel recordDataListModel = new RecordDataListModel();
            recordDataListModel.memberId = item.memberId;
            HomePresent.managerAction("1", recordWeeklyModel, false, recordDataListModel, true, 0);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_1_layout;
    }

    /**
     * Rows stack vertically.
     */
    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    /**
     * A null reply or one that is not an SMMeetingModel is ignored. The instanceof test is already
     * false for null.
     */
    public void obtainSMMeetingInfoSuccess(RemoteResponse response) {
        if (response != null && response instanceof SMMeetingModel) {
            SMMeetingModel data = (SMMeetingModel) response;
            InitializationData(data);
        }
    }

    /**
     * Same handling as the first fetch, so a newly created meeting updates header, footer and rows
     * the same way.
     */
    public void createSMMeetingSuccess(RemoteResponse response) {
        if (response != null && response instanceof SMMeetingModel) {
            SMMeetingModel data = (SMMeetingModel) response;
            InitializationData(data);
        }
    }

    public void notifyBatchSuccess() {
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.meeting_notify_success));
    }

    /**
     * imageView is the tapped row's icon, carried through the presenter. Disabling it stops
     * further taps from opening dialogs on that icon.
     */
    public void submitCommentSuccess(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_summary_checked);
        imageView.setEnabled(false);
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.meeting_comment_success));
    }

    /**
     * Acts only when the reply is an SMPreMeetingModel with non-null content. It joins the loaded
     * meeting's start time and topics with the sign counts from the reply. It then opens the
     * feedback page with Flag_Director and editing on.
     */
    public void preSubmitSMeetingSuccess(RemoteResponse response) {
        if (response != null && response instanceof SMPreMeetingModel) {
            SMPreMeetingModel data = (SMPreMeetingModel) response;
            if (data.content != null) {
                MeetingInfoModel meetingInfoModel = new MeetingInfoModel();
                meetingInfoModel.meetingId = mPresenter.meetingId;
                meetingInfoModel.startTimeStr = mSMMeetingContentModel.startTimeStr;
                meetingInfoModel.meetingTopic = mSMMeetingContentModel.meetingTopic;
                meetingInfoModel.meetingTopicOther = mSMMeetingContentModel.meetingTopicOther;
                meetingInfoModel.unSignCount = data.content.unSignCount;
                meetingInfoModel.signOnlineCount = data.content.signOnlineCount;
                meetingInfoModel.signOfflineCount = data.content.signOfflineCount;
                meetingInfoModel.totalCount = data.content.totalCount;

                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MeetingFeedBackPage.class)
                        .putSerializable(MeetingFeedBackPresenter.Params.Meeting_Modle, meetingInfoModel)
                        .putString(MeetingFeedBackPresenter.Params.HOME_FLAG, MeetingFeedBackPresenter.Params.Flag_Director)
                        .putBoolean(MeetingFeedBackPresenter.Params.EDIT_FLAG, true)
                        .launch(false);
            }
        }
    }

    /**
     * Three cases. Null content puts the header in mode "0" and adds it without checking the
     * header count. State "1" stores the id and content, sets mode "1", adds the header and footer
     * at most once each, and loads the rows. State "2" passes the id to the header, sets mode "2",
     * and adds the header at most once. Any other state changes nothing. Example: a first state
     * "1" reply with 3 members adds 1 header, 1 footer and 3 rows. A later state "1" reply finds
     * both counts at 1 and only replaces the rows.
     */
    private void InitializationData(SMMeetingModel model) {
        if (model.content == null) {
            mMeetingBuildView.setInitData("0");
            mXRecyclerContentLayout.getRecyclerView().addHeaderView(mMeetingBuildView);
        } else if ("1".equals(model.content.state)) {
            mPresenter.meetingId = model.content.meetingId;
            mSMMeetingContentModel = model.content;
            mMeetingBuildView.setInitData("1");
            mMeetingBuildView.setData(model.content);
            if (mXRecyclerContentLayout.getRecyclerView().getHeaderCount() == 0) {
                mXRecyclerContentLayout.getRecyclerView().addHeaderView(mMeetingBuildView);
            }

            if (mXRecyclerContentLayout.getRecyclerView().getFooterCount() == 0) {
                mXRecyclerContentLayout.getRecyclerView().addFooterView(mMeetingSubmitView);
            }
            showPrePersonList(model);
        } else if ("2".equals(model.content.state)) {
            mMeetingBuildView.setMeetingId(model.content.meetingId);
            mMeetingBuildView.setInitData("2");
            if (mXRecyclerContentLayout.getRecyclerView().getHeaderCount() == 0) {
                mXRecyclerContentLayout.getRecyclerView().addHeaderView(mMeetingBuildView);
            }
        }
    }

    /**
     * Returns early at any null level, leaving the current rows as they are. The unit label comes
     * from the first member's premUnit and is left unchanged when the list is empty.
     */
    public void showPrePersonList(SMMeetingModel model) {
        if (model == null || model.content == null || model.content.saleInfoList == null) {
            return;
        }

        mSaleInfoList = model.content.saleInfoList;
        if (mSaleInfoList.size() > 0) {
            mMeetingBuildView.setUnit(mSaleInfoList.get(0).premUnit);
        }
        CompactUtils.loadData(mBaseCommonAdapter, mSaleInfoList, true, null);
    }

    /**
     * Returning true registers onEvent with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * MeetingSalesRefreshEvent_TAG puts the header in mode "2", empties the list and removes the footer. Other tags
     * are ignored.
     */
    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // Clearing the rows with an empty list and removing the footer leaves only the header, now
        // in mode "2".
        switch (event.getTag()) {
            case EventConstant.MeetingSalesRefreshEvent_TAG:
                mMeetingBuildView.setInitData("2");
                mMeetingBuildView.setMeetingId(mSMMeetingContentModel.meetingId);
                CompactUtils.loadData(mBaseCommonAdapter, new ArrayList(), true, null);
                if (mXRecyclerContentLayout.getRecyclerView().getFooterCount() > 0) {
                    mXRecyclerContentLayout.getRecyclerView().removeAllFootView();
                }
                break;
        }

    }
}
