/*
 * Activity that lists visit records. Injection attaches the presenter. initData copies the intent
 * extras into the presenter, sets the title, builds the row adapter, wires row clicks and requests
 * page 1. The presenter sends results back through showData. Later pages come through
 * loadContinues, and a VisitDetailsUpdateEvent reloads page 1 without the loading view.
 */
package com.zallerio.ybwp.module.visit;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.event.VisitDetailsUpdateEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 巡访记录列表
 */

public class VisitRecordListPage extends BaseActivity {

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;


    @Inject
    VisitRescordListPresenter mPresent;


    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Must follow inject, because mPresent is null until then.
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before initTitleBar and loadData, because both read the fields it fills.
        mPresent.initIntent(getIntent());
        initTitleBar();
        // Assigns mBaseCommonAdapter here, and setListener and showData rely on that assignment.
        attachRecyclerView(mXRecyclerContentLayout,
                mBaseCommonAdapter = new BaseCommonAdapter<VisitRecordModel>(
                        R.layout.view_dot_visit_record_list_daily_item, mData) {

                    @Override
                    protected void convert(BaseViewHolder helper, VisitRecordModel item) {
                        // Empty values set empty text, so a recycled view does not keep the
                        // previous record's text.
                        if (StringUtil.isNotEmpty(item.networkName)) {
                            helper.setText(R.id.tv_netdot, item.networkName);
                        } else {
                            helper.setText(R.id.tv_netdot, "");
                        }
                        if (StringUtil.isNotEmpty(item.visitTime)) {
                            helper.setText(R.id.tv_time, item.visitTime);
                        } else {
                            helper.setText(R.id.tv_time, "");
                        }

                        // Joins the non-empty names with a full-width comma and drops the trailing
                        // one: "A", null, "B" gives "A，B".
                        String seePerson = "";
                        if (item.nameList != null && item.nameList.size() > 0) {
                            for (BankToMailsModel model : item.nameList) {
                                if (model != null && StringUtil.isNotEmpty(model.name)) {
                                    seePerson = seePerson + model.name + "，";
                                }
                            }
                            if (seePerson.endsWith("，")) {
                                seePerson = seePerson.substring(0, seePerson.length() - 1);
                            }

                        }
                        helper.setText(R.id.tv_see, seePerson);

                        // contentType is a comma-separated code string, matched against the talk
                        // options by getSelectStr.
                        helper.setText(R.id.tv_talk, mPresent.getSelectStr(TrackHelper.transformDefault(TrackHelper.getVisitTalkList())
                                , item.contentType));
                        String feedbackStr = item.suggestionType;
                        if (StringUtil.isNotEmpty(feedbackStr)) {
                            // Every "G" in the code string becomes "-1" before matching against
                            // the feedback options.
                            feedbackStr = feedbackStr.replace("G", "-1");
                            feedbackStr = mPresent.getSelectStr(TrackHelper.transformDefault(TrackHelper.getVisitFeedBackList())
                                    , feedbackStr);
                            // The localized "other" label in the matched text is replaced with the
                            // fixed text 其他.
                            feedbackStr = feedbackStr.replace(Resource.tip(BaseApp.getInstance().getContext(),
                                    R.string.resource_data_other), "其他");
                            helper.setText(R.id.tv_feedback, feedbackStr);
                        } else {
                            helper.setText(R.id.tv_feedback, "");
                        }
                        // "A" shows 是 and "B" shows 否. Any other value shows empty text.
                        if ("A".equals(item.sameSituation)) {
                            helper.setText(R.id.tv_order, "是");
                        } else if ("B".equals(item.sameSituation)) {
                            helper.setText(R.id.tv_order, "否");
                        } else {
                            helper.setText(R.id.tv_order, "");
                        }
                        if (StringUtil.isNotEmpty(item.remark)) {
                            helper.setText(R.id.tv_remarks, item.remark);
                        } else {
                            helper.setText(R.id.tv_remarks, "");
                        }

                    }
                });
        // Must follow attachRecyclerView, which has just assigned the adapter it uses.
        setListener();
        // Page 1 with the loading view shown.
        mPresent.loadData(1, true);

    }

    private void initTitleBar() {
        mTitleBar.setTitleBar(this);
        if (StringUtil.isNotEmpty(mPresent.mTitle)) {
            mTitleBar.setPageTitle(mPresent.mTitle);
        } else {
            mTitleBar.setPageTitle("巡访记录");
        }
        mTitleBar.setPageLeftBackDrawable(this, -1);
    }

    private void setListener() {
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);
            // The instanceof check already rejects null.
            if (object != null && object instanceof VisitRecordModel) {
                // Opens the detail page for this record's id with editing turned off.
                Router.newIntent(this)
                        .to(VisitDetailsPage.class)
                        .putString("visitingRecordId", ((VisitRecordModel) object).id)
                        .putBoolean(MeetingDetailPresenter.Params.EDIT_FLAG, false)
                        .launch(false);
            }
        });
    }


    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    /**
     * Null responses, other response types, and responses with no content or list are ignored
     * without any message.
     */
    public void showData(RemoteResponse data, boolean isLoadRefresh) {
        if (data != null && data instanceof VisitRecordNestModel) {
            VisitRecordNestModel model = (VisitRecordNestModel) data;
            if (model.content != null && model.content.list != null) {
                if (isLoadRefresh) {
                    // The page count is taken only from a page-1 response, which the presenter
                    // flags as a refresh.
                    setDefaultHasMoreData(model.content.pages);
                }
                CompactUtils.loadData(mBaseCommonAdapter, model.content.list, isLoadRefresh, null);
            }
        }

    }

    @Override
    protected void loadContinues(int currentPage, boolean loadData, boolean isLoadRefresh) {
        // isLoadRefresh is not passed on, because the presenter works it out from currentPage ==
        // 1.
        mPresent.loadData(currentPage, loadData);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(VisitDetailsUpdateEvent event) {
        // Quiet reload of page 1 so that edits made on the details page appear in the list.
        mPresent.loadData(1, false);
    }
}
