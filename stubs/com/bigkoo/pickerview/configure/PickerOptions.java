/* Stand-in for PickerOptions (com.bigkoo.pickerview, Android-PickerView 4.x): the settings the
 * builders collect for the picker dialogs. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int textColorCenter = 0xFF2A2A2A;
    public int subCalSize = 17;
    public int contentTextSize = 18;
    public boolean cyclic = false;

    public int option1;

    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
}
