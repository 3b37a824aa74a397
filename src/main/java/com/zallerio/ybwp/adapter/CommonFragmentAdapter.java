package com.zallerio.ybwp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 Fragment 页面适配器: page i is fragments[i] under the tab title titles[i] (no titles when
 * the list is null). With keepPages, pages that leave the pager keep their views, so their lists
 * and scroll positions stay; otherwise they are detached as usual and rebuild their views.
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;
    private final boolean mKeepPages;

    public CommonFragmentAdapter(Context context, FragmentManager fm, List<String> titles,
                                 List<Fragment> fragments, boolean keepPages) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
        mKeepPages = keepPages;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!mKeepPages) {
            super.destroyItem(container, position, object);
        }
    }
}
