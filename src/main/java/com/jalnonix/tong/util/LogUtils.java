package com.jalnonix.tong.util;

import android.util.Log;

/**
 * Logging of the app.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
