/*
 * Shows a payment page in the cmbapi web view and returns its outcome to the activity that started
 * it. initView reads the url, method and requestData extras into a CMBRequest that the web view
 * sends, and page titles are mirrored into the title bar. Whether the page closes itself or the
 * user taps back, the response code and message reach handleRespMessage, which returns them as
 * result extras and finishes.
 */
package com.zalnerio.studycar.fundManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cmbapi.CMBConstants;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;
import cmbapi.CMBTitleBar;
import cmbapi.CMBWebViewListener;
import cmbapi.CMBWebview;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityPbWebviewBinding;

public class PbWebviewActivity extends BaseActivity<ActivityPbWebviewBinding> {

    private String mStrUrl = "";
    private String mStrMethod = "";
    private String mStrRequestData = "";

    /**
     * Starting value before the web view reports a code; both result paths overwrite it before
     * handleRespMessage runs.
     */
    private int mRespCode = 8;
    private String mRespString = "";
    /**
     * 0x64 is 100. The same result code is sent for every outcome, so the caller has to read
     * respcode to tell results apart.
     */
    private final static int mResultCode = 0x64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before BaseActivity sets the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Without an intent, no request is sent.
        if (intent == null) {
            return;
        }
        mStrUrl = intent.getStringExtra("url");
        mStrMethod = intent.getStringExtra("method");
        mStrRequestData = intent.getStringExtra("requestData");
        initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initViews() {
        CMBWebview mCmbWebview = (CMBWebview) findViewById(R.id.webview);
        CMBTitleBar mCmbTitleBar = (CMBTitleBar) findViewById(R.id.titleBar);
        CMBRequest mCmbRequest = new CMBRequest();
        mCmbRequest.CMBH5Url = mStrUrl;
        mCmbRequest.method = mStrMethod;
        mCmbRequest.requestData = mStrRequestData;
        if (mCmbWebview != null) {
            mCmbWebview.sendRequest(mCmbRequest, new CMBWebViewListener() {
                @Override
                public void onClosed(int i, java.lang.String s) {
                    mRespCode = i;
                    mRespString = s;
                    // Shows the raw code and message before the result is returned.
                    Toast.makeText(PbWebviewActivity.this, "code" + i + "   msg" + s, Toast.LENGTH_LONG).show();
                    handleRespMessage();
                }

                @Override
                public void onTitleChanged(java.lang.String s) {
                    mCmbTitleBar.setTitle(s);
                }
            });
        }
        mCmbTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button takes whatever response the web view currently holds rather than
                // waiting for onClosed.
                CMBResponse mCmbResponse = mCmbWebview.getCMBResponse();
                mRespCode = mCmbResponse.respCode;
                mRespString = mCmbResponse.respMsg;
                handleRespMessage();
            }
        });
    }

    private void handleRespMessage() {
        Log.d(CMBConstants.TAG, "handleRespMessage respCode:" + mRespCode + "respMessage:" + mRespString);
        Intent intent = new Intent();
        intent.putExtra("respmsg", mRespString);
        intent.putExtra("respcode", mRespCode);
        // setResult must come before finish for the caller to receive these extras.
        setResult(mResultCode, intent);
        finish();
    }

}
