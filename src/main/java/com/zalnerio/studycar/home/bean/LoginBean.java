/*
 * Read-only token set; expireTime is a string whose unit and format are not fixed here, so whoever
 * reads it must parse it.
 */
package com.zalnerio.studycar.home.bean;

/**
 * Tokens a login or refresh answers with.
 */
public class LoginBean {

    private String accessToken;
    private String refreshToken;
    private String expireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
