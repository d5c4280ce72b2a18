/*
 * Holds gearbox settings as plain fields with defaults: an integer source selector, three boolean
 * switches, a ratio for each of five forward gears and reverse, and a min/max range for each
 * forward gear. Nothing here converts or validates values; each getter returns exactly what was
 * last set or the default.
 */
package com.zalnerio.studycar.exam.bean;

public class GearSourceBean {
    /**
     * Starts at 0; what each value selects is decided by the code that reads it.
     */
    private int source = 0;
    /**
     * This is the only switch that defaults to true; nGearUse and backLightToRGear start false.
     */
    private boolean clutchToNGear = true;
    private boolean nGearUse;       //N档可用
    private boolean backLightToRGear;

    /**
     * By default the forward ratios fall from first to fifth gear: 3.583, 1.947, 1.379, 1.03,
     * 0.767.
     */
    private double gearOneRatio = 3.583;      //一档变速比
    private double gearTwoRatio = 1.947;      //二档变速比
    private double gearThreeRatio = 1.379;      //三档变速比
    private double gearFourRatio = 1.03;      //四档变速比
    private double gearFiveRatio = 0.767;      //五档变速比
    /**
     * There is no initializer, so the reverse ratio is 0.0 until setGearRRatio is called.
     */
    private double gearRRatio;      //R档变速比

    /**
     * Each gear's range is two separate fields. The defaults keep min below max, and the ranges
     * fall as the gear rises without overlapping: gear two tops out at 12.32 and gear one starts
     * at 15.06.
     */
    private double gearOneMin = 15.06;          //一档速度范围
    private double gearOneMax = 25.99;

    private double gearTwoMin = 8.34;           //二档速度范围
    private double gearTwoMax = 12.32;

    private double gearThreeMin = 5.31;         //三档速度范围
    private double gearThreeMax = 6.93;

    private double gearFourMin = 3.63;          //四档速度范围
    private double gearFourMax = 5.3;

    /**
     * There are gaps between neighbouring default ranges. For example, 7.5 is above gear three's
     * 6.93 and below gear two's 8.34, so it falls in no gear's range.
     */
    private double gearFiveMin = 1.22;          //五档速度范围
    private double gearFiveMax = 3.59;

    public double getGearOneMin() {
        return gearOneMin;
    }

    /**
     * The setters accept any value, so a caller changing one bound must keep min no greater than
     * max itself.
     */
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
