/*
 * Hosts a tabbed list of potential customers. Launch extras are read into fields, the title bar's
 * right button is set by user role, and a ViewPager gets seven tabs, one PotCustomerListFragment
 * per status index. When the dot flag is set, tab 0 is a MatureCustomerListFragment given the bank
 * model instead. Child fragments and their presenter read the extras back through the public
 * getters, so initIntent must run before the pager is built. The static mDateType is the date
 * filter shared by every tab's request; each launch resets it and list fragments change it.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListFragment;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.view.SneakHeadView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotentialSearchPage;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PotCustomListPage extends BaseActivity {


    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.home_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.sneak_head)
    SneakHeadView mSneakHeadView;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();


    private CommonFragmentAdapter mAdapter;

    /**
     * Copied from the launch intent in initIntent. Strings are null and flags false when absent. A
     * non-empty memberId makes every tab query that member instead of the logged-in user.
     */
    public String memberId;
    public boolean mIsComfromDot;
    public boolean mIsComeFromMsg;
    public String mDotId;

    public String mPolicyNoId; // 通知的保单id
    public String mOrderId; // 通知的orderid

    public BankDataModel bankDataModel;

    /**
     * Static, so one value is shared by all instances and all tabs. initIntent sets it to
     * "30days", a SneakTypeEvent in any list fragment overwrites it, and the presenter sends it
     * with each list request.
     */
    public static String mDateType;

    /**
     * Keys of the extras read in initIntent. The same keys are reused when launching the search
     * page, and POT_COME_FROM_DOT also when launching the add page.
     */
    public static class Params extends BaseParam {
        public static final String MEMBER_ID = "memberId";
        public static final String NETWORK_ID = "network_id";
        public static final String POT_COME_FROM_DOT = "pot_come_from_dot";
        public static final String POT_COME_FROM_MESSAGE = "pot_come_from_message";
        public static final String POLICY_NO_ID = "policyNoId";
        public static final String ORDER_ID = "order_id";
        public static final String BANK_MODEL = "bank_model";

    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * getBooleanExtra defaults to false and getStringExtra gives null for a missing key. The bank
     * model is cast from Serializable and stays null if not supplied.
     */
    public void initIntent(Intent mIntent) {
        mDateType = "30days";
        memberId = mIntent.getStringExtra(Params.MEMBER_ID);
        mIsComfromDot = mIntent.getBooleanExtra(Params.POT_COME_FROM_DOT, false);
        mIsComeFromMsg = mIntent.getBooleanExtra(Params.POT_COME_FROM_MESSAGE, false);
        mPolicyNoId = getIntent().getStringExtra(Params.POLICY_NO_ID);
        mOrderId = getIntent().getStringExtra(Params.ORDER_ID);
        mDotId = mIntent.getStringExtra(Params.NETWORK_ID);
        bankDataModel = (BankDataModel) mIntent.getSerializableExtra(Params.BANK_MODEL);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.potential_list));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
        if ("2".equals(UserHelper.userRoleType())) {
            // 网点无添加客户
            mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.tip_null));
            // The button gets a blank label and is then made INVISIBLE, which keeps its layout
            // space, unlike GONE, while the search icon is still shown.
            mPTitleBarView.setPageRightBtn(View.INVISIBLE);
            mPTitleBarView.setRightImg(R.drawable.ic_search);
        } else {
            mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.potential_add));
            mPTitleBarView.setRightImg(R.drawable.ic_search);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_sneak_guest;
    }

    @Override
    public void onTitleRightTipPressed() {
        // Both branches open the add page in create mode with is_edit false. From a dot, the flag
        // and a bank-derived model are also sent; that model is null when no bank model was passed
        // in.
        if (mIsComfromDot) {
            Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                    .to(PotentialAddOrEditPage.class)
                    .putBoolean("is_edit", false)
                    .putBoolean(Params.POT_COME_FROM_DOT, mIsComfromDot)
                    .putSerializable("PotListItemModel", getBankInfoModel())
                    .launch(false);
        } else {
            Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                    .to(PotentialAddOrEditPage.class)
                    .putBoolean("is_edit", false)
                    .launch(false);
        }

    }

    @Override
    public void onTitleRightImgPressed() {
        // Forwards the context extras this page received under the same keys. The bank model and
        // the current date type are not passed on.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .putBoolean(Params.POT_COME_FROM_DOT, mIsComfromDot)
                .putBoolean(Params.POT_COME_FROM_MESSAGE, mIsComeFromMsg)
                .putString(Params.POLICY_NO_ID, mPolicyNoId)
                .putString(Params.MEMBER_ID, memberId)
                .putString(Params.ORDER_ID, mOrderId)
                .putString(Params.NETWORK_ID, mDotId)
                .to(PotentialSearchPage.class).launch(false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: mIsComfromDot picks the page type for tab 0, and memberId goes into
        // every fragment's arguments.
        initIntent(getIntent());
        initToolbar();
        UiUtils.setViewVisible(mSneakHeadView);

        // The title count sets the page count. Seven titles give seven pages, and a page's
        // position i becomes its status index in the list request.
        mFragmentList.clear();
        mTitles.add(Resource.tip(this, R.string.potential_list_mingdan));
        mTitles.add(Resource.tip(this, R.string.potential_list_chuda));
        mTitles.add(Resource.tip(this, R.string.potential_list_yixiang));
        mTitles.add(Resource.tip(this, R.string.potential_list_duoci));
        mTitles.add(Resource.tip(this, R.string.potential_list_qiandan));
        mTitles.add(Resource.tip(this, R.string.potential_list_jizhang));
        mTitles.add(Resource.tip(this, R.string.potential_list_huifang));

        // Example: with the dot flag the pages are Mature(0), then Pot(1) to Pot(6). Without it
        // they are Pot(0) to Pot(6).
        if (mIsComfromDot) {
            mFragmentList.add(MatureCustomerListFragment.newInstance(0, memberId, bankDataModel));
            for (int i = 1; i < mTitles.size(); i++) {
                mFragmentList.add(PotCustomerListFragment.newInstance(i, memberId));
            }
        } else {
            for (int i = 0; i < mTitles.size(); i++) {
                mFragmentList.add(PotCustomerListFragment.newInstance(i, memberId));
            }
        }

        mAdapter = new CommonFragmentAdapter(this, getSupportFragmentManager(), mTitles, mFragmentList, false);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(0);
    }

    /**
     * Builds the model handed to the add page from the bank data. networkName takes the first
     * non-empty of aliasName, shortName and name, and stays unset if all three are empty. Example:
     * aliasName "" and shortName "X" give "X". Returns null when no bank model exists.
     */
    public PotListItemModel getBankInfoModel() {
        if (bankDataModel == null) {
            return null;
        }

        PotListItemModel mModel = new PotListItemModel();
        mModel.bankLogo = bankDataModel.logo;
        mModel.bankLogoColor = bankDataModel.color;
        if (StringUtil.isNotEmpty(bankDataModel.aliasName)) {
            mModel.networkName = bankDataModel.aliasName;
        } else {
            if (StringUtil.isNotEmpty(bankDataModel.shortName)) {
                mModel.networkName = bankDataModel.shortName;
            } else {
                if (StringUtil.isNotEmpty(bankDataModel.name)) {
                    mModel.networkName = bankDataModel.name;
                }
            }
        }
        mModel.networkId = bankDataModel.id;
        return mModel;
    }

    /**
     * Read by child fragments and the presenter. These return null or false until initData has run
     * initIntent.
     */
    public String getNetWorkId() {
        return mDotId;
    }

    public boolean getIsFromDot() {
        return mIsComfromDot;
    }

    public boolean getIsFromMessage() {
        return mIsComeFromMsg;
    }

    public String getPolicyNoId() {
        return mPolicyNoId;
    }

    public String getOrderId() {
        return mOrderId;
    }

}
