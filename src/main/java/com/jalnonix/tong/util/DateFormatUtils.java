package com.jalnonix.tong.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date strings of the date pickers: "yyyy-MM-dd HH:mm" or "yyyy-MM-dd".
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * Parses a date string into a timestamp. With isPrecise a date without a time is read as its
     * midnight; without it a time part is ignored. An unreadable string gives 0.
     */
    public static long str2Long(String dateStr, boolean isPrecise) {
        String pattern = isPrecise ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
        } catch (Throwable e) {
            return isPrecise ? str2Long(dateStr, false) : 0;
        }
    }
}
