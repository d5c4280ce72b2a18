/*
 * Computes the MD5 digest of a byte array and writes each of its 16 bytes as two hex digits,
 * giving a 32-character string. It returns null if the digest cannot be created.
 */
package com.zalnerio.studycar.util;

import java.security.MessageDigest;

/**
 * MD5 of bytes as lower-case hex (WeChat pay signature).
 */
public class MD5 {

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte such as -1 into 255, printed ff, instead of a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
