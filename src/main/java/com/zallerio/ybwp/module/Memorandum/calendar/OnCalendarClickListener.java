/*
 * Callback contract for a tapped calendar date and for a page change that reports the date now
 * shown.
 */
package com.zallerio.ybwp.module.Memorandum.calendar;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);
    //页面切换后
    void onPageChange(int year, int month, int day);
}
