/*
 * Shows one network dot's name, alias, parent network and start date, and lets the user set an
 * alias. The host calls setDotInfo with the model, which fills the labels. It then styles the
 * alias label according to whether an alias exists, whether this is the detail page, and the
 * user's role type. onEdit swaps the read-only alias label for an EditText, and getEditNickName
 * and getBankName read back trimmed text. Taps on the alias label and on the details link go to
 * the OnclickNickListener set through setLinstener.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class DotInfoView extends BaseView{
    @BindView(R.id.tv_go_details)
    TextView mGoDetails;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_nick_name)
    TextView mNickName;
    @BindView(R.id.tv_belongs)
    TextView mBelongs;
    @BindView(R.id.tv_start_date)
    TextView mStartDate;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.ll_nick_name)
    LinearLayout mLLnickName;

    /**
     * Set by setDotInfo; when true, tapping the alias label never opens the alias dialog, and an
     * empty alias is shown in grey instead of in the main color.
     */
    private boolean isDetailPage;
    /**
     * Kept from the last setDotInfo call so onClick can prefill the alias dialog; it may be null.
     */
    DotHomeNetInfoModel mDotHomeNetInfoModel;
    /**
     * onGoDetailClick skips the call when this is null, but the dialog callback in onClick calls
     * it directly, so the host sets it before the alias label can be tapped.
     */
    private OnclickNickListener linstener;

    public DotInfoView(Context context) {
        super(context);
    }

    public DotInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    /**
     * onclick receives the text submitted in the alias dialog; onclickGoDetails fires when the
     * details link is tapped.
     */
    public interface OnclickNickListener{
        void onclick(String name);
        void onclickGoDetails();
    }

    public DotInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_dot_info;
    }

    @Override
    public void initData() {
        // Gives the alias label its not-set look before any model arrives: the placeholder "未设置"
        // in the main color, with the paint flags replaced by 8.
        mNickName.setText("未设置");
        mNickName.setTextColor(getResources().getColor(R.color.main_color));
        mNickName.getPaint().setAntiAlias(true);
        mNickName.getPaint().setFlags(8);
    }

    /**
     * Each label is written only when its field is non-empty, so a later call with fewer fields
     * leaves the older text in place. Detail-page mode hides the details link and its divider, and
     * a later call with false does not show them again.
     */
    public void setDotInfo(boolean isDetailPage,DotHomeNetInfoModel model){
        this.isDetailPage = isDetailPage;
        mDotHomeNetInfoModel = model;
        if (isDetailPage){
            viewLine.setVisibility(GONE);
            mGoDetails.setVisibility(GONE);
        }
        // With no model, only the paint flags are reset; texts and colors stay as initData or the
        // previous call left them.
        if (model == null){
            mNickName.getPaint().setFlags(8);
        }else {
            if (StringUtil.isNotEmpty(model.name)) {
                mTitle.setText(model.name);
            }
            // When an alias exists it is shown in grey with the paint flags cleared, and the
            // editor is prefilled with the cursor at the end; for example, alias "abc" puts the
            // selection at 3.
            if (StringUtil.isNotEmpty(model.aliasName)) {
                mNickName.setText(model.aliasName);
                mNickName.setTextColor(getResources().getColor(R.color.common_color_999999));
                mNickName.getPaint().setFlags(0);
                mEtNickName.setText(model.aliasName);
                mEtNickName.setSelection(model.aliasName.length());
            } else {
                mNickName.setText("未设置");
                if (!isDetailPage) {
                    mNickName.setTextColor(getResources().getColor(R.color.main_color));
                    mNickName.getPaint().setAntiAlias(true);
                    mNickName.getPaint().setFlags(8);
                }else {
                    mNickName.setTextColor(getResources().getColor(R.color.common_color_999999));
                    mNickName.getPaint().setFlags(0);
                }
            }

            if (StringUtil.isNotEmpty(model.parentNetworkName)) {
                mBelongs.setText(model.parentNetworkName);
            }
            if (StringUtil.isNotEmpty(model.startTime)) {
                // Keeps only the text before the first space; for example, "day time" shows "day".
                // A value with no space is shown whole, and a value starting with a space leaves
                // the label unchanged because its first piece is empty.
                String[] startStr = model.startTime.split(" ");
                if (startStr != null && startStr.length > 0 && StringUtil.isNotEmpty(startStr[0]))
                    mStartDate.setText(startStr[0]);
            }
            // Runs last, so it overrides the alias styling above: for any role type other than
            // "1", the alias label ends up grey with no paint flags.
            if (!"1".equals(UserHelper.userRoleType())){
                mNickName.setTextColor(getResources().getColor(R.color.common_color_999999));
                mNickName.getPaint().setFlags(0);
            }
        }

    }

    /**
     * Shows exactly one of the editor and the read-only label; text typed in the editor is not
     * copied back to the label.
     */
    public void onEdit(boolean isOnEdit){
        if (isOnEdit){
            mEtNickName.setVisibility(VISIBLE);
            mNickName.setVisibility(GONE);
        }else {
            mEtNickName.setVisibility(GONE);
            mNickName.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the trimmed editor text, or "" when nothing is left after trimming.
     */
    public String getEditNickName(){
        return StringUtil.isNotEmpty(mEtNickName.getText().toString().trim())?mEtNickName.getText().toString().trim():"";
    }

    /**
     * Reads the title label rather than the model, so it returns whatever setDotInfo last wrote
     * there, or the layout's own text, trimmed.
     */
    public String getBankName(){
        return StringUtil.isNotEmpty(mTitle.getText().toString().trim())?mTitle.getText().toString().trim():"";
    }

    /**
     * Manager mode hides the alias row, the details link and the divider; passing false restores
     * none of them.
     */
    public void setFromManager(boolean isfromManager){
        if (isfromManager){
            mLLnickName.setVisibility(GONE);
            mGoDetails.setVisibility(GONE);
            viewLine.setVisibility(GONE);
        }
    }

    @OnClick({R.id.tv_nick_name})
    public void onClick(View view) {
        // The alias dialog opens only outside the detail page, for role types other than "2", and
        // only while the label still shows the placeholder, so tapping an existing alias does
        // nothing.
        if (!isDetailPage&&!"2".equals(UserHelper.userRoleType())){
            if ("未设置".equals(mNickName.getText().toString())){
                // The prefill prefers the model's shortName, then its aliasName, and otherwise
                // stays empty.
                String name = "";
                if (mDotHomeNetInfoModel != null && StringUtil.isNotEmpty(mDotHomeNetInfoModel.shortName))
                    name = mDotHomeNetInfoModel.shortName;
                else if (mDotHomeNetInfoModel != null && StringUtil.isNotEmpty(mDotHomeNetInfoModel.aliasName))
                    name = mDotHomeNetInfoModel.aliasName;
                // The submitted text goes straight to the listener and this view does not relabel
                // itself, so the host calls setDotInfo again to show the new alias.
                PageDialogUtils.showSubmitDialog(getContext(), Resource.tip(getContext(), R.string.alias_name_title_tip),name, (text) -> {
                    linstener.onclick(text);
                });
            }
        }
    }

    @OnClick({R.id.tv_go_details})
    public void onGoDetailClick(View view){
        if (linstener!=null){
            linstener.onclickGoDetails();
        }
    }

    public void setLinstener(OnclickNickListener nickListener){
        linstener = nickListener;
    }
}
