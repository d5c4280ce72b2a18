/*
 * Holds one page of profit-share rows; each row ties a car, coach, student and school to one
 * payment with its subject, pay type, share status, revenue and duration. All row fields are
 * strings with getters only, so values arrive as the reply sent them and need parsing for sums or
 * dates.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Paged profit-share records.
 */
public class ShouyiBean {

    /**
     * Reported size of the whole result; 0 when omitted, and it may exceed rows.size() on a single
     * page.
     */
    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String id;
        private String carNumber;
        private String coachName;
        private String studentName;
        private String schoolName;
        private String subject;
        private String payType;
        private String divideStatus;
        private String revenue;
        private String costDuration;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSubject() {
            return subject;
        }

        public String getPayType() {
            return payType;
        }

        public String getDivideStatus() {
            return divideStatus;
        }

        public String getRevenue() {
            return revenue;
        }

        public String getCostDuration() {
            return costDuration;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
