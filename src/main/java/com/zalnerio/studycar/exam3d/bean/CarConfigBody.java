/*
 * Plain holder for a device code and a km string, read and written through accessors with no
 * checks; unset fields stay null.
 */
package com.zalnerio.studycar.exam3d.bean;

public class CarConfigBody {
    private String deviceCode;
    private String km;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }
}
