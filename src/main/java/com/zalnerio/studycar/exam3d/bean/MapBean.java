/*
 * Describes one area of a KM2 field map: string id, number, direction and location fields, plus a
 * list of sub-areas, each with a type, color, alpha and an outline of Point objects. Nothing is
 * set at construction, so every field, including both lists, is null until its setter runs.
 */
package com.zalnerio.studycar.exam3d.bean;

import com.zalnerio.studycar.exam.bean.Point;
import java.util.List;

/**
 * One area of a KM2 field map and its sub-areas.
 */
public class MapBean {

    private String id;
    private String name;
    private String num;
    private String direction;
    private String location;
    /**
     * Stays null until setSubAreas is called, so getSubAreas can return null.
     */
    private List<SubAreasbean> subAreas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<SubAreasbean> getSubAreas() {
        return subAreas;
    }

    public void setSubAreas(List<SubAreasbean> subAreas) {
        this.subAreas = subAreas;
    }

    /**
     * Has no explicit constructor; it is created empty and filled through its setters.
     */
    public static class SubAreasbean {

        private String type;
        private String color;
        private String alpha;
        /**
         * Null until setPoints; setPoints stores the caller's list itself.
         */
        private List<Point> points;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setAlpha(String alpha) {
            this.alpha = alpha;
        }

        public List<Point> getPoints() {
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }
    }
}
