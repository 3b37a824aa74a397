/*
 * Builds an input dialog with a title, prompt text, a text field and cancel/confirm buttons, set
 * up through chained setters that return the same instance. getInstance runs create, which
 * inflates the layout, finds the five views and wires both buttons. A tap on either button goes
 * through disMiss, which hides the soft keyboard for the input before closing. The confirm button
 * then passes the trimmed field text to an onSubmitClickListener. show asks KeyboardUtils to raise
 * the keyboard for the input and then shows the dialog.
 */
package com.zallerio.ybwp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class PageSubmitDialog {


    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContent;
    private TextView mCancel;
    private TextView mConfirm;
    private EditText mInput;
    private View.OnClickListener mCancelListener;
    /**
     * This is a custom listener type, unlike the cancel listener, so that confirm can pass the
     * typed text rather than the clicked view.
     */
    private PageSubmitDialog.onSubmitClickListener mConfirmListener;

    private boolean mDismiss = true;

    public static PageSubmitDialog getInstance(Context context){
        PageSubmitDialog dialog =new PageSubmitDialog();
        return dialog.create(context);
    }

    private PageSubmitDialog create(Context context){
        // The application context is kept for the KeyboardUtils calls, while the Dialog is built
        // on the caller's context, which supplies the window token its window needs.
        this.mContext = context.getApplicationContext();
        mDialog = new Dialog(context, R.style.PageDialogStyle);
        mDialog.setContentView(R.layout.view_dialog_submit_layout);
        mTitle = mDialog.findViewById(R.id.tvTitle);
        mContent = mDialog.findViewById(R.id.tvContent);
        mCancel = mDialog.findViewById(R.id.tvCancel);
        mConfirm = mDialog.findViewById(R.id.tvConfirm);
        mInput = mDialog.findViewById(R.id.etInput);
        setOnclick();
        UiUtils.resetDialogSize(mDialog);
        return this;
    }

    private void setOnclick(){
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // disMiss() hides the keyboard and closes the dialog before the cancel listener
                // runs.
                disMiss();
                if (mCancelListener != null){
                    mCancelListener.onClick(v);
                }
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is read; the EditText keeps its content after
                // dismissal, so the read still works. For example, an input of "  note " reaches
                // the listener as "note", and an empty field gives "".
                disMiss();
                if (mConfirmListener != null){
                    mConfirmListener.onSubmitClick(mInput.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 标题文字
     * @param title
     * @return
     */
    public PageSubmitDialog setTitleText(String title){
        // An empty title is hidden with GONE so the prompt and the input move up.
        if (StringUtil.isNotEmpty(title)){
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }else {
            mTitle.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     * 标题文字颜色
     * @param color
     * @return
     */
    public PageSubmitDialog setTitleTextColor(int color){
        mTitle.setTextColor(color);
        return  this;
    }

    /**
     * 标题文字尺寸
     * @param size
     * @return
     */
    public PageSubmitDialog setTitleTextSize(float size){
        mTitle.setTextSize(size);
        return  this;
    }

    /**
     * 提示文字
     * @param content
     * @return
     */
    public PageSubmitDialog setContentText(String content){
        // Empty prompt text is hidden with GONE, leaving the input directly under the title.
        if (StringUtil.isNotEmpty(content)){
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }else {
            mContent.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     * 提示文字颜色
     * @param color
     * @return
     */
    public PageSubmitDialog setContentTextColor(int color){
        mContent.setTextColor(color);
        return  this;
    }

    /**
     * 提示文字尺寸
     * @param size
     * @return
     */
    public PageSubmitDialog setContentTextSize(float size){
        mContent.setTextSize(size);
        return  this;
    }

    /**
     * 取消按钮文字
     * @param text
     * @return
     */
    public PageSubmitDialog setCancelText(String text){
        // Empty text is ignored and the cancel button keeps the label from the layout.
        if (StringUtil.isNotEmpty(text)){
            mCancel.setText(text);
        }
        return  this;
    }

    /**
     * 取消按钮文字颜色
     * @param color
     * @return
     */
    public PageSubmitDialog setCancenTextColor(int color){
        mCancel.setTextColor(color);
        return  this;
    }

    /**
     * 取消按钮文字尺寸
     * @param size
     * @return
     */
    public PageSubmitDialog setCancelTextSize(float size){
        mCancel.setTextSize(size);
        return  this;
    }

    /**
     * 取消按钮监听
     * @param listener
     * @return
     */
    public PageSubmitDialog setCancelBtnListener(View.OnClickListener listener){
        mCancelListener = listener;
        return  this;
    }

    /**
     * 确定按钮文字
     * @param text
     * @return
     */
    public PageSubmitDialog setConfirmText(String text){
        if (StringUtil.isNotEmpty(text)){
            mConfirm.setText(text);
        }
        return  this;
    }

    /**
     * 确定按钮文字颜色
     *
     * @param color
     * @return
     */
    public PageSubmitDialog setConfirmTextColor(int color){
        mConfirm.setTextColor(color);
        return  this;
    }

    /**
     * 设置确定按钮文字尺寸
     * @param size
     * @return
     */
    public PageSubmitDialog setConfirmTextSize(float size){
        mConfirm.setTextSize(size);
        return  this;
    }

    /**
     * 行数
     * @return
     */
    public PageSubmitDialog setLines(int line){
        // Fixes the input's height at the given number of text lines; for example, 3 gives a
        // three-line box.
        mInput.setLines(line);
        return this;
    }

    /**
     * 确定按钮点击监听
     *
     * @param listener
     * @return
     */
    public PageSubmitDialog setConfirmBtnListener(PageSubmitDialog.onSubmitClickListener listener){
        mConfirmListener = listener;
        return  this;
    }

    /**
     * 点击空白处是否取消弹窗
     * @param clickable
     * @return
     */
    public PageSubmitDialog setOutsideOnClick(boolean clickable){
        // Passing false blocks outside-tap cancelling and installs a key listener that swallows
        // Back, so only the two buttons can close the dialog. Passing true turns outside taps back
        // on, but a key listener installed earlier stays in place.
        if (!clickable){
            setCanceledOnTouchOutside();
        }else {
            mDialog.setCanceledOnTouchOutside(true);
        }
        return this;
    }

    /**
     * 输入框提示
     * @param text
     * @return
     */
    public PageSubmitDialog setHintText(String text){
        // Empty hint text is ignored and the layout's hint stays.
        if (StringUtil.isNotEmpty(text)){
            mInput.setHint(text);
        }
        return  this;
    }


    public void show(){
        // Nothing happens if the dialog is already showing, so repeated calls do not request the
        // keyboard again.
        if (mDialog != null && !mDialog.isShowing()){
            // The keyboard request is made before the dialog window is shown, within the same
            // call.
            KeyboardUtils.showSoftInput(mContext, mInput);
            mDialog.show();
        }
    }

    private void setCanceledOnTouchOutside(){
        if (mDialog != null ||mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            // Returning true for every key keeps Back from cancelling the dialog or reaching the
            // input.
            mDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        }
    }

    public void disMiss(){
        if (mDialog != null && mDialog.isShowing()){
            // Hidden through the input while its window is still there; a toggle would show a closed keyboard.
            KeyboardUtils.hideSoftInput(mContext, mInput);
            mDialog.dismiss();
        }
    }

    /**
     * Only stores the flag in mDismiss and returns this for chaining.
     */
    public PageSubmitDialog setDismiss(boolean dismiss) {
        mDismiss = dismiss;
        return this;
    }

    public interface onSubmitClickListener{

        /**
         * content is the field text with leading and trailing whitespace trimmed, and it may be an
         * empty string.
         */
        void onSubmitClick(String content);
    }
}
