/*
 * Static helpers for video files: deriving a file name from a URL, and checking or creating paths
 * on disk.
 */
package com.zalnerio.studycar.util;

import java.io.File;

import okhttp3.OkHttpClient;

public class VideoUtils {

    static String videoUrl = "";
    private static OkHttpClient client;

    /**
     * @param b 是否要后缀名
     */
    public static String getName(String url,boolean b){
        String name="";
        if (url.contains("http")){
            String hf[] = url.split("/");
            if (hf.length>0){
                String hf1[] = hf[hf.length-1].split("\\.");
                if (hf1.length>0){
                    name = hf1[0];
                }
            }
            if (b){
                String last = url.substring(url.lastIndexOf("/")+1);
                if (last.lastIndexOf(".")>=0){
                    name=name+last.substring(last.lastIndexOf("."));
                }
            }
        }
        return name;
    }

    public static boolean doesFileExist(String fileName) {
        try {
            File mFile = new File(fileName);
            return mFile.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the folder already existed; it returns false after attempting to
     * create it, whether or not mkdirs succeeded.
     */
    public static boolean checkAndCreateFolder(String url) {
        File appFolder = new File(url);
        boolean isExist = appFolder.exists();
        if (!isExist) {
            appFolder.mkdirs();
            return false;
        }
        return true;
    }
}
