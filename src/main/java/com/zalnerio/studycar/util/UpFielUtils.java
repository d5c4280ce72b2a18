/*
 * Downloads one URL into a local file on a background thread and reports the outcome to a
 * caller-supplied listener. The constructor calls downloadFiel, which settles the target folder
 * and file name and then starts downloadFileThread. That thread streams the response to disk and
 * posts message codes to mHandler. mHandler turns each code into a listener call, reading the
 * shared fields progress, ErrStr, mPath and mFileName when it handles the message. Because the
 * Handler is built with the object, the listener runs on the thread that created the instance.
 */
package com.zalnerio.studycar.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpFielUtils {
    /**
     * 下载成功
     */
    private final static int DOWNLOAD_FINISH = 2;
    /**
     * 下载中
     */
    private static final int DOWNLOAD = 1;

    /**
     * Posted when external storage is not mounted or an exception is caught; the listener then
     * receives ErrStr.
     */
    private static final int DOWNLOAD_err = 3;

    String mUrl = "";
    String mPath = "";
    String mFileName = "";
    Activity mContext;
    private boolean cancelUpdate = false;
    UpFileListener upFileListener;
    /**
     * Keeps this default text only when storage is not mounted; each catch branch replaces it with
     * the exception's message.
     */
    String ErrStr = "下载失败";

    /**
     * The download begins inside the constructor, so the listener must be ready before
     * construction; mFileName is still empty here, so the name always comes from the URL.
     */
    public UpFielUtils(Activity context, String url, String path, UpFileListener listener) {
        this.mContext = context;
        this.mUrl = url;
        this.mPath = path;
        this.upFileListener = listener;
        downloadFiel();
    }

    /**
     * 下载文件
     */
    public void downloadFiel() {
        // Creates the root folder first so that the default path below has an existing parent.
        FileUtil.createFileDir(AppConfig.LocalUrl);
        if (mPath.equals("")) {
            // LocalUrl and "download" are joined with no separator in between.
            mPath = AppConfig.LocalUrl + "download";
        }
        FileUtil.createFileDir(mPath);

        //根据url得出文件名
        if (mFileName.equals("")) {
            String urlArray[] = mUrl.split("/");
            mFileName = urlArray[urlArray.length - 1];
        }
        // The network work runs on the new thread, so downloadFiel returns at once.
        new downloadFileThread().start();
    }

    private class downloadFileThread extends Thread {
        @Override
        public void run() {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(mUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Asking for identity encoding keeps the server from compressing the body, so
                    // the content length matches the bytes actually read.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();// 获取文件大小
                    // HttpURLConnection returns -1 here when the server sends no length.
                    int length = conn.getContentLength();
                    Log.e("TAG22222222length", "run222++++++: " + length);
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        is = conn.getInputStream();
                        File file = new File(mPath);
                        if (!file.exists()) {
                            // mkdir creates only the last level; its parent was made in
                            // downloadFiel.
                            file.mkdir();
                        }
                        File ApkFile = new File(mPath, mFileName);
                        fos = new FileOutputStream(ApkFile);
                        int count = 0;
                        // 缓存
                        byte buf[] = new byte[1024 * 1024];
                        do {
                            int numread = is.read(buf);
                            count += numread;
                            // Casting to float before dividing avoids integer truncation: 524288
                            // of 1048576 bytes gives 0.5 * 100 = 50.
                            progress = (int) (((float) count / length) * 100);
                            // 下载进度
                            mHandler.sendEmptyMessage(DOWNLOAD);
                            // read returns -1 at end of stream, which ends the loop and signals
                            // completion.
                            if (numread <= 0) {
                                // 下载完成
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            } // 写入文件
                            fos.write(buf, 0, numread);
                        } while (!cancelUpdate);// 取消时停止下载
                    } finally {
                        // The nested finally still closes the input stream and disconnects even if
                        // closing the file throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                            conn.disconnect();
                        }
                    }
                } else {
                    mHandler.sendEmptyMessage(DOWNLOAD_err);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                ErrStr = e.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
                // Toast needs the UI thread; the Thread object is used only as a Runnable and is
                // never started.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请检查连接！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (ConnectException e) {
                ErrStr = e.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ErrStr = e.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
                // On any other I/O failure, opens the URL with ACTION_VIEW so another app, such as
                // a browser, can fetch the file.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "文件存储失败！准备前往浏览器下载", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(mUrl));
                        intent.setAction(Intent.ACTION_VIEW);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    int progress;
    /**
     * Maps each message code to one listener callback.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    upFileListener.view1onClick(progress);
                    break;
                case DOWNLOAD_FINISH:
                    upFileListener.view2onClick(new File(mPath, mFileName).getPath());
                    break;
                case DOWNLOAD_err:
                    upFileListener.view3onClick(ErrStr);
                    break;
                default:
                    break;
            }
        }
    };

    //创建监听权
    public interface UpFileListener {

        void view1onClick(int progress);

        void view2onClick(String PathName);

        void view3onClick(String Errstr);
    }


}
