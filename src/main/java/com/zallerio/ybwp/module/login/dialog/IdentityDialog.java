/*
 * Builds a dimmed dialog with one radio button per identity model and reports the chosen one
 * through a callback. getInstance creates the dialog, dims what is behind it, lets a touch outside
 * cancel it, and fills the RadioGroup. Callers then chain addAction and show. Picking a button
 * dismisses the dialog and hands the button id to Action.onSubmit as a string. That id is the
 * model's role parsed as an integer.
 */
package com.zallerio.ybwp.module.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.login.LoginDataIdentityModel;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.List;

/**
 * Describe:选择身份的dialog
 */
public class IdentityDialog {

    private Context                  mContext;
    private Dialog                   mDialog;
    private RadioGroup               mContent;
    private List<LoginDataIdentityModel> mList;

    private Action mAction;

    /**
     * Each call builds a new instance and a new Dialog, so nothing is shared between dialogs.
     */
    public static IdentityDialog getInstance(Context context, List<LoginDataIdentityModel> list) {
        return new IdentityDialog().create(context, list);
    }

    private IdentityDialog create(Context context, List<LoginDataIdentityModel> list) {
        mContext = context;
        mList = list;

        mDialog = new Dialog(context, R.style.PageDialogStyle);
        mDialog.setContentView(R.layout.view_dialog_identity_layout);
        // llContent must be a RadioGroup in the layout, because findViewById's result is assigned
        // to a RadioGroup field.
        mContent = mDialog.findViewById(R.id.llContent);

        // getWindow can return null, so the dim of 0.8 and the dim flag are only applied when a
        // window exists.
        if (mDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.dimAmount = 0.8f;
            mDialog.getWindow().setAttributes(lp);
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setOutsideOnClick(true);
        initContent();
        return this;
    }

    /**
     * Spacer rows are scaled to 40 and buttons to 45 through UiUtils.getIntForScalY, both at full
     * width.
     */
    private void initContent() {
        mContent.removeAllViews();
        LinearLayout.LayoutParams paramsDiv = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.getIntForScalY(mContext, 40));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.getIntForScalY(mContext, 45));
        params.gravity = Gravity.CENTER;

        int size = mList.size();
        for (int i = 0; i < size; i++) {
            LoginDataIdentityModel model = mList.get(i);

            RadioButton rButton = new RadioButton(mContext);
            // An empty role is replaced with "1" in the model itself, so the caller's list is
            // changed. parseInt below throws NumberFormatException for a non-numeric role.
            if (StringUtil.isEmpty(model.role)) {
                model.role = "1";
            }
            rButton.setId(Integer.parseInt(model.role));
            rButton.setText(model.desc);
            rButton.setLayoutParams(params);
            rButton.setTextColor(Resource.color(mContext, R.color.common_color_FFFFFF));
            rButton.setBackgroundResource(R.drawable.btn_write_red_selector);
            // Removing the radio circle leaves the background selector as the only sign of
            // selection.
            rButton.setButtonDrawable(null);
            rButton.setTextSize(15);
            rButton.setGravity(Gravity.CENTER);

            // A spacer goes before every button except the first, so three models give button,
            // spacer, button, spacer, button.
            if (i != 0) {
                TextView div = new TextView(mContext);
                div.setLayoutParams(paramsDiv);
                div.setGravity(Gravity.CENTER);
                mContent.addView(div);
            }
            mContent.addView(rButton);
        }
        // mAction is read when a button is checked, not here, so addAction may be called after
        // getInstance. A model with role "2" delivers "2".
        mContent.setOnCheckedChangeListener((group, checkedId) -> {
            disMiss();
            if (mAction != null) {
                mAction.onSubmit(checkedId + "");
            }
        });
    }

    private IdentityDialog setOutsideOnClick(boolean clickable) {
        if (!clickable) {
            setCanceledOnTouchOutside();
        } else {
            mDialog.setCanceledOnTouchOutside(true);
        }
        return this;
    }

    /**
     * Calling show again while the dialog is already visible does nothing.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void setCanceledOnTouchOutside() {
        if (mDialog != null || mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener((dialog, keyCode, event) -> {
                return true;
            });
        }
    }

    private void disMiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Replaces any earlier callback and returns this for chaining.
     */
    public IdentityDialog addAction(Action action) {
        mAction = action;
        return this;
    }

    public interface Action {
        /**
         * id is the decimal string of the checked button id, which equals the model's role.
         */
        void onSubmit(String id);
    }
}
