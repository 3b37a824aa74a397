/*
 * Bottom tab bar that owns the Fragment container and switches Fragments by show and hide inside
 * one FragmentManager. setTabViewChild removes stale tagged Fragments, builds an icon-and-title
 * item per child and selects the default position; each click goes through select, which adds the
 * chosen Fragment on first use under a position tag and hides the rest. The three view lists and
 * tabViewChildren share indexes, so position i refers to the same child, item, icon and title in
 * each.
 */
package com.ap.lib.ui.widget.tabview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : 底部导航
 *
 *   上面是放 Fragment 的容器（id 为 android.R.id.tabcontent），下面一排 tab，每项是图标 + 标题的 LinearLayout。
 *   点击一项：可点击的位置（{@link #setCanClickPos(Integer[])}，未设置时全部可点）切换到它的 Fragment 并隐藏其他的，
 *   然后回调 {@link OnTabChildClickListener}（不可点击的位置也回调）。
 */
public class TabView extends LinearLayout {

    /**
     * Tags are this prefix plus the position, which lets setTabViewChild find Fragments restored
     * under the same positions.
     */
    private static final String TAG_PREFIX = "tab_view_child_";
    private static final int COLOR_SELECTED = Color.parseColor("#2F7CF6");
    private static final int COLOR_NORMAL = Color.parseColor("#8A8A8A");

    private final LinearLayout tabBar;
    private final List<LinearLayout> childViews = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private List<TabViewChild> tabViewChildren = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Read only inside setTabViewChild, so it must be set before that call; a value outside the
     * list selects nothing.
     */
    private int defaultPosition = 0;
    /**
     * null means every position may switch Fragments.
     */
    private List<Integer> canClickPos;
    private OnTabChildClickListener onTabChildClickListener;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 makes the container take all the height left above the 54 dp bar.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(54)));
    }

    /**
     * 默认选中的位置，在 {@link #setTabViewChild(List, FragmentManager)} 时生效
     */
    public void setTabViewDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setTabViewChild(List<TabViewChild> children, FragmentManager fm) {
        tabViewChildren = children;
        fragmentManager = fm;
        // 页面重建时 FragmentManager 恢复出的旧 Fragment 先移除，由新的替代
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            Fragment old = fm.findFragmentByTag(TAG_PREFIX + i);
            if (old != null) {
                ft.remove(old);
            }
        }
        // Committed immediately, before any select, so a restored Fragment is gone before a new
        // one is added under the same tag.
        ft.commitNowAllowingStateLoss();

        tabBar.removeAllViews();
        childViews.clear();
        iconViews.clear();
        titleViews.clear();
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(children.get(i).getTitle());
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Positions outside canClickPos still reach the listener, but the shown Fragment does
            // not change.
            item.setOnClickListener(v -> {
                if (canClickPos == null || canClickPos.contains(position)) {
                    select(position);
                }
                if (onTabChildClickListener != null) {
                    // The listener receives the icon and title looked up by position in the shared
                    // lists.
                    onTabChildClickListener.onTabChildClick(position, iconViews.get(position), titleViews.get(position));
                }
            });
            tabBar.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            childViews.add(item);
            iconViews.add(icon);
            titleViews.add(title);
        }
        if (defaultPosition >= 0 && defaultPosition < children.size()) {
            select(defaultPosition);
        }
    }

    /**
     * 显示 position 的 Fragment，隐藏其他的，并刷新各项的选中状态
     */
    private void select(int position) {
        // For each position the selected Fragment is shown, or added to the container with its tag
        // if not yet added; other added Fragments are hidden and never-selected ones stay unadded.
        // Icons and title colors are updated in the same pass.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < tabViewChildren.size(); i++) {
            TabViewChild child = tabViewChildren.get(i);
            Fragment fragment = child.getFragment();
            boolean selected = i == position;
            if (selected) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(android.R.id.tabcontent, fragment, TAG_PREFIX + i);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
            iconViews.get(i).setImageResource(selected ? child.getSelectedIcon() : child.getNormalIcon());
            titleViews.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Synchronous so isAdded is accurate at the next select; allowing state loss avoids an
        // exception when this runs after state was saved.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * 可以切换 Fragment 的位置
     */
    public void setCanClickPos(Integer[] positions) {
        // contains works with the boxed position passed by the click handler.
        canClickPos = positions == null ? null : Arrays.asList(positions);
    }

    public void setOnTabChildClickListener(OnTabChildClickListener listener) {
        onTabChildClickListener = listener;
    }

    /**
     * 各项 tab 的 View，顺序同 setTabViewChild 的列表
     */
    public List<LinearLayout> getChildViews() {
        // Returns the live list, so the items can be styled after setTabViewChild.
        return childViews;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, 54 dp gives 148.5 + 0.5 = 149 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabChildClickListener {
        void onTabChildClick(int position, ImageView currentImageIcon, TextView currentTextView);
    }
}
