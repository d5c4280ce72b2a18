/*
 * Holds either the fields of a WeChat app payment order or a transfer described by businessType
 * and query. Only businessType and query have setters, so a caller can build a transfer object
 * itself. The payment fields stay null unless the object is filled by reflection. All values are
 * strings, including timestamp.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * A payment order (WeChat pay fields) or a transfer (businessType, query).
 */
public class PaymentBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String payInfo;
    private String businessType;
    private String query;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
