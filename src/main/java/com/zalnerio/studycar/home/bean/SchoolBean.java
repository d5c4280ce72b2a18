/*
 * Holds one page of schools; each row nests a single CourseDTO, so course fields are reached
 * through getCourse, which is null when the reply has no course. Star and price are strings and
 * must be parsed before comparison or arithmetic.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Paged list of driving schools.
 */
public class SchoolBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String id;
        private String name;
        private String cityName;
        private String headimg;
        /**
         * Text, not a number, so a rating keeps the exact form the reply sent.
         */
        private String star;
        /**
         * Nested object read as is; getCourse().getPrice() needs a null check on course first.
         */
        private CourseDTO course;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCityName() {
            return cityName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getStar() {
            return star;
        }

        public CourseDTO getCourse() {
            return course;
        }

        public static class CourseDTO {

            private String name;
            private String price;
            private String carModel;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getCarModel() {
                return carModel;
            }
        }
    }
}
