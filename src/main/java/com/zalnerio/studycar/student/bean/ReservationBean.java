/*
 * One page of the user's bookings: total counts them and rows holds this page. Each Serializable
 * RowsDTO gives a booking id, car number, date, start and end time, coach name and phone, and ride
 * status, all as strings. The outer class is not Serializable, so only single rows can be passed
 * as extras.
 */
package com.zalnerio.studycar.student.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of my bookings.
 */
public class ReservationBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO implements Serializable {

        private String id;
        private String carNumber;
        private String date;
        private String startTime;
        private String endTime;
        private String coachName;
        private String coachPhone;
        /**
         * A string, so status checks compare text, and it is null when absent.
         */
        private String rideStatus;

        public String getId() {
            return id;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getDate() {
            return date;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getCoachPhone() {
            return coachPhone;
        }

        public String getRideStatus() {
            return rideStatus;
        }
    }
}
