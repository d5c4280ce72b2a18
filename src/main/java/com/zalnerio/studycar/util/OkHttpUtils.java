/*
 * Holds only Param, a mutable key/value pair with public fields for building request parameters.
 */
package com.zalnerio.studycar.util;

/**
 * Request parameter pair.
 */
public class OkHttpUtils {

    public static class Param {
        public String key;
        public String value;
    }
}
