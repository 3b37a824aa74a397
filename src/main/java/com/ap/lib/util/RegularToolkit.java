/*
 * Holds precompiled patterns for form input: two name checks that share one rule of 1 to 10
 * Chinese characters or Latin letters, and a digits-only check. Every method returns false for
 * null.
 */
package com.ap.lib.util;

import java.util.regex.Pattern;

/**
 * Description : 输入校验的正则
 */
public class RegularToolkit {

    /** 10 个以内的汉字或英文字母 */
    private static final Pattern CHN_ENG_NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z]{1,10}$");
    /**
     * Needs at least one digit, so "" fails.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    /**
     * 查找/对接人姓名：10 个以内的中英文
     */
    public static boolean isPotentSearchMatch(String str) {
        return str != null && CHN_ENG_NAME.matcher(str).matches();
    }

    /**
     * 客户姓名：10 个以内的中英文
     */
    public static boolean isPotentAddOrEditMatch(String str) {
        return str != null && CHN_ENG_NAME.matcher(str).matches();
    }

    /**
     * 是否全是数字
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }
}
