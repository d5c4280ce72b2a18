/*
 * Receives WeChat SDK callbacks and turns an authorization code into either a login or an account
 * binding, chosen by AppConfig.vxType. onCreate and onNewIntent pass the launching intent to a
 * shared IWXAPI, and its handleIntent calls back onReq or onResp on this activity. The login path
 * posts the code through RxJava and stores either the OAuth token (phone not yet bound) or the
 * access and refresh tokens. With tokens stored, it then loads user info and opens the student or
 * coach home. The binding path posts the code with the current token through Retrofit, updates the
 * cached user info, and broadcasts the result on EventBus. State passes between screens through
 * the static AppConfig fields and AccountInfo.
 */
package com.zalnerio.studycar.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.login.BindingPhoneActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.newCoachWeb.bean.VXbean;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IWXAPIEventHandler so that api.handleIntent can deliver onReq and onResp to this
 * instance.
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";

    private IWXAPI api;
    private MyHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IWXAPI is created once and kept in AppConfig.WXapi, so every entry reuses the same
        // instance. The false argument turns off the SDK's signature check.
        if (AppConfig.WXapi == null) {
            AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        }
        this.api = AppConfig.WXapi;
        handler = new MyHandler(this);

        // handleIntent parses the intent and dispatches it to onReq or onResp. An exception from a
        // malformed intent is printed instead of crashing onCreate.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent when this activity instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth responses carry a code; anything else just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // vxType "1" means login; any other value means binding WeChat to the current account.
            if (AppConfig.vxType.equals("1")) {//登录获取用户信息
                getcode(code);
            } else {//获取授权码
                getAuthorizeCode(code);
            }
        }
        // This finish runs right after the request starts, so the network callbacks below arrive
        // while the activity is already finishing. For that reason they navigate and toast through
        // the application context.
        finish();
    }


    //获取微信用户信息登录
    private void getcode(String code) {
        // The request body is a single-entry map, for example {"code": "abc"}.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // The request runs on the io scheduler, and results are observed on the main thread, so
        // onNext can start activities and show tips.
        NetWorkManager
                .getRequest()
                .postXcode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // "00" is the server's success code. Any other code shows the server
                        // message as a tip.
                        if (bean.getCode().equals("00")) {
                            JSONObject obj = null;
                            try {
                                // optString returns "" for a missing key, so a response without
                                // "status" goes to the logged-in branch.
                                obj = new JSONObject(bean.getDataString());
                                // Status "0" means no phone is bound yet. The OAuth token is kept
                                // in AppConfig for the binding screen, and the return skips the
                                // user-info lookup.
                                if (obj.optString("status").equals("0")) {
                                    //未绑定手机  去绑定手机
                                    AppConfig.wxOAuth2AccessToken = obj.optString("wxOAuth2AccessToken");
                                    BindingPhoneActivity.show(getApplicationContext());
                                    return;
                                } else {
                                    //登录成功 已绑定手机
                                    AccountInfo.setToken("Bearer " + obj.optString("accessToken"));
                                    AccountInfo.setRefreshToken(obj.optString("refreshToken"));
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                            // Runs only after both tokens are saved. The user's type then decides
                            // which home screen opens.
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> UserInfoBean) {
                                    try {

                                        Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The non-empty check reads the response's user type, while
                                    // the student/coach choice reads the cached AccountInfo user.
                                    // Type "2" opens the student home, any other non-empty type
                                    // opens the coach home, and null or "" opens phone binding.
                                    if (UserInfoBean.getData().getUser().getUserType() != null && !UserInfoBean.getData().getUser().getUserType().equals("")) {
                                        if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("2")) {
                                            Intent indent = new Intent(getApplicationContext(), HomeStudentWebActivity.class);
                                            startActivity(indent);
                                        } else {
                                            HomeCoachActivity.show(getApplicationContext());
                                        }
                                    } else {
                                        //未绑定手机  去绑定手机
                                        BindingPhoneActivity.show(getApplicationContext());

                                    }
                                    finish();
                                }

                                @Override
                                public void onError(String message) {
                                    // On failure only a toast is shown; no screen is opened.
                                    ToastUtil.showToast(getApplicationContext(), message);

                                }
                            });

                        } else {
                            ToolUtil.showTip(getApplicationContext(), bean.getMessage());

                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On a network error the activity closes and the message is logged.
                        // String.valueOf turns a null message into "null" instead of throwing.
                        finish();
                        Log.e("111", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //提交微信授权码，绑定微信
    private void getAuthorizeCode(String code) {
        // Sends the code together with the current login token so the server binds WeChat to that
        // account.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetWorkManager
                        .getRequest()
                        .postAuthorizecode(NetWorkManager.getToken(), code)
                        .enqueue(new Callback<BaseBean<VXbean>>() {
                            @Override
                            public void onResponse(Call<BaseBean<VXbean>> paramCall, Response<BaseBean<VXbean>> paramResponse) {
                                // A null body (for example on a non-2xx response) shows a
                                // bind-failed tip and stops.
                                if (paramResponse.body() == null) {
                                    ToolUtil.showTip(getApplicationContext(), "绑定失败，请稍后重试");
                                    return;
                                }
                                if (paramResponse.body().getCode().equals("00")) {
                                    try {
                                        // The nickname and head-image URL come from the data JSON;
                                        // a missing key yields "".
                                        JSONObject obj = new JSONObject(paramResponse.body().getDataString());
                                        // The cached user is marked bindWx "Y" with the WeChat
                                        // name and avatar. It is saved back as JSON through Gson
                                        // so that later AccountInfo reads see the bound state.
                                        UserInfoBean user = AccountInfo.getUserInfoBean();
                                        user.getUser().setBindWx("Y");
                                        user.setWxName(obj.optString("nickname"));
                                        user.setWxHeadImg(obj.optString("headimgurl"));
                                        AccountInfo.setUserinfo(new Gson().toJson(user));
                                        // Broadcasts the binding with AppConfig.BinDingVX plus the
                                        // nickname and avatar URL, so subscribers can refresh
                                        // their display.
                                        EventBus.getDefault().post(new MyEventBus(AppConfig.BinDingVX, obj.optString("nickname"), obj.optString("headimgurl")));

                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }


                                } else {
                                    ToolUtil.showTip(getApplicationContext(), paramResponse.body().getMessage());
                                }

                            }

                            @Override
                            public void onFailure(Call<BaseBean<VXbean>> paramCall, Throwable paramThrowable) {
                                paramThrowable.getMessage();
                            }
                        });
            }
        }).start();


    }

    // 静态Handler内部类，防止内存泄露
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity activity) {
            wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    break;
                default:
                    break;
            }
        }
    }
}
