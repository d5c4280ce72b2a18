/*
 * Holds one page of car rows from a deserialized reply: total is the count reported for the whole
 * result and rows only the entries of this page, so rows.size() can be smaller than total. Row
 * fields are read-only except bankName and bankCode, which can be overwritten after parsing.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Paged list of cars (coach cars, school cars); the bank search answers in the same form.
 */
public class CarBean {

    /**
     * Left at 0 when the reply omits it, since an int field has no null.
     */
    private int total;
    /**
     * Null rather than empty when the reply has no rows key, so check it before iterating.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String carNumber;
        private String coachName;
        private String headimgurl;
        private String lastOnlineTime;
        private String onlineStatus;
        /**
         * Prices and their modes are all strings, so any arithmetic needs parsing first and must
         * handle null or non-numeric text.
         */
        private String km2Price;
        private String km2PriceMode;
        private String km3Price;
        private String km3PriceMode;
        private String deviceCode;
        private String bankName;
        private String bankCode;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getKm2Price() {
            return km2Price;
        }

        public String getKm2PriceMode() {
            return km2PriceMode;
        }

        public String getKm3Price() {
            return km3Price;
        }

        public String getKm3PriceMode() {
            return km3PriceMode;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
