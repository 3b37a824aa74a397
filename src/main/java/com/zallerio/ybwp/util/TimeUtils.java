package com.zallerio.ybwp.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换。Parsing returns null for empty or unparsable text, formatting returns "" for a
 * null date.
 */
public class TimeUtils {

    /** 会议时间的显示格式，也是 meetingTime 的格式 */
    private static final String MEETING_SHOW = "yyyy-MM-dd HH:mm";
    /** 会议开始时间在请求和返回里的格式 */
    private static final String MEETING_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 今天，yyyy-MM-dd */
    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    /** 毫秒时间按给定格式输出（本地时区） */
    public static String formatUTC(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** yyyy-MM-dd */
    public static String getYearMonthDayStr(Date date) {
        return format(date, DAY);
    }

    /** HH:mm */
    public static String getHourMinStr(Date date) {
        return format(date, "HH:mm");
    }

    /** 解析 yyyy-MM-dd */
    public static Date getProductDate(String text) {
        return parse(text, DAY);
    }

    /** 会议时间显示：yyyy-MM-dd HH:mm */
    public static String getMettingTime(Date date) {
        return format(date, MEETING_SHOW);
    }

    /** 解析显示的会议时间 yyyy-MM-dd HH:mm */
    public static Date getMettingDate(String text) {
        return parse(text, MEETING_SHOW);
    }

    /** 提交的会议开始时间：yyyy-MM-dd HH:mm:ss */
    public static String getMettingTime_(Date date) {
        return format(date, MEETING_FULL);
    }

    /** 解析返回的开始时间、服务器时间 yyyy-MM-dd HH:mm:ss */
    public static Date getMettingDate_(String text) {
        return parse(text, MEETING_FULL);
    }

    /** 解析 meetingTime：yyyy-MM-dd HH:mm，也接受带秒的形式 */
    public static Date getMettingDate__(String text) {
        Date date = parse(text, MEETING_FULL);
        return date != null ? date : parse(text, MEETING_SHOW);
    }

    /**
     * 创建时间显示为 yyyy-MM-dd：a millisecond count is formatted, other text keeps its part before
     * the first blank ("2019-03-05 10:00:00" gives "2019-03-05"); empty gives "".
     */
    public static String getTimeStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String text = time.trim();
        if (text.matches("\\d{10,}")) {
            return format(new Date(Long.parseLong(text)), DAY);
        }
        return text.split("\\s+")[0];
    }
}
