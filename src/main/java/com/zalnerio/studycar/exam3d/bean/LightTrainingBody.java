/*
 * Pairs a siteId with a coachId. Both are given to the constructor and can be replaced later with
 * the setters.
 */
package com.zalnerio.studycar.exam3d.bean;

public class LightTrainingBody {
    /**
     * This is the only constructor, so no instance can be made without passing both values.
     * Neither value is checked for null.
     */
    public LightTrainingBody(String siteId, String coachId) {
        this.siteId = siteId;
        this.coachId = coachId;
    }

    private String siteId;
    private String coachId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }
}
