/*
 * Plain holder for an install type, a car series id and a model name, all strings, read and
 * written through accessors with no validation; any field never set stays null.
 */
package com.zalnerio.studycar.exam3d.bean;

public class CarModelListBody {

    private String installType;
    private String carSeriesId;
    private String modelName;

    public String getInstallType() {
        return installType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
