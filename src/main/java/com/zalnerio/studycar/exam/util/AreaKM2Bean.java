package com.zalnerio.studycar.exam.util;

import com.zalnerio.studycar.exam.bean.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A KM2 field area read from the field map; SubArea is one of its parts with its outline points.
 */
public class AreaKM2Bean {

    public static class SubArea {
        private String type;
        private String color;
        private String alpha;
        private List<Point> points = new ArrayList<>();

        public SubArea(String type, String color, String alpha) {
            this.type = type;
            this.color = color;
            this.alpha = alpha;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }
    }
}
