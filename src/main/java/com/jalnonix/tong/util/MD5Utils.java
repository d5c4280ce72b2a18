/*
 * Computes a file's MD5 as lower-case hex, reading the file in 8 KB chunks so memory use does not
 * grow with file size; any exception while reading or hashing gives an empty string.
 */
package com.jalnonix.tong.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of downloaded files.
 */
public class MD5Utils {

    /**
     * Lower-case hex MD5 of the file's bytes; "" when the file is missing or unreadable.
     */
    public static String getFileMd5String(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // The mask turns a signed byte such as -1 into 255, so it prints as "ff" and each
                // byte gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
