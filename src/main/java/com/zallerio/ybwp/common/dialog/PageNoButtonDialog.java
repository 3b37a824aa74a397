/*
 * Shows an informational dialog with a title, body text and a right-hand time label, but no
 * buttons, set up through chained setters that return the same instance. getInstance builds it
 * through create, which inflates the layout, finds the three text views and turns outside-tap
 * cancelling on by default. Without buttons, the dialog closes through an outside tap, Back, or a
 * call to dismiss. setOutsideOnClick(false) removes both the outside-tap and the Back route,
 * leaving dismiss as the only one.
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

public class PageNoButtonDialog {

    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContent;
    private TextView mRightTime;

    public static PageNoButtonDialog getInstance(Context context){
        PageNoButtonDialog dialog =new PageNoButtonDialog();
        return dialog.create(context);
    }

    private PageNoButtonDialog create(Context context){
        // The application context is kept for the instance, while the Dialog is built on the
        // caller's context, which supplies the window token the dialog needs.
        this.mContext = context.getApplicationContext();
        mDialog = new Dialog(context, R.style.PageDialogStyle);
        mDialog.setContentView(R.layout.view_dialog_no_button_layout);
        mTitle = mDialog.findViewById(R.id.tvTitle);
        mContent = mDialog.findViewById(R.id.tvContent);
        mRightTime = mDialog.findViewById(R.id.tvTime);
        UiUtils.resetDialogSize(mDialog);
        // This must run after mDialog is assigned, because setOutsideOnClick calls methods on it.
        setOutsideOnClick(true);
        return this;
    }

    /**
     * 标题
     * @param title
     * @return
     */
    public PageNoButtonDialog setTitleText(String title){
        // An empty title is hidden with GONE so that no blank header takes space.
        if (StringUtil.isNotEmpty(title)){
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }else {
            mTitle.setVisibility(View.GONE);
        }
        return  this;
    }

    /**
     * 标题颜色
     * @param color
     * @return
     */
    public PageNoButtonDialog setTitleTextColor(int color){
        mTitle.setTextColor(color);
        return  this;
    }

    /**
     * 设置标题字体大小
     * @param size
     * @return
     */
    public PageNoButtonDialog setTitleTextSize(float size){
        mTitle.setTextSize(size);
        return  this;
    }

    /**
     * 弹窗文字内容
     * @param content
     * @return
     */
    public PageNoButtonDialog setContentText(String content){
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
    public PageNoButtonDialog setContentTextColor(int color){
        mContent.setTextColor(color);
        return  this;
    }

    /**
     * 文字内容尺寸
     */
    public PageNoButtonDialog setContentTextSize(float size){
        mContent.setTextSize(size);
        return  this;
    }

    /**
     * 右边显示的时间
     * @param text
     * @return
     */
    public PageNoButtonDialog setRightText(String text){
        // An empty time string hides the label with GONE, so the right side keeps no empty slot.
        // For example, setRightText(null) or setRightText("") both hide it.
        if (StringUtil.isNotEmpty(text)){
            mRightTime.setText(text);
            mRightTime.setVisibility(View.VISIBLE);
        }else {
            mRightTime.setVisibility(View.GONE);
        }
        return  this;
    }
    /**
     * 点击空白处是否取消弹窗
     * @param clickable
     * @return
     */
    public  PageNoButtonDialog setOutsideOnClick(boolean clickable){
        // Passing false stops outside taps from cancelling and installs a listener that swallows
        // every key, including Back. Passing true only turns outside-tap cancelling back on.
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
            // Consuming every key means Back cannot cancel the dialog. Once this listener is
            // installed, a later setOutsideOnClick(true) leaves it in place.
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        }
    }

    private void disMiss(){
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public PageNoButtonDialog setGravityLeft(){
        // Only the body text is aligned to the left; the title and the time label keep the gravity
        // set in the layout.
        mContent.setGravity(Gravity.LEFT);

        return this;
    }
}
