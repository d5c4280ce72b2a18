/*
 * Holds a car number and four income figures as strings, so summing them needs parsing; with no
 * setters, its fields come only from deserialization, and Serializable lets it go in a Bundle.
 */
package com.zalnerio.studycar.home.bean;

import java.io.Serializable;

/**
 * Road-test device info and income; kept as JSON in AccountInfo.
 */
public class LkYBean implements Serializable {

    private String carNumber;
    private String todayIncome;
    private String totalIncome;
    private String dailyProfit;
    private String totalProfit;

    public String getCarNumber() {
        return carNumber;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getDailyProfit() {
        return dailyProfit;
    }

    public String getTotalProfit() {
        return totalProfit;
    }
}
