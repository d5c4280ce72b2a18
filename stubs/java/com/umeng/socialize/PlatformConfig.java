package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig (library not served here): keeps the WeChat app id and secret.
 */
public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinSecret;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }
}
