/*
 * Hosts the H5 page at AppConfig.LKYH5 in the WebView mWvJieyou and links it to the app in both
 * directions. The page calls JsInterface, registered as window.android, whose methods only store
 * data and post message codes to handler. handler runs on the main thread and either answers the
 * page, sends the token or saves a base64 image to storage. MyWebChromeClient drives the progress
 * bar and injects the user id, screen size, token and imgID through setUserId the first time a
 * load finishes on the app's origin. It also swaps full-screen views in and out. isAppOrigin,
 * which compares scheme, host and port with LKYH5, gates both token sends.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityWebH5Binding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WebH5Activity extends BaseActivity<ActivityWebH5Binding> {
    /**
     * Base64 image text written by getImgByte on the bridge thread and read by message 2 on the
     * main thread; the latest call wins.
     */
    String urlByte = "";
    String imgID = "";
    /**
     * Starts at 1. It becomes 2 after the user data has been injected once, so later loads that
     * reach 100% skip the injection.
     */
    int index = 1;


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WebH5Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200));

        // The interface is added before the loadUrl at the end of this method, because an object
        // added after a page has started is only visible to pages loaded later.
        viewBinding.mWvJieyou.addJavascriptInterface(new JsInterface(), "android");
        viewBinding.mWvJieyou.getSettings().setJavaScriptEnabled(true);
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.getSettings().setLoadWithOverviewMode(true);//设置加载进来的页面自适应手机屏幕
        viewBinding.mWvJieyou.setHapticFeedbackEnabled(false);
        //          是否允许跨域问题
        viewBinding.mWvJieyou.getSettings().setAllowUniversalAccessFromFileURLs(false);

        viewBinding.mWvJieyou.getSettings().setDomStorageEnabled(true);

        viewBinding.mWvJieyou.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.mWvJieyou.getSettings().setBuiltInZoomControls(true);
        viewBinding.mWvJieyou.getSettings().setSupportZoom(true);
        viewBinding.mWvJieyou.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);


        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("网址打印1111", url);
                // Below Android 8.0 the client loads the URL itself and returns true; from 8.0 on,
                // returning false lets the WebView load it, and either way links open inside this
                // WebView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时拒绝加载
                handler.cancel();
            }
        });
        viewBinding.mWvJieyou.setWebChromeClient(new MyWebChromeClient());
        // The progress bar is shown right after loading starts, and onProgressChanged hides it
        // when progress reaches 100.
        viewBinding.mWvJieyou.loadUrl(AppConfig.LKYH5);
        viewBinding.WebProgress.show();

    }

    /**
     * Tracks load progress for the bar and the one-time injection, and swaps a full-screen custom
     * view, such as video, into the WebView's place in its parent.
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * myView is the custom view on screen, or null when none is, and webIndex is the child
         * index the WebView held, so onHideCustomView can put it back in the same slot.
         */
        private View myView = null;
        private int webIndex = 0;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 网页加载完成
            if (newProgress == 100) {
                // Example: the first load that reaches 100 on the app's origin sends setUserId and
                // sets index to 2; a later 100, even for a new page, only hides the bar.
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
                // Once data has been injected, later 100% events return here.
                if (index == 2) {
                    return;
                }
                // A page on another origin gets no user id or token, and index stays 1, so a later
                // load back on the app's origin still gets the injection.
                if (!isAppOrigin(view.getUrl())) {
                    return;
                }

                // 调用JS中的setUserId()方法，传递json数据
                String url = "javascript:window.setUserId({'code':'1','desc':'成功','data':{'UserId':'" + AccountInfo.getUserInfoBean().getUser().getId() + "','mWidth':'" + mWidth + "','mHeight':'" + mHeight + "','Token':'" + AccountInfo.getToken() + "','imgID':'" + imgID + "'}});";
                Log.e("javascript", url);

                // The payload is a JavaScript object literal whose values are concatenated in as
                // single-quoted strings; loading it as a javascript: URL runs it in the current
                // page.
                viewBinding.mWvJieyou.loadUrl(url);
                index = 2;
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // The WebView is removed, and the custom view takes its index and layout params, so it
            // fills the WebView's place.
            ViewGroup parent = (ViewGroup) viewBinding.mWvJieyou.getParent();
            webIndex = parent.indexOfChild(viewBinding.mWvJieyou);
            parent.removeView(viewBinding.mWvJieyou);
            parent.addView(view, webIndex, viewBinding.mWvJieyou.getLayoutParams());
            myView = view;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Without a prior onShowCustomView myView is null and nothing changes; otherwise the
            // WebView returns at webIndex.
            if (myView != null) {
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                parent.addView(viewBinding.mWvJieyou, webIndex);
                myView = null;
            }
        }
    }

    /**
     * Created with the activity on the main thread, so the no-argument Handler posts to the main
     * looper and every case runs where WebView and Toast calls are allowed. Code 1 calls
     * window.setText, code 2 saves urlByte as an image after the permission check, and code 3
     * sends the token with window.fetchToken.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String url = "javascript:" + "window.setText('" + 111111 + "');";
                    viewBinding.mWvJieyou.loadUrl(url);
                    break;
                case 2:
                    Log.e("11111", urlByte);
                    // Splitting a string that has no commas yields a one-element array holding the
                    // single permission passed to getPess.
                    String[] anotaions = "android.permission.MANAGE_EXTERNAL_STORAGE".split(",");
                    getPess(anotaions, new BaseActivity.onPerss() {
                        @Override
                        public void onPerssSuss() {
                            // urlByte is read only when the permission result arrives, so a newer
                            // getImgByte call before then decides what is saved.
                            Bitmap bm = base64ToBitmap(urlByte);
                            saveImageToGallery(mContext, bm);
                        }

                        @Override
                        public void onPerssErr() {
                        }
                    });
                    break;
                case 3:
                    // A page outside the app's origin that calls fetchToken gets nothing.
                    if (!isAppOrigin(viewBinding.mWvJieyou.getUrl())) {
                        break;
                    }
                    String url1 = "javascript:" + "window.fetchToken('" + AccountInfo.getToken() + "');";
                    viewBinding.mWvJieyou.loadUrl(url1);
                    // 调用JS中的fetchToken()方法，传递token
                    break;
            }
        }
    };

    /**
     * Exposed to the page as window.android. The bridge runs these methods off the main thread, so
     * each only stores data and posts a message for handler to act on.
     */
    public class JsInterface {
        @JavascriptInterface
        public void setText() {
            handler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void getImgByte(String imgByte) {
            urlByte = imgByte;
            handler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void fetchToken() {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * A null URL gives false. Scheme and host match ignoring case, the port must match exactly,
     * and path and query are ignored. getPort returns -1 when no port is written, so a page URL
     * with an explicit :443 fails against an LKYH5 that omits it.
     */
    private boolean isAppOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(AppConfig.LKYH5);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    private Bitmap base64ToBitmap(String base64Data) {
        // Only the PNG data-URL prefix is stripped before the rest is decoded as base64;
        // BitmapFactory returns null if the bytes do not form an image.
        base64Data = base64Data.replace("data:image/png;base64,", "");
        byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into AppConfig.LocalUrl + "/JPG", creating the
     * folder when it is absent, then broadcasts a media-scanner request for the file. File names
     * use the current time in milliseconds, so a call at 12345 ms writes HB_12345.jpg.
     */
    public static void saveImageToGallery(Context mContext, Bitmap bmp) {
        String SAVE_REAL_PATH = AppConfig.LocalUrl + "/JPG";
        File appDir = new File(SAVE_REAL_PATH);
        if (!appDir.exists()) {
            Log.e("TAG", "去创建文件夹");
            appDir.mkdirs();
        }
        String fileName = "HB_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            Log.e("TAG", "开始保存图片");
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            mContext.sendBroadcast(scannerIntent);
            Toast.makeText(mContext, "图片保存成功 ", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            // Either failure is logged and shown to the user as a toast; the caller gets no result
            // either way.
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
        }
    }

}
