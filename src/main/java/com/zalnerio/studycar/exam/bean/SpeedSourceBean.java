/*
 * Holds speed-reading settings as plain fields: two integer source selectors, two pairs of double
 * factors and a misfire flag. Only rotateRide has a non-zero default, 47.6; every other field
 * starts at 0, 0.0 or false.
 */
package com.zalnerio.studycar.exam.bean;

public class SpeedSourceBean {
    private int source = 0;
    private int speedKMSource = 0;      //公里 数据源
    /**
     * Each factor is stored on its own with no check against its partner, and every getter returns
     * the last value set.
     */
    private double ride;                //科目二 比例
    private double add;                 //科目三 比例
    private double rotateRide = 47.6;   //转速 比例
    private double rotateAdd;           //转速 比例

    private boolean misFire;      //1、没有缺缸  2、有缺缸

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public double getRide() {
        return ride;
    }

    public void setRide(double ride) {
        this.ride = ride;
    }

    public double getAdd() {
        return add;
    }

    public void setAdd(double add) {
        this.add = add;
    }

    public boolean isMisFire() {
        return misFire;
    }

    public void setMisFire(boolean misFire) {
        this.misFire = misFire;
    }

    public int getSpeedKMSource() {
        return speedKMSource;
    }

    public void setSpeedKMSource(int speedKMSource) {
        this.speedKMSource = speedKMSource;
    }

    public double getRotateRide() {
        return rotateRide;
    }

    public void setRotateRide(double rotateRide) {
        this.rotateRide = rotateRide;
    }

    public double getRotateAdd() {
        return rotateAdd;
    }

    public void setRotateAdd(double rotateAdd) {
        this.rotateAdd = rotateAdd;
    }
}
