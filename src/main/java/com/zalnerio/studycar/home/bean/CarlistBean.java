/*
 * Read-only car record filled by deserialization; with no setters or constructor, every field
 * stays null unless the reply provides it.
 */
package com.zalnerio.studycar.home.bean;

/**
 * A car open for booking on a date.
 */
public class CarlistBean {

    private String id;
    private String carNumber;
    private String carBrand;
    private String carModel;
    private String carImage;

    public String getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarImage() {
        return carImage;
    }
}
