/*
 * Shows the submit bar of the meeting detail screen and turns a tap on its submit button into a
 * call on one registered listener. The binding class attaches the click, onClick checks the id,
 * and the listener set through addOnSubmitListener does the submit work, so taps before a listener
 * is set do nothing.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

/**
 * desc  : 提交view
 */

public class MeetingDetailFooterView extends BaseView {
    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_detail_footer_layout;
    }

    public MeetingDetailFooterView(Context context) {
        super(context);
    }

    public MeetingDetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingDetailFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only tvSubmit is wired, so the switch has a single case, and the null check keeps taps
     * harmless until a listener is registered.
     */
    @OnClick(R.id.tvSubmit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                //提交
                if (mListener != null)
                    mListener.submitListener();
                break;
        }
    }

    private onSubmitListener mListener;

    /**
     * Holds one listener, so a later call replaces the earlier one and passing null turns submit
     * taps off.
     */
    public void addOnSubmitListener(onSubmitListener listener) {
        mListener = listener;
    }

    public interface onSubmitListener {
        void submitListener();
    }
}
