/*
 * Header view holding one TextView for a received time. It inflates view_received_head_layout and
 * fills the text once in initData.
 */
package com.zallerio.ybwp.module.mine.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

public class TimeHeadView extends BaseView {

    @BindView(R.id.received_time)
    TextView mReceivedTime;

    public TimeHeadView(Context context) {
        super(context);
    }

    public TimeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Fills the text during initialisation, so the header is not blank before refreshData is
        // called again.
        refreshData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_received_head_layout;
    }

    /**
     * Ignores any data and writes the same literal string on every call.
     */
    public void refreshData(){
        // 固定的占位时间
        mReceivedTime.setText("2019年2月31日  15:33:22");
    }
}
