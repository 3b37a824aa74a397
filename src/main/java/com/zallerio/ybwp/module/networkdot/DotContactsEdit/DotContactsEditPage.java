/*
 * Lets the user edit an existing contact of a network point, or create a new one, and submit it.
 * initData reads the point id and an optional existing model from the intent and fills the form
 * when a model is given. The title bar's right button triggers addContacts, which checks the
 * fields in a fixed order and hands an AddContactsBean to the presenter. On a successful response,
 * showData posts DotContactsEditEvent on the bus and closes the page. The position is kept as a
 * one-based code string in the position field, while the label shows its text.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.addContacts.AddContactsBean;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.common.event.DotContactsEditEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.RadioGroupItemView;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.RegularToolkit;
import com.ap.lib.util.StringUtil;

import java.util.Arrays;

import javax.inject.Inject;

public class DotContactsEditPage extends BaseActivity {
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.view_parter)
    RadioGroupItemView mParter;
    @BindView(R.id.view_sex_selelct)
    RadioGroupItemView mSexSelect;
    @Inject
    DotContactsEditPresent mPresent;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindArray(R.array.dot_bank_position)
    String[] mBankPositionList;
    private String mNetWorkId;//网点ID
    private BankToMailsModel mailsModel;
    /**
     * One-based index into mBankPositionList, held as a string and sent as bean.position. It stays
     * empty until a model or the picker sets it.
     */
    private String position = "";

    @Override
    protected void injectorComponent() {
        // The presenter must be injected before attachV, otherwise attachV would be called on a
        // null field.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_bank_mails_edit;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("编辑网点联系人");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
        mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.save));
    }

    @Override
    public void onTitleLeftTipPressed() {
        // Only the confirm button finishes the page. The cancel button gets a null listener, so it
        // just dismisses the dialog.
        PageDialogUtils.showDoubleBtnDialog(this, " 放弃编辑网点联系人？", "",
                "取消", "确认", v -> finish(),
                null);

    }

    @Override
    public void onTitleRightTipPressed() {
        addContacts();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNetWorkId = getIntent().getStringExtra(Params.NETWORK_ID);
        mailsModel = (BankToMailsModel) getIntent().getSerializableExtra(Params.EDIT_MODEL);
        // The model's networkId is used only when the intent carries no point id, so an explicit
        // extra wins.
        if (StringUtil.isEmpty(mNetWorkId) && mailsModel != null && StringUtil.isNotEmpty(mailsModel.networkId))
            mNetWorkId = mailsModel.networkId;

        initToolbar();
        // Both radio groups default to "0". initEditData below overwrites them with the model's
        // values when editing.
        mSexSelect.setChoose("0");
        mParter.setChoose("0");
        if (mailsModel != null) {
            initEditData(mailsModel);
        }

    }

    /**
     * 初始化编辑数据
     */
    private void initEditData(BankToMailsModel model) {
        if (StringUtil.isNotEmpty(model.name))
            mEtName.setText(model.name);
        if (StringUtil.isNotEmpty(model.position)) {
            position = model.position;
            // Codes are one-based: a stored "3" shows mBankPositionList[2]. A code of 0 or less is
            // still kept in position, but the label is left unchanged.
            int position = Integer.parseInt(model.position);
            if (position > 0 && StringUtil.isNotEmpty(mBankPositionList[position - 1]))
                mTvPosition.setText(mBankPositionList[position - 1]);
        }

        if (StringUtil.isNotEmpty(model.birthday)) {
            mTvBirthday.setText(model.birthday);
        }
        if (StringUtil.isNotEmpty(model.phone)) {
            mEtPhone.setText(model.phone);
        }
        if (StringUtil.isNotEmpty(model.remark)) {
            mEtRemarks.setText(model.remark);
        }
        mSexSelect.setChoose(model.sex);
        mParter.setChoose(model.goldPartner);

    }


    @OnClick({R.id.rl_position, R.id.rl_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_position:
                KeyboardUtils.hideSoftInput(this, mEtName);
                KeyboardUtils.hideSoftInput(this, mEtPhone);
                KeyboardUtils.hideSoftInput(this, mEtRemarks);
                // The current label text is passed as the preselected item. The picker's
                // zero-based options1 is stored plus one, so picking the first entry stores "1",
                // which matches the decoding in initEditData.
                PickerViewUtils.showSelectPicker(this, Arrays.asList(mBankPositionList), getBankPosition(), (options1, options2, options3, v) -> {
                    mTvPosition.setText(mBankPositionList[options1]);
                    position = options1 + 1 + "";
                });
                break;
            case R.id.rl_birthday:
                KeyboardUtils.hideSoftInput(this, mEtName);
                KeyboardUtils.hideSoftInput(this, mEtPhone);
                KeyboardUtils.hideSoftInput(this, mEtRemarks);
                // Only the first three of the six flags are on, and getYearMonthDayStr formats the
                // chosen date, so the birthday holds a date without a time.
                boolean[] hourType = {true, true, true, false, false, false};
                // Selectable years run from 1950 to 2010. A null date leaves the label as it was.
                PickerViewUtils.showDateSelectPicker(1950, 2010, this, hourType, "",
                        (date, v) -> {
                            if (date != null)
                                mTvBirthday.setText(TimeUtils.getYearMonthDayStr(date));
                        });
                break;
        }

    }

    /**
     * 获取职位
     */
    private String getBankPosition() {
        // An empty result means no position has been chosen, which addContacts rejects.
        return mTvPosition.getText().toString().trim();
    }

    /**
     * 新增网点联系人
     */
    private void addContacts() {
        // Checks run in order and only the first failure is shown. The name must be non-empty and
        // pass RegularToolkit.isPotentSearchMatch, both radio groups need a choice, and a position
        // label is required. Remarks longer than 100 characters after trimming are rejected. Phone
        // and birthday are optional.
        if (StringUtil.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtils.showSingleToast("请输入对接人姓名");
        } else if (!RegularToolkit.isPotentSearchMatch(mEtName.getText().toString().trim())) {
            ToastUtils.showSingleToast("请输入10个以内的中英文姓名。");
        } else if (StringUtil.isEmpty(mParter.getChoose())) {
            ToastUtils.showSingleToast("请选择黄金搭档");
        } else if (StringUtil.isEmpty(mSexSelect.getChoose())) {
            ToastUtils.showSingleToast("请选择联系人性别");
        } else if (StringUtil.isEmpty(getBankPosition())) {
            ToastUtils.showSingleToast("请选择联系人职位");
        } else if (mEtRemarks.getText().toString().trim().length() > 100) {
            ToastUtils.showSingleToast("备注最多100个中文字");
        } else {
            String birthday = mTvBirthday.getText().toString().trim();
            // A birthday label that was never changed still contains the prompt text, so it is
            // sent as an empty string.
            if (birthday != null && birthday.contains("请选择"))
                birthday = "";
            AddContactsBean bean = new AddContactsBean();
            // The id is copied only when editing a model that has one; otherwise the bean goes out
            // without an id.
            if (mailsModel != null && StringUtil.isNotEmpty(mailsModel.id))
                bean.id = mailsModel.id;
            bean.networkId = mNetWorkId;
            bean.name = mEtName.getText().toString().trim();
            bean.goldPartner = mParter.getChoose();
            bean.sex = mSexSelect.getChoose();
            bean.position = position;
            bean.birthday = birthday;
            bean.phone = mEtPhone.getText().toString().trim();
            bean.remark = mEtRemarks.getText().toString().trim();
            // Passing true makes the presenter show the loading view during the request.
            mPresent.addContacts(bean, true);
        }

    }

    @Override
    public void showData(RemoteResponse response) {
        ToastUtils.showSingleToast("保存成功！");
        // Bus listeners learn of the save through this event before the page closes.
        BusProvider.getBus().post(new DotContactsEditEvent());
        finish();
    }


    /**
     * Intent extra keys read in initData: NETWORK_ID carries the point id and EDIT_MODEL carries a
     * serializable BankToMailsModel to edit.
     */
    public static class Params extends BaseParam {
        public static final String NETWORK_ID = "network_id";
        public static final String EDIT_MODEL = "edit_model";
    }
}
