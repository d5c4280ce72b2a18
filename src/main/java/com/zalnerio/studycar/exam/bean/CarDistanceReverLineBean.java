/*
 * Carries one set of vehicle-position results as plain fields: string flags, two boolean warnings,
 * right front and rear wheel points, and two nested point groups. ReverToStorage holds ten points,
 * and Curve holds two point lists plus six points. The nested classes start each single point at
 * (0.0, 0.0, 0.0), so reading one before any setter does not return null. The outer rever, curve
 * and wheel points, and Curve's lists, stay null until set. Each setter stores the reference it is
 * given.
 */
package com.zalnerio.studycar.exam.bean;

import java.util.List;

/**
 * 车宽和车灯亮线
 */
public class CarDistanceReverLineBean {

    /**
     * flag : 1、线条1   2、线条2    1亮为true
     * <p>
     * 线路1点
     * v0   左上角
     * v1   右上角
     * v2   左小T
     * v3   右小T
     * <p>
     * 轨迹线1 curve
     * 轨迹线2 curve
     * <p>
     * 路牙线2 area curve
     * <p>
     * <p>
     * 计算是否满足停车条件
     * 转出库的线   rever    绿色是达倒位(准备库)    粉色是达到转库
     */


    private String flag = "";      // 1、线条1   2、线条2
    /**
     * The flags are Strings, so codes must be compared with equals. They start empty rather than
     * null, so equals on them cannot throw before a setter runs.
     */
    private String flagRever = "";      // 1、蓝色位置关闭   2、蓝色位置打开
    private String flagHalf = "";      // 1、车身半压线

    /**
     * The class declares no constructor, so rever and curve are null on a new instance until their
     * setters are called.
     */
    private ReverToStorage rever;
    private Curve curve;
    private boolean isArea;         //路沿轨迹线
    /**
     * Both booleans start false and change only through their setters.
     */
    private boolean isHeadArea;     //车头是否过线预警

    /**
     * Null on a new instance, unlike the points inside the nested classes.
     */
    private Point rightFrontWheel;          //右前轮点
    private Point rightBackWheel;           //右后轮点

    public Point getRightFrontWheel() {
        return rightFrontWheel;
    }

    public void setRightFrontWheel(Point rightFrontWheel) {
        this.rightFrontWheel = rightFrontWheel;
    }

    public Point getRightBackWheel() {
        return rightBackWheel;
    }

    public void setRightBackWheel(Point rightBackWheel) {
        this.rightBackWheel = rightBackWheel;
    }

    public String getFlagRever() {
        return flagRever;
    }

    public void setFlagRever(String flagRever) {
        this.flagRever = flagRever;
    }

    public Curve getCurve() {
        return curve;
    }

    public void setCurve(Curve curve) {
        this.curve = curve;
    }

    public String getFlagHalf() {
        return flagHalf;
    }

    public void setFlagHalf(String flagHalf) {
        this.flagHalf = flagHalf;
    }

    public ReverToStorage getRever() {
        return rever;
    }

    public void setRever(ReverToStorage rever) {
        this.rever = rever;
    }

    public boolean isHeadArea() {
        return isHeadArea;
    }

    public void setHeadArea(boolean headArea) {
        isHeadArea = headArea;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isArea() {
        return isArea;
    }

    public void setArea(boolean area) {
        isArea = area;
    }

    /**
     * Ten independent points, v0 to v9, each replaced whole by its setter; no point is derived
     * from another.
     */
    public static class ReverToStorage {
        private Point v0;
        private Point v1;
        private Point v2;
        private Point v3;
        private Point v4;
        private Point v5;
        private Point v6;
        private Point v7;
        private Point v8;
        private Point v9;

        /**
         * Creates a separate origin Point for each field, so the ten fields never start out
         * sharing one object.
         */
        public ReverToStorage() {
            v0 = new Point(0.0, 0.0, 0.0);
            v1 = new Point(0.0, 0.0, 0.0);
            v2 = new Point(0.0, 0.0, 0.0);
            v3 = new Point(0.0, 0.0, 0.0);
            v4 = new Point(0.0, 0.0, 0.0);
            v5 = new Point(0.0, 0.0, 0.0);
            v6 = new Point(0.0, 0.0, 0.0);
            v7 = new Point(0.0, 0.0, 0.0);
            v8 = new Point(0.0, 0.0, 0.0);
            v9 = new Point(0.0, 0.0, 0.0);
        }

        public Point getV8() {
            return v8;
        }

        public void setV8(Point v8) {
            this.v8 = v8;
        }

        public Point getV9() {
            return v9;
        }

        public void setV9(Point v9) {
            this.v9 = v9;
        }

        public Point getV0() {
            return v0;
        }

        public void setV0(Point v0) {
            this.v0 = v0;
        }

        public Point getV1() {
            return v1;
        }

        public void setV1(Point v1) {
            this.v1 = v1;
        }

        public Point getV2() {
            return v2;
        }

        public void setV2(Point v2) {
            this.v2 = v2;
        }

        public Point getV3() {
            return v3;
        }

        public void setV3(Point v3) {
            this.v3 = v3;
        }

        public Point getV4() {
            return v4;
        }

        public void setV4(Point v4) {
            this.v4 = v4;
        }

        public Point getV5() {
            return v5;
        }

        public void setV5(Point v5) {
            this.v5 = v5;
        }

        public Point getV6() {
            return v6;
        }

        public void setV6(Point v6) {
            this.v6 = v6;
        }

        public Point getV7() {
            return v7;
        }

        public void setV7(Point v7) {
            this.v7 = v7;
        }
    }

    /**
     * Groups two point lists with four single points and two area points; the lists and the points
     * are set independently.
     */
    public static class Curve {
        /**
         * Neither list has an initializer and the constructor does not create them, so both are
         * null until set; callers iterating them must check first.
         */
        private List<Point> pointList1;
        private List<Point> pointList2;

        private Point v0;
        private Point v1;
        private Point v2;
        private Point v3;

        private Point varea3;
        private Point varea4;

        /**
         * Only the six single points are created here.
         */
        public Curve() {
            this.v0 = new Point(0.0, 0.0, 0.0);
            this.v1 = new Point(0.0, 0.0, 0.0);
            this.v2 = new Point(0.0, 0.0, 0.0);
            this.v3 = new Point(0.0, 0.0, 0.0);

            this.varea3 = new Point(0.0, 0.0, 0.0);
            this.varea4 = new Point(0.0, 0.0, 0.0);
        }

        public List<Point> getPointList1() {
            return pointList1;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getPointList1.
         */
        public void setPointList1(List<Point> pointList1) {
            this.pointList1 = pointList1;
        }

        public List<Point> getPointList2() {
            return pointList2;
        }

        public void setPointList2(List<Point> pointList2) {
            this.pointList2 = pointList2;
        }

        public Point getV0() {
            return v0;
        }

        public void setV0(Point v0) {
            this.v0 = v0;
        }

        public Point getV1() {
            return v1;
        }

        public void setV1(Point v1) {
            this.v1 = v1;
        }

        public Point getV2() {
            return v2;
        }

        public void setV2(Point v2) {
            this.v2 = v2;
        }

        public Point getV3() {
            return v3;
        }

        public void setV3(Point v3) {
            this.v3 = v3;
        }

        public Point getVarea3() {
            return varea3;
        }

        /**
         * Passing null replaces the origin point made by the constructor, after which getVarea3
         * returns null.
         */
        public void setVarea3(Point varea3) {
            this.varea3 = varea3;
        }

        public Point getVarea4() {
            return varea4;
        }

        public void setVarea4(Point varea4) {
            this.varea4 = varea4;
        }
    }
}
