/*
 * Holds one bottom-tab entry as a fixed value: two icon ints for the selected and normal states, a
 * title, and the Fragment the tab shows, all set once in the constructor and only read back
 * through getters.
 */
package com.ap.lib.ui.widget.tabview;

import android.support.v4.app.Fragment;

/**
 * Description : 底部 tab 的一项：选中/未选中图标、标题和对应的 Fragment
 */
public class TabViewChild {

    /**
     * The icon values are stored as given; nothing here checks them.
     */
    private final int selectedIcon;
    private final int normalIcon;
    private final String title;
    private final Fragment fragment;

    public TabViewChild(int selectedIcon, int normalIcon, String title, Fragment fragment) {
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.title = title;
        this.fragment = fragment;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
