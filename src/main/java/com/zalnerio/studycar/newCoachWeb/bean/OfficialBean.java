/*
 * All of the coach micro-site content sits in the nested EnrollmentFeaturesDTO: a days string, a
 * profile text, a list of service feature strings and a list of image ids. Both classes implement
 * Serializable so the whole tree can go into one Bundle extra. The lists are returned as held, so
 * edits made through a getter change this object.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coach's micro-site as getCoachInfo answers it.
 */
public class OfficialBean implements Serializable {

    private EnrollmentFeaturesDTO enrollmentFeatures;

    public EnrollmentFeaturesDTO getEnrollmentFeatures() {
        return enrollmentFeatures;
    }

    public static class EnrollmentFeaturesDTO implements Serializable {

        private String days;
        private String profile;
        private List<String> serviceFeatures;
        private List<String> imageIds;

        public String getDays() {
            return days;
        }

        public String getProfile() {
            return profile;
        }

        public List<String> getServiceFeatures() {
            return serviceFeatures;
        }

        public List<String> getImageIds() {
            return imageIds;
        }
    }
}
