/*
 * Two switches, current achievements and past achievements. A tap only tells the listener its
 * type, 1 or 0. The highlight changes only when the owner calls refreshData with the chosen type.
 * The view is visible only when the user's role type is "2".
 */
package com.zallerio.ybwp.module.achieve.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.helper.UserHelper;

/**
 * 成就列表切换：当前成就（type 1）/ 往期成就（type 0）。只有角色 "2" 显示。
 */
public class AchieveHeadView extends BaseView {

    TextView mCurrent;
    TextView mOld;

    private OnManagerListener mListener;

    public AchieveHeadView(Context context) {
        super(context);
    }

    public AchieveHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AchieveHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_achieve_head_layout;
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // The role is checked once, when the view initialises. It is not re-checked if the role
        // changes later.
        setVisibility("2".equals(UserHelper.userRoleType()) ? VISIBLE : GONE);
        mCurrent = findViewById(R.id.achieve_head_current);
        mOld = findViewById(R.id.achieve_head_old);
        // The lambdas go through select, so a tap with no listener set does nothing.
        mCurrent.setOnClickListener(v -> select(1));
        mOld.setOnClickListener(v -> select(0));
    }

    /**
     * Reports the tapped type without changing the colours. refreshData must follow to move the
     * highlight.
     */
    private void select(int type) {
        if (mListener != null) {
            mListener.onManager(type);
        }
    }

    /**
     * 选中 type 对应的一项：1 当前成就，0 往期成就
     */
    public void refreshData(int type) {
        int selectColor = ContextCompat.getColor(getContext(), R.color.main_color);
        int unSelectColor = ContextCompat.getColor(getContext(), R.color.common_color_999999);
        // Any type other than 0 or 1 greys out both labels.
        mCurrent.setTextColor(type == 1 ? selectColor : unSelectColor);
        mOld.setTextColor(type == 0 ? selectColor : unSelectColor);
    }

    public void setOnManagerListener(OnManagerListener listener) {
        mListener = listener;
    }

    public interface OnManagerListener {
        void onManager(int type);
    }
}
