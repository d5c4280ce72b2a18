package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for Umeng share's UMShareAPI (library not served here): the app-wide share object; it only
 * holds the application context, the sharing itself goes through the WeChat SDK.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext());
        }
        return instance;
    }
}
