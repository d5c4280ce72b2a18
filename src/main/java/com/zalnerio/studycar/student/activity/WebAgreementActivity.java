/*
 * Shows one agreement document as HTML in a WebView. show passes a title and an id as extras,
 * initArgs copies them into fields, and initView sets up the status bar, enables JavaScript, sets
 * the title and calls getAgreement. getAgreement builds a Retrofit client whose converter returns
 * the raw response body as a string, requests the document for id and loads the returned HTML into
 * the WebView. The loading dialog opened at the start is hidden on a null body, on success and on
 * failure.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityWebXieYiBinding;
import com.zalnerio.studycar.net.Request;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class WebAgreementActivity extends BaseActivity<ActivityWebXieYiBinding> {
    String title = "";
    String id = "";
    WebSettings webSettings = null;

    public static void show(Context context, String title, String id) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.setClass(context, WebAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // initView reads title and getAgreement reads id, so both must be copied here before
        // initView runs; a missing extra leaves the field null.
        title = bundle.getString("title");
        id = bundle.getString("id");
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

        // JavaScript is enabled before any content is loaded, so scripts inside the agreement HTML
        // can run.
        webSettings = viewBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        viewBinding.mTitle.mTvtitleTitle.setText(title);

        // The request starts only after the WebView settings and the title are in place.
        getAgreement();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void getAgreement() {
        showLoading();
        // 得到一个Retrofit实例
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                //配置转化库，直接返回字符串
                .addConverterFactory(new retrofit2.Converter.Factory() {
                    @Nullable
                    @Override
                    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {

                        // For every response type this factory returns the same converter, which
                        // reads the whole body as one string, so getAgreement's Call<String>
                        // yields the raw HTML with no JSON parsing.
                        return new retrofit2.Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }

                })
                .build();
        //得到我们的接口对象
        Request service = retrofit.create(Request.class);


        // The thread only enqueues the call, and enqueue is itself asynchronous; Retrofit on
        // Android delivers the callbacks on the main thread, where the WebView and dialog calls
        // below run.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                service.getAgreement(id).enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body, such as from a response that was not successful, still
                        // hides the dialog before returning, so the dialog does not stay open.
                        if (response.body() == null) {
                            hideDialogLoading();
                            return;
                        }
                        Log.e("1111", response.body());
                        // The body is loaded as UTF-8 HTML text with no base URL and no history
                        // URL.
                        viewBinding.webview.loadDataWithBaseURL(null, response.body(), "text/html", "UTF-8", null);
                        hideDialogLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network or conversion failure only hides the dialog, and the WebView
                        // stays empty.
                        hideDialogLoading();
                    }
                });
            }
        });
        thread.start();

    }

}
