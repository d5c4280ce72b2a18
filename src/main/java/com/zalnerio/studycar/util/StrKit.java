package com.zalnerio.studycar.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public class StrKit {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Splits on any of the given characters and keeps empty fields, so field positions stay
     * fixed: split("A#1::2", '#', ':') gives ["A", "1", "", "2"].
     */
    public static String[] split(String str, char... separators) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            for (char separator : separators) {
                if (c == separator) {
                    parts.add(str.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(str.substring(start));
        return parts.toArray(new String[0]);
    }
}
