/*
 * Plain holder for a coach id and a km string, read and written through accessors with no checks.
 */
package com.zalnerio.studycar.exam3d.bean;

public class ExamRoomMeBody {
    private String coachId;
    private String km;

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }
}
