/*
 * Booking rules as three strings: daysInAdvance, peopleNum and weekendAdvance. These are the
 * fields CourseBean's CourseLevelVoDTO holds beside level, and callers must parse them before
 * comparing numbers.
 */
package com.zalnerio.studycar.student.bean;

/**
 * Booking rules of one course level.
 */
public class CurricumBean {

    private String daysInAdvance;
    private String peopleNum;
    private String weekendAdvance;

    public String getDaysInAdvance() {
        return daysInAdvance;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getWeekendAdvance() {
        return weekendAdvance;
    }
}
