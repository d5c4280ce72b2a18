/*
 * Checks that StrKit.split cuts at any of the given separator characters and keeps the empty field
 * between two adjacent separators.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StrKitTest {

    @Test
    public void splitOnAnySeparatorKeepsEmptyFields() {
        assertArrayEquals(new String[]{"START", "201", "1700000000000"}, StrKit.split("START:201#1700000000000", '#', ':'));
        assertArrayEquals(new String[]{"MISTAKE", "17", "201", "", "10", "text"}, StrKit.split("MISTAKE#17#201##10#text", '#'));
    }
}
