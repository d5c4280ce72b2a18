/*
 * Holds a course video's status string, a nullable Boolean purchase flag and its video URL as a
 * plain mutable bean whose getters and setters do no validation.
 */
package com.zalnerio.studycar.newStudentWeb.bean;

public class CourseVideoBean {
    private String status;
    private Boolean isBuy;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getBuy() {
        return isBuy;
    }

    public void setBuy(Boolean buy) {
        isBuy = buy;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl;
}
