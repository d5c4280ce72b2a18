/*
 * Serializable record of one class type: id, name, price, car type, description and image id, all
 * as strings. Price is text here, so callers must parse it before doing any arithmetic. Being
 * Serializable, it can be put whole into a Bundle.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

import java.io.Serializable;

/**
 * A class type of the micro-site.
 */
public class ClassTypeBean implements Serializable {

    private String id;
    private String name;
    private String price;
    private String carType;
    private String description;
    private String imageId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCarType() {
        return carType;
    }

    public String getDescription() {
        return description;
    }

    public String getImageId() {
        return imageId;
    }
}
