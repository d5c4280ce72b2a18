package com.zalnerio.studycar.student.bean;

/**
 * A time slot of a car on a date.
 */
public class TimeBean {

    private String id;
    private String startTime;
    private String endTime;
    private String enableFlag;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnableFlag() {
        return enableFlag;
    }
}
