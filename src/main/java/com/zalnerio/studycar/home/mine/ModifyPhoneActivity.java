/*
 * Lets the user bind a new phone number through three server requests: a slider-check request, an
 * SMS code request, and a login with the phone and code. Tapping the code button checks the phone
 * field and calls gethuadong. Its response stores randomX, randomY and uuid in static AppConfig
 * fields and opens a PopupimgMenu anchored to that button. When the popup reports position 1,
 * getCode sends those stored values back with the phone, and on success it starts a 60-second
 * MyCount that keeps the code button disabled. Tapping the submit button checks both fields and
 * calls Login, which stores a new token and then fetches the user info again. All three requests
 * run on the io scheduler and deliver results on the main thread.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityModifyPhoneBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.Base64Util;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.view.PopupimgMenu;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 更换手机号页面
 * 
 */

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    @OnClick({R.id.tv_yanzhengma, R.id.tv_denglu})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma: {
                // Only an exactly empty string is rejected; whitespace or a malformed number is
                // passed on to the server unchanged.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // The loading dialog is shown here and not inside gethuadong; that method's
                // onNext, onError and onComplete are what hide it.
                showLoading();
                gethuadong();
                break;
            }
            case R.id.tv_denglu: {
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;

                }
                if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                // Login shows its own loading dialog, so this branch does not call showLoading.
                Login();
                break;
            }
        }
    }

    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ModifyPhoneActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("更换手机号");
        // getUserInfoBean() and getUser() are dereferenced without checks, so the cached user must
        // already be loaded when this screen opens. A null number leaves the label with nothing
        // after the colon.
        viewBinding.tvPhone.setText(AccountInfo.getUserInfoBean().getUser().getMobilePhone()!=null?"当前绑定手机号为："+AccountInfo.getUserInfoBean().getUser().getMobilePhone():"当前绑定手机号为：");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so that onTick and onFinish no longer write to the binding
        // after destroy. The timer is null if no code was ever sent successfully.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * 按钮计时器
     */
    private MyCount mTimeCount;

    /**
     * Drives the resend countdown on the code button. getCode creates it once and calls start()
     * again after each later successful send.
     */
    private class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()}is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and switches its text to the resend label once the countdown
            // ends.
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on every tick, so taps are blocked for the whole
            // countdown. Integer division drops the fraction: 45800 ms left gives 45, shown as
            // (45).
            viewBinding.tvYanzhengma.setEnabled(false);
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }

    /**
     * Set to true when the slider popup reports success at position 1.
     */
    boolean huadongyanzheng = false;

    /**
     * Posts the phone and code to the login endpoint. Code "00" stores a new token and fetches the
     * user info again; any other code shows the server message.
     */
    private void Login() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("code", viewBinding.edYanzhengma.getText().toString());

        } catch (JSONException e) {
            // put with a non-null name and string values is not expected to throw. If it does, the
            // activity crashes here instead of sending a partial body.
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest()
                .postLogin(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // The Bearer prefix is added here, once, before the token is saved in
                            // AccountInfo.
                            AccountInfo.setToken("Bearer " + baseBean.getData().getAccessToken());

                            GetUserInfo getUserInfo = new GetUserInfo();
                            // Which toast appears depends only on the result of this user-info
                            // request: the success text or the error string it passes back.
                            getUserInfo.getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> bean) {
                                    try {
                                        Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ToastUtil.showToast(mContext, "编辑成功");

                                }

                                /**
                                 * 返回 错误信息
                                 *
                                 * @param code
                                 */
                                @Override
                                public void onError(String code) {
                                    // The error callback's string is shown to the user as it is.
                                    ToastUtil.showToast(mContext, code);
                                }
                            });


                        } else {
                            ToastUtil.showToast(mContext, baseBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport failure shows the same AppConfig.HTTP401 text, whatever
                        // the cause.
                        ToastUtil.showToast(mContext, AppConfig.HTTP401);
                        // In RxJava, onError and onComplete never both fire, so each of them has
                        // to hide the dialog.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * Requests slider-check data for the phone, with the four size values sent as strings. On
     * success, randomX, randomY and uuid are written to static AppConfig fields that getCode reads
     * later, so this call must succeed before getCode runs.
     */
    private void gethuadong() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("width", "1000");
            jsonObject.put("height", "416");
            jsonObject.put("unitWidth", "240");
            jsonObject.put("unitHeight", "240");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest()
                .postVerify(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StrBean> baseBean) {
                        // Hidden on the first event, before the popup opens. onComplete hides it
                        // again afterwards.
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")) {
                            StrBean data = baseBean.getData();
                            AppConfig.randomX = data.getRandomX();
                            AppConfig.randomY = data.getRandomY();
                            AppConfig.uuid = data.getUuid();

                            // The popup is attached to the code button and is built with the phone
                            // text as it stands at this moment.
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvYanzhengma)  // 依附于所点击的View

                                    .asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString()
                                            , new PopupimgMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int position) {
                                            // Only position 1 counts as a passed check; any other
                                            // value sends no code request.
                                            if (position == 1) {
                                                huadongyanzheng = true;
                                                // Sends the AppConfig values that this response just
                                                // wrote. A later gethuadong overwrites them before
                                                // the next send.
                                                getCode();

                                            }

                                        }

                                    })).show();


                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }

    /**
     * Requests the SMS code with the phone, the stored uuid, Base64-decoded randomX and randomY,
     * and an expiry of "120" seconds sent as a string. A JSONException here is only printed, and
     * the request still goes out with the fields that were put before it.
     */
    private void getCode() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("uuid", AppConfig.uuid);
            jsonObject.put("expireAfterSeconds", "120");
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            jsonObject.put("randomY", Base64Util.decodeToString(AppConfig.randomY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postCode(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();

                            // The timer is created on the first successful send and reused after
                            // that. 60000 ms with 1000 ms ticks gives a 60-second lockout on the
                            // button.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the dialog and shows no message.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });

    }
}
