/*
 * Builds a one-button alert dialog with a title, body text and a single confirm button, set up
 * through chained setters that return the same instance. getInstance runs create, which inflates
 * the layout, finds the views and wires the button: a tap closes the dialog and then calls the
 * listener stored by setBtnListener, if there is one. Outside-tap cancelling stays as the dialog
 * style sets it until setOutsideOnClick is called. Every setter relies on create having already
 * found its view.
 */
package com.zallerio.ybwp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class PageSingleBtnDialog {

    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContent;
    private TextView mConfirmText;
    /**
     * Read at tap time, so setBtnListener can be called after create. If it is null, the button
     * only closes the dialog.
     */
    private View.OnClickListener mConfirmListener;
    public static PageSingleBtnDialog getInstance(Context context){
        PageSingleBtnDialog dialog =new PageSingleBtnDialog();
        return dialog.create(context);
    }

    private PageSingleBtnDialog create(Context context){
        // The application context is stored, while the Dialog is built on the caller's context,
        // because its window needs that context's window token.
        this.mContext = context.getApplicationContext();
        mDialog = new Dialog(context, R.style.PageDialogStyle);
        mDialog.setContentView(R.layout.view_dialog_one_button_layout);
        mTitle = mDialog.findViewById(R.id.tvTitle);
        mContent = mDialog.findViewById(R.id.tvContent);
        mConfirmText = mDialog.findViewById(R.id.tvConfirm);
        // The dialog is closed before the listener runs, so the callback sees it already
        // dismissed.
        mConfirmText.setOnClickListener(v -> {
            disMiss();
            if (mConfirmListener != null){
                mConfirmListener.onClick(v);
            }
        });
        UiUtils.resetDialogSize(mDialog);
        return this;
    }

    /**
     *  弹窗标题
     * @param title
     * @return
     */
    public PageSingleBtnDialog setTitleText(String title){
        // A title rejected by StringUtil.isNotEmpty hides the view with GONE, leaving only the
        // body and the button.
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
    public PageSingleBtnDialog setTitleTextColor(int color){
        mTitle.setTextColor(color);
        return  this;
    }

    /**
     *  弹窗标题尺寸
     * @param size
     * @return
     */
    public PageSingleBtnDialog setTitleTextSize(float size){
        mTitle.setTextSize(size);
        return  this;
    }

    /**
     * 弹窗文字内容
     * @param content
     * @return
     */
    public PageSingleBtnDialog setContentText(String content){
        // Empty content is hidden with GONE, so an alert with only a title shows no blank body.
        if (StringUtil.isNotEmpty(content)){
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }else {
            mContent.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     * 文字内容颜色
     * @param color
     * @return
     */
    public PageSingleBtnDialog setContentTextColor(int color){
        mContent.setTextColor(color);
        return  this;
    }

    /**
     * 文字内容尺寸
     */
    public PageSingleBtnDialog setContentTextSize(float size){
        mContent.setTextSize(size);
        return  this;
    }

    /**
     * 按钮文字
     * @param text
     * @return
     */
    public PageSingleBtnDialog setConfirmText(String text){
        // Empty text is ignored and the layout's default button label stays.
        if (StringUtil.isNotEmpty(text)){
            mConfirmText.setText(text);
        }
        return  this;
    }

    /**
     * 按钮文字颜色
     * @param color
     * @return
     */
    public PageSingleBtnDialog setConfirmTextColor(int color){
        mConfirmText.setTextColor(color);
        return  this;
    }

    /**
     * 按钮文字尺寸
     * @param size
     * @return
     */
    public PageSingleBtnDialog setConfirmTextSize(float size){
        mConfirmText.setTextSize(size);
        return  this;
    }

    /**
     * 确定按钮监听
     * @param listener
     * @return
     */
    public PageSingleBtnDialog setBtnListener(View.OnClickListener listener){
        mConfirmListener = listener;
        return  this;
    }

    /**
     * 点击空白处是否取消弹窗
     * @param clickable
     * @return
     */
    public  PageSingleBtnDialog setOutsideOnClick(boolean clickable){
        // Passing false makes the dialog modal: no cancelling on outside taps, and every key, Back
        // included, is consumed. Passing true turns outside-tap cancelling back on but keeps any
        // key listener installed earlier.
        if (!clickable){
            setCanceledOnTouchOutside();
        }else {
            mDialog.setCanceledOnTouchOutside(true);
        }
        return this;
    }

    public void show(){
        if (mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void dismiss(){
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    private void setCanceledOnTouchOutside(){
        if (mDialog != null ||mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            // Returning true for every key keeps Back from cancelling the dialog, so only the
            // button or dismiss() can close it.
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });

        }
    }

    /**
     * This private close is used by the button handler and acts the same as the public dismiss: it
     * does nothing unless the dialog is showing.
     */
    private void disMiss(){

        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public PageSingleBtnDialog setGravityLeft(){
        // Only the body text is aligned to the left; the title and the button keep the alignment
        // set in the layout.
        mContent.setGravity(Gravity.LEFT);

        return this;
    }
}
