/*
 * Holds editable settings for five forward gears and reverse, with defaults set where the fields
 * are declared. Each forward gear has a min/max pair and a ratio, reverse has only a ratio, and
 * there are an int source value and three boolean flags. No method computes or checks anything.
 * Each private field is reached only through its own getter and setter, so keeping values
 * consistent is up to the callers.
 */
package com.zalnerio.studycar.exam3d.bean;

public class GearSourceBean {
    /**
     * The accessors for the min/max pairs come first. The fields they read are declared further
     * down with their starting values.
     */
    public double getGearOneMin() {
        return gearOneMin;
    }

    public void setGearOneMin(double gearOneMin) {
        this.gearOneMin = gearOneMin;
    }

    public double getGearOneMax() {
        return gearOneMax;
    }

    public void setGearOneMax(double gearOneMax) {
        this.gearOneMax = gearOneMax;
    }

    public double getGearTwoMin() {
        return gearTwoMin;
    }

    public void setGearTwoMin(double gearTwoMin) {
        this.gearTwoMin = gearTwoMin;
    }

    public double getGearTwoMax() {
        return gearTwoMax;
    }

    public void setGearTwoMax(double gearTwoMax) {
        this.gearTwoMax = gearTwoMax;
    }

    public double getGearThreeMin() {
        return gearThreeMin;
    }

    public void setGearThreeMin(double gearThreeMin) {
        this.gearThreeMin = gearThreeMin;
    }

    public double getGearThreeMax() {
        return gearThreeMax;
    }

    public void setGearThreeMax(double gearThreeMax) {
        this.gearThreeMax = gearThreeMax;
    }

    public double getGearFourMin() {
        return gearFourMin;
    }

    public void setGearFourMin(double gearFourMin) {
        this.gearFourMin = gearFourMin;
    }

    public double getGearFourMax() {
        return gearFourMax;
    }

    public void setGearFourMax(double gearFourMax) {
        this.gearFourMax = gearFourMax;
    }

    public double getGearFiveMin() {
        return gearFiveMin;
    }

    public void setGearFiveMin(double gearFiveMin) {
        this.gearFiveMin = gearFiveMin;
    }

    public double getGearFiveMax() {
        return gearFiveMax;
    }

    public void setGearFiveMax(double gearFiveMax) {
        this.gearFiveMax = gearFiveMax;
    }

    /**
     * The default pairs form five bands that fall from gear one to gear five and do not overlap.
     * They also leave gaps: a value of 13.0 sits between gear two's max of 12.32 and gear one's
     * min of 15.06, so it is in no band. No setter stops a min from going above its max or two
     * bands from overlapping.
     */
    private double gearOneMin = 15.06;
    private double gearOneMax = 25.99;
    private double gearTwoMin = 8.34;
    private double gearTwoMax = 12.32;
    private double gearThreeMin = 5.31;
    private double gearThreeMax = 6.93;
    private double gearFourMin = 3.63;
    private double gearFourMax = 5.3;
    private double gearFiveMin = 1.22;
    private double gearFiveMax = 3.59;

    /**
     * source starts at 0. setSource stores any int without checking a range.
     */
    private int source = 0;

    /**
     * clutchToNGear is the only flag that starts true. nGearUse and backLightToRGear have no
     * initializer, so they start as false.
     */
    private boolean clutchToNGear = true;

    private boolean nGearUse;

    private boolean backLightToRGear;

    /**
     * The default ratios fall in step with the gear number, from 3.583 for gear one to 0.767 for
     * gear five.
     */
    private double gearOneRatio = 3.583;
    private double gearTwoRatio = 1.947;
    private double gearThreeRatio = 1.379;
    private double gearFourRatio = 1.030;
    private double gearFiveRatio = 0.767;

    /**
     * gearRRatio has no initializer, so it reads 0.0 until setGearRRatio stores another value.
     */
    private double gearRRatio;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isClutchToNGear() {
        return clutchToNGear;
    }

    public void setClutchToNGear(boolean clutchToNGear) {
        this.clutchToNGear = clutchToNGear;
    }

    public boolean isnGearUse() {
        return nGearUse;
    }

    public void setnGearUse(boolean nGearUse) {
        this.nGearUse = nGearUse;
    }

    public boolean isBackLightToRGear() {
        return backLightToRGear;
    }

    public void setBackLightToRGear(boolean backLightToRGear) {
        this.backLightToRGear = backLightToRGear;
    }

    public double getGearOneRatio() {
        return gearOneRatio;
    }

    public void setGearOneRatio(double gearOneRatio) {
        this.gearOneRatio = gearOneRatio;
    }

    public double getGearTwoRatio() {
        return gearTwoRatio;
    }

    public void setGearTwoRatio(double gearTwoRatio) {
        this.gearTwoRatio = gearTwoRatio;
    }

    public double getGearThreeRatio() {
        return gearThreeRatio;
    }

    public void setGearThreeRatio(double gearThreeRatio) {
        this.gearThreeRatio = gearThreeRatio;
    }

    public double getGearFourRatio() {
        return gearFourRatio;
    }

    public void setGearFourRatio(double gearFourRatio) {
        this.gearFourRatio = gearFourRatio;
    }

    public double getGearFiveRatio() {
        return gearFiveRatio;
    }

    public void setGearFiveRatio(double gearFiveRatio) {
        this.gearFiveRatio = gearFiveRatio;
    }

    public double getGearRRatio() {
        return gearRRatio;
    }

    public void setGearRRatio(double gearRRatio) {
        this.gearRRatio = gearRRatio;
    }
}
