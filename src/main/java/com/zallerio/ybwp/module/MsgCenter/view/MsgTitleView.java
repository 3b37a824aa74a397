/*
 * Shows two message-count badges, left and right, inside the layout view_msg_title_layout. Callers
 * go through refreshData, which picks a badge by flag and passes the count string to setCount. The
 * string overload parses it and hands off to the int overload, which hides the badge for zero or
 * less and caps the visible text at 99.
 */
package com.zallerio.ybwp.module.MsgCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class MsgTitleView extends BaseView {
    public MsgTitleView(Context context) {
        super(context);
    }

    public MsgTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.tvCountLeft) TextView mCountLeft;

    @BindView(R.id.tvCountRight)  TextView mCountRight;

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_msg_title_layout;
    }

    /**
     * 刷新计数
     * @param flag  0为左侧计数 其他为右侧计数
     * @param count 消息数量
     */
    public void refreshData(int flag,String count){
        if(flag == 0){
            setCount(count,mCountLeft);
        }else{
            setCount(count,mCountRight);
        }
    }

    /**
     * An empty or unparsable string leaves the badge exactly as it was, neither hidden nor
     * updated. For example "" is skipped, and "abc" throws NumberFormatException, which is caught
     * and only logged.
     */
    public void setCount(String count, TextView tvCount) {
        if (!StringUtil.isEmpty(count)) {
            try {
                int c = Integer.parseInt(count);
                setCount(c, tvCount);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setCount(int count, TextView tvCount) {
        if (count <= 0) {
            UiUtils.setViewGone(tvCount);
        } else if (count > 99) {
            UiUtils.setViewVisible(tvCount);
            tvCount.setText("99");
        } else {
            UiUtils.setViewVisible(tvCount);
            tvCount.setText(count + "");
        }
    }

}
