package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * Answer of bindWx (callers read it as JSON text: nickname, headimgurl).
 */
public class VXbean {

    private String nickname;
    private String headimgurl;
}
