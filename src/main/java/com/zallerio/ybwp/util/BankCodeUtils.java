/*
 * Maps a two-character code string to a fixed int value from a static table filled once at class
 * load, returning one fallback value for any code not in the table.
 */
package com.zallerio.ybwp.util;

import java.util.HashMap;

public class BankCodeUtils {
    /**
     * Keyed by the exact code text, so "4" and "04" are different keys; filled only by the static
     * block below.
     */
    static HashMap< String, Integer > taskMap = new HashMap<>();
     static {
         taskMap.put("04",0xff00764c);
         taskMap.put("05",0xff00917a);
         taskMap.put("31",0xffb1120d);
         taskMap.put("01",0xffd81920);
         taskMap.put("02",0xff0066b3);
         taskMap.put("12",0xff003975);
         taskMap.put("08",0xffa71e32);
         taskMap.put("07",0xff00448d);
         taskMap.put("48",0xff004a99);
         taskMap.put("09",0xffd70010);
         taskMap.put("06",0xff00a65d);
         taskMap.put("38",0xffe0a300);
         taskMap.put("62",0xff12489e);
         taskMap.put("64",0xff629131);
         taskMap.put("15",0xff006c41);
         taskMap.put("46",0xffe50020);
         taskMap.put("47",0xffee1d23);
         taskMap.put("71",0xff0095d9);
         taskMap.put("73",0xff1b2e92);
         taskMap.put("34",0xffe64729);
         taskMap.put("36",0xffd80c18);
     }

     public static  int bankColor(  String code ){

         if (taskMap != null && taskMap.containsKey( code )) {
             return taskMap.get(code);
         }
         // Reached for null, unknown or differently formatted codes, since no null key is ever
         // stored in the table.
         return 0xffb8c4f2;
     }
}
