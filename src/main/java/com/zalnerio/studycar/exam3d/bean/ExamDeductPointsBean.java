/*
 * Holds one deduction rule: an id, an item, a point count, a reason and a voice string, set
 * through the constructor or one by one through setters.
 */
package com.zalnerio.studycar.exam3d.bean;

/**
 * 功能：考试扣分的类型
 */
public class ExamDeductPointsBean {

    private int id;
    private String item;
    private int deductPoint;
    private String reason;
    private String voice;

    /**
     * Leaves id and deductPoint at 0 and the strings null.
     */
    public ExamDeductPointsBean() {
    }

    /**
     * Arguments come in a different order from the fields: id is fourth, so (item, 2, reason, 7,
     * voice) gives id 7 and deductPoint 2.
     */
    public ExamDeductPointsBean(String item, int deductPoint, String reason, int id, String voice) {
        this.item = item;
        this.deductPoint = deductPoint;
        this.reason = reason;
        this.id = id;
        this.voice = voice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getDeductPoint() {
        return deductPoint;
    }

    public void setDeductPoint(int deductPoint) {
        this.deductPoint = deductPoint;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
