/*
 * Callbacks fired with a year, month and day, with one method for each of the three month cases
 * named.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.month;

public interface OnMonthClickListener {
    //向后滑动一月
    void onClickLastMonth(int year, int month, int day);
    //向前滑动一月
    void onClickNextMonth(int year, int month, int day);
    //点击用户具体号数
    void onClickThisMonth(int year,int month,int day);
}
