/*
 * Shows the details of one visit record. initData reads a record id and an accompany flag from the
 * launching intent, titles the page, asks the injected presenter to load the record, and relabels
 * three rows when the flag is set. The presenter calls showData back with the response, and
 * showData passes it to setDetailData when it is a VisitRecordModel. setDetailData fills each row
 * and hides the company, value premium and same-order rows when they have no data. initData needs
 * mPresenter to have been injected and attached in injectorComponent.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.visit.view.DetailRemarksView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

/**
 * @Description: 巡访详情页
 */

public class VisitDetailsPage extends BaseActivity {

    /**页面跳转参数*/
    public static class Params extends BaseParam {
        /**
         * Intent extra keys: callers put the record id string under the first and the accompany
         * boolean under the second.
         */
        public static final String Visiting_Record_Id = "visitingRecordId";
        public static final String Visiting_Is_accompany = "visiting_is_accompany";
    }

    /**
     * These fields are assigned by VisitDetailsPage_ViewBinding, which writes them directly, so
     * they must stay non-private.
     */
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    /**巡访时间*/
    @BindView(R.id.view_visit_time)
    CommonItemView mVisitTime;
    /**巡访网点*/
    @BindView(R.id.view_visit_dot)
    CommonItemView mVisitNetDot;
    /**巡访地址*/
    @BindView(R.id.view_signin_adress)
    CommonItemView mSignInAdress;
    /**会见人员*/
    @BindView(R.id.view_see_person)
    CommonItemView mSeePerson;
    /**面谈重点*/
    @BindView(R.id.view_talk)
    ShowItemView mTalk;
    /**意见反馈*/
    @BindView(R.id.view_feedback)
    ShowItemView mFeedBack;
    /**价值保费*/
    @BindView(R.id.view_value_premium)
    ShowItemView mValuePremimu;
    /**
     * Gets text only when at least one company name is joined.
     */
    @BindView(R.id.view_company)
    TextView mCompany;
    /**
     * Shows 是 for "A" and 否 for "B", and is hidden for any other value.
     */
    @BindView(R.id.view_same_order)
    CommonItemView mSameOrder;
    /**价值保费布局*/
    @BindView(R.id.ll_value_premium)
    LinearLayout mLLValuePremium;
    /**合作公司*/
    @BindView(R.id.ll_company)
    LinearLayout mLLCompany;
    /**备注说明*/
    @BindView(R.id.view_remarks)
    DetailRemarksView mRemarks;

    /**
     * Assigned directly by VisitDetailsPage_MembersInjector, so it must stay non-private.
     */
    @Inject
    VisitDetailsPresenter mPresenter;

    /**巡访id*/
    private String visitingRecordId;
    /**是否是陪访*/
    private boolean isAccompany;

    @Override
    protected void injectorComponent() {
        // Injection has to come first, so that mPresenter is non-null when attachV is called.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_visit_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the extra is absent; it is passed unchanged to the presenter.
        visitingRecordId = getIntent().getStringExtra(Params.Visiting_Record_Id);
        // Defaults to false, which means an ordinary visit.
        isAccompany = getIntent().getBooleanExtra(Params.Visiting_Is_accompany,false);
        // initToolbar reads isAccompany, so it must run after the extra is read.
        initToolbar();
        mPresenter.getDetails(visitingRecordId, isAccompany);

        // Only the time, branch and address labels change; the other rows keep the labels from the
        // layout.
        if (isAccompany) {
            mVisitTime.setItemKey("陪访时间");
            mVisitNetDot.setItemKey("陪访网点");
            mSignInAdress.setItemKey("陪访地址");
        }

    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        if(isAccompany) {
            mPTitleBarView.setPageTitle("陪访记录详情");
        }else {
            mPTitleBarView.setPageTitle("巡访记录详情");
        }
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void showData(RemoteResponse remode) {
        // A response of any other type is ignored, and the page keeps its layout defaults.
        if (remode instanceof VisitRecordModel) {
            VisitRecordModel detailsModel = (VisitRecordModel) remode;
            setDetailData(detailsModel);
        }
    }

    /**
     * Each text row is set only when its value is present, so missing values leave the layout
     * default.
     */
    private void setDetailData(VisitRecordModel detailsModel) {

        if (StringUtil.isNotEmpty(detailsModel.visitTime)) {
            mVisitTime.setValue(detailsModel.visitTime);
        }

        if (StringUtil.isNotEmpty(detailsModel.networkName)) {
            mVisitNetDot.setValue(detailsModel.networkName);
        }

        if (StringUtil.isNotEmpty(detailsModel.visitAddress)) {
            mSignInAdress.setValue(detailsModel.visitAddress);
        }

        // Names are joined with a full-width comma, skipping null or blank entries: names A, null,
        // B build "A，B，", and the trim gives "A，B". If every entry is skipped, the row gets an
        // empty string.
        if (detailsModel.nameList != null && detailsModel.nameList.size() > 0) {
            String person = "";
            for (BankToMailsModel model : detailsModel.nameList) {
                if (model != null && StringUtil.isNotEmpty(model.name)) {
                    person = person + model.name + "，";
                }
            }
            if (person.endsWith("，")) {
                person = person.substring(0, person.length() - 1);
            }
            mSeePerson.setValue(person);
        }

        mTalk.setBaseData(TrackHelper.getVisitTalkList(), detailsModel.contentType);

        // Every "G" is replaced before matching against the feedback option list: "A,G" becomes
        // "A,-1".
        String BeStr = detailsModel.suggestionType;
        //把G转换成-1
        if(StringUtil.isNotEmpty(BeStr)){
            BeStr = BeStr.replace("G", "-1");
        }

        mFeedBack.setBaseData(TrackHelper.getVisitFeedBackList(), BeStr, detailsModel.suggestionOtherInfo);

        // Names are joined with an ASCII comma: X and Y give "X,Y". If every name is blank,
        // company stays "" and does not end with a comma, so mCompany is left unchanged and the
        // section stays visible.
        if (detailsModel.coopCompanyList != null && detailsModel.coopCompanyList.size() > 0) {
            String company = "";
            for (VisitRecordChildModel model : detailsModel.coopCompanyList) {
                if (model != null && StringUtil.isNotEmpty(model.codeName)) {
                    company = company + model.codeName + ",";
                }
            }
            if (company != null && company.endsWith(",")) {
                company = company.substring(0, company.length() - 1);
                mCompany.setText(company);
            }
        } else {
            mLLCompany.setVisibility(View.GONE);
        }

        // With no value premium, the whole section is hidden rather than shown empty.
        if (StringUtil.isNotEmpty(detailsModel.valuePrem)) {
            mValuePremimu.setBaseData(TrackHelper.getValuePremiumList(), detailsModel.valuePrem);
        }else {
            mLLValuePremium.setVisibility(View.GONE);
        }

        // Calling equals on the literal keeps a null sameSituation out of the A and B branches, so
        // the row is hidden.
        if ("A".equals(detailsModel.sameSituation)) {
            mSameOrder.setValue("是");
        } else if ("B".equals(detailsModel.sameSituation)){
            mSameOrder.setValue("否");
        }else {
            mSameOrder.setVisibility(View.GONE);
        }

        //备注说明
        if (StringUtil.isNotEmpty(detailsModel.remark)) {
            mRemarks.setData(detailsModel.remark);
        }
    }
}
