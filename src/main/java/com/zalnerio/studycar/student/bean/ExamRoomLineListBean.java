/*
 * Carries one exam route record: its site, name, type, length and a longitude and latitude point,
 * plus a line file and 2D and 3D model files, each given as id, name and check code. It also holds
 * a deleted marker and audit strings. Every setter stores its argument unchanged and every getter
 * returns it, with no validation, derived values or toString override.
 */
package com.zalnerio.studycar.student.bean;

/**
 * Only the implicit no-argument constructor exists, so String fields start null and the three
 * double fields start at 0.0.
 */
public class ExamRoomLineListBean {

    private String id;
    private String siteId;
    private String lineName;
    private String lineType;
    /**
     * Primitive double, so an unset length reads 0.0, the same as a real zero-length route.
     */
    private double lineLength;
    /**
     * lineLng and lineLat are two separate doubles with no range check; a point is only meaningful
     * when both are set, and an unset pair reads as 0.0, 0.0 rather than absent.
     */
    private double lineLng;
    private double lineLat;
    private String positionDesc;
    private String lineFileId;
    private String lineFileName;
    private String lineFileCheckCode;
    /**
     * Holds file content as one String; lineFileId, lineFileName and lineFileCheckCode are set
     * independently, and nothing keeps them consistent with this content.
     */
    private String lineFileContent;
    private String model2dFileId;
    private String model2dFileName;
    private String model2dFileCheckCode;
    private String model3dFileId;
    private String model3dFileName;
    private String model3dFileCheckCode;
    /**
     * Kept as a String, not a boolean, so code testing it must compare against whatever text the
     * setter received; this class does not interpret it.
     */
    private String deleted;
    /**
     * Dates are plain strings with no parsing or format rule applied here.
     */
    private String createDate;
    private String updateDate;
    private String createUserId;
    private String updateUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public double getLineLength() {
        return lineLength;
    }

    public void setLineLength(double lineLength) {
        this.lineLength = lineLength;
    }

    public double getLineLng() {
        return lineLng;
    }

    public void setLineLng(double lineLng) {
        this.lineLng = lineLng;
    }

    public double getLineLat() {
        return lineLat;
    }

    public void setLineLat(double lineLat) {
        this.lineLat = lineLat;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getLineFileId() {
        return lineFileId;
    }

    public void setLineFileId(String lineFileId) {
        this.lineFileId = lineFileId;
    }

    public String getLineFileName() {
        return lineFileName;
    }

    public void setLineFileName(String lineFileName) {
        this.lineFileName = lineFileName;
    }

    public String getLineFileCheckCode() {
        return lineFileCheckCode;
    }

    public void setLineFileCheckCode(String lineFileCheckCode) {
        this.lineFileCheckCode = lineFileCheckCode;
    }

    public String getLineFileContent() {
        return lineFileContent;
    }

    public void setLineFileContent(String lineFileContent) {
        this.lineFileContent = lineFileContent;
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

    public String getDeleted() {
        return deleted;
    }

    /**
     * Stores the value as given, including null; nothing else in the object changes when this
     * marker is set.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
