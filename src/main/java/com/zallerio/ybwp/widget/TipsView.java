/*
 * A badge view that pairs an image with a count label. It is laid out from customer_tips_layout
 * through BaseView, and setCount shows, caps or hides the label according to the value.
 */
package com.zallerio.ybwp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class TipsView extends BaseView {

    @BindView(R.id.ivImage)
    ImageView mIvImage;
    @BindView(R.id.tvCount)
    TextView mTvCount;

    public TipsView(Context context) {
        super(context);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No injection or data setup is needed; the view changes only through setCount.
     */
    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_tips_layout;
    }

    /**
     * Zero or a negative count hides the label, and counts above 99 are capped: 150 shows "99",
     * while 42 shows "42".
     */
    public void setCount(int count){
        if(count <= 0){
            UiUtils.setViewGone(mTvCount);
        }else if(count > 99){
            UiUtils.setViewVisible(mTvCount);
            mTvCount.setText("99");
        }else {
            UiUtils.setViewVisible(mTvCount);
            mTvCount.setText(count + "");
        }
    }

    /**
     * Empty text is ignored, and text that cannot be parsed, such as "x", is caught and logged, so
     * the label stays as it was.
     */
    public void setCount(String count) {
        if (!StringUtil.isEmpty(count)) {
            try {
                int c = Integer.parseInt(count);
                setCount(c);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
