package com.zalnerio.studycar.home.bean;

/**
 * The slider check a verifyCode call answers with.
 */
public class StrBean {

    private String randomX;
    private String randomY;
    private String uuid;

    public String getRandomX() {
        return randomX;
    }

    public String getRandomY() {
        return randomY;
    }

    public String getUuid() {
        return uuid;
    }
}
