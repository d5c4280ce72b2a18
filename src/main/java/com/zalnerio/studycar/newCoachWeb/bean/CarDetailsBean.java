/*
 * Read-only record of one car's number, device code, Android version, subject 2 and subject 3 exam
 * values, device resolution and memory, and update date, all as strings. No setter or constructor
 * sets the private fields, so every getter returns null unless the object is filled by reflection.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * Device and version details of a car.
 */
public class CarDetailsBean {

    private String carNumber;
    private String deviceCode;
    private String androidVersion;
    private String examSubject2;
    private String examSubject3;
    private String deviceResolution;
    private String deviceMemory;
    private String updateDate;

    public String getCarNumber() {
        return carNumber;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getExamSubject2() {
        return examSubject2;
    }

    public String getExamSubject3() {
        return examSubject3;
    }

    public String getDeviceResolution() {
        return deviceResolution;
    }

    public String getDeviceMemory() {
        return deviceMemory;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
