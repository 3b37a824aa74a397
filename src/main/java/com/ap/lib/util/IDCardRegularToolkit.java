/*
 * Validates a Chinese resident ID number and returns an error message, or "" when it passes.
 * Checks run in a fixed order: length and character pattern, province prefix, birth date, and then
 * the weighted check digit for 18-digit numbers. The first failure decides the message. A 15-digit
 * number takes its six-digit birth date as 19yyMMdd and has no check digit.
 */
package com.ap.lib.util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Description : 居民身份证号码校验（15 位或 18 位：地区码、出生日期、18 位的校验码）
 */
public class IDCardRegularToolkit {

    /** 省级行政区代码 */
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91");
    /**
     * One weight for each of the first 17 digits in the check-digit sum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11; the character at that index is the expected last
     * character.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * @return 有效时返回 ""，否则返回错误信息
     */
    public static String validate(String idCard) {
        if (idCard == null || idCard.length() == 0) {
            return "身份证号码不能为空";
        }
        String birth;
        if (idCard.length() == 18) {
            if (!idCard.matches("^\\d{17}[\\dXx]$")) {
                return "身份证号码除最后一位外都应为数字，最后一位为数字或X";
            }
            // Characters 7 to 14 hold yyyyMMdd.
            birth = idCard.substring(6, 14);
        } else if (idCard.length() == 15) {
            if (!idCard.matches("^\\d{15}$")) {
                return "15位身份证号码应全为数字";
            }
            // Characters 7 to 12 hold yyMMdd, so 850312 becomes 19850312.
            birth = "19" + idCard.substring(6, 12);
        } else {
            return "身份证号码长度应为15位或18位";
        }
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (!isValidBirth(birth)) {
            return "身份证出生日期无效";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The pattern check above guarantees that each of these 17 characters is a digit,
                // so subtracting '0' gives its value.
                sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
            }
            // Uppercasing lets a lowercase x match the 'X' entry.
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
                return "身份证校验码错误";
            }
        }
        return "";
    }

    /**
     * yyyyMMdd：1900 年以后、不晚于今天的真实日期
     */
    private static boolean isValidBirth(String birth) {
        // birth always has 8 digits here, because the pattern checks ran first, so parseInt cannot
        // fail.
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        // Setting day 1 first makes getActualMaximum return that month's length, for example 29
        // for February 2000 and 28 for February 1900.
        date.set(year, month - 1, 1);
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        date.set(Calendar.DAY_OF_MONTH, day);
        // The date is at midnight, so every date up to and including today passes.
        return !date.after(Calendar.getInstance());
    }
}
