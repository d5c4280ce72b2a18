/*
 * Holds one configuration code with separate enabled flags and current values for km2 and km3,
 * plus a list of key/value pairs for the setting's labels. ValueDTO wraps a single value string
 * and ValueMappingDTO one key/value pair. Getters return the held objects and list themselves, so
 * a change made through them changes this bean.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

import java.util.List;

/**
 * One setting of a car, per subject, with the labels of its values.
 */
public class CarSettingBean {

    private String configCode;
    /**
     * The enabled flags are strings, not booleans, so any check on them must compare text and
     * handle null.
     */
    private String km2Enabled;
    private String km3Enabled;
    private ValueDTO km2Value;
    private ValueDTO km3Value;
    private List<ValueMappingDTO> valueMapping;

    public String getConfigCode() {
        return configCode;
    }

    public String getKm2Enabled() {
        return km2Enabled;
    }

    public String getKm3Enabled() {
        return km3Enabled;
    }

    public ValueDTO getKm2Value() {
        return km2Value;
    }

    public ValueDTO getKm3Value() {
        return km3Value;
    }

    public List<ValueMappingDTO> getValueMapping() {
        return valueMapping;
    }

    public static class ValueDTO {

        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class ValueMappingDTO {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
