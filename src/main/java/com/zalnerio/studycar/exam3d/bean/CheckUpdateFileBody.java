/*
 * Holds six string ids, for an exam line, a car model, their 2D and 3D map files and their 2D and
 * 3D car files, with a plain getter and setter each and no checks.
 */
package com.zalnerio.studycar.exam3d.bean;

/**
 * 功能：检查是否更新文件
 */
public class CheckUpdateFileBody {
    /**
     * Field names match CheckUpdateFileBean.Databean, but here all six are String, so the two
     * Object ids there need converting to fill this body.
     */
    private String examLineId;
    private String map2dFileId;
    private String map3dFileId;
    private String carModelId;
    private String car2dFileId;
    private String car3dFileId;

    public String getExamLineId() {
        return examLineId;
    }

    public void setExamLineId(String examLineId) {
        this.examLineId = examLineId;
    }

    public String getMap2dFileId() {
        return map2dFileId;
    }

    public void setMap2dFileId(String map2dFileId) {
        this.map2dFileId = map2dFileId;
    }

    public String getMap3dFileId() {
        return map3dFileId;
    }

    public void setMap3dFileId(String map3dFileId) {
        this.map3dFileId = map3dFileId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCar2dFileId() {
        return car2dFileId;
    }

    public void setCar2dFileId(String car2dFileId) {
        this.car2dFileId = car2dFileId;
    }

    public String getCar3dFileId() {
        return car3dFileId;
    }

    public void setCar3dFileId(String car3dFileId) {
        this.car3dFileId = car3dFileId;
    }
}
