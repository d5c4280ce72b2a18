/*
 * Shows a payment screen for an amount, payer name, quantity and student id passed in by show(),
 * and on confirmation both posts a pay-fees request and launches a WeChat mini program. show()
 * puts the four values in as extras, and initArgs copies them into fields. initView renders those
 * fields, and initData wires the pay button to a confirmation dialog whose confirm callback calls
 * getJiaofei and then sends the mini program launch request. getJiaofei posts on the io scheduler
 * and handles the reply on the main thread, where it parses payment fields on code "00" or toasts
 * the server message otherwise.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityZhiFuBinding;
import com.zalnerio.studycar.home.bean.BasePayOrderInfo;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity<ActivityZhiFuBinding> {
    String jine = "";
    String name = "";
    String xueyuanID = "";
    String number = "";

    /**
     * The four string extras must use the same keys that initArgs reads back; str becomes the
     * amount field jine.
     */
    public static void show(Context mContext,String str,String name,String number,String xueyuanID) {
        Intent intent = new Intent();
        intent.putExtra("jine",str);
        intent.putExtra("name",name);
        intent.putExtra("number",number);
        intent.putExtra("xueyuanID",xueyuanID);
        intent.setClass(mContext, PaymentActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString yields null for an absent key, which replaces the empty-string
        // defaults.
        jine = bundle.getString("jine");
        name = bundle.getString("name");
        number = bundle.getString("number");
        xueyuanID = bundle.getString("xueyuanID");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("立即支付");
        viewBinding.tvJiaolianame.setText(ToolUtil.getCoachName());
        ToolUtil.setImg(mContext, viewBinding.imTouxiang, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        // One amount string fills several labels, e.g. jine "99" shows "¥99" here and "支付99元" on
        // the pay button.
        viewBinding.tvQian.setText("¥" + jine);
        viewBinding.tvName.setText("当前为「" + name + "」缴费");
        viewBinding.tvZhifu.setText("支付" + jine + "元");
        viewBinding.tvShuliang.setText(number);
        viewBinding.tvZongjine.setText("¥" + jine);

    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the no-argument onClick acts on confirmation; the String overload does
                // nothing.
                showDialog("提示", "当前为「" + name + "」缴费", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // getJiaofei only starts an asynchronous request, so the mini program
                        // launch below proceeds without waiting for the pay-fees response.
                        getJiaofei();
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConfig.APP_ID);

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = AppConfig.WEIXIN_PROGRAM_ID;  // 填小程序原始id
                        req.path = "https://qr.shengpay.com/qr-payment/home/YOUR_PAYMENT_TOKEN";  // 拉起小程序页面的路径

                        // In the WeChat SDK, 1 is the test (development) type, as opposed to 0 for
                        // release and 2 for preview.
                        req.miniprogramType = 1;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }

                    @Override
                    public void onClick(String str) {

                    }
                });
            }
        });

    }


    private void getJiaofei(){
        // The request body carries the student id from the extras and a fixed payType "1".
        JSONObject j = new JSONObject();
        try {
            j.put("userId", xueyuanID);
            j.put("payType","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each terminal callback below hides the loading dialog, so a successful call hides it in
        // both onNext and onComplete.
        showLoading();
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // Toast and dialog calls run on the UI thread.
        NetWorkManager.getLKYRequest().postLKYStudentPayFees(NetWorkManager.getLKYToken1(),NetWorkManager.toRequestBody(j))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PaymentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<PaymentBean> data) {
                        // "00" is the success code; any other code shows the server's message
                        // instead.
                        if (data.getCode().equals("00")) {
                            try {
                                // payInfo is itself a JSON string whose prepayid, sign and
                                // noncestr keys are read; a missing key throws, is rethrown
                                // unchecked and skips the hideDialogLoading call below.
                                JSONObject j = new JSONObject(data.getData().getPayInfo()) ;
                                BasePayOrderInfo payBean = new BasePayOrderInfo();
                                payBean.setApp_id(AppConfig.APP_ID);
                                payBean.setApp_secret(AppConfig.API_KEY);
                                payBean.setPrepay_id(j.getString("prepayid"));
                                payBean.setSign(j.getString("sign"));
                                payBean.setNonce_str(j.getString("noncestr"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                        } else {
                            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        PaymentActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                            PaymentActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                            PaymentActivity.this.hideDialogLoading();
                    }
                });
    }
}
