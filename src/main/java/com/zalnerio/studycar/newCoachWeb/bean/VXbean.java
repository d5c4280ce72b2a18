package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * Answer of bindWx (callers read it as JSON text).
 */
public class VXbean {
    /** Kept for the JSON text the callers read (nickname, headimgurl of the WeChat account). */
    private String nickname;
    private String headimgurl;
}
