/*
 * Header with two sort tabs, premium and target rate. Each click sets the sort field, flips that
 * tab's own direction, updates the arrow icons and reports (direction, field) to TabOnClick. The
 * two tabs keep separate directions, so switching tabs resumes where the other tab left off.
 */
package com.zallerio.ybwp.module.team.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

public class TeamHeadView extends BaseView {


    @BindView(R.id.team_tab_premium_img)
    TextView mPremium;

    @BindView(R.id.team_tab_rate_img)
    TextView mRate;

    /**
     * Holds "prem" or "targetRate", the field name sent to the callback.
     */
    String mSortBy = "prem";
    /**
     * Direction for the premium tab before its next click, starting at "desc".
     */
    String mSortPremType = "desc";//保费正序倒序
    String mSortTargetRateType = "desc";
    /**
     * Null until the first click, and then the direction of the tab clicked last.
     */
    String mSortType;

    private TabOnClick mTabOnClick;


    public TeamHeadView(Context context) {
        super(context);
    }

    public TeamHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

        // At start the premium arrow shows descending and the rate arrow shows neutral, matching
        // the "desc" and "prem" defaults.
        setCompoundDrawable(mPremium, R.drawable.ic_descending);
        setCompoundDrawable(mRate, R.drawable.ic_un_asc_desc);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_team_head_layout;
    }

    @OnClick({R.id.team_tab_premium_btn, R.id.team_tab_rate_btn})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.team_tab_premium_btn:
                mSortBy = "prem";
                setCompoundDrawable(mRate, R.drawable.ic_un_asc_desc);
                // The icon shows the new direction. From "desc" the first premium click shows
                // ascending and reports ("asc", "prem"), and the next click reports ("desc",
                // "prem").
                setCompoundDrawable(mPremium, (mSortPremType.equals("desc") ? R.drawable.ic_ascending : R.drawable.ic_descending));
                mSortPremType = mSortPremType.equals("desc") ? "asc" : "desc";
                mSortType = mSortPremType;
                break;

            case R.id.team_tab_rate_btn:
                mSortBy = "targetRate";
                setCompoundDrawable(mPremium, R.drawable.ic_un_asc_desc);
                setCompoundDrawable(mRate, (mSortTargetRateType.equals("desc") ? R.drawable.ic_ascending : R.drawable.ic_descending));
                mSortTargetRateType = mSortTargetRateType.equals("desc") ? "asc" : "desc";
                mSortType = mSortTargetRateType;
                break;

        }
        // Called after the state update, so the callback gets the direction just chosen.
        if (mTabOnClick != null) {
            mTabOnClick.callback(mSortType, mSortBy);
        }
    }

    private void setCompoundDrawable(TextView textDrawable, int resId) {
        Drawable drawableRight = getResources().getDrawable(resId);
        textDrawable.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        // setCompoundDrawablePadding takes pixels, so this gap is 5 pixels at any screen density.
        textDrawable.setCompoundDrawablePadding(5);
    }

    public void setTabOnClick(TabOnClick tabOnClick) {
        mTabOnClick = tabOnClick;
    }

    public interface TabOnClick {
        public void callback(String sortType, String sortBy);
    }

}
