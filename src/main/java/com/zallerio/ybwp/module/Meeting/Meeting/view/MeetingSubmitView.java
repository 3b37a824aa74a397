/*
 * Minimal card holding a single submit button that forwards taps to a MeetingSubmit callback set
 * through addMeetingSubmit. It has no data to load or validate.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

public class MeetingSubmitView extends BaseView {
    public MeetingSubmit mMeetingSubmit;
    public MeetingSubmitView(Context context) {
        super(context);
    }

    public MeetingSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingSubmitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_submit_layout;
    }

    /**
     * Only the submit id is handled, and with no callback set the tap does nothing.
     */
    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (mMeetingSubmit != null) {
                    mMeetingSubmit.submit();
                }
                break;
        }
    }

    public interface MeetingSubmit {
        void submit();
    }

    public void addMeetingSubmit(MeetingSubmit meetingSubmit) {
        this.mMeetingSubmit=meetingSubmit;
    }
}
