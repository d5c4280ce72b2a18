/*
 * Shows a centred update dialog with release notes and, when its button is tapped, downloads a new
 * APK and hands it to the system installer. The button asks XXPermissions for all-files storage
 * access, then the public downloadApk fixes the target path and either installs a file whose MD5
 * already matches or calls the private downloadApk, which checks access again and starts
 * downloadApkThread. That thread streams the body to disk, writes the percentage into the shared
 * progress field and posts messages to mHandler, which moves the progress bar and its two floating
 * layouts and finally calls installPackage. The close button sets cancelUpdate, which the thread
 * checks after each chunk, unless the update is mandatory.
 */
package com.zalnerio.studycar.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.MD5Utils;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 应用内升级弹窗
 */
public class PopUpdateAppMenu extends CenterPopupView {
    /**
     * Message codes posted to mHandler: DOWNLOAD after each chunk read, DOWNLOAD_FINISH when the
     * file is complete or already present with a matching MD5.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    String name = "";
    String UpUrl = "";
    String remarks = "";
    /**
     * Told with an empty string when the dialog is closed and when a download starts.
     */
    ItemOnClickListener itemOnClickListener;
    private TextView tv_gengxin = null;
    /**
     * Written by the close button and read by the download loop after each chunk; once true the
     * loop stops writing, leaving a partial file.
     */
    private boolean cancelUpdate = false;
    /**
     * When true together with isgengxin, the close button refuses to dismiss the dialog and only
     * shows a toast.
     */
    private boolean vs = false;
    /**
     * False switches onCreate to the alternate look with the title and browser link hidden and
     * different button text, and makes the close button always dismiss.
     */
    private boolean isgengxin = false;
    private RelativeLayout rl_item;
    private LinearLayout lay_jindu, lay_guanbi, lay_anniu, lay_num;
    private TextView tv_liulanqi, tv_jindu, tv_title, tv_context;
    private ImageView im_xin;
    /* 下载包保存路径 */
    private String mSavePath;
    /**
     * File name for the APK; set from the constructor's apkUrl argument and again by downloadApk.
     */
    private String mSaveName;
    /**
     * Percentage written by the download thread and read by mHandler when a DOWNLOAD message
     * arrives.
     */
    private int progress;
    private ProgressBar mProgressBar;
    private TextView mWbUpdate_remark;
    private View.OnClickListener listener;
    Activity mContext;
    View view;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the popup; the download thread posts here because views and activities must be
     * touched from that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 正在下载
                    mProgressBar.setProgress(progress);
                    setPos();
                    setPos1();
                    break;
                case DOWNLOAD_FINISH:
                    // 下载完毕
                    // 安装文件
                    installPackage(mContext, mSavePath, mSaveName);
                    break;
                default:
                    break;
            }
        }

        ;
    };
    /**
     * Static, so every instance shares it and it holds the URL of the most recent downloadApk
     * call.
     */
    private static String mUrl;

    /**
     * The popup takes its context from view, while the Activity in context is used for permission
     * requests, starting activities and runOnUiThread.
     */
    public PopUpdateAppMenu(@NonNull View view, Activity context, boolean genxin, boolean isgengxin, String upUrl, String remarks, String apkUrl, ItemOnClickListener itemOnClickListener) {
        super(view.getContext());
        this.itemOnClickListener = itemOnClickListener;
        this.isgengxin = isgengxin;
        mContext = context;
        this.UpUrl = upUrl;
        this.remarks = remarks;
        this.vs = genxin;
        this.view = view;
        this.mSaveName = apkUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_gengxin = findViewById(R.id.tv_gengxin);
        mWbUpdate_remark = findViewById(R.id.mWbUpdate_remark);
        lay_jindu = findViewById(R.id.lay_jindu);
        lay_guanbi = findViewById(R.id.lay_guanbi);
        lay_anniu = findViewById(R.id.lay_anniu);
        tv_liulanqi = findViewById(R.id.tv_liulanqi);
        lay_num = findViewById(R.id.lay_num);
        mProgressBar = findViewById(R.id.upApp_progress);
        tv_jindu = findViewById(R.id.tv_jindu);
        tv_title = findViewById(R.id.tv_title);
        tv_context = findViewById(R.id.tv_context);
        im_xin = findViewById(R.id.im_xin);
        rl_item = findViewById(R.id.rl_item);
        // The views exist only after super.onCreate has inflated the layout named by
        // getImplLayoutId.
        mWbUpdate_remark.setText(remarks);

        if (!isgengxin) {
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
            tv_gengxin.setText("立即体验");
            tv_liulanqi.setVisibility(View.GONE);
            im_xin.setImageResource(R.mipmap.icon_xiazaixin2);
        }


        tv_gengxin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The download starts only when every requested permission is granted; partial
                // grants and denials end with a toast.
                XXPermissions.with(mContext)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Hides the button and browser link and shows the progress area
                                // before downloading, so the button cannot be tapped again from
                                // this dialog.
                                itemOnClickListener.item("");
                                tv_gengxin.setVisibility(View.GONE);
                                tv_liulanqi.setVisibility(View.GONE);
                                lay_jindu.setVisibility(View.VISIBLE);
                                // The file id in UpUrl is appended to the server's preview
                                // endpoint, the file goes to the external storage download folder
                                // under mSaveName, and the last argument is the value compared
                                // with the local file's MD5.
                                downloadApk(AppConfig.BASE_URL + "xzapp/management/commdata/previewPic?fileId=" + UpUrl,
                                        Environment.getExternalStorageDirectory() + "/download", mSaveName, null, "212"); // 下载地址、目标文件路径。命名
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


        rl_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // 查看浏览器
        tv_liulanqi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Opens the same download URL in a browser as an alternative to the in-app
                // download.
                intent.setData(Uri.parse(AppConfig.BASE_URL + "xzapp/management/commdata/previewPic?fileId=" + UpUrl));
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);  //启动浏览器
            }
        });

        // 关闭
        lay_guanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the non-update look, closing always dismisses and notifies the listener.
                if (!isgengxin) {
                    dismiss();
                    itemOnClickListener.item("");
                    return;
                }
                // When vs is set the update is mandatory and the dialog stays open.
                if (vs) {
                    Toast.makeText(mContext, "版本太低，必须更新后使用", Toast.LENGTH_SHORT).show();
                } else {
                    // Set before dismissing so a running download loop stops after its current
                    // chunk.
                    cancelUpdate = true;
                    dismiss();
                    itemOnClickListener.item("");
                }
            }
        });
    }

    /**
     * Moves lay_num, the percentage label, so it follows the filled part of the progress bar while
     * staying inside the bar's width.
     */
    public   void setPos(){
        int w = mProgressBar.getWidth();
        ViewGroup.MarginLayoutParams rl = (ViewGroup.MarginLayoutParams) lay_num.getLayoutParams();
        int progressInt = mProgressBar.getProgress();
        int pd = lay_num.getWidth();
        // Integer arithmetic happens before widening: with w = 500 and progress 40, i = 200; with
        // pd = 100 the margin becomes 200 - 70 = 130, putting the label's 70% point over the fill
        // edge.
        double i = w * progressInt / 100;
        // Near the end, progress 95 gives i = 475 and 475 + 30 > 500, so the margin is clamped to
        // 500 - 110 = 390; near the start, progress 5 gives i = 25 < 70 and the margin is 0.
        if (i + pd * .3 > w) {
            rl.leftMargin = (int) (w - pd * 1.1);
        } else if (i < pd * .7) {
            rl.leftMargin = 0;
        } else {
            rl.leftMargin = (int) (i - pd * .7);
        }
        tv_jindu.setText(progressInt + "%");
        lay_num.setLayoutParams(rl);
    }public   void setPos1(){
        int w = mProgressBar.getWidth();
        Log.e("w=====",w +"");
        ViewGroup.MarginLayoutParams rl = (ViewGroup.MarginLayoutParams) lay_anniu.getLayoutParams();
        int progressInt = mProgressBar.getProgress();
        int pd = lay_anniu.getWidth();
        double i = progressInt * w / 100;
        if (i + pd * .3 > w) {
            rl.leftMargin = (int) (w - pd * 1.1);
        } else if (i < pd * .7) {
            rl.leftMargin = 0;
        } else {
            rl.leftMargin = (int) (i - pd * .7);
        }
        lay_anniu.setLayoutParams(rl);
    }

    /**
     * 下载安装包；本地文件MD5一致时直接安装
     */
    public void downloadApk(String url, String savePath, String saveName, String packageID, String MD5) {
        // Kept in fields because the background thread and the handler read these values later
        // instead of receiving them as arguments.
        mUrl = url;
        mSavePath = savePath;
        mSaveName = saveName;
        // A null path falls back to the external storage download folder.
        if (mSavePath == null) { // 没有指定目录时
            mSavePath = Environment.getExternalStorageDirectory() + "/download";
        }

        if (!mSavePath.endsWith("/")) { // 有可能末尾无斜杠
            mSavePath += "/";
        }

        // Hashes any existing file at the target; if it equals MD5 ignoring case, the download is
        // skipped and installation goes through the handler.
        String md0 = MD5Utils.getFileMd5String(new File(mSavePath, mSaveName));
        if ((md0).equalsIgnoreCase(MD5)) {
            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
            return;
        }
        downloadApk();
    }


    /**
     * 开启线程下载
     */
    private void downloadApk() {
        // android R 及以上需要所有文件访问权限，未授予时跳转到设置页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || !Environment.isExternalStorageManager())) {
            // Returns without downloading after opening the settings page, so the user has to tap
            // the update button again once access is granted.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + MyApplocation.getContext().getPackageName()));
            mContext.startActivity(intent);
            return;
        }
        // Splits the permission constant on commas into the array form that permission() accepts.
        String split = Permission.MANAGE_EXTERNAL_STORAGE;
        String[] split1 = split.split(",");

        XXPermissions.with(mContext)
                .permission(split1)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Runs the network and file work off the calling thread; results come back
                        // only through mHandler and runOnUiThread.
                        new downloadApkThread().start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 下载线程
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否存在，并且具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // If storage is not mounted the thread ends without any message or toast.
                    URL url = new URL(mUrl);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        // Requests an uncompressed body so getContentLength matches the bytes
                        // read, which the progress percentage divides by.
                        conn.setRequestProperty("Accept-Encoding", "identity");
                        conn.connect();

                        // 获取文件大小
                        int length = conn.getContentLength();
                        Log.e("TAG22222222length", "run222++++++: " + length);
                        // 创建输入流
                        is = conn.getInputStream();

                        File file = new File(mSavePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            // mkdir creates only the last directory level; if the folder still
                            // cannot be made, the FileOutputStream below throws an IOException,
                            // which leads to the browser fallback.
                            file.mkdir();
                        }
                        File apkFile = new File(mSavePath, mSaveName);
                        // Opening the stream truncates any earlier partial file at the same path.
                        fos = new FileOutputStream(apkFile);
                        int count = 0;
                        // 缓存
                        byte[] buf = new byte[1024 * 1024];
                        // 写入到文件中
                        do {
                            // read blocks until bytes arrive and returns -1 at end of stream,
                            // which ends the loop below.
                            int numread = is.read(buf);
                            // count accumulates the bytes read; with length 2,000,000 and count
                            // 500,000 the percentage is 25.
                            count += numread;
                            // 计算进度条位置
                            progress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mHandler.sendEmptyMessage(DOWNLOAD);
                            // End of stream posts DOWNLOAD_FINISH, so installation starts only
                            // after a full read; a cancelled loop exits through the while
                            // condition without it.
                            if (numread <= 0) {
                                // 下载完成
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            fos.write(buf, 0, numread);
                        } while (!cancelUpdate);// 点击取消就停止下载.
                    } finally {
                        // Closes the file first, then the input stream and connection in a nested
                        // finally, so the connection is released even if closing the file throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                }
                            }
                            conn.disconnect();
                        }
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Toasts go through runOnUiThread because this code runs on the download thread.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请检查连接！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (ConnectException e) {
                // ConnectException is caught before IOException, its superclass, so a refused
                // connection gets its own message instead of the browser fallback.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // Any other I/O failure, including storage errors, falls back to opening the
                // download URL in a browser.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "文件存储失败！准备前往浏览器下载", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(AppConfig.BASE_URL + "xzapp/management/commdata/previewPic?fileId=" + UpUrl));
                        intent.setAction(Intent.ACTION_VIEW);
                        mContext.startActivity(intent);  //启动浏览器
                    }
                });
            }
        }
    }

    /**
     * 安装包
     *
     * @param context
     * @param dir
     * @param filename
     */
    private void installPackage(Context context, String dir, String filename) {
        // Resolves the APK by filename in the public Downloads directory.
        File apkfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the install screen start even when the context is not an activity.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkfile);
            Log.e("安装111", "222222222" + contentUri);
            intent1.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent1.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file Uri.
            intent1.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent1); // 安装
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup body; every ID looked up in onCreate must exist
        // in it.
        return R.layout.dialog_up_app_progress1;
    }


    /**
     * Callback through which the dialog notifies its host; this class always passes an empty
     * string.
     */
    public interface ItemOnClickListener {
        void item(String string);
    }

}
