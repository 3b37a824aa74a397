/*
 * Collects a memorandum title, an optional description and, when reminding is chosen, a reminder
 * date and time, then validates them and hands them to MemorandumAddPresenter for upload. initData
 * reads the member and network ids from the launching intent, sets up the title bar, and wires the
 * radio group and the description counter. The date, time and save taps arrive through onClick.
 * save sends the request through the presenter, whose success callback comes back into showData,
 * which announces the addition on the event bus, sets the result code and closes the page.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.MemorandumAddEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class MemorandumAddPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_1)
    RadioButton mRadioOne;
    @BindView(R.id.radio_2)
    RadioButton mRadioTwo;
    @BindView(R.id.tv_remind_date)
    TextView mTvRemindDate;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.tv_input_num)
    TextView mInputNum;

    /**
     * Both ids come from the intent extras under the Params keys and are passed unchanged into the
     * request. A caller that omits an extra leaves its field null.
     */
    String mMemberId;
    String mNetWorkId;
    @Inject
    MemorandumAddPresenter mPresenter;

    @Override
    protected void injectorComponent() {
        // Injection must run before attachV, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    private void initTitlebar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.add_memorandum));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.page_add_memorandum;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMemberId = getIntent().getStringExtra(Params.MEMBER_ID);
        mNetWorkId = getIntent().getStringExtra(Params.NETWORK_ID);
        initTitlebar();
        initLinstener();
    }


    @Override
    public void onTitleLeftTipPressed() {
        // A back press in the title bar does not leave at once. Only the listener passed as v ->
        // finish() closes the page, and the other button has a null listener.
        PageDialogUtils.showDoubleBtnDialog(this, " 放弃编辑备忘录？", "",
                "取消", "确认", v -> finish(), null);
    }

    /**
     * Decides whether the memorandum is sent with a reminder. It starts true, so a date and time
     * are required. Any checked id other than radio_1 clears it.
     */
    boolean wheRemind = true;

    private void initLinstener() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.radio_1 == checkedId) {
                wheRemind = true;
            } else {
                wheRemind = false;
            }
        });
        mEtRemarks.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, so 42 typed characters read "42/100". save
                // checks the trimmed length, so leading or trailing spaces count here but not
                // there.
                mInputNum.setText(s.toString().length() + "/100");
            }
        });
    }

    @OnClick({R.id.rl_remind_date, R.id.rl_remind_time, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_remind_date:
                //时间选择器(年月日)
                boolean[] type = {true, true, true, false, false, false};
                // Years run from 2019 to 2050. A null date leaves the label's existing text, which
                // save checks later.
                PickerViewUtils.showDateSelectPicker(2019, 2050, this, type, "", (date, v) -> {
                    if (date != null) {
                        mTvRemindDate.setText(TimeUtils.getYearMonthDayStr(date));
                    }
                });
                break;
            case R.id.rl_remind_time:
                //时间选择器(时分)

                boolean[] hourType = {false, false, false, true, true, false};
                // This is the same picker with only the hour and minute flags set. Its result
                // fills the time label, to which save appends seconds.
                PickerViewUtils.showDateSelectPicker(2019, 2050, this, hourType, "", (date, v) -> {
                    if (date != null) {
                        mTvRemindTime.setText(TimeUtils.getHourMinStr(date));
                    }
                });
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * 添加备忘录
     */
    private void save() {
        // The title is trimmed first, so whitespace-only input counts as empty. A title longer
        // than 15 characters is rejected.
        String titleStr = mEtTitle.getText().toString().trim();
        if (StringUtil.isEmpty(titleStr)) {
            ToastUtils.showSingleToast("请输入备忘录标题");
            return;
        } else {
            if (titleStr.length() > 15) {
                ToastUtils.showSingleToast("标题不能超过15个字，请重新输入");
                return;
            }
        }
        String remarksStr = mEtRemarks.getText().toString().trim();
        if (remarksStr.length() > 100) {
            ToastUtils.showSingleToast("描述不能超过100个字，请重新输入");
            return;
        }
        // Both stay empty when reminding is off, so a date or time picked earlier is ignored.
        String dateStr = "";
        String timeStr = "";
        if (wheRemind) {
            dateStr = mTvRemindDate.getText().toString().trim();
            // A label that still holds the placeholder prompt counts as not selected.
            if (StringUtil.isEmpty(dateStr) || dateStr.contains("请选择")) {
                ToastUtils.showSingleToast("请选择提醒日期");
                return;
            }

            timeStr = mTvRemindTime.getText().toString().trim();
            if (StringUtil.isEmpty(timeStr) || timeStr.contains("请选择")) {
                ToastUtils.showSingleToast("请选择提醒时间");
                return;
            }
        }

        // With reminding on, a time label of 09:30 becomes the date text followed by " 09:30:00".
        // With it off, the time is an empty string. The final true asks the presenter to show a
        // loading view.
        mPresenter.saveReminds(mNetWorkId,mMemberId, titleStr, remarksStr, wheRemind, wheRemind ? dateStr + " " + timeStr + ":00" : "", true);
    }


    public static class Params extends BaseParam {
        /**
         * These are the intent extra keys that a launching screen must use, because initData reads
         * exactly these.
         */
        public static final String MEMBER_ID = "member_id";
        public static final String NETWORK_ID = "network_Id";
    }

    @Override
    public void showData(RemoteResponse response) {
        // Called from the presenter's onNext. The bus event lets other screens refresh, and the
        // result code goes back to the activity that started this one.
        ToastUtils.showSingleToast("添加成功！");
        BusProvider.getBus().post(new MemorandumAddEvent());
        Intent intent = new Intent();
        setResult(Constant.RESULT_CODE__MEMORANDUM_EDIT_UPDATE, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
