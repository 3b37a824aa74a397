/*
 * Shows one branch contact, read-only. initData takes a BankToMailsModel from the launching
 * intent, keeps its id, sets up the title bar and fills the item views through setData. Users
 * whose role type is "1" get a right-hand edit button, which opens DotContactsEditPage with the
 * current model. When a DotContactsEditEvent arrives on the event bus, the presenter reloads the
 * contact by the stored id. Its result comes back through showData, which swaps the model and runs
 * setData again.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import android.os.Bundle;

import butterknife.BindArray;
import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.common.event.DotContactsEditEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DotContactsPage extends BaseActivity {

    /**
     * Id taken once from the intent model. It stays null if no model was passed, and showData does
     * not update it, so each reload in onEvent asks for the original id.
     */
    private String contactId;

    public static class Params extends BaseParam {

        public final static String DOT_CONTACTS_MODEL = "dot_contacts_model";

    }

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.view_name)
    CommonItemView mName;
    @BindView(R.id.view_sex)
    CommonItemView mSex;
    @BindView(R.id.view_position)
    CommonItemView mPosition;
    @BindView(R.id.view_birthday)
    CommonItemView mBirthday;
    @BindView(R.id.view_phone)
    CommonItemView mPhone;
    @BindView(R.id.view_otherQuestion)
    OtherQuestionView mOtherQuestion;

    @Inject
    DotContactsPresent mPresent;

    @BindArray(R.array.dot_bank_position)
    String[] mBankPositionList;

    /**
     * The contact being shown. showData replaces it, and the edit button hands it on, so the edit
     * page gets the latest loaded copy.
     */
    public BankToMailsModel mContactsModel;

    /**
     * Injection must run before attachV, because mPresent stays null until the component fills it.
     */
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_dot_contacts;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves the model null. setData then draws nothing, and the edit button
        // would pass null to the edit page.
        mContactsModel = (BankToMailsModel) getIntent().getSerializableExtra(Params.DOT_CONTACTS_MODEL);
        if (mContactsModel != null) {
            contactId = mContactsModel.id;
        }
        initToolbar();
        setData();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("网点联系人详情");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // Only role type "1" gets the edit button. onTitleRightTipPressed checks the role again,
        // so a right-button press from any other role does nothing.
        if ("1".equals(UserHelper.userRoleType())) {
            mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
            mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.edit));
        }
    }

    @Override
    public void onTitleRightTipPressed() {
        if ("1".equals(UserHelper.userRoleType())) {
            Router.newIntent(this).putSerializable("edit_model", mContactsModel)
                    .to(DotContactsEditPage.class).launch(false);
        }
    }

    private void setData() {
        // Fields with empty values are skipped rather than cleared, so on a refresh they keep what
        // the previous model showed. Only the remark view is reset explicitly.
        if (mContactsModel != null) {
            //联系人姓名
            if (StringUtil.isNotEmpty(mContactsModel.name)) {
                mName.setValue(mContactsModel.name);
            }
            // A goldPartner value of "1" adds a badge icon to the right of the name. Other values
            // add nothing.
            if ("1".equals(mContactsModel.goldPartner)) {
                mName.setValueDrawableRight(R.drawable.ic_contacts_parter);
            }
            //联系人性别: 1.男 其他.女
            if ("1".equals(mContactsModel.sex)) {
                mSex.setValue("男");
            } else {
                mSex.setValue("女");
            }
            //联系人职位, 从1开始对应职位列表
            if (StringUtil.isNotEmpty(mContactsModel.position)) {
                int position = Integer.parseInt(mContactsModel.position);
                if (position > 0 && mBankPositionList != null && mBankPositionList.length > position - 1) {
                    if (StringUtil.isNotEmpty(mBankPositionList[position - 1])) {
                        mPosition.setValue(mBankPositionList[position - 1]);
                    }
                }
            }
            //联系方式
            if (StringUtil.isNotEmpty(mContactsModel.phone)) {
                mPhone.setValue(mContactsModel.phone);
            }
            //联系人生日
            if (StringUtil.isNotEmpty(mContactsModel.birthday)) {
                mBirthday.setValue(mContactsModel.birthday);
            }
            //联系人备注信息
            if (StringUtil.isNotEmpty(mContactsModel.remark)) {
                mOtherQuestion.setString(mContactsModel.remark, false);
            } else {
                // An empty remark clears both the hint and the text, so the view shows nothing
                // instead of its hint.
                mOtherQuestion.setHintString("");
                mOtherQuestion.setString("", false);
            }
        }
    }

    @Override
    public void showData(RemoteResponse response) {
        // Responses of any other type are ignored, leaving the current model and views untouched.
        if (response instanceof BankToMailsModel) {
            mContactsModel = (BankToMailsModel) response;
            setData();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DotContactsEditEvent editEvent) {
        // Reloads without a loading indicator. The result reaches showData through the presenter.
        mPresent.getContacts(contactId, false);
    }

}
