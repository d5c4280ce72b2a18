package com.zalnerio.studycar.util;

import java.nio.charset.StandardCharsets;

/**
 * MD5 of a UTF-8 string as lower-case hex.
 */
public class Md5Utils {

    public static String md5(String str) {
        return MD5.getMessageDigest(str.getBytes(StandardCharsets.UTF_8));
    }
}
