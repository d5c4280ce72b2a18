/*
 * One page of school courses: total is the count as an int and rows holds the page. Each RowsDTO
 * carries id, name, car model, price, description, image id and status strings. It also nests
 * SchoolDTO, with the school's name and address, and CourseLevelVoDTO, with level and its booking
 * rules. Only RowsDTO and its nested classes are Serializable, so a single row can travel whole in
 * a Bundle while the page object cannot.
 */
package com.zalnerio.studycar.student.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the courses schools offer, with the total count.
 */
public class CourseBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * Serializing a row also serializes its school and course level, which is why both nested
     * classes implement Serializable; without that, writing a row would throw
     * NotSerializableException.
     */
    public static class RowsDTO implements Serializable {

        private String id;
        private String name;
        private String carModel;
        private String price;
        private String description;
        private String imageId;
        private String status;
        private SchoolDTO school;
        /**
         * Holds the same three booking fields as CurricumBean, plus level.
         */
        private CourseLevelVoDTO courseLevelVo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getImageId() {
            return imageId;
        }

        public String getStatus() {
            return status;
        }

        public SchoolDTO getSchool() {
            return school;
        }

        public CourseLevelVoDTO getCourseLevelVo() {
            return courseLevelVo;
        }

        public static class SchoolDTO implements Serializable {

            private String name;
            private String address;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Every value here is a string, so comparing days or people counts needs parsing first.
         */
        public static class CourseLevelVoDTO implements Serializable {

            private String level;
            private String daysInAdvance;
            private String peopleNum;
            private String weekendAdvance;

            public String getLevel() {
                return level;
            }

            public String getDaysInAdvance() {
                return daysInAdvance;
            }

            public String getPeopleNum() {
                return peopleNum;
            }

            public String getWeekendAdvance() {
                return weekendAdvance;
            }
        }
    }
}
