package com.zalnerio.studycar.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a video from the file store into the app cache.
 */
public class OSSUtil {

    public interface VideoDownloadListener {
        void onDownloadCompleted(String path);

        void onDownloadFailed(String message);
    }

    /**
     * Runs on the calling thread (the caller already starts a background thread), so it must not
     * be called on the main thread. The file goes to cache/video/ under the URL's file name.
     */
    public static void getOssURL(Context context, String url, VideoDownloadListener listener) {
        File dir = new File(context.getCacheDir(), "video");
        dir.mkdirs();
        String name = VideoUtils.getName(url, true);
        if (name.isEmpty()) {
            name = "video.mp4";
        }
        File file = new File(dir, name);
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                listener.onDownloadFailed("HTTP " + response.code());
                return;
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        } catch (Exception e) {
            file.delete();
            listener.onDownloadFailed(String.valueOf(e.getMessage()));
            return;
        }
        listener.onDownloadCompleted(file.getAbsolutePath());
    }
}
