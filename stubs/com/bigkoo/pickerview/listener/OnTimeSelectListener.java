/* Stand-in for OnTimeSelectListener (com.bigkoo.pickerview, Android-PickerView 4.x): receives the
 * date chosen in TimePickerView. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
