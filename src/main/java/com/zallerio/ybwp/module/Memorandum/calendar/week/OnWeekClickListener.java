package com.zallerio.ybwp.module.Memorandum.calendar.week;

/**
 * Receives the date tapped in the week view.
 */
public interface OnWeekClickListener {
    /**
     * 点击日期Listener
     * @param year 年份
     * @param month 月份
     * @param day 天数
     */
    void onClickDate(int year, int month, int day);
}
