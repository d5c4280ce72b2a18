/*
 * Converts strings to and from standard Base64 with java.util.Base64, which is used only on
 * Android O (API 26) and later. On older versions decoding returns an empty string and encoding
 * returns null.
 */
package com.zalnerio.studycar.util;

import android.os.Build;

import java.util.Base64;

public class Base64Util {
    /**
     * base64 解码
     * @param base64Str base64字符串
     * @return
     */
    public static String decodeToString(String base64Str) {
        byte[] arr = new byte[0];
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            arr = Base64.getDecoder().decode(base64Str);
        }
        return new String(arr);
    }

    /**
     * 编码
     * @param str
     * @return
     */
    public static String StringToencode(String str) {
        String encoded = null;
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            encoded = Base64.getEncoder().encodeToString(str.getBytes());
        }
        return encoded;
    }
}
