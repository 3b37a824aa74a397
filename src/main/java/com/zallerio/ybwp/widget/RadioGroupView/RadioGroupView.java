/*
 * Builds one radio button per item of a list of IItemShowInfo entries and reads back the checked
 * item's display text or value. setData replaces the list, empties the group and rebuilds the
 * buttons in list order. Because of this, child index i of the group stands for item i of
 * mBaseResource, and getSelectValue depends on that. setValue can instead show a fixed text in
 * place of the group.
 */
package com.zallerio.ybwp.widget.RadioGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

import java.util.List;

public class RadioGroupView<T extends IItemShowInfo> extends BaseView {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.tvValue)
    TextView mValue;
    /**
     * Items behind the buttons, replaced by setData. A null or empty list leaves the group with no
     * buttons.
     */
    List<T> mBaseResource;

    public RadioGroupView(Context context) {
        super(context);
    }

    public RadioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
    }

    @Override
    public void initData() {
        addRadioButton();
    }

    /**
     * 添加radio
     */
    private void addRadioButton() {
        if (mBaseResource == null||mBaseResource.size()==0) {
            return;
        }
        for (T t : mBaseResource) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(R.drawable.view_radio_selector);
            radioButton.setText(t.getShowString());
            // -2 is WRAP_CONTENT for both width and height.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(-2, -2);
            lp.setMarginStart(UiUtils.Dp2Px(getContext(), 15));
            radioButton.setPadding(UiUtils.dip2px(getContext(), 5), 0, 0, 0);
            radioButton.setTextSize(UiUtils.sp2px(getContext(), 6));
            radioButton.setLayoutParams(lp);
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_radio_group_layout;
    }

    public void setData(List<T> list){
        this.mBaseResource = list;
        // Old buttons are removed before rebuilding; otherwise the new ones would be appended
        // after them and the indexes would no longer match the list.
        mRadioGroup.removeAllViews();
        initData();
    }

    /**
     * 获取选中的RadioButton的值
     * @param valueType 获取编码的内容还是对应的值
     * @return 选中的值
     */
    public String getSelectValue(int valueType){
        int radioCount = mRadioGroup.getChildCount();
        for (int index = 0; index < radioCount; index++) {
            RadioButton childView = (RadioButton) mRadioGroup.getChildAt(index);
            if(childView.isChecked()){
                // ValueType.name (1) returns the display text and ValueType.value (0) returns the
                // value. Any other number, or no checked button, falls through to the empty
                // string.
                if(ValueType.name == valueType){
                    return mBaseResource.get(index).getShowString();
                }else if(ValueType.value == valueType){
                    return mBaseResource.get(index).getShowValue();
                }
            }
        }
        return "";
    }

    /**
     * 直接设置值不参与设置
     * @param value 值
     */
    public void setValue(String value) {
        // A non-empty value shows the text and hides the group. A null or empty value clears the
        // text and shows the group again.
        mValue.setText(StringUtil.isEmpty(value)?"":value);
        UiUtils.setViewGone(StringUtil.isEmpty(value)? mValue:mRadioGroup);
        UiUtils.setViewVisible(StringUtil.isEmpty(value)?mRadioGroup: mValue);
    }

    /**
     * 对外部提供一个监听
     * @param listener 监听
     */
    public void setRadioGroupSelectListener(RadioGroup.OnCheckedChangeListener listener){
        mRadioGroup.setOnCheckedChangeListener(listener);
    }

    public interface ValueType { int name = 1 , value = 0; }

}
