/*
 * Lets the user type a complaint and send it to the server. initView styles the status bar and
 * title, and initData attaches the submit handler, which rejects empty input and then calls
 * setData. setData posts the text and closes the screen when the server answers with code "00".
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityComplaintBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾校投诉
 */
public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding> {


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ComplaintActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads no extras, matching show, which passes none.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes the status bar opaque white with dark icons while the layout extends beneath it,
        // and resizes mLnMineTop to the status bar height so it acts as a spacer.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("\u9a7e\u6821\u6295\u8bc9");

    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a length of zero is rejected; text made of spaces alone is still sent.
                if (viewBinding.edBianji.getText().toString().length() == 0) {
                    ToolUtil.showTip(mContext, "\u8bf7\u8f93\u5165\u8981\u6295\u8bc9\u7684\u5185\u5bb9");
                    return;
                }

                setData();

            }
        });


    }

    /**
     * 驾校投诉
     */
    private void setData() {
        JSONObject object = new JSONObject();
        // A JSONException is rethrown unchecked instead of sending a body without the content.
        try {
            object.put("content", viewBinding.edBianji.getText().toString());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The loading dialog shown here is hidden from onNext, onError and onComplete, so it
        // closes whichever way the request ends.
        showLoading();
        NetWorkManager.getRequest().postComplaint(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // Success finishes the activity; any other code shows the server message
                        // and leaves the typed text in place so the user can submit again.
                        if (bean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "\u63d0\u4ea4\u6210\u529f");
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request shows a fixed failure tip and keeps the
                        // screen open with its text.
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "\u63d0\u4ea4\u5931\u8d25");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }


}
