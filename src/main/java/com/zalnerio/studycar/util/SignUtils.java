/*
 * Builds a signature by sorting the string arguments with String.compareTo, joining them with ";"
 * and passing the result to Md5Utils.md5; for example, sign("b", "a") hashes "a;b".
 */
package com.zalnerio.studycar.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SignUtils {
    public static String sign(String... params) {
        List<String> list = new ArrayList<String>(Arrays.asList(params));
        return Md5Utils.md5(list.stream().sorted((o1, o2) -> o1.compareTo(o2)).collect(Collectors.joining(";")));
    }
}
