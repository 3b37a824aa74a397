/*
 * Wraps a Dialog that slides a caller-supplied view up from the bottom of the screen at a width of
 * UiUtils.SCREEN_WIDTH. Both constructors lead into init, which builds the window once; show,
 * dismiss and isShowing then act on that one dialog. A listener registered through
 * addClickListener is told after the dialog closes.
 */
package com.zallerio.ybwp.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.UiUtils;

public class PageBottomDialog {


    private Dialog mDialog;

    private Context mContext;

    /**
     * Set by addClickListener and read when the dialog closes; while it is null, closings are not
     * reported.
     */
    private PageBottomDialog.OnDismissListener mDismissListener;

    public PageBottomDialog(Activity context, View view) {
        this.mContext = context;
        init(view,false);
    }

    public PageBottomDialog(Activity context, View view, boolean transparentBg) {
        this.mContext = context;
        init(view,transparentBg);
    }

    private void init(View view,boolean transparent) {
        mDialog = new Dialog(mContext, R.style.PageDialogStyle);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A dimAmount of 0 leaves the screen behind the dialog undimmed. When transparent is
        // false, the dim set by the dialog style is kept.
        if (transparent){
            lp.dimAmount = 0.0f;
        }
        lp.width = UiUtils.SCREEN_WIDTH;
        dialogWindow.setAttributes(lp);

        // This runs for every way the dialog closes: dismiss(), a tap outside, or Back. With no
        // listener registered it does nothing. With one registered, it calls dismiss() on the
        // closing dialog and then notifies the listener.
        mDialog.setOnDismissListener(dialogInterface -> {
            if (mDismissListener != null){
                dismiss();
                mDismissListener.dismiss();
            }
        });
    }

    public Dialog getDialog(){
        return mDialog;
    }

    public void show(){
        if (mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void setCancelOutside(boolean cancel){
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void dismiss(){
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    public boolean isShowing(){
        return mDialog == null ? false : mDialog.isShowing();
    }

    public void addClickListener(OnDismissListener listener){

        this.mDismissListener = listener;
    }


    public interface OnDismissListener {

        void dismiss();
    }
}
