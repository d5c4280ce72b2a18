/*
 * Static helpers that start WeChat payments through a single shared IWXAPI. judgeCanGo runs first
 * on both paths. It calls getWXAPI, which lazily creates the API and the reusable PayReq, and it
 * checks that WeChat is installed and recent enough, showing a toast when it is not. Pay copies
 * server-supplied order fields into the shared PayReq and sends it. PayPerson builds a fresh
 * WXOpenBusinessView request from the payment bean and sends it.
 */
package com.zalnerio.studycar.wxapi;

import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.home.bean.BasePayOrderInfo;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.util.MD5;
import com.zalnerio.studycar.util.OkHttpUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WXpayUtils {
    private static IWXAPI iwxapi;
    /**
     * Created in getWXAPI together with iwxapi. genPayReq writes into this instance, so getWXAPI
     * must run before it.
     */
    private static PayReq req;

    public static IWXAPI getWXAPI() {
        if (iwxapi == null) {
            // The application context is used so the static field does not hold an activity.
            iwxapi = WXAPIFactory.createWXAPI(MyApplocation.getContext(), AppConfig.APP_ID,false);
            req = new PayReq();
        }
        return iwxapi;
    }

    private static long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    private static String genAppSign(List<OkHttpUtils.Param> params) {//生成签名
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).key);
            sb.append('=');
            sb.append(params.get(i).value);
            sb.append('&');
        }
        sb.append("key=");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();//将签名生成MD5
        return appSign;
    }

    private static void genPayReq(BasePayOrderInfo bean) {
        req.appId = AppConfig.APP_ID;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepay_id();
        // A fixed package value, the same for every order.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNonce_str();
        // The timestamp, nonce and signature all come from the server's order data; nothing is
        // signed on the device.
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
    }
    private static void genPayPersonReq(PaymentBean bean) {
        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();

        req.businessType = bean.getBusinessType();
        req.query = bean.getQuery();
        iwxapi.sendReq(req);
    }

    public static void Pay(BasePayOrderInfo bean) {//微信支付
        // The install and version check also initialises iwxapi and req, so genPayReq and sendReq
        // below never see null.
        if (judgeCanGo()){
            genPayReq(bean);
            iwxapi.sendReq(req);
        }
    }
    public static void PayPerson(PaymentBean bean) {//微信支付
        if (judgeCanGo()){
            genPayPersonReq(bean);
        }
    }
    private static boolean judgeCanGo() {
        boolean result = true;
        getWXAPI();
        // Returns false with a toast if WeChat is missing, or if its supported API level is below
        // Build.PAY_SUPPORTED_SDK_INT. Otherwise it returns true.
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(MyApplocation.getContext(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (iwxapi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            Toast.makeText(MyApplocation.getContext(), "请先更新微信应用", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }


}
