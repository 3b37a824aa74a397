/*
 * Shows a bottom sheet for writing a meeting summary and passes the trimmed text to a
 * caller-supplied MeetingSummary callback. A single lazily created instance is reused. Each open
 * stores the activity and callback, inflates a fresh layout and shows a new PageBottomDialog.
 * Confirm calls the callback and closes only when check() passes; cancel hides the keyboard and
 * closes.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.dailog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class SummaryDialog {
    private Activity mActivity;
    private EditText mEtContent;
    private PageBottomDialog mPageBottomDialog;

    private MeetingSummary mMeetingSummary;

    private SummaryDialog(){

    }

    /**
     * Every caller gets the same object, so opening again replaces the stored activity and
     * callback.
     */
    public static SummaryDialog getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static SummaryDialog
                INSTANCE = new
                SummaryDialog();
    }



    /**
     * 打开抽屉mNoticeLayout出
     *
     * @param mActivity
     */
    public void openSummarySendDialog(Activity mActivity, MeetingSummary meetingSummary) {
        this.mActivity = mActivity;
        this. mMeetingSummary=meetingSummary;
        View noticeView = View.inflate(mActivity, R.layout.view_dialog_summary_layout, null);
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

        mEtContent = mNoticeLayout.findViewById(R.id.etInputContent);

        //取消
        mNoticeLayout.findViewById(R.id.tvCancel).setOnClickListener((v) ->{
            KeyboardUtils.hideSoftInput(mActivity,mEtContent);
            mPageBottomDialog .dismiss();
        } );

        //保存
        mNoticeLayout.findViewById(R.id.tvConfirm).setOnClickListener((v) ->{
            CheckResult result = check();
            if (!result.IsValid) {
                ToastUtils.showSingleToast(result.ErrorTip);
            } else {
                if (mMeetingSummary!=null){
                    // Submits trimmed text; with a null callback the sheet still closes after a
                    // valid entry.
                    mMeetingSummary.submit(mEtContent.getText().toString().trim());
                }
                mPageBottomDialog .dismiss();
            }
        } );
    }



    /**
     * Requires non-blank text whose raw length is at least 20 characters, so 19 characters fail
     * and 20 pass. Call it only after open, since it reads mEtContent and mActivity.
     */
    public CheckResult check() {

        //内容
        if (StringUtil.isEmpty(mEtContent.getText().toString().trim())
                ||mEtContent.getText().toString().length()<20) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_summary_hint));
        }

        return CheckResult.createPass();
    }


    public  interface MeetingSummary{
        void submit(String content);

    }
}
