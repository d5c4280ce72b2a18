package com.jalnonix.tong.util;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * True for a string with at least one character.
     */
    public static boolean stringNotNull(String str) {
        return str != null && str.length() > 0;
    }
}
