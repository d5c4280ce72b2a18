/*
 * Runs a phone login screen where the user signs in with an SMS code or a password, or starts a
 * WeChat authorization request. A code request first fetches slider-captcha data and stores its
 * uuid and offsets in AppConfig. It then shows a popup, and only after the popup reports success
 * does it send the SMS request and start a one-minute countdown on the code button. Both login
 * paths store the returned tokens and call isFirst, which routes to role selection or to the
 * student or coach home and finishes this activity. A version check runs when data is initialised
 * and may build an update dialog.
 */
package com.zalnerio.studycar.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BuildConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivitySwitchPhoneBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.student.bean.VersionBean;
import com.zalnerio.studycar.util.Base64Util;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.util.UpAppProgressDialog;
import com.zalnerio.studycar.view.PopupimgMenu;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

//换绑手机号
public class SwitchPhoneActivity extends BaseActivity<ActivitySwitchPhoneBinding> {

    /**
     * Decides whether layView1 and layView2 are shown: "1" shows both, and any other value hides
     * both. initArgs overwrites it from the launching intent before initView reads it.
     */
    String type = "1";

    /**
     * Starts this activity with the type under the "type" extra, which is the key initArgs reads
     * back.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, SwitchPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        // Copies the extra into the field before delegating, and the base class's return value is
        // passed through unchanged.
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // 设置状态栏全透明
        Window window = getWindow();
        // Clears the translucent flags and lays content out under the status bar, so the
        // transparent bar colour set below shows the layout behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The top spacer takes the status bar's height, because the fullscreen layout flags above
        // would otherwise put content under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.layTitleBg.setBackgroundColor(mContext.getResources().getColor(R.color.c00FFFFFF));
        viewBinding.mTitle.mTvtitleTitle.setText("");


        // Both extra sections switch together, and GONE also removes the space they take.
        if (type.equals("1")) {
            viewBinding.layView1.setVisibility(View.VISIBLE);
            viewBinding.layView2.setVisibility(View.VISIBLE);

        } else {
            viewBinding.layView1.setVisibility(View.GONE);
            viewBinding.layView2.setVisibility(View.GONE);

        }
    }

    /**
     * Set to true when the captcha popup reports a result of 1, just before the SMS code is
     * requested.
     */
    boolean verify = false;

    @Override
    protected void initData() {
        super.initData();

        // getVersion shows its own loading indicator, so this call needs no extra setup.
        getVersion();
    }

    /**
     * Created by the first successful code request and then reused, so each later success restarts
     * the same 60-second countdown.
     */
    private MyCount mTimeCount;

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating tvCode after the activity is gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_code, R.id.tv_login, R.id.tv_vx, R.id.tv_yzm, R.id.tv_zhdl})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code://验证码
                // Only an empty phone number is rejected; no format check happens before the
                // captcha request.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // The loading indicator shown here is hidden in gethuadong's callbacks.
                showLoading();
                gethuadong();

                break;
            case R.id.tv_login://登录
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // edCode holds the SMS code in mode 1 and the password in mode 2, so the message
                // for an empty field depends on loginMode.
                if (viewBinding.edCode.getText().toString().equals("")) {
                    if (loginMode == 1) {
                        ToastUtil.showToast(mContext, "请输入验证码");
                    } else {
                        ToastUtil.showToast(mContext, "请输入密码");
                    }

                    return;
                }

                if (loginMode == 1) {
                    login();
                } else {
                    loginMiMa();
                }

                break;
            case R.id.tv_vx://微信登录
                toWXLogin();
                break;
            // Switches to SMS-code mode, restoring the code hint and showing the send-code button.
            case R.id.tv_yzm:
                loginMode = 1;
                viewBinding.lay2.setBackground(getResources().getDrawable(R.mipmap.icon_lg_20));
                viewBinding.edCode.setHint("请输入验证码");
                viewBinding.tvCode.setVisibility(View.VISIBLE);
                break;
            // Switches to password mode and hides the send-code button, since no code is needed.
            case R.id.tv_zhdl:
                loginMode = 2;
                viewBinding.lay2.setBackground(getResources().getDrawable(R.mipmap.icon_lg_21));
                viewBinding.edCode.setHint("请输入密码");
                viewBinding.tvCode.setVisibility(View.GONE);

                break;
        }
    }

    private void toWXLogin() {
        // Marks the WeChat flow in AppConfig.vxType, creates the API with AppConfig.APP_ID and
        // sends an authorization request with the user-info scope; this class does not handle the
        // reply.
        AppConfig.vxType = "1";
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xzxcwx";
        AppConfig.WXapi.sendReq(req);
    }

    /**
     * Holds the dialog built by getVersion, and the dialog's callback resets it to null.
     */
    UpAppProgressDialog upDialog = null;
    /**
     * 1 means SMS-code login and 2 means password login; tv_yzm and tv_zhdl set it, and tv_login
     * reads it.
     */
    int loginMode = 1;

    //验证码登录
    private void login() {
        // Posts the phone and code as JSON; the response is delivered on the main thread so the
        // callbacks can touch views.
        showLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("phone", viewBinding.edPhone.getText().toString());
            params.put("code", viewBinding.edCode.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequest().postXLogin(NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> loginBeanBaseBean) {
                        // On code "00" the access token is stored with a "Bearer " prefix (token
                        // abc becomes "Bearer abc") along with the refresh token, and isFirst then
                        // picks the next screen. Any other code shows the server's message.
                        if (loginBeanBaseBean.getCode().equals("00")) {
                            AccountInfo.setToken("Bearer " + loginBeanBaseBean.getData().getAccessToken());
                            AccountInfo.setRefreshToken(loginBeanBaseBean.getData().getRefreshToken());
                            isFirst();
                        } else {
                            ToastUtil.showToast(mContext, loginBeanBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parsing failure shows the fixed AppConfig.HTTP401
                        // text, not the error itself.
                        ToastUtil.showToast(mContext, AppConfig.HTTP401);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    //账户密码登录
    private void loginMiMa() {
        // Works like login, but sends the phone field as username and edCode as password to the
        // password-login endpoint.
        showLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("username", viewBinding.edPhone.getText().toString());
            params.put("password", viewBinding.edCode.getText().toString());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequest().postXPasswordLogin(NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> loginBeanBaseBean) {
                        if (loginBeanBaseBean.getCode().equals("00")) {
                            AccountInfo.setToken("Bearer " + loginBeanBaseBean.getData().getAccessToken());
                            AccountInfo.setRefreshToken(loginBeanBaseBean.getData().getRefreshToken());
                            isFirst();

                        } else {
                            ToastUtil.showToast(mContext, loginBeanBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(mContext, AppConfig.HTTP401);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    //是否第一次登录验证
    private void isFirst() {
        // Sends the token stored by the login callbacks, so it must run only after
        // AccountInfo.setToken.
        showLoading();
        NetWorkManager.getRequest().postIsFirst(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            try {
                                // The data arrives as a raw JSON string; a missing or non-boolean
                                // "first" key throws, and the exception is rethrown as a
                                // RuntimeException.
                                JSONObject jsonObject = new JSONObject(baseBean.getDataString());
                                Boolean bo = jsonObject.getBoolean("first");
                                // A first login goes straight to role selection with "1", and
                                // return stops the rest of the callback from running.
                                if (bo) {
                                    //首次登录
                                    RoleActivity.show(mContext, "1", "", "");
                                    finish();
                                    return;
                                } else {
                                    //获取信息
                                    new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                        @Override
                                        public void onSuccess(BaseBean<UserInfoBean> data) {

                                            hideDialogLoading();

                                            try {
                                                Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // A user without a role is sent to role selection,
                                            // just like a first-time login.
                                            if (data.getData().getUser().getUserType() == null
                                                    || data.getData().getUser().getUserType().equals("")) {
                                                RoleActivity.show(mContext, "1", "", "");
                                                finish();
                                                return;
                                            }

                                            // The role is read from AccountInfo's stored user info
                                            // rather than from data. "2" opens the student web
                                            // home, and any other non-empty role opens the coach
                                            // home.
                                            if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("2")) {
                                                //跳转首页
                                                Intent intent = new Intent(mContext, HomeStudentWebActivity.class);
                                                startActivity(intent);
                                            } else {
                                                HomeCoachActivity.show(mContext);
                                            }
                                            finish();

                                        }

                                        @Override
                                        public void onError(String str) {
                                            // Only the message is shown, and this activity stays
                                            // open.
                                            ToastUtil.showToast(mContext, str);
                                        }
                                    });


                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            ToastUtil.showToast(mContext, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(mContext, AppConfig.HTTP401);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    //验证码
    private void getCode() {

        // Sends the phone with the uuid and the Base64-decoded randomX and randomY stored by
        // gethuadong, so it must follow a successful captcha request. expireAfterSeconds goes as
        // the string "30".
        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", viewBinding.edPhone.getText().toString());
            obj.put("uuid", AppConfig.uuid);
            obj.put("expireAfterSeconds", "30");
            obj.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            obj.put("randomY", Base64Util.decodeToString(AppConfig.randomY));

        } catch (JSONException e) {
            // A JSON error here is only printed, so the request is still sent with whichever
            // fields were already added.
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postCode(NetWorkManager.toRequestBody(obj)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                hideDialogLoading();

                if (baseBean.getCode().equals("00")) {

                    // 非正式环境下自动填入返回的验证码
                    if (!AppConfig.BASE_URL.equals("http://app-server.example/")) {
                        String str = baseBean.getData();
                        if (str != null && !str.equals("")) {
                            viewBinding.edCode.setText(str);
                        }
                    }
                    if (null == mTimeCount) {
                        // 1 * 60 * 1000 ms with 1000 ms ticks gives a one-minute countdown.
                        mTimeCount = new MyCount(1 * 60 * 1000, 1000);
                    }
                    mTimeCount.start();
                } else {
                    // On failure the timer is not started, so the code button stays enabled.
                    ToolUtil.showTip(mContext, baseBean.getMessage());
                }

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
     * 发送短信倒计时
     */
    private class MyCount extends CountDownTimer {

        /**
         * Drives the tvCode label: the button is disabled and shows the remaining seconds while
         * running, then re-enabled when done.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button so the user can request another code.
            viewBinding.tvCode.setEnabled(true);
            viewBinding.tvCode.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvCode.setEnabled(false);
            // Integer division truncates, so 59500 ms remaining shows "(59)" and 999 ms shows
            // "(0)".
            viewBinding.tvCode.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }


    //滑动验证码
    private void gethuadong() {
        // Requests a slider captcha for the phone, sending fixed image and piece sizes as strings.
        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", viewBinding.edPhone.getText().toString());
            obj.put("width", "1000");
            obj.put("height", "416");
            obj.put("unitWidth", "240");
            obj.put("unitHeight", "240");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest().postVerify(NetWorkManager.toRequestBody(obj)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<StrBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<StrBean> baseBean) {
                hideDialogLoading();
                if (baseBean.getCode().equals("00")) {

                    StrBean strBean = baseBean.getData();

                    // These are shared static fields, and getCode reads them back when the popup
                    // succeeds.
                    AppConfig.randomX = strBean.getRandomX();
                    AppConfig.randomY = strBean.getRandomY();
                    AppConfig.uuid = strBean.getUuid();

                    // Shows the captcha popup anchored to tvCode. Only a result of 1 sets verify
                    // and sends the SMS request; other values do nothing.
                    new XPopup.Builder(mContext).hasShadowBg(true)
                            .isViewMode(true)
                            .isClickThrough(true)
                            .atView(viewBinding.tvCode)
                            .asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString(), new PopupimgMenu.ItemOnClickListener() {
                                @Override
                                public void isCheng(int toView) {
                                    if (toView == 1) {
                                        verify = true;

                                        getCode();
                                    }
                                }
                            }))
                            .show();

                } else {
                    ToolUtil.showTip(mContext, baseBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                hideDialogLoading();
                // Network failures show a generic retry message, unlike the login calls.
                ToolUtil.showTip(mContext, "网络请求失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }


    //版本信息
    private void getVersion() {
        // Asks the server for the latest version of the android STUDENT package, and shows loading
        // until a callback hides it.
        JSONObject obj = new JSONObject();
        showLoading();
        try {
            obj.put("appType", "android");
            obj.put("packageType", "STUDENT");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest().postVersion(NetWorkManager.toRequestBody(obj)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<VersionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<VersionBean> baseBean) {
                if (baseBean.getCode().equals("00")) {
                    // The raw data string is saved before the comparison, so it is stored even
                    // when no update is needed.
                    AccountInfo.setVersionBean(baseBean.getDataString());

                    // A dialog is built only when the server's versionCode is higher; for example,
                    // local 12 against server 13 builds it, and 13 against 13 does not.
                    if (BuildConfig.VERSION_CODE < baseBean.getData().getVersionCode()) {

                        boolean v = false;
                        // releaseStatus "Y" sets the flag passed as the dialog's fourth argument,
                        // and any other value leaves it false.
                        if (baseBean.getData().getReleaseStatus().equals("Y")) {
                            v = true;
                        }

                        upDialog = new UpAppProgressDialog(mContext, viewBinding.edCode, true, v, baseBean.getData().getFileId(), baseBean.getData().getUpdateDesc(), baseBean.getData().getFileName(), new UpAppProgressDialog.ItemOnClickListener() {
                            @Override
                            public void item(String str) {
                                upDialog = null;
                            }
                        });
                    }

                } else {
                    ToolUtil.showTip(mContext, baseBean.getMessage());
                }
                // Hides loading after both the success and the failure branch.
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


}
