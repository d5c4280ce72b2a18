/*
 * Holds one span of a replay as plain fields filled in through setters; only the names, id, start
 * and end fractions, context and fraction text can be read back here. Times, positions and the end
 * fraction are set apart from the start values, so an object may stay half-filled until its end is
 * known.
 */
package com.zalnerio.studycar.exam3d.bean;

/**
 * An exam item or a deduction in a replay, with its span; endfraction -1 means still open.
 */
public class ProjectsBean {

    private String projectsName;
    private String projectsID;
    private long startTime;
    private long endTime;
    private int startFraction;
    /**
     * Starts at -1 so a newly built item counts as open until setEndfraction is called; writing
     * any other value closes it, and writing -1 again reopens it.
     */
    private int endfraction = -1;
    private int startPos;
    private int endPos;
    private String context;
    private String fraction;

    public String getProjectsName() {
        return projectsName;
    }

    public void setProjectsName(String projectsName) {
        this.projectsName = projectsName;
    }

    public String getProjectsID() {
        return projectsID;
    }

    public void setProjectsID(String projectsID) {
        this.projectsID = projectsID;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStartFraction() {
        return startFraction;
    }

    public void setStartFraction(int startFraction) {
        this.startFraction = startFraction;
    }

    public int getEndfraction() {
        return endfraction;
    }

    public void setEndfraction(int endfraction) {
        this.endfraction = endfraction;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }
}
