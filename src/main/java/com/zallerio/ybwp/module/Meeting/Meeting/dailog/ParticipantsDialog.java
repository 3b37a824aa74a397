/*
 * Shows a bottom sheet that collects a feedback text and an offline/online choice, then passes
 * both to a caller-supplied MeetingParticipants callback. The shared instance is reused across
 * opens. Each open replaces the activity and callback, inflates a new layout and builds a new
 * PageBottomDialog. Submit runs check() first, and only a pass reaches the callback and closes the
 * sheet.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.dailog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class ParticipantsDialog {
    private Activity mActivity;
    private EditText mEtContent;
    private PageBottomDialog mPageBottomDialog;

    private RadioGroup mRadioGroup;

    private MeetingParticipants mMeetingParticipants;

    /**
     * Set from the radio group each time the dialog opens, then updated by radio changes.
     */
    private String mType="1";//线下1；线上2


    private ParticipantsDialog(){

    }

    /**
     * Holder-based lazy singleton, so mType and the other fields carry over between opens unless
     * they are reset.
     */
    public static ParticipantsDialog getInstance() {
        return ParticipantsDialog.Holder.INSTANCE;
    }

    private static class Holder {
        private static ParticipantsDialog
                INSTANCE = new
                ParticipantsDialog();
    }



    /**
     * 打开抽屉mNoticeLayout出
     *
     * @param mActivity
     */
    public void openParticipantsDialog(Activity mActivity, MeetingParticipants meetingParticipants) {
        this.mActivity = mActivity;
        this. mMeetingParticipants=meetingParticipants;
        View noticeView = View.inflate(mActivity, R.layout.view_dialog_participants_layout, null);
        initNoticeView(noticeView);
        mPageBottomDialog = new PageBottomDialog(mActivity,noticeView);
        mPageBottomDialog.show();

    }

    /**
     * 初始化抽屉mNoticeLayout里面的内容
     *
     * @param mNoticeLayout
     */
    private void initNoticeView(View mNoticeLayout) {
        mRadioGroup=mNoticeLayout.findViewById(R.id.radioGroup);
        mEtContent = mNoticeLayout.findViewById(R.id.etInputContent);
        // Re-reads the checked button on every open so a choice left from an earlier open of this
        // shared instance does not leak into the new sheet. Anything other than rbOnLine counts as
        // "1".
        mType = mRadioGroup.getCheckedRadioButtonId() == R.id.rbOnLine ? "2" : "1";

        // A checked id other than the two known buttons leaves mType unchanged.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbScene:///线下
                    mType = "1";
                    break;
                case R.id.rbOnLine://线上
                    mType = "2";
                    break;
            }
        });

        //取消
        mNoticeLayout.findViewById(R.id.tvCancel).setOnClickListener((v) ->{
            KeyboardUtils.hideSoftInput(mActivity,mEtContent);
            mPageBottomDialog .dismiss();
        } );

        //保存
        mNoticeLayout.findViewById(R.id.tvSubmit).setOnClickListener((v) ->{
            CheckResult result = check();
            if (!result.IsValid) {
                ToastUtils.showSingleToast(result.ErrorTip);
            } else {
                if (mMeetingParticipants!=null){
                    // Sends the trimmed content and the current mType; with a null callback the
                    // sheet just closes.
                    mMeetingParticipants.submit(mEtContent.getText().toString().trim(),
                            mType);
                }
                mPageBottomDialog .dismiss();
            }
        } );
    }



    /**
     * Fails with a single message when the trimmed content is blank or the raw text is shorter
     * than 50 characters. For example, 49 characters fail and 50 pass. There is no upper limit
     * here.
     */
    public CheckResult check() {

        //内容
        if (StringUtil.isEmpty(mEtContent.getText().toString().trim())
                ||mEtContent.getText().toString().length()<50) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_feedback_content_input));
        }

        return CheckResult.createPass();
    }


    public  interface  MeetingParticipants{
        void submit(String content,String type);

    }
}
