/*
 * Carries the fields an app payment request is built from; each is set one by one before use, and
 * app_id and app_secret can be written but not read back through this class.
 */
package com.zalnerio.studycar.home.bean;

/**
 * The order a WeChat app payment is started with (WXpayUtils.Pay).
 */
public class BasePayOrderInfo {

    private String app_id;
    private String app_secret;
    private String partnerid;
    private String prepay_id;
    private String nonce_str;
    /**
     * Held as text rather than a number, so no formatting or conversion happens in this class.
     */
    private String timeStamp;
    /**
     * Read back exactly as set; this class neither computes nor checks it.
     */
    private String sign;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
