/* Stand-in for TimePickerView (com.bigkoo.pickerview, Android-PickerView 4.x): a bottom dialog with
 * wheels for the shown fields of year/month/day/hour/minute/second, kept within the range date;
 * "确定" hands the chosen Date to OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[6];
    /** year, month (1-12), day, hour, minute, second */
    private final int[] value = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        fields(date, value);
        if (options.startDate != null) {
            start = fields(options.startDate, new int[6]);
        } else {
            start = new int[]{1900, 1, 1, 0, 0, 0};
        }
        if (options.endDate != null) {
            end = fields(options.endDate, new int[6]);
        } else {
            end = new int[]{2100, 12, 31, 23, 59, 59};
        }
    }

    private static int[] fields(Calendar c, int[] out) {
        out[0] = c.get(Calendar.YEAR);
        out[1] = c.get(Calendar.MONTH) + 1;
        out[2] = c.get(Calendar.DAY_OF_MONTH);
        out[3] = c.get(Calendar.HOUR_OF_DAY);
        out[4] = c.get(Calendar.MINUTE);
        out[5] = c.get(Calendar.SECOND);
        return out;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheel();
            wheels[i] = wheel;
            boolean shown = mOptions.type != null && i < mOptions.type.length && mOptions.type[i];
            if (!shown) continue;
            final int field = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                value[field] = newVal;
                update();
            });
            row.addView(wheel);
            String text = mOptions.labels != null && i < mOptions.labels.length ? mOptions.labels[i] : null;
            if (text != null && text.length() > 0) row.addView(label(text));
        }
        update();
        for (NumberPicker wheel : wheels) wheel.setWrapSelectorWheel(mOptions.cyclic);
    }

    /** Clamps the value into the range and gives every wheel the bounds that the fields before it allow. */
    private void update() {
        value[2] = Math.min(value[2], daysIn(value[0], value[1]));
        if (compare(value, start) < 0) System.arraycopy(start, 0, value, 0, 6);
        if (compare(value, end) > 0) System.arraycopy(end, 0, value, 0, 6);
        boolean onStart = true;
        boolean onEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = onStart ? start[i] : naturalMin(i);
            int max = onEnd ? end[i] : naturalMax(i);
            setBounds(wheels[i], min, max);
            wheels[i].setValue(value[i]);
            onStart = onStart && value[i] == start[i];
            onEnd = onEnd && value[i] == end[i];
        }
    }

    private int naturalMin(int field) {
        return field == 1 || field == 2 ? 1 : 0;
    }

    private int naturalMax(int field) {
        switch (field) {
            case 1: return 12;
            case 2: return daysIn(value[0], value[1]);
            case 3: return 23;
            default: return 59;
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }

    private static void setBounds(NumberPicker wheel, int min, int max) {
        if (max < wheel.getMinValue()) {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        } else {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        mOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
