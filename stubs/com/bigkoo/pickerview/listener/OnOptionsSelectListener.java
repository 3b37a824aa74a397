/* Stand-in for OnOptionsSelectListener (com.bigkoo.pickerview, Android-PickerView 4.x): receives the
 * index chosen in OptionsPickerView (only the first column is used here). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
