package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * A training or pick-up address of the micro-site.
 */
public class AddressBean {

    private String id;
    private String name;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
