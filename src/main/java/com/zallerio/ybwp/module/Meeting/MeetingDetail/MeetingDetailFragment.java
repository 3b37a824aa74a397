/*
 * Shows one meeting as a header view above a list of participants. In edit mode it lets the user
 * toggle each person's sign-in and rate them before submitting. The presenter reads the mode from
 * the fragment arguments and calls back into showPrePersonList (edit mode, participant list) or
 * showData (view mode, meeting detail). Both callbacks fill the adapter and rebuild
 * mPersonModelList, a parallel list of request models that the row listeners edit by position and
 * that submit sends together with the header's meeting info. After a successful save,
 * submitDataSuccess either resets the form or closes the activity.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.meeting.MeetingDetailBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonListBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonRequestModel;
import com.zallerio.ybwp.bean.meeting.MeetingRequestBaseModel;
import com.zallerio.ybwp.common.event.MeetingRefreshEvent;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.View.MeetingDetailFooterView;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.View.MeetingDetailHeadView;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.View.RatingView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会议
 */

public class MeetingDetailFragment extends BaseFragment {
    /**
     * Creates the fragment with no arguments; the caller must set arguments before it is shown,
     * since initData reads them through the presenter.
     */
    public static MeetingDetailFragment newInstance() {
        return new MeetingDetailFragment();
    }

    @Inject
    MeetingDetailPresenter mPresenter;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Both are created in initData; the footer exists only when homeFlag is set and otherwise
     * stays null.
     */
    MeetingDetailHeadView mHeadView;
    MeetingDetailFooterView mFooterView;

    /**
     * 保存列表item数据
     */
    List<MeetingPersonRequestModel> mPersonModelList = new ArrayList<>();

    String tipMsg; // 工作绩效：提示语
    int limit;  // 工作绩效：达到多少分发提示语
    MeetingPersonListBaseModel mMeetingPersonListBaseModel; //签到列表保存在这里


    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        // initData uses the presenter straight away, so it must be injected and attached as the
        // view here first; its network callbacks call back into this fragment.
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //保存 homeFlag
        mPresenter.initIntent(getArguments());

        // homeFlag changes the button label here, and below it also replaces the button with the
        // footer's submit action.
        if (mPresenter.homeFlag) {
            tvSubmit.setText("提交");
        } else {
            tvSubmit.setText("保存并提交");
        }

        mHeadView = new MeetingDetailHeadView(getContext());
        // Pull-to-refresh is turned off; data is loaded once, by loadData at the end of initData.
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        // The adapter shows MeetingPersonModel rows from the base class's mData and is kept in
        // mBaseCommonAdapter so the load callbacks can replace its contents.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<MeetingPersonModel>(R.layout.adapter_metting_person_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, MeetingPersonModel item) {

                if (StringUtil.isNotEmpty(item.realName)) {
                    helper.setText(R.id.tvName, item.realName);
                }

                if (StringUtil.isNotEmpty(item.abCode)) {
                    helper.setText(R.id.tvCode, item.abCode);
                }

                // signIn 1 shows the signed icon; any other value, including 0, shows the unsigned
                // icon.
                helper.setImageResource(R.id.ivSign, 1 == item.signIn ? R.drawable.ic_sign : R.drawable.ic_sign_un);
                setListener(helper, item);
            }
        });


        // The header is added as an extra item before the rows; the row listeners subtract one
        // from positions above zero when they index mPersonModelList.
        mXRecyclerContentLayout.getRecyclerView().addHeaderView(mHeadView);

        // From the home entry the footer carries the submit action and the bottom tvSubmit button
        // is hidden, so only one submit trigger is on screen.
        if (mPresenter.homeFlag) {
            mFooterView = new MeetingDetailFooterView(getContext());
            mFooterView.addOnSubmitListener(() -> submit());

            mXRecyclerContentLayout.getRecyclerView().addFooterView(mFooterView);
            tvSubmit.setVisibility(View.GONE);
        }

        // Starts the request; results arrive later through showPrePersonList or showData.
        mPresenter.loadData();
    }

    /**
     * Runs on every row bind, so listeners are set again on reused views each time. Sign-in
     * changes go both to the row's item and to the matching entry in mPersonModelList, which is
     * what gets submitted.
     */
    private void setListener(BaseViewHolder helper, MeetingPersonModel item) {

        ImageView sign = helper.getView(R.id.ivSign);
        RatingView ratingView = helper.getView(R.id.viewRating);

        // Redraws the stars from the item on every bind and passes editFlag along.
        ratingView.resetStar(item, mPresenter.editFlag);


        // Only in edit mode does the sign icon react to taps and the rating view get the tip text
        // and threshold from the last participant-list load.
        if (mPresenter.editFlag) {
            ratingView.setTipData(tipMsg, limit);
            sign.setOnClickListener(v -> {

                // Toggles the value: 0 becomes 1, and any other value becomes 0.
                item.signIn = item.signIn == 0 ? 1 : 0;


                // Maps adapter position to list index: position 3 becomes index 2, while position
                // 0 stays 0.
                int position = helper.getAdapterPosition();
                // Positions above the list size are ignored, so such a tap changes nothing in the
                // list or the icon.
                if (position <= mPersonModelList.size()) {
                    if (position > 0) {
                        position--;
                    }
                    mPersonModelList.get(position).setSignIn(item.signIn);

                    // Passes the new sign-in state and the full request list to the rating view so
                    // it can redraw.
                    ratingView.resetStar(1 == item.signIn, 0, mPersonModelList);

                    helper.setImageResource(R.id.ivSign, 1 == item.signIn ? R.drawable.ic_sign : R.drawable.ic_sign_un);
                }


            });
        }

        // Stores the chosen star count in the matching request model, using the same position
        // mapping as the sign toggle; this listener is set in every mode.
        ratingView.setStarSelectedListener((num) -> {
            int position = helper.getAdapterPosition();
            if (position <= mPersonModelList.size()) {
                if (position > 0) {
                    position--;
                }
                mPersonModelList.get(position).setDegreeOfPerformance(num);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_detail_layout;
    }

    /**
     * Handles the participant list for edit mode; a null response, content or list leaves the
     * screen and mPersonModelList unchanged.
     */
    public void showPrePersonList(MeetingPersonListBaseModel response) {
        if (response != null && response.content != null && response.content.showMeetingParticipantsList != null) {
            // Kept so submitDataSuccess can rebuild the list after a home-entry submit.
            mMeetingPersonListBaseModel = response;
            CompactUtils.loadData(mBaseCommonAdapter, response.content.showMeetingParticipantsList, true, null);

            // starMsg and starNo feed setTipData for each row bound after this.
            tipMsg = response.content.starMsg;
            limit = response.content.starNo;

            // Rebuilt from scratch so its indexes line up one to one with the adapter rows.
            mPersonModelList.clear();
            for (MeetingPersonModel model : response.content.showMeetingParticipantsList) {
                MeetingPersonRequestModel requestModel = new MeetingPersonRequestModel();
                requestModel.setMemberId(model.memberId);
                requestModel.setSignIn(model.signIn);
                requestModel.setDegreeOfPerformance(model.degreeOfPerformance);
                mPersonModelList.add(requestModel);
            }
        }
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    /**
     * Handles the detail for view mode; any other response type, or null content, is ignored.
     */
    @Override
    public void showData(RemoteResponse response) {

        if (response != null && response instanceof MeetingDetailBaseModel) {
            MeetingDetailBaseModel model = (MeetingDetailBaseModel) response;
            if (model.content != null) {
                mHeadView.setData(model.content.meeting);
                // Hides the bottom submit button whenever a detail loads.
                UiUtils.setViewGone(tvSubmit);
                CompactUtils.loadData(mBaseCommonAdapter, model.content.meetingParticipants, true, null);

                // Mirrors the participants into mPersonModelList the same way showPrePersonList
                // does.
                mPersonModelList.clear();
                for (MeetingPersonModel m : model.content.meetingParticipants) {
                    MeetingPersonRequestModel requestModel = new MeetingPersonRequestModel();
                    requestModel.setMemberId(m.memberId);
                    requestModel.setSignIn(m.signIn);
                    requestModel.setDegreeOfPerformance(m.degreeOfPerformance);
                    mPersonModelList.add(requestModel);
                }
            }
        }
    }


    /**
     * Called by the presenter after either save request succeeds.
     */
    public void submitDataSuccess(RemoteResponse response) {
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.meeting_success));

        // Posts a MeetingRefreshEvent on the bus so its subscribers can react to the save.
        BusProvider.getBus().post(new MeetingRefreshEvent());

        // From the home entry the form is reset for the next meeting: the header is cleared, every
        // participant is marked unsigned, ratings are kept, and both the rows and the request
        // models are rebuilt from the saved participant list. Otherwise the hosting activity is
        // closed.
        if (mPresenter.homeFlag) {
            mHeadView.setInitData();
            if (mMeetingPersonListBaseModel != null && mMeetingPersonListBaseModel.content != null && mMeetingPersonListBaseModel.content.showMeetingParticipantsList != null) {
                List<MeetingPersonModel> tmpList = new ArrayList<>();
                List<MeetingPersonModel> list = mMeetingPersonListBaseModel.content.showMeetingParticipantsList;
                mPersonModelList.clear();
                for (MeetingPersonModel model : list) {
                    // Changes the saved models in place, so the stored list itself now has every
                    // signIn at 0.
                    model.signIn = 0;
                    tmpList.add(model);
                    MeetingPersonRequestModel requestModel = new MeetingPersonRequestModel();
                    requestModel.setMemberId(model.memberId);
                    requestModel.setSignIn(model.signIn);
                    requestModel.setDegreeOfPerformance(model.degreeOfPerformance);
                    mPersonModelList.add(requestModel);
                }
                CompactUtils.loadData(mBaseCommonAdapter, tmpList, true, null);
            }


        } else {
            // getActivity returns null once the fragment is detached, so finish is only called
            // while it is attached.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    /**
     * Bound to the bottom button; tvSubmit is the only id handled.
     */
    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit: {
                submit();
            }
            break;
        }
    }

    /**
     * Shared by the bottom button and the footer; invalid input shows the error tip and sends
     * nothing.
     */
    private void submit() {
        CheckResult result = checkData();
        if (!result.IsValid) {
            ToastUtils.showSingleToast(result.ErrorTip);
            return;
        }

        MeetingRequestBaseModel model = new MeetingRequestBaseModel();

        model.setMetting(mHeadView.getMettingInfo());
        // Sends mPersonModelList itself, so it carries every sign-in and rating change made in the
        // rows.
        model.setMeetingRecordList(mPersonModelList);

        mPresenter.submitData(model);
    }

    /**
     * Header validation runs first, and its failure is returned unchanged; once it passes, at
     * least one entry in mPersonModelList must have signIn 1. Example: three people with signIn 0,
     * 0, 1 pass; an empty list or all zeros fails with meeting_subject_sign_error.
     */
    private CheckResult checkData() {
        CheckResult result = mHeadView.check();
        if (result.IsValid) {
            boolean hasSign = false;
            for (MeetingPersonRequestModel m : mPersonModelList) {
                if (1 == m.getSignIn()) {
                    // Replaces the header result with a fresh pass; the loop stops at the first
                    // signed person.
                    result = CheckResult.createPass();
                    hasSign = true;
                    break;
                }
            }

            if (!hasSign) {
                result = CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_sign_error));
            }


        }
        return result;

    }
}
