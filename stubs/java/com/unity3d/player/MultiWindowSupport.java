package com.unity3d.player;

import android.app.Activity;
import android.os.Build;

/**
 * Stand-in for Unity's MultiWindowSupport (part of a Unity export, not published).
 */
public class MultiWindowSupport {

    public static boolean isInMultiWindowMode(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    /** The real player keeps this for its own restart; nothing here reads it, so it is not kept. */
    public static void saveMultiWindowMode(Activity activity) {
    }
}
