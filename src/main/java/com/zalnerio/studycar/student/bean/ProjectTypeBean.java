/*
 * Groups nine lookup lists, each a list of string-to-string maps, under fields such as car type,
 * exam item, light type and frequency time, with a getter and setter per list. A nested static
 * class holds a single key and value pair. No list is built, copied or checked here.
 */
package com.zalnerio.studycar.student.bean;

import java.util.List;
import java.util.Map;

public class ProjectTypeBean {

    /**
     * Each list element is a map whose keys and values are Strings; the bean places no rule on
     * which keys each map must contain or on duplicate entries.
     */
    private List<Map<String, String>> lightItem;
    private List<Map<String, String>> carType;
    private List<Map<String, String>> trainingProcedure;
    private List<Map<String, String>> trainingSubject;
    private List<Map<String, String>> judgeType;
    private List<Map<String, String>> examItem;
    private List<Map<String, String>> trainingOperate;
    private List<Map<String, String>> lightType;
    private List<Map<String, String>> freqTime;

    /**
     * Returns the stored list itself, so edits by the caller change this bean's content; every
     * getter here behaves the same way.
     */
    public List<Map<String, String>> getLightItem() {
        return lightItem;
    }


    /**
     * Stores the given list by reference, including null.
     */
    public void setLightItem(List<Map<String, String>> lightItem) {
        this.lightItem = lightItem;
    }


    public List<Map<String, String>> getFreqTime() {
        return freqTime;
    }

    public void setFreqTime(List<Map<String, String>> freqTime) {
        this.freqTime = freqTime;
    }

    public List<Map<String, String>> getCarType() {
        return carType;
    }

    public void setCarType(List<Map<String, String>> carType) {
        this.carType = carType;
    }

    public List<Map<String, String>> getTrainingProcedure() {
        return trainingProcedure;
    }

    public void setTrainingProcedure(List<Map<String, String>> trainingProcedure) {
        this.trainingProcedure = trainingProcedure;
    }

    public List<Map<String, String>> getTrainingSubject() {
        return trainingSubject;
    }

    public void setTrainingSubject(List<Map<String, String>> trainingSubject) {
        this.trainingSubject = trainingSubject;
    }

    public List<Map<String, String>> getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(List<Map<String, String>> judgeType) {
        this.judgeType = judgeType;
    }

    public List<Map<String, String>> getExamItem() {
        return examItem;
    }

    public void setExamItem(List<Map<String, String>> examItem) {
        this.examItem = examItem;
    }

    public List<Map<String, String>> getTrainingOperate() {
        return trainingOperate;
    }

    public void setTrainingOperate(List<Map<String, String>> trainingOperate) {
        this.trainingOperate = trainingOperate;
    }

    public List<Map<String, String>> getLightType() {
        return lightType;
    }

    public void setLightType(List<Map<String, String>> lightType) {
        this.lightType = lightType;
    }

    /**
     * Static nested class, so it can be created without a ProjectTypeBean instance; both fields
     * start null and are set independently.
     */
    public static class FreqTimeDTO {

        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
