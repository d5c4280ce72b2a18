/*
 * Carries one car model record as plain mutable fields with getter and setter pairs. It groups
 * brand and series codes with their display names, two integer glass distances, and three file
 * references (car, 2D model, 3D model), each given as id, name and check code. It also holds audit
 * strings and two untyped lists. Nothing is validated or derived: each setter stores its argument
 * as given, each getter returns the stored value, and toString joins them all into one line.
 */
package com.zalnerio.studycar.student.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every String and List
 * field null and both int fields at 0 until setters are called.
 */
public class CarModelListBean {

    private String id;
    private String modelName;
    private String installType;
    private String carBrand;
    private String carBrandName;
    private String carSeries;
    private String carSeriesName;
    /**
     * Stored as a primitive int, so an unset distance reads as 0 and cannot be told apart from a
     * real distance of zero; distanceBackGlass behaves the same way.
     */
    private int distanceFrontGlass;
    private int distanceBackGlass;
    /**
     * carFileId, carFileName and carFileCheckCode describe one file together; the setters do not
     * check that they agree, so a caller changing one must set the others to match.
     */
    private String carFileId;
    private String carFileName;
    private String carFileCheckCode;
    /**
     * Holds file content as a single String rather than a reference, and toString prints it in
     * full, so a large value makes the logged line equally large.
     */
    private String carFileContent;
    private String model2dFileId;
    private String model2dFileName;
    private String model2dFileCheckCode;
    private String model3dFileId;
    private String model3dFileName;
    private String model3dFileCheckCode;
    private String remarks;
    /**
     * Dates are kept as plain strings with no parsing or format check, so ordering or comparing
     * them depends on whatever format the setter received.
     */
    private String createDate;
    private String createUserId;
    private String updateDate;
    private String updateUserId;
    /**
     * Declared with a wildcard element type, so readers get elements only as Object and cannot add
     * non-null elements through this type; pictures is declared the same way.
     */
    private List<?> installParams;
    private List<?> pictures;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getInstallType() {
        return installType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public int getDistanceFrontGlass() {
        return distanceFrontGlass;
    }

    public void setDistanceFrontGlass(int distanceFrontGlass) {
        this.distanceFrontGlass = distanceFrontGlass;
    }

    public int getDistanceBackGlass() {
        return distanceBackGlass;
    }

    public void setDistanceBackGlass(int distanceBackGlass) {
        this.distanceBackGlass = distanceBackGlass;
    }

    public String getCarFileId() {
        return carFileId;
    }

    public void setCarFileId(String carFileId) {
        this.carFileId = carFileId;
    }

    public String getCarFileName() {
        return carFileName;
    }

    public void setCarFileName(String carFileName) {
        this.carFileName = carFileName;
    }

    public String getCarFileCheckCode() {
        return carFileCheckCode;
    }

    public void setCarFileCheckCode(String carFileCheckCode) {
        this.carFileCheckCode = carFileCheckCode;
    }

    public String getCarFileContent() {
        return carFileContent;
    }

    public void setCarFileContent(String carFileContent) {
        this.carFileContent = carFileContent;
    }

    public String getModel2dFileId() {
        return model2dFileId;
    }

    public void setModel2dFileId(String model2dFileId) {
        this.model2dFileId = model2dFileId;
    }

    public String getModel2dFileName() {
        return model2dFileName;
    }

    public void setModel2dFileName(String model2dFileName) {
        this.model2dFileName = model2dFileName;
    }

    public String getModel2dFileCheckCode() {
        return model2dFileCheckCode;
    }

    public void setModel2dFileCheckCode(String model2dFileCheckCode) {
        this.model2dFileCheckCode = model2dFileCheckCode;
    }

    public String getModel3dFileId() {
        return model3dFileId;
    }

    public void setModel3dFileId(String model3dFileId) {
        this.model3dFileId = model3dFileId;
    }

    public String getModel3dFileName() {
        return model3dFileName;
    }

    public void setModel3dFileName(String model3dFileName) {
        this.model3dFileName = model3dFileName;
    }

    public String getModel3dFileCheckCode() {
        return model3dFileCheckCode;
    }

    public void setModel3dFileCheckCode(String model3dFileCheckCode) {
        this.model3dFileCheckCode = model3dFileCheckCode;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it are
     * seen by this bean and by toString.
     */
    public List<?> getInstallParams() {
        return installParams;
    }

    public void setInstallParams(List<?> installParams) {
        this.installParams = installParams;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public List<?> getPictures() {
        return pictures;
    }

    /**
     * Keeps the passed list by reference; a null argument is stored as is and later printed as
     * null.
     */
    public void setPictures(List<?> pictures) {
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        // Output begins with the literal label Databean and lists installParams just after
        // model3dFileCheckCode, which differs from declaration order. String fields are wrapped in
        // single quotes, so a null string prints as 'null', while the two ints and two lists print
        // bare. For example, distanceFrontGlass 120 with a null remarks gives
        // distanceFrontGlass=120 and remarks='null'.
        return "Databean{" +
                "id='" + id + '\'' +
                ", modelName='" + modelName + '\'' +
                ", installType='" + installType + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", carBrandName='" + carBrandName + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", carSeriesName='" + carSeriesName + '\'' +
                ", distanceFrontGlass=" + distanceFrontGlass +
                ", distanceBackGlass=" + distanceBackGlass +
                ", carFileId='" + carFileId + '\'' +
                ", carFileName='" + carFileName + '\'' +
                ", carFileCheckCode='" + carFileCheckCode + '\'' +
                ", carFileContent='" + carFileContent + '\'' +
                ", model2dFileId='" + model2dFileId + '\'' +
                ", model2dFileName='" + model2dFileName + '\'' +
                ", model2dFileCheckCode='" + model2dFileCheckCode + '\'' +
                ", model3dFileId='" + model3dFileId + '\'' +
                ", model3dFileName='" + model3dFileName + '\'' +
                ", model3dFileCheckCode='" + model3dFileCheckCode + '\'' +
                ", installParams=" + installParams +
                ", remarks='" + remarks + '\'' +
                ", createDate='" + createDate + '\'' +
                ", createUserId='" + createUserId + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", updateUserId='" + updateUserId + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}
