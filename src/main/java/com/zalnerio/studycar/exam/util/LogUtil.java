/*
 * Thin wrappers over android.util.Log at debug, info and error levels; every call logs only while
 * the constant ISSHOWLOG is true, as it is set here.
 */
package com.zalnerio.studycar.exam.util;

import android.util.Log;

public class LogUtil {
    /**
     * 是否显示log信息 true为显示，false则不显示
     */
    private static final boolean ISSHOWLOG = true;

    public static void d(String TAG,String msg){
        if (ISSHOWLOG){
            Log.d(TAG,msg);
        }
    }
    public static void i(String TAG,String msg){
        if (ISSHOWLOG){
            Log.i(TAG,msg);
        }
    }
    public static void e(String TAG,String msg){
        if (ISSHOWLOG){
            Log.e(TAG,msg);
        }
    }
}
