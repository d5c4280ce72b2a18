package com.luck.picture.lib.tools;

import android.content.Context;

/**
 * Stand-in for PictureSelector's ScreenUtils (library kept off the class path): the status bar height.
 */
public class ScreenUtils {

    /** Height of the status bar in px, from the system dimension; 0 when there is none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
