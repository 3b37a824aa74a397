/*
 * Offers null-safe string tests: emptiness, and whole-string matches against precompiled patterns
 * for Chinese characters, Chinese or Latin letters, and non-negative decimals with at most two
 * fraction digits. Each matcher returns false for null.
 */
package com.ap.lib.util;

import java.util.regex.Pattern;

/**
 * Description : 字符串判断
 */
public class StringUtil {

    /**
     * The range U+4E00 to U+9FA5 is the basic CJK block; "" fails because + needs at least one
     * character.
     */
    private static final Pattern CHN = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern CHN_OR_ENG = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z]+$");
    /** 0 ~ 99.99，最多两位小数 */
    private static final Pattern TWO_AFTER = Pattern.compile("^(0|[1-9]\\d?)(\\.\\d{1,2})?$");
    /** 不限整数位数，最多两位小数 */
    private static final Pattern TWO_AFTER_EXTEND = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否全是汉字
     */
    public static boolean isCHN(String str) {
        return str != null && CHN.matcher(str).matches();
    }

    /**
     * 是否只含汉字和英文字母
     */
    public static boolean isCHNorENG(String str) {
        return str != null && CHN_OR_ENG.matcher(str).matches();
    }

    /**
     * 是否为小于 100 的非负数，小数点后最多两位（如 4.25）
     */
    public static boolean isTwoAfter(String str) {
        // "0.5" and "99.99" pass; "05", "100" and "1." fail, because there are no leading zeros,
        // at most two integer digits, and no bare point.
        return str != null && TWO_AFTER.matcher(str).matches();
    }

    /**
     * 是否为非负数，小数点后最多两位，整数部分不限（如 120.5）
     */
    public static boolean isTwoAfterExtend(String str) {
        // "120.5" passes; ".5", "007" and "1.234" fail.
        return str != null && TWO_AFTER_EXTEND.matcher(str).matches();
    }
}
