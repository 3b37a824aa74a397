/*
 * The two states, OPEN and CLOSE, of the schedule layout.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.schedule;

public enum ScheduleState {
    OPEN, CLOSE
}
