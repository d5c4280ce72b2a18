package com.zalnerio.studycar.exam3d.utils;

import java.lang.reflect.Method;

/**
 * Reads system properties through the hidden android.os.SystemProperties class.
 */
public class SystemPropertiesHelper {

    /**
     * Returns the value of key, or "" when it is unset or cannot be read.
     */
    public static String get(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device serial number from the properties that carry it, or "".
     */
    public static String getDeviceSn() {
        String sn = get("ro.serialno");
        if (sn == null || sn.isEmpty()) {
            sn = get("ro.boot.serialno");
        }
        return sn;
    }
}
