/*
 * Release record whose int versionCode can be compared directly with a version number. Release
 * status, file id, update description and file name are kept as strings.
 */
package com.zalnerio.studycar.student.bean;

import java.io.Serializable;

/**
 * Latest app version; kept as JSON in AccountInfo.
 */
public class VersionBean implements Serializable {

    /**
     * Reads 0 when the field was absent.
     */
    private int versionCode;
    private String releaseStatus;
    private String fileId;
    private String updateDesc;
    private String fileName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public String getFileId() {
        return fileId;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getFileName() {
        return fileName;
    }
}
