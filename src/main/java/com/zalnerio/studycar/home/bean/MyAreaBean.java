/*
 * Builds a tree: one area holds SubArea shapes and each shape holds points. Constructors take the
 * scalar fields and the lists are attached later with setters, so getSubAreas and getPoints return
 * null until then.
 */
package com.zalnerio.studycar.home.bean;

import com.zalnerio.studycar.exam.bean.Point;
import java.util.List;

/**
 * One area of a field map and its sub-areas.
 */
public class MyAreaBean {

    private String id;
    private String name;
    /**
     * num and name have no getter here, so only id can be read back.
     */
    private String num;
    private List<SubArea> subAreas;

    public MyAreaBean(String id, String name, String num) {
        this.id = id;
        this.name = name;
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public List<SubArea> getSubAreas() {
        return subAreas;
    }

    public void setSubAreas(List<SubArea> subAreas) {
        this.subAreas = subAreas;
    }

    public static class SubArea {

        private String type;
        private String color;
        private String alpha;
        /**
         * Holds the very list passed to setPoints, so later changes to that list show here too.
         */
        private List<Point> points;

        public SubArea(String type, String color, String alpha) {
            this.type = type;
            this.color = color;
            this.alpha = alpha;
        }

        public String getType() {
            return type;
        }

        public List<Point> getPoints() {
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }
    }
}
