/*
 * Holds a road map as two growing lists, regions and lines. Each shape is built by calling
 * newRegion or newLine, filled with addPoint and optional setters, and then added with addRegion
 * or addLine. Region and Line each keep id, type, color and alpha strings plus an ordered point
 * list; Region also carries custom, markingParent and allowDirection. The list getters return the
 * live lists, so changes a caller makes to them change the map itself.
 */
package com.zalnerio.studycar.exam.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The road map as drawn on the 2D view: regions and lines, each with its attributes and points.
 */
public class MapBean3 {
    /**
     * Set at construction and never reassigned, so getRegions and getLines never return null, only
     * possibly empty lists.
     */
    private List<Region> regions = new ArrayList<>();
    private List<Line> lines = new ArrayList<>();

    /**
     * Region's constructor is package-private, so code outside this package gets a Region only
     * through this factory.
     */
    public static Region newRegion(String id, String type, String color, String alpha) {
        return new Region(id, type, color, alpha);
    }

    public static Line newLine(String id, String type, String color, String alpha) {
        return new Line(id, type, color, alpha);
    }

    public void addRegion(Region region) {
        regions.add(region);
    }

    public void addLine(Line line) {
        lines.add(line);
    }

    public List<Region> getRegions() {
        return regions;
    }

    public List<Line> getLines() {
        return lines;
    }

    public static class Region {
        private String id;
        private String type;
        private String color;
        private String alpha;
        private String custom;
        private String markingParent;
        private String allowDirection;
        /**
         * addPoint appends, so the outline keeps the order in which points were added.
         */
        private List<Point> points = new ArrayList<>();

        Region(String id, String type, String color, String alpha) {
            this.id = id;
            this.type = type;
            this.color = color;
            this.alpha = alpha;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public void setMarkingParent(String markingParent) {
            this.markingParent = markingParent;
        }

        public void setAllowDirection(String allowDirection) {
            this.allowDirection = allowDirection;
        }

        public void addPoint(Point point) {
            points.add(point);
        }

        public String getType() {
            return type;
        }

        public List<Point> getPoints() {
            return points;
        }
    }

    public static class Line {
        private String id;
        private String type;
        private String color;
        private String alpha;
        private List<Point> points = new ArrayList<>();

        /**
         * Package-private like Region's constructor; outside callers use newLine.
         */
        Line(String id, String type, String color, String alpha) {
            this.id = id;
            this.type = type;
            this.color = color;
            this.alpha = alpha;
        }

        public void addPoint(Point point) {
            points.add(point);
        }

        public String getType() {
            return type;
        }

        public List<Point> getPoints() {
            return points;
        }
    }

    public static class Point {
        private float x;
        private float y;
        private float z;

        /**
         * Point has only the default constructor and no setters, so this factory is how
         * coordinates get set; z is stored but has no getter here.
         */
        public static Point of(float x, float y, float z) {
            Point point = new Point();
            point.x = x;
            point.y = y;
            point.z = z;
            return point;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
