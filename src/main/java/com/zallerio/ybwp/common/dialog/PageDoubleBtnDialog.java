/*
 * Builds a two-button confirm/cancel dialog from a fixed layout and sets it up through chained
 * setters that each return the same instance. getInstance creates the object and runs create,
 * which inflates the layout, looks up the four text views and wires both buttons; every setter
 * relies on those views already existing. A tap on either button first closes the dialog and then
 * calls the listener stored for that button. Listeners are read at tap time, so they can be set or
 * replaced at any point before the tap.
 */
package com.zallerio.ybwp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class PageDoubleBtnDialog {

    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContent;
    private TextView mCancel;
    private TextView mConfirm;
    /**
     * Both listeners are read when a tap happens, not when the buttons are wired. A null listener
     * means the tap only closes the dialog.
     */
    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mCancelListener;

    /**
     * create is private, so this is the only way to get an instance from outside. The returned
     * dialog has not been shown yet.
     */
    public static PageDoubleBtnDialog getInstance(Context context){
        PageDoubleBtnDialog dialog =new PageDoubleBtnDialog();
        return dialog.create(context);
    }

    private PageDoubleBtnDialog create(Context context){
        // The instance keeps the application context, but the Dialog itself is built on the
        // caller's context, because a dialog window needs the window token that an Activity
        // context supplies.
        this.mContext = context.getApplicationContext();
        mDialog = new Dialog(context, R.style.PageDialogStyle);
        mDialog.setContentView(R.layout.view_dialog_two_button_layout);
        mTitle = mDialog.findViewById(R.id.tvTitle);
        mContent = mDialog.findViewById(R.id.tvContent);
        mCancel = mDialog.findViewById(R.id.tvCancel);
        mConfirm = mDialog.findViewById(R.id.tvConfirm);
        setOnclick();
        UiUtils.resetDialogSize(mDialog);
        return this;
    }

    private void setOnclick(){
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs, so the listener sees it already
                // dismissed.
                disMiss();
                if (mCancelListener != null){
                    mCancelListener.onClick(v);
                }
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
                if (mConfirmListener != null){
                    mConfirmListener.onClick(v);
                }
            }
        });
    }

    /**
     *  弹窗标题
     * @param title
     * @return
     */
    public PageDoubleBtnDialog setTitleText(String title){
        // A title that StringUtil.isNotEmpty rejects hides the view with GONE, so it takes no
        // space. For example, setTitleText("") leaves only the content and the buttons.
        if (StringUtil.isNotEmpty(title)){
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }else {
            mTitle.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     *  弹窗标题颜色
     * @param color
     * @return
     */
    public PageDoubleBtnDialog setTitleTextColor(int color){
        mTitle.setTextColor(color);
        return  this;
    }

    /**
     *  弹窗标题尺寸
     * @param size
     * @return
     */
    public PageDoubleBtnDialog setTitleTextSize(float size){
        mTitle.setTextSize(size);
        return  this;
    }

    /**
     * 弹窗文字内容
     * @param content
     * @return
     */
    public PageDoubleBtnDialog setContentText(String content){
        // Empty content is hidden with GONE rather than shown as a blank line.
        if (StringUtil.isNotEmpty(content)){
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }else {
            mContent.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     *  设置否定按钮文字
     * @param content
     * @return
     */
    public PageDoubleBtnDialog setNegateBtnText(String content){
        // Text rejected by StringUtil.isNotEmpty is ignored and the layout's default label stays.
        // This has the same effect on mCancel as setCancelText.
        if (StringUtil.isNotEmpty(content)){
            mCancel.setText(content);
        }

        return this;
    }


    /**
     *  设置确定按钮文字
     * @param content
     * @return
     */
    public PageDoubleBtnDialog setConfirmBtnText(String content){
        // Empty text is ignored and the confirm button keeps its current label.
        if (StringUtil.isNotEmpty(content)){
            mConfirm.setText(content);
        }

        return this;
    }

    /**
     * 文字内容颜色
     * @param color
     * @return
     */
    public PageDoubleBtnDialog setContentTextColor(int color){
        mContent.setTextColor(color);
        return  this;
    }

    /**
     * 文字内容尺寸
     */
    public PageDoubleBtnDialog setContentTextSize(float size){
        mContent.setTextSize(size);
        return  this;
    }

    /**
     * 取消文字
     * @param text
     * @return
     */
    public PageDoubleBtnDialog setCancelText(String text){
        if (StringUtil.isNotEmpty(text)){
            mCancel.setText(text);
        }
        return  this;
    }

    /**
     * 取消文字颜色
     * @param color
     * @return
     */
    public PageDoubleBtnDialog setCancenTextColor(int color){
        mCancel.setTextColor(color);
        return  this;
    }

    /**
     * 取消文字尺寸
     * @param size
     * @return
     */
    public PageDoubleBtnDialog setCancelTextSize(float size){
        mCancel.setTextSize(size);
        return  this;
    }

    /**
     * 取消按钮监听
     * @param listener
     * @return
     */
    public PageDoubleBtnDialog setCancelBtnListener(View.OnClickListener listener){
        mCancelListener = listener;
        return  this;
    }

    /**
     *  确定文字
     * @param text
     * @return
     */
    public PageDoubleBtnDialog setConfirmText(String text){
        if (StringUtil.isNotEmpty(text)){
            mConfirm.setText(text);
        }
        return  this;
    }

    /**
     * 确定文字颜色
     * @param color
     * @return
     */
    public PageDoubleBtnDialog setConfirmTextColor(int color){
        mConfirm.setTextColor(color);
        return  this;
    }

    /**
     * 确定文字尺寸
     * @param size
     * @return
     */
    public PageDoubleBtnDialog setConfirmTextSize(float size){
        mConfirm.setTextSize(size);
        return  this;
    }

    /**
     * 确定按钮监听
     * @param listener
     * @return
     */
    public PageDoubleBtnDialog setConfirmBtnListener(View.OnClickListener listener){
        mConfirmListener = listener;
        return  this;
    }

    /**
     * 点击空白处是否取消弹窗
     * @param clickable
     * @return
     */
    public  PageDoubleBtnDialog setOutsideOnClick(boolean clickable){
        // Passing false makes the dialog modal: outside taps no longer cancel it, and a key
        // listener that consumes every key, Back included, is installed. Passing true only turns
        // outside-tap cancelling back on; a key listener installed by an earlier false call stays
        // in place.
        if (!clickable){
            setCanceledOnTouchOutside();
        }else {
            mDialog.setCanceledOnTouchOutside(true);
        }
        return this;
    }

    public void show(){
        // If the dialog is already visible, nothing happens, so repeated calls do not show it
        // twice.
        if (mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    private void setCanceledOnTouchOutside(){
        if (mDialog != null ||mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            // Returning true marks every key event as handled, so Back never reaches the dialog's
            // cancel handling.
            mDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        }
    }

    public void disMiss(){
        // Only a visible dialog is dismissed; a call before show or a second call does nothing.
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
}
