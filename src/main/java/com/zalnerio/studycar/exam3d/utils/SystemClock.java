package com.zalnerio.studycar.exam3d.utils;

/**
 * Millisecond clock for signal timestamps: time since boot, so it never jumps with the wall clock.
 */
public class SystemClock {

    public static long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
