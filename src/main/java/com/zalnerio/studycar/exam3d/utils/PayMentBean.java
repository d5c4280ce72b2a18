/*
 * Plain data holder for a learner's account and payment fields, read and written only through
 * matching getters and setters.
 */
package com.zalnerio.studycar.exam3d.utils;

public class PayMentBean {

    private String userId;
    private String name;
    private String phone;
    private String headImgUrl;
    /**
     * Unset int fields such as this one read as 0, so 0 cannot be told apart from "not provided".
     */
    private int km2RemainHours;
    private int km3RemainHours;
    /**
     * A boxed Double, so unlike the int fields it stays null until set, and getKm2UnderPayment can
     * return null.
     */
    private Double km2UnderPayment;
    private String km2Status;
    /**
     * Held as a String rather than a number like the km2 amount, so any arithmetic on it needs a
     * parse first.
     */
    private String km3UnderPayment;
    /**
     * Defaults to false when never set.
     */
    private boolean exist;
    private String accountType;
    /**
     * Also an int defaulting to 0, like the two remaining-hours fields.
     */
    private int baseRemainHours;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getKm2RemainHours() {
        return km2RemainHours;
    }

    public void setKm2RemainHours(int km2RemainHours) {
        this.km2RemainHours = km2RemainHours;
    }

    public int getKm3RemainHours() {
        return km3RemainHours;
    }

    public void setKm3RemainHours(int km3RemainHours) {
        this.km3RemainHours = km3RemainHours;
    }

    public Double getKm2UnderPayment() {
        return km2UnderPayment;
    }

    public void setKm2UnderPayment(Double km2UnderPayment) {
        this.km2UnderPayment = km2UnderPayment;
    }

    public String getKm3UnderPayment() {
        return km3UnderPayment;
    }

    public void setKm3UnderPayment(String km3UnderPayment) {
        this.km3UnderPayment = km3UnderPayment;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getBaseRemainHours() {
        return baseRemainHours;
    }

    public void setBaseRemainHours(int baseRemainHours) {
        this.baseRemainHours = baseRemainHours;
    }
}
