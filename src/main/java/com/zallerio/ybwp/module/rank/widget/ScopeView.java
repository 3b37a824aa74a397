/*
 * Tab bar of two or three scope choices for the ranking header. initData takes the role-dependent
 * list from RankHelper.getScopeTypeList and labels the tabs from it. The third tab is shown only
 * when the list has three entries. A click restyles the tabs, stores the position in mSelectIndex
 * and reports the matching RankSelectType and position to the listener. Tab positions line up with
 * list positions, which lets RankListHeadView convert indexes back through RankHelper.
 */
package com.zallerio.ybwp.module.rank.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankHelper.RankSelectType;
import com.zallerio.ybwp.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScopeView extends BaseView {

    @BindView(R.id.tab1)
    TextView mTab1;
    @BindView(R.id.tab2)
    TextView mTab2;
    @BindView(R.id.tab3)
    TextView mTab3;
    @BindView(R.id.tab3Layout)
    LinearLayout mTab3Layout;

    @BindColor(R.color.main_color)
    int selectColor;

    @BindColor(R.color.common_color_333333)
    int colorBlack;

    @BindDrawable(R.drawable.xml_bg_red_bottom_indicator)
    Drawable selectIndicator;

    /**
     * Scope entries in tab order. Entry n labels tab n+1 and is what a click on that tab reports.
     */
    private List<RankSelectType> mList;

    /**
     * Set only by setSelectStyle and read by the click handler to pick the list entry.
     */
    private int mSelectIndex;

    private ScopeClickListener mListener;

    public ScopeView(Context context) {
        super(context);
    }

    public ScopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        mList.addAll(RankHelper.getScopeTypeList());
        setText();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_scope_layout;
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void onClick(View view) {
        // Each branch restyles first, so mSelectIndex already holds the clicked position when the
        // list is read. Tab 3 is hidden unless the list has three entries, so index 2 is only
        // reached with such a list.
        switch (view.getId()) {
            case R.id.tab1:
                setSelectStyle(0);
                if (mListener != null) {
                    mListener.scopeClick(mList.get(mSelectIndex), mSelectIndex);
                }
                break;
            case R.id.tab2:
                setSelectStyle(1);
                if (mListener != null) {
                    mListener.scopeClick(mList.get(mSelectIndex), mSelectIndex);
                }
                break;
            case R.id.tab3:
                setSelectStyle(2);
                if (mListener != null) {
                    mListener.scopeClick(mList.get(mSelectIndex), mSelectIndex);
                }
                break;
        }
    }

    /**
     * Values other than 0, 1 or 2 are stored but leave every tab's style unchanged.
     */
    private void setSelectStyle(int select) {
        mSelectIndex = select;
        if (select == 0) {
            setTextSelectStyle(mTab1, true);
            setTextSelectStyle(mTab2, false);
            setTextSelectStyle(mTab3, false);
        } else if (1 == select) {
            setTextSelectStyle(mTab1, false);
            setTextSelectStyle(mTab2, true);
            setTextSelectStyle(mTab3, false);
        } else if (2 == select) {
            setTextSelectStyle(mTab1, false);
            setTextSelectStyle(mTab2, false);
            setTextSelectStyle(mTab3, true);
        }
    }

    /**
     * A selected tab gets selectColor and the indicator drawable. An unselected one gets
     * colorBlack and null in place of the drawable.
     */
    private void setTextSelectStyle(TextView tv, boolean isSelect) {
        tv.setSelected(isSelect);
        tv.setTextColor(isSelect ? selectColor : colorBlack);
        UiUtils.addDrawableBottom(getContext(), tv, isSelect ? selectIndicator : null);
    }

    private void setText() {
        // With fewer than two entries, such as the empty list for an unrecognised role, the tabs
        // keep their layout text and the third tab's visibility is left as it was.
        if (mList == null || mList.size() < 2) {
            return;
        }
        mTab1.setText(mList.get(0).getShowString());
        mTab2.setText(mList.get(1).getShowString());
        if (mList.size() == 3) {
            mTab3.setText(mList.get(2).getShowString());
            mTab3Layout.setVisibility(VISIBLE);
        } else {
            mTab3Layout.setVisibility(GONE);
        }
    }

    /**
     * Moves the highlight to the first tab without calling the listener. RankListHeadView uses
     * this to reject a scope choice.
     */
    public void setTab2EnabledFalse() {
        setSelectStyle(0);
    }


    public void setScopeListener(ScopeClickListener listener) {
        mListener = listener;
    }

    /**
     * Needs initData to have created mList first. The tabs are relabelled, but mSelectIndex and
     * the tab styles are kept.
     */
    public void setTitleText(List<RankSelectType> list) {
        mList.clear();
        mList.addAll(list);
        setText();
    }

    public void setSelectIndex(int selectIndex) {
        setSelectStyle(selectIndex);
    }

    interface ScopeClickListener {
        void scopeClick(RankSelectType type, int position);
    }
}
