/*
 * Renders the header of a rank list: a unit label and, for some user role codes, a two-tab
 * switcher. initData picks the background, the tab labels and whether the tab bar shows from
 * UserHelper.userRoleType(). A tap on a tab is routed to onclick, which restyles the tabs through
 * setTabStyle and reports a role-dependent type string to the single OnTabListener. Register the
 * listener with addOnTabListener before the user can tap, or selections restyle the tabs silently.
 * refreshData only updates the unit text and can be called at any time.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class HeadRankView extends BaseView {

    @BindView(R.id.rank_layout)
    LinearLayout mRankLayout;
    @BindView(R.id.rank_unit)
    TextView mUnit;
    @BindView(R.id.tabLayout)
    RelativeLayout mTabLayout;
    @BindView(R.id.rank_tab0)
    TextView mTab0;
    @BindView(R.id.rank_tab1)
    TextView mTab1;
    @BindView(R.id.rank_tab0_div)
    TextView mTab0Div;
    @BindView(R.id.rank_tab1_div)
    TextView mTab1Div;

    /**
     * Single receiver of tab selections; while it is null, onclick still restyles the tabs but
     * reports nothing.
     */
    private OnTabListener mOnTabListener;

    public HeadRankView(Context context) {
        super(context);
    }

    public HeadRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Role "3" and roles "5"/"6" both get the tinted background and a visible tab bar, but
        // with different label pairs; every other role gets the plain background and a hidden tab
        // bar.
        if ("3".equals(UserHelper.userRoleType())) {
            mRankLayout.setBackgroundColor(Resource.color(getContext(), R.color.common_color_fffff6f6));
            mTabLayout.setVisibility(VISIBLE);
            setTabData(Resource.tip(getContext(), R.string.rank_select_city), Resource.tip(getContext(), R.string.rank_select_team));
        } else if ("5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())) {
            mRankLayout.setBackgroundColor(Resource.color(getContext(), R.color.common_color_fffff6f6));
            setTabData(Resource.tip(getContext(), R.string.rank_select_team), Resource.tip(getContext(), R.string.rank_select_personal));
            mTabLayout.setVisibility(VISIBLE);
        } else {
            mRankLayout.setBackgroundColor(Resource.color(getContext(), R.color.common_color_FFFFFF));
            mTabLayout.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_rank_layout;
    }

    @OnClick({R.id.rank_tab0, R.id.rank_tab1})
    public void onclick(View v) {
        // Fallback sent to the listener when the role matches none of the branches below.
        String type = Resource.tip(getContext(), R.string.tip_null);
        switch (v.getId()) {
            case R.id.rank_tab0: {
                // Example: with role "3", tapping the left tab sends rank_select_city_value; with
                // roles "5"/"6" it sends rank_select_team_value, matching the left labels that
                // initData set.
                if ("3".equals(UserHelper.userRoleType())) {
                    type = Resource.tip(getContext(), R.string.rank_select_city_value);
                } else if ("5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())) {
                    type = Resource.tip(getContext(), R.string.rank_select_team_value);
                }
                setTabStyle(true);
            }
            break;
            case R.id.rank_tab1: {
                if ("3".equals(UserHelper.userRoleType())) {//团队
                    type = Resource.tip(getContext(), R.string.rank_select_team_value);
                } else if ("5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())) {
                    // For roles "5"/"6" the right tab returns early, so there is no restyle and no
                    // listener call, and the left tab stays highlighted.
                    ToastUtils.showSingleToast(R.string.tip_building);
                    return;
                }
                setTabStyle(false);
            }
            break;
        }

        if (mOnTabListener != null) {
            mOnTabListener.onClick(type);
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    public void addOnTabListener(OnTabListener onTabListener) {
        this.mOnTabListener = onTabListener;
    }

    public void setTabData(String left, String right) {
        mTab0.setText(left);
        mTab1.setText(right);
    }

    /**
     * Exactly one tab is drawn in main_color with its divider visible; the other tab gets the
     * neutral color and its divider is hidden.
     */
    public void setTabStyle(boolean isChoice0) {
        if (isChoice0) {
            mTab0.setTextColor(Resource.color(getContext(), R.color.main_color));
            mTab1.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
            mTab0Div.setVisibility(VISIBLE);
            mTab1Div.setVisibility(GONE);
        } else {
            mTab0.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
            mTab1.setTextColor(Resource.color(getContext(), R.color.main_color));
            mTab0Div.setVisibility(GONE);
            mTab1Div.setVisibility(VISIBLE);
        }
    }

    public void refreshData(String unit) {
        // When StringUtil.isEmpty reports the unit empty, an empty string is shown, which clears
        // any earlier unit text.
        unit = StringUtil.isEmpty(unit) ? "" : unit;
        mUnit.setText(unit);
    }

    public interface OnTabListener {
        void onClick(String type);
    }

}
