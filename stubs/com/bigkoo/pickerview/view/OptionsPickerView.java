/* Stand-in for OptionsPickerView (com.bigkoo.pickerview, Android-PickerView 4.x): a bottom dialog with
 * one wheel of the given items; "确定" hands the chosen index to OnOptionsSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        wheel = wheel();
        if (items.isEmpty()) {
            wheel.setDisplayedValues(new String[]{""});
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
        } else {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(Math.max(0, Math.min(mOptions.option1, texts.length - 1)));
        }
        wheel.setWrapSelectorWheel(mOptions.cyclic);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null && !items.isEmpty()) {
            mOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
