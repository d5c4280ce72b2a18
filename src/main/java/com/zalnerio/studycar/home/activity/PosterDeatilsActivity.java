/*
 * Hosts a web page that draws a poster, feeds it the user's form input and saves or shares the
 * result. show passes the poster id, initArgs reads it back, and initData sets up the WebView and
 * loads review/review.html from AppConfig.BASE_URL. When the page first reaches 100% progress,
 * MyWebChromeClient injects the user id, screen size, token and poster id. The buttons then call
 * page functions. The page answers through the JsInterface bridge, which hands work to the
 * main-thread handler, where the returned base64 image is decoded and written to a JPEG. Sharing
 * posts the same form fields to the server through NetWorkManager.
 */
package com.zalnerio.studycar.home.activity;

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

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityHaibaoDeatilsBinding;
import com.zalnerio.studycar.dialog.PopupShareMenu;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterDeatilsActivity extends BaseActivity<ActivityHaibaoDeatilsBinding> {
    /**
     * Holds the last string the page passed to getImgByte. It is written on the bridge thread and
     * read by handler case 2.
     */
    String urlByte = "";
    String imgID = "";
    String jiaolian = "";
    String jiaoxiao = "";
    String phone = "";
    String title = "";
    String drivingName = "";
    /**
     * Starts at 1 and becomes 2 once setUserId has been injected, so later loads that reach 100%
     * progress do not send the user data again.
     */
    int index = 1;

    /**
     * Puts the poster id under the extra key "imgID"; initArgs reads it with the same key, so the
     * two strings must match.
     */
    public static void show(Context context, String mImgID) {
        Intent intent = new Intent();
        intent.putExtra("imgID", mImgID);
        intent.setClass(context, PosterDeatilsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // If the extra is missing, imgID becomes null, and it is then concatenated as the text
        // "null" into the setUserId call.
        imgID = bundle.getString("imgID");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why this clear comes before the add
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //设置 状态栏文字颜色及图标为深色
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; the spacer sized below pushes
        // the real content back down.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        //由窗口绘制状态栏背景，颜色设为白色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Makes the spacer 20 px wide and exactly as tall as the status bar; getStatusBarHeight
        // and mContext come from BaseActivity.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        viewBinding.mTitle.mTvtitleTitle.setText("海报名称");
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200));
        // Exposes JsInterface to page scripts as window.android, which is the page's only route
        // back into this activity.
        viewBinding.mWvJieyou.addJavascriptInterface(new JsInterface(), "android");
        viewBinding.mWvJieyou.getSettings().setJavaScriptEnabled(true);
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.getSettings().setLoadWithOverviewMode(true);
        viewBinding.mWvJieyou.setHapticFeedbackEnabled(false);
        viewBinding.mWvJieyou.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBinding.mWvJieyou.getSettings().setDomStorageEnabled(true);

        //允许js自动打开窗口
        viewBinding.mWvJieyou.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //启用内置缩放控件
        viewBinding.mWvJieyou.getSettings().setBuiltInZoomControls(true);

        //设置支持缩放
        viewBinding.mWvJieyou.getSettings().setSupportZoom(true);

        viewBinding.mWvJieyou.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("网址打印1111", url);
                // Below API 26 the URL is loaded here and true is returned; from API 26 up,
                // returning false lets the WebView load it. Either way, navigation stays in this
                // WebView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    webView.loadUrl(url);
                    return true;
                }
                return false;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时取消加载
                handler.cancel();
            }

        });

        viewBinding.mWvJieyou.setWebChromeClient(new MyWebChromeClient());
        // Progress for this load goes to MyWebChromeClient, which injects the user data once
        // progress reaches 100.
        viewBinding.mWvJieyou.loadUrl(AppConfig.BASE_URL + "review/review.html");
        // 加载进度
        viewBinding.WebProgress.show();
        // Prefills the phone and edJiaolian inputs. Both getUserInfoBean() and getUser() are
        // dereferenced here, so this needs a logged-in user.
        viewBinding.edPhone.setText(AccountInfo.getUserInfoBean().getUser().getMobilePhone());
        viewBinding.edJiaolian.setText(ToolUtil.getCoachName());

    }


    @Optional
    @OnClick({R.id.tv_shengchenghaibao, R.id.tv_fenxiang, R.id.tv_baocun})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_fenxiang:
                //分享弹窗
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)//显示半透明背景
                        .isViewMode(true)
                        .isClickThrough(true)
                        .atView(viewBinding.tvFenxiang)
                        .asCustom(new PopupShareMenu(mContext, "", new PopupShareMenu.ItemOnClickListener() {

                            @Override
                            public void isCheng(int item) {
                                haibaofenxiang();
                            }
                        })).show();

                break;
            case R.id.tv_baocun:
                // The image does not come back here. The page returns it through
                // JsInterface.getImgByte, and that call triggers the save.
                String javascript1 = "javascript:" + "window.getImgByte();";
                viewBinding.mWvJieyou.loadUrl(javascript1);

                break;
            case R.id.tv_shengchenghaibao:
                // Hides the input area and the generate button and shows the share/save area, so
                // generating cannot be repeated on this screen.
                viewBinding.layView.setVisibility(View.GONE);
                viewBinding.layFx.setVisibility(View.VISIBLE);
                viewBinding.tvShengchenghaibao.setVisibility(View.GONE);
                // Builds a JS object literal whose values are single-quoted strings. Each user
                // value goes through escapeJs, so typing It's sends It\'s and stays inside its
                // string.
                String javascript = "javascript:" + "window.setXinXi(" + "{'code':'1','desc':'成功','data':"
                        + "{'title':'" + escapeJs(viewBinding.edBiaoti.getText().toString())
                        + "','jiaoxiao':'" + escapeJs(viewBinding.edJiaxiao.getText().toString())
                        + "','jiaolian':'" + escapeJs(viewBinding.edJiaolian.getText().toString())
                        + "','phone':'" + escapeJs(viewBinding.edPhone.getText().toString())
                        + "'}});";
                Log.e("javascript", javascript);
                viewBinding.mWvJieyou.loadUrl(javascript);
                break;
        }

    }

    // 转义反斜杠和单引号，避免输入内容破坏js字符串
    private static String escapeJs(String text) {
        // Backslashes must be doubled before quotes are escaped. With the order reversed, a'b
        // would become a\'b and then a\\'b, where the quote ends the string. In this order, a\'b
        // becomes a\\\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }


    public class JsInterface {
        @JavascriptInterface
        public void setText() {
            // Message 1 makes the handler call window.setText with a fixed argument.
            handler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void getImgByte(String imgByte) {
            // Stored before message 2 is sent so that the handler reads this value; a second call
            // before the message is handled overwrites it.
            urlByte = imgByte;
            handler.sendEmptyMessage(2);
        }

    }

    /**
     * Created during field initialisation on the thread that builds the activity, so handleMessage
     * runs on the main looper, where WebView calls and Toasts are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String javascript = "javascript:" + "window.setText('111111');";
                    viewBinding.mWvJieyou.loadUrl(javascript);
                    break;
                case 2:
                    Log.e("11111", urlByte);
                    // Splitting on commas gives a one-element array here. getPess and onPerss come
                    // from BaseActivity, and decoding and saving happen only in the success
                    // callback.
                    String[] mPermissionsArray = "android.permission.MANAGE_EXTERNAL_STORAGE".split(",");
                    getPess(mPermissionsArray, new onPerss() {
                        @Override
                        public void onPerssSuss() {
                            Bitmap bitmap = base64ToBitmap(urlByte);
                            saveImageToGallery(mContext, bitmap);
                        }

                        @Override
                        public void onPerssErr() {

                        }
                    });

                    break;
            }
        }
    };

    private Bitmap base64ToBitmap(String base64Data) {
        // Strips the PNG data-URI prefix if present. Base64.decode throws IllegalArgumentException
        // on malformed input, and decodeByteArray returns null if the bytes are not an image.
        String base64Data1 = base64Data.replace("data:image/png;base64,", "");
        byte[] bytes = Base64.decode(base64Data1, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into AppConfig.LocalUrl/JPG, named HB_ plus the
     * current epoch milliseconds. It then asks the media scanner to index the file and toasts the
     * outcome.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(AppConfig.LocalUrl + "/JPG");
        if (!appDir.exists()) {
            Log.e("TAG", "去创建文件夹");
            // The result of mkdirs is not checked. If the folder is still missing,
            // FileOutputStream throws FileNotFoundException and the catch below shows the failure
            // toast.
            appDir.mkdirs();
        }
        String fileName = "HB_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            Log.e("TAG", "开始保存图片");
            FileOutputStream fos = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws, and that
            // IOException still reaches the outer catch.
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Toast.makeText(context, "图片保存成功 ", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show();
        }


    }

    private void haibaofenxiang() {
        // The share body is built from the same inputs that were sent to the page. A JSONException
        // is only printed, so a partly filled object would still be posted.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("posterId", imgID);
            jsonObject.put("userName", viewBinding.edJiaolian.getText().toString());
            jsonObject.put("cellPhone", viewBinding.edPhone.getText().toString());
            jsonObject.put("slogan", viewBinding.edBiaoti.getText().toString());
            jsonObject.put("drivingName", viewBinding.edJiaxiao.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can show Toasts and dismiss the loading dialog.
        NetWorkManager.getRequest().postPosterShare(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObjectBaseBean) {
                        // Only code "00" counts as success and shows nothing; any other code
                        // toasts the server message. The loading dialog is hidden in onNext,
                        // onError and onComplete alike.
                        if (!baseBeanObjectBaseBean.getCode().equals("00")) {
                            Toast.makeText(mContext, baseBeanObjectBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * 显示网页加载进度，加载完成后把用户信息传给网页
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * Holds the custom view while it is shown and is null otherwise; onHideCustomView uses
         * that to decide whether there is anything to restore.
         */
        private View myView = null;
        /**
         * The WebView's position in its parent, recorded so the custom view takes that slot and
         * the WebView later returns to it.
         */
        private int webIndex = 0;


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the progress bar is hidden, and setUserId is sent only while index is still
            // 1.
            if (newProgress == 100) {
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
                if (index == 2) {
                    return;
                }
                // mWidth and mHeight come from BaseActivity. All values are inserted as
                // single-quoted strings in the same object shape that setXinXi uses.
                String javascript = "javascript:" + "window.setUserId(" + "{'code':'1','desc':'成功','data':"
                        + "{'UserId':'" + AccountInfo.getUserInfoBean().getUser().getId()
                        + "','mWidth':'" + mWidth
                        + "','mHeight':'" + mHeight
                        + "','Token':'" + AccountInfo.getToken()
                        + "','imgID':'" + imgID
                        + "'}});";
                viewBinding.mWvJieyou.loadUrl(javascript);
                index = 2;
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            ViewGroup parent = (ViewGroup) viewBinding.mWvJieyou.getParent();
            // The index is read before removal. The custom view is then added at that index with
            // the WebView's layout params, so it fills the same area.
            webIndex = parent.indexOfChild(viewBinding.mWvJieyou);
            parent.removeView(viewBinding.mWvJieyou);   // 显示的时候，将MyWebView移除
            parent.addView(view, webIndex, viewBinding.mWvJieyou.getLayoutParams());

            myView = view;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (myView != null) {
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                // Puts the WebView back at its recorded index without explicit params, and clears
                // myView so that a repeated hide does nothing.
                parent.addView(viewBinding.mWvJieyou, webIndex);
                myView = null;
            }
        }

    }

}
