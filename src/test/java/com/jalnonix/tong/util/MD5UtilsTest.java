/*
 * Writes three bytes into a JUnit temporary folder and checks the hex digest string that MD5Utils
 * returns for that file.
 */
package com.jalnonix.tong.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

public class MD5UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5OfFileOrEmptyWhenMissing() throws Exception {
        File file = folder.newFile("app.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes("UTF-8"));
        }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.getFileMd5String(file));
        // A path with no file behind it gives an empty string, not an exception.
        assertEquals("", MD5Utils.getFileMd5String(new File(folder.getRoot(), "missing.apk")));
    }
}
