/*
 * Fragment with no data handling: it injects itself through the fragment component, leaves
 * initData empty and only supplies fragment_meeting_accompany_layout as its layout.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import android.os.Bundle;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseFragment;

public class MeetingAccompanyFragment extends BaseFragment {
    /**
     * Creates the fragment without arguments.
     */
    public static MeetingAccompanyFragment newInstance() {
        return new MeetingAccompanyFragment();
    }
    @Override
    protected void injectorComponent() {getFragmentComponent().inject(this);;}
    @Override
    public void initData(Bundle savedInstanceState) {}
    @Override
    public int getLayoutId() { return R.layout.fragment_meeting_accompany_layout; }
}
