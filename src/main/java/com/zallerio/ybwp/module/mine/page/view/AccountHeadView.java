/*
 * Renders an account summary header from a WeekCumulativeContentModel. It highlights one of three
 * reward tiers, sizes two progress bars by count and premium, and shows a prompt. refreshData maps
 * model strings to view state. setStyle colours a tier's label and background as selected or not.
 */
package com.zallerio.ybwp.module.mine.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.account.WeekCumulativeContentModel;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class AccountHeadView extends BaseView {
    @BindView(R.id.account_performance_ratio_low_text)
    TextView mLowText;

    @BindView(R.id.account_performance_ratio_low_bg)
    TextView mLowBg;

    @BindView(R.id.account_performance_ratio_middle_text)
    TextView mMiddleText;

    @BindView(R.id.account_performance_ratio_middle_bg)
    TextView mMiddleBg;

    @BindView(R.id.account_performance_ratio_high_text)
    TextView mHighText;

    @BindView(R.id.account_performance_ratio_high_bg)
    TextView mHighBg;

    @BindView(R.id.account_cumulative_num_progress)
    TextView mNumProgress;

    @BindView(R.id.account_cumulative_premium_progress)
    TextView mPremiumProgress;

    @BindView(R.id.account_cumulative_prompt)
    TextView mPrompt;


    public AccountHeadView(Context context) {
        super(context);
    }

    public AccountHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_account_head_layout;
    }

    public void refreshData(WeekCumulativeContentModel model){

        // rewardLevel "3" selects the low tier, "2" the middle and "1" the high tier. Any other
        // value, or an empty one, leaves the tier colours as they were.
        if(StringUtil.isNotEmpty(model.rewardLevel) && "3".equals(model.rewardLevel)){
            setStyle(mLowText,mLowBg,true);
            setStyle(mMiddleText,mMiddleBg,false);
            setStyle(mHighText,mHighBg,false);
        }else if(StringUtil.isNotEmpty(model.rewardLevel) && "2".equals(model.rewardLevel)){
            setStyle(mLowText,mLowBg,false);
            setStyle(mMiddleText,mMiddleBg,true);
            setStyle(mHighText,mHighBg,false);
        }else if(StringUtil.isNotEmpty(model.rewardLevel) && "1".equals(model.rewardLevel)){
            setStyle(mLowText,mLowBg,false);
            setStyle(mMiddleText,mMiddleBg,false);
            setStyle(mHighText,mHighBg,true);
        }

        // An empty count leaves the bar's text and width untouched.
        if(StringUtil.isNotEmpty(model.count)){
            mNumProgress.setText(model.count+"件");
            // Integer.parseInt throws NumberFormatException for a count that is not a plain
            // integer.
            int count = Integer.parseInt(model.count);
            // Four or more fills the full width.
            if(count >=4){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mNumProgress.setLayoutParams(params);
            }else if(count != 0){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        UiUtils.getScreenWidth(getContext())*count/4,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mNumProgress.setLayoutParams(params);
            }

        }
        // Integer.parseInt throws on a non-integer premium.
        if(StringUtil.isNotEmpty(model.prem)){
            mPremiumProgress.setText(model.prem+"元");
            int premium = Integer.parseInt(model.prem);
            // 60000 or more fills the full width.
            if(premium >=60000){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mPremiumProgress.setLayoutParams(params);
            }else if(premium<=15000){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mPremiumProgress.setLayoutParams(params);
            }else if(premium != 0){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        UiUtils.getScreenWidth(getContext())*premium/60000,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mPremiumProgress.setLayoutParams(params);
            }
        }

        // An empty text keeps the previous prompt.
        if(StringUtil.isNotEmpty(model.text)){
            mPrompt.setText(model.text);
        }
    }

    /**
     * Checked draws main_color text on a common_color_FFE2E2 background, and unchecked draws
     * common_color_999999 on base_content_div_bg.
     */
    private void setStyle(TextView text, TextView bg, boolean checked){
        text.setTextColor(checked? Resource.color(getContext(),R.color.main_color):
                Resource.color(getContext(),R.color.common_color_999999));
        bg.setBackgroundColor(checked? Resource.color(getContext(),R.color.common_color_FFE2E2):
                Resource.color(getContext(),R.color.base_content_div_bg));
    }
}
