/*
 * Shows short or long Android toasts from either a string resource id or literal text; each method
 * returns without showing anything when the context is null.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 * 
 */
public class ToastUtil {

    public static void showToast(final Context ct, final int strID) {
        if (ct == null) {
            return;
        }
        // The id is resolved through the context's resources, so it must name an existing string
        // resource.
        Toast.makeText(ct, ct.getString(strID), Toast.LENGTH_SHORT).show();

    }

    public static void showToast(final Context ct, final String strInfo) {
        if (ct == null) {
            return;
        }
        Toast.makeText(ct, strInfo, Toast.LENGTH_SHORT).show();

    }

    public static void showLongToast(final Context ct, final String strInfo) {
        if (ct == null) {
            return;
        }
        Toast.makeText(ct, strInfo, Toast.LENGTH_LONG).show();

    }

    public static void showLongToast(final Context ct, final int strID) {
        if (ct == null) {
            return;
        }
        Toast.makeText(ct, ct.getString(strID), Toast.LENGTH_LONG).show();

    }
}
