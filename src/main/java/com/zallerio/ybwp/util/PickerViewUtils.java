/*
 * Opens pickers from the bigkoo pickerview library: a one-column option list and several date or
 * time pickers. Each method builds the picker with shared styling (text size 18, the main_color
 * resource for submit and centre text, common_color_333333 for cancel), sets its initial value and
 * any range, and shows it at once. The chosen value reaches the caller only through the listener
 * passed in; nothing is returned.
 */
package com.zallerio.ybwp.util;

import android.content.Context;

import com.zallerio.ybwp.R;
import com.ap.lib.ui.resource.Resource;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerViewUtils {

    public static void showSelectPicker(Context context, List<String> data, OnOptionsSelectListener
            listener){
      // Passes "" as the default, so unless the list holds an empty string the first option is
      // preselected.
      showSelectPicker(context,data,"",listener);

    }
    public static void showSelectPicker(Context context, List<String> data, String defaultOption, OnOptionsSelectListener
            listener){
        // Preselects the first occurrence of defaultOption, else index 0: for data ["A","B","C"]
        // and default "B", indexOf gives 1. A null list keeps 0.
        int defaultOptionSelect = 0;
        if(data!=null && data.contains(defaultOption)){
            defaultOptionSelect = data.indexOf(defaultOption);
        }
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, listener)
                .setSubCalSize(18)
                .setSubmitColor(Resource.color(context, R.color.main_color))
                .setCancelColor(Resource.color(context, R.color.common_color_333333))
                .setContentTextSize(18)
                .setSelectOptions(defaultOptionSelect)
                .setTextColorCenter(Resource.color(context, R.color.main_color))
                .build();
        // Options are attached to the built view rather than the builder, before show().
        mOptionsPickerView.setPicker(data);
        mOptionsPickerView.show();
    }

    public static void showDateSelectPicker(int startYear, int nowYear, Context context, boolean[] type,String title, OnTimeSelectListener listener){
        // selectedDate is left at the current moment, so the picker opens on now.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 make the range run from January 1 of
        // startYear to December 31 of nowYear; the current time of day stays in both bounds
        // because set(y, m, d) leaves the other fields alone.
        startDate.set(startYear, 0, 1);
        endDate.set(nowYear, 11, 31);
        // type chooses which of the six columns (year, month, day, hour, minute, second) appear,
        // in the order of the labels below.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(type)
                .setTitleText(title)
                .setContentTextSize(18)
                .isCyclic(false)
                .setTitleColor(Resource.color(context, R.color.main_color))
                .setSubmitColor(Resource.color(context, R.color.main_color))
                .setCancelColor(Resource.color(context, R.color.common_color_333333))
                .setTextColorCenter(Resource.color(context, R.color.main_color))//设置选中文本的颜色值
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * Year to minute, with no seconds column and no range; starts at selectDate, or at now when it
     * is null.
     */
    public static void showMettingTime(Context context,Date selectDate,OnTimeSelectListener listener){
        Calendar cal = Calendar.getInstance();
        if (selectDate != null) {
            cal.setTime(selectDate);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setContentTextSize(18)
                .isCyclic(false)
                .setTitleColor(Resource.color(context, R.color.main_color))
                .setSubmitColor(Resource.color(context, R.color.main_color))
                .setCancelColor(Resource.color(context, R.color.common_color_333333))
                .setTextColorCenter(Resource.color(context, R.color.main_color))//设置选中文本的颜色值
                .setDate(cal)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    public static void showMettingTimeExd(Context context,Date selectDate,OnTimeSelectListener listener){
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable time is two hours from now; a lenient Calendar rolls an hour past 23
        // into the next day, so 23:10 becomes 01:10 the next day. Seconds are left as they were.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), startDate.get(Calendar.HOUR_OF_DAY)+2, startDate.get(Calendar.MINUTE));
        Calendar endDate = Calendar.getInstance();
        // Month 1 is February, so the upper bound is February 1, 2100 at the current time of day.
        endDate.set(2100, 1, 1);


        Calendar cal = Calendar.getInstance();
        if (selectDate != null) {
            cal.setTime(selectDate);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setContentTextSize(18)
                .isCyclic(false)
                .setTitleColor(Resource.color(context, R.color.main_color))
                .setSubmitColor(Resource.color(context, R.color.main_color))
                .setCancelColor(Resource.color(context, R.color.common_color_333333))
                .setTextColorCenter(Resource.color(context, R.color.main_color))//设置选中文本的颜色值
                .setRangDate(startDate, endDate)
                .setDate(cal)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * Date only: year, month and day columns, starting at selectDate or now, with no range.
     */
    public static void showProductTime(Context context,Date selectDate,OnTimeSelectListener listener){
        Calendar cal = Calendar.getInstance();
        if (selectDate != null) {
            cal.setTime(selectDate);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false,false, false})
                .setContentTextSize(18)
                .isCyclic(false)
                .setTitleColor(Resource.color(context, R.color.main_color))
                .setSubmitColor(Resource.color(context, R.color.main_color))
                .setCancelColor(Resource.color(context, R.color.common_color_333333))
                .setTextColorCenter(Resource.color(context, R.color.main_color))//设置选中文本的颜色值
                .setDate(cal)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

}
