/*
 * Shows which outlet a potential customer belongs to: a bank icon, the outlet title and a
 * selection hint, and it opens an outlet picker on tap. Either setData overload fills the title,
 * icon and stored outlet id from a model. getDot, getDotId and getCheckResult then read that state
 * back for validation and submission. setIsManager and the isComeFromDot flag must be set before
 * the user taps, since the click handler reads them to pick the director branch page, the outlet
 * list or no action.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchDotPage;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class DotBelongsView extends LinearLayout{

    private TextView tvItemName;
    private TextView tv_selelcted;
    private RelativeLayout rl_dot;
    private LinearLayout ll_edit;

    AvatarImageView mBankIcon;
    TextView mBankTitle;

    private boolean mIsManager;
    private boolean mIsComeFromDot;//网点主页 入口
    /**
     * Starts empty and is overwritten only by a non-empty id, so a model without an id keeps the
     * previously stored one.
     */
    private String mDotId = "";

    public DotBelongsView(Context context) {
        super(context);
        // No attributes are read; all content comes from the setters.
        init(context);
    }

    public DotBelongsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotBelongsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_potential_dot_belongs,this);
        tvItemName = findViewById(R.id.tv_dot_item_name);
        tv_selelcted = findViewById(R.id.tv_selelcted);

        mBankIcon = findViewById(R.id.bank_icon);
        mBankTitle = findViewById(R.id.bank_title);
        ll_edit = findViewById(R.id.ll_edit);
        rl_dot = findViewById(R.id.rl_dot);

        setListener();
    }

    private void setListener() {
        rl_dot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when isComeFromDot was passed as true, so the shown outlet
                // cannot be changed from here.
                if (!mIsComeFromDot) {
                    if (mIsManager) {
                        // Managers open DirectorBranchDotPage without a request code or extras,
                        // launched from the activity BaseApp reports as current.
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(DirectorBranchDotPage.class)
                                .launch(false);
                    } else {
                        // Non-managers pick from BankOutletsPage under REQUEST_CODE_POTENTIAL_DOT with
                        // come_from_potential set, so the result handler must use the same code.
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(BankOutletsPage.class)
                                .requestCode(Constant.REQUEST_CODE_POTENTIAL_DOT)
                                .putBoolean("come_from_potential", true)
                                .launch(false);
                    }
                }
            }
        });
    }

    public void setItemTitle(String itemTitle) {
        if (StringUtil.isNotEmpty(itemTitle)) {
            tvItemName.setText(itemTitle);
        }
    }

    public void setIsManager(boolean isManager){
        this.mIsManager = isManager;
    }

    public void setData(boolean isEdit, boolean isComeFromDot, PotListItemModel model) {
        this.mIsComeFromDot = isComeFromDot;
        // The selection hint shows only in edit mode when not entered from an outlet page; e.g.
        // isEdit=true with isComeFromDot=false shows it, and every other combination hides it.
        if (isEdit) {
            if (mIsComeFromDot) {
                tv_selelcted.setVisibility(GONE);
            }else {
                tv_selelcted.setVisibility(VISIBLE);
            }
        } else {
            tv_selelcted.setVisibility(GONE);
        }
        if (model != null) {
            ll_edit.setVisibility(VISIBLE);
            if (StringUtil.isNotEmpty(model.networkId)) {
                mDotId = model.networkId;
            }
            if (StringUtil.isNotEmpty(model.bankLogo)) {
                // Default icon colour when the model gives none; a model colour must be a string
                // Color.parseColor accepts, such as #RRGGBB, or it throws.
                String color = "#B8C4F2";
                if (StringUtil.isNotEmpty(model.bankLogoColor)) {
                    color = model.bankLogoColor;
                }
                mBankIcon.setTextAndColor(model.bankLogo, Color.parseColor(color));
            }

            if (StringUtil.isNotEmpty(model.networkName)) {
                // An empty name leaves the previous title in place, and getCheckResult validates
                // that shown title.
                mBankTitle.setText(model.networkName);
            }
        } else {
            // Without a model the outlet block is hidden, but mDotId and the title text keep
            // whatever was set before.
            ll_edit.setVisibility(GONE);
        }
    }

    public void setData(DotHomeNetInfoModel model) {
        // This overload always shows the selection hint and leaves mIsComeFromDot unchanged.
        tv_selelcted.setVisibility(VISIBLE);
        if (model != null) {
            ll_edit.setVisibility(VISIBLE);

            if (StringUtil.isNotEmpty(model.id)) {
                mDotId = model.id;
            }
            if (StringUtil.isNotEmpty(model.logo)) {
                String color = "#B8C4F2";
                if (StringUtil.isNotEmpty(model.color)) {
                    color = model.color;
                }
                mBankIcon.setTextAndColor(model.logo, Color.parseColor(color));
            }

            // The title falls back from alias to short name to full name; the first non-empty one
            // wins, and if all are empty the old title stays.
            if (StringUtil.isNotEmpty(model.aliasName)) {
                mBankTitle.setText(model.aliasName);
            } else if (StringUtil.isNotEmpty(model.shortName)) {
                mBankTitle.setText(model.shortName);
            } else if (StringUtil.isNotEmpty(model.name)) {
                mBankTitle.setText(model.name);
            }
        } else {
            ll_edit.setVisibility(GONE);
        }
    }

    public String getDot() {
        // The outlet name is read back from the title view, trimmed.
        return mBankTitle.getText().toString().trim();
    }

    public String getDotId() {
        return mDotId;
    }

    public CheckResult getCheckResult() {
        // Only the shown title is checked, not mDotId, so a title without a stored id still
        // passes.
        if (StringUtil.isEmpty(getDot())){
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.select_belong_dot_tip));
        } else {
            return CheckResult.createPass();
        }
    }

}
