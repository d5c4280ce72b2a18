/*
 * Holds one flat record of 18 private String fields, covering car, coach, device, student, exam,
 * map, procedure, score, timing and reason data, each with a getter and setter. There is no logic
 * or validation: numbers and times are kept as text, and any field never set reads null.
 */
package com.zalnerio.studycar.home.bean;

/**
 * Nothing here checks or links fields such as `mapId` and `mapFileName`, so keeping them
 * consistent is up to the code that fills the object.
 */
public class TrainBean {

    private String carNumber;
    private String coachId;
    private String deviceCode;
    private String examItem;
    private String judgeType;
    private String examSubject;
    private String mapFileName;
    private String procedure;
    private String scoreCode;
    private String studentId;
    private String time;
    private String point;
    private String reason;
    private String lc;
    /**
     * The score is text, so comparing two scores as Strings orders them by character, e.g. "9"
     * after "10".
     */
    private String score;
    /**
     * Both duration fields are Strings with no unit or range check; callers must parse them
     * themselves.
     */
    private String seconds;
    private String itemSeconds;

    public String getItemSeconds() {
        return itemSeconds;
    }

    public void setItemSeconds(String itemSeconds) {
        this.itemSeconds = itemSeconds;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    /**
     * Declared in the middle of the class, but it behaves the same as the other private String
     * fields.
     */
    private String mapId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(String judgeType) {
        this.judgeType = judgeType;
    }

    public String getExamSubject() {
        return examSubject;
    }

    public void setExamSubject(String examSubject) {
        this.examSubject = examSubject;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getMapFileName() {
        return mapFileName;
    }

    public void setMapFileName(String mapFileName) {
        this.mapFileName = mapFileName;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    /**
     * No format is enforced, so whatever text is set is returned unchanged.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScoreCode() {
        return scoreCode;
    }

    public void setScoreCode(String scoreCode) {
        this.scoreCode = scoreCode;
    }

    public String getExamItem() {
        return examItem;
    }

    public void setExamItem(String examItem) {
        this.examItem = examItem;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
