/*
 * Loads a payment page in a WebView and shows a progress bar while it loads. show passes the URL
 * as the payUrl extra, initArgs reads it back, and initView configures the WebView, attaches its
 * clients and starts the load. MyWebChromeClient drives the progress bar and swaps the WebView for
 * a full-screen custom view and back.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityPayWebViewBinding;

//        缴纳费用网页
public class PayWebViewActivity extends BaseActivity<ActivityPayWebViewBinding> {


    String payUrl="";
    public static void show(Context context, String payUrl) {

        Intent intent = new Intent();

        intent.putExtra("payUrl",payUrl);

        intent.setClass(context, PayWebViewActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Read before super.initArgs. The key must match the one show puts on the intent.
        payUrl = bundle.getString("payUrl");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();



        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200));
        viewBinding.mWvJieyou.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales a page laid out for a wide screen down to the
        // screen width.
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.getSettings().setLoadWithOverviewMode(true);
        viewBinding.mWvJieyou.setHapticFeedbackEnabled(false);

        viewBinding.mWvJieyou.getSettings().setAllowUniversalAccessFromFileURLs(true);
        viewBinding.mWvJieyou.getSettings().setDomStorageEnabled(true);

        viewBinding.mWvJieyou.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.mWvJieyou.getSettings().setBuiltInZoomControls(true);
        viewBinding.mWvJieyou.getSettings().setSupportZoom(true);
        //设置默认的缩放大小
        viewBinding.mWvJieyou.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);

        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("网址打印1111", url);
                // Below API 26 the URL is loaded into this same WebView and true is returned. From
                // API 26 on, returning false lets the WebView load it itself, so links stay inside
                // this WebView either way.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

        });
        // MyWebChromeClient is an inner class, so it can reach viewBinding to update the progress
        // bar and swap views.
        viewBinding.mWvJieyou.setWebChromeClient(new MyWebChromeClient());
        viewBinding.mWvJieyou.loadUrl(payUrl);
        // The bar is shown before any progress arrives. onProgressChanged then updates it and
        // hides it at 100.
        viewBinding.WebProgress.show();

    }

    @Override
    protected void initData() {
        super.initData();
    }


    class MyWebChromeClient extends WebChromeClient {

        private View myView = null;
        private ViewGroup myParent = null;
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the bar is hidden. Any lower value shows it again with that progress, so it
            // reappears for each new page load.
            if (newProgress == 100) {
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // The custom view takes the WebView's place in the same parent, with the WebView's
            // layout params, so it fills the same area.
            myParent = (ViewGroup) viewBinding.mWvJieyou.getParent();
            ViewGroup.LayoutParams params = viewBinding.mWvJieyou.getLayoutParams();
            myParent.removeView(viewBinding.mWvJieyou);
            myParent.addView(view, params);
            this.myView = view;
        }
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Restores only while a custom view is shown. The WebView goes back with the custom
            // view's params, which are the ones the WebView had before.
            if (myView != null) {
                ViewGroup.LayoutParams params = myView.getLayoutParams();
                myParent.removeView(myView);
                myParent.addView(viewBinding.mWvJieyou, params);
                myView = null;
            }
        }


    }





}
