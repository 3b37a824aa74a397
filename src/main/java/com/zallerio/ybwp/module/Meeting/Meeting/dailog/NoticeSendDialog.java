/*
 * Shows a bottom sheet where the user enters a notice title and body for one meeting, validates
 * both and passes the trimmed text to a caller-supplied MeetingNotice callback. One shared
 * instance is reused. openNoticeSendDialog stores the activity, callback and meeting id, inflates
 * a fresh layout, wires its buttons in initNoticeView and shows a new PageBottomDialog. Confirm
 * submits and closes only when check() passes; otherwise the first error appears as a toast and
 * the sheet stays open.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.dailog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class NoticeSendDialog {
    private Activity mActivity;
    private EditText mEtTitle;
    private EditText mEtContent;
    private PageBottomDialog mPageBottomDialog;
    private String mMeetingId;

    private MeetingNotice mMeetingNotice;

    private NoticeSendDialog(){

    }

    /**
     * Holder is loaded on the first call, so the instance is created once, lazily. Every caller
     * shares its fields, so each open overwrites the previous activity, callback and meeting id.
     */
    public static NoticeSendDialog getInstance() {
        return NoticeSendDialog.Holder.INSTANCE;
    }

    private static class Holder {
        private static NoticeSendDialog
                INSTANCE = new
                NoticeSendDialog();
    }



    /**
     * 打开抽屉mNoticeLayout出
     *
     * @param mActivity
     */
    public void openNoticeSendDialog(Activity mActivity, MeetingNotice meetingNotice,String meetingId) {
        // These must be stored before initNoticeView, because the click handlers and check() read
        // them later, when the user taps.
        this.mActivity = mActivity;
        this.mMeetingNotice = meetingNotice;
        this.mMeetingId=meetingId;
        View noticeView = View.inflate(mActivity, R.layout.view_dialog_notice_layout, null);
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
        mEtTitle = mNoticeLayout.findViewById(R.id.etInputTitle);
        mEtContent = mNoticeLayout.findViewById(R.id.etInputContent);

        // Launches from the app's current activity rather than mActivity, and passes the meeting
        // id stored at open time under the key meeting_id.
        mNoticeLayout.findViewById(R.id.tvNotice).setOnClickListener((v)-> Router.newIntent(BaseApp.getInstance().getCurrentActivity() )
                .to(HistoryNoticePage.class)
                .putString("meeting_id",mMeetingId)
                .launch(false));

        //取消
        mNoticeLayout.findViewById(R.id.tvCancel).setOnClickListener((v) ->{
            KeyboardUtils.hideSoftInput(mActivity,mEtTitle);
            KeyboardUtils.hideSoftInput(mActivity,mEtContent);
            mPageBottomDialog .dismiss();
        } );

        //保存
        mNoticeLayout.findViewById(R.id.tvConfirm).setOnClickListener((v) ->{
            CheckResult result = check();
            if (!result.IsValid) {
                ToastUtils.showSingleToast(result.ErrorTip);
            } else {
                // With a null callback a valid entry still closes the sheet, but nothing is
                // submitted.
                if (mMeetingNotice!=null){
                    mMeetingNotice.submit(mEtTitle.getText().toString().trim(),
                            mEtContent.getText().toString().trim());
                }
                mPageBottomDialog .dismiss();
            }
        } );
    }



    /**
     * Checks run in order and the first failure is returned: blank title, title over 20
     * characters, blank content, content over 300 characters. The blank tests use trimmed text,
     * but the limits count the raw text, so a 19-letter title plus two trailing spaces (21
     * characters) fails. Call it only after open, since it reads the bound fields.
     */
    public CheckResult check() {

        //标题
        if (StringUtil.isEmpty(mEtTitle.getText().toString().trim())) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_notice_title_empty));
        }
        //标题
        if (mEtTitle.getText().toString().length() > 20) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_notice_title_more));
        }
        //内容
        if (StringUtil.isEmpty(mEtContent.getText().toString().trim())) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_notice_content_empty));
        }
        //内容
        if (mEtContent.getText().toString().length() > 300) {
            return CheckResult.createFailure(Resource.tip(mActivity, R.string.meeting_group_notice_content_more));
        }
        return CheckResult.createPass();
    }


    public  interface  MeetingNotice{
        void submit(String title,String content);

    }
}
