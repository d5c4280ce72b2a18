package com.jalnonix.tong.util;

import android.content.Context;

/**
 * Unit conversion for sizes given in code.
 */
public class DisplayUtil {

    /**
     * dp to pixels of this screen, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
