package cmbapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the bank SDK's CMBWebview (vendor jar, not available): a WebView that opens the
 * request's page. The page answers by calling window.CMBSDK.close(code, message) from JavaScript;
 * that answer is kept (getCMBResponse) and passed to the listener. Page titles go to onTitleChanged.
 */
public class CMBWebview extends WebView {

    /** Code kept until the page answers (the app's own value for "no answer"). */
    private static final int NO_ANSWER = 8;

    private final CMBResponse response = new CMBResponse();
    private CMBWebViewListener listener;

    public CMBWebview(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public CMBWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        response.respCode = NO_ANSWER;
        response.respMsg = "";
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.onTitleChanged(title);
                }
            }
        });
        addJavascriptInterface(new Bridge(), "CMBSDK");
    }

    public void sendRequest(CMBRequest request, CMBWebViewListener listener) {
        this.listener = listener;
        String url = request.CMBH5Url;
        String data = request.requestData == null ? "" : request.requestData;
        if ("POST".equalsIgnoreCase(request.method)) {
            postUrl(url, data.getBytes(StandardCharsets.UTF_8));
        } else if (data.isEmpty()) {
            loadUrl(url);
        } else {
            loadUrl(url + (url.contains("?") ? "&" : "?") + data);
        }
    }

    public CMBResponse getCMBResponse() {
        return response;
    }

    private class Bridge {
        @JavascriptInterface
        public void close(int code, String message) {
            post(() -> {
                response.respCode = code;
                response.respMsg = message;
                if (listener != null) {
                    listener.onClosed(code, message);
                }
            });
        }
    }
}
