/*
 * Binds a phone number: the user types a number, gets a verification code after an image check,
 * and passes the number and code on to RoleActivity. Tapping the code button posts the number with
 * fixed image sizes to postVerify. A "00" reply stores randomX, randomY and uuid in AppConfig and
 * opens a PopupimgMenu, whose isCheng callback with index 1 calls getCode. getCode sends those
 * stored AppConfig values back and, on success, starts a 60-second MyCount that disables the
 * button and shows the seconds left. onDestroy cancels the timer.
 */
package com.zalnerio.studycar.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityBindingPhoneBinding;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.Base64Util;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.view.PopupimgMenu;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding>{
    /**
     * Created on the first successful code request and reused after that; onDestroy cancels it.
     */
    private MyCount mTimeCount;
    /**
     * Set to true only when the popup check reports index 1, just before getCode is called.
     */
    boolean ImgVerify=false;

    String type="1";
    String phone="";
    /**
     * FLAG_ACTIVITY_NEW_TASK is added so the screen can also be started from a Context that is not
     * an Activity.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext,BindingPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        //需要设置这个 flag 才能设置状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //添加 Flag 把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);


        // The layout is drawn behind the transparent status bar, so this spacer takes the status
        // bar height and pushes the content below the bar. It is 20 pixels wide.
        LinearLayout.LayoutParams statusBarSpacerParams = new LinearLayout.LayoutParams(
                20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(statusBarSpacerParams); // 使设置好的布局参数应用到控件上

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Optional
    @OnClick({R.id.tv_login,R.id.tv_verifyNum})
    public void onClick(View v) {
        // Both cases stop at the first empty field with a message, so no request is made until the
        // needed input is present.
        switch (v.getId()) {
            case R.id.tv_verifyNum://获取验证码
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext,"请输入手机号");
                    return;
                }
                // The loading indicator shown here is hidden in every callback of the postVerify
                // request.
                showLoading();
                gethuadong();
                break;
            case R.id.tv_login://绑定
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext,"请输入手机号");
                    return;
                }
                if (viewBinding.edVerifyNum.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext,"请输入验证码");
                    return;
                }
                // The bind button does not check the code with the server here. It hands the typed
                // number and code, with the literal "2", to RoleActivity.
                RoleActivity.show(mContext,"2",viewBinding.edPhone.getText().toString(),viewBinding.edVerifyNum.getText().toString());
                break;
        }
    }


    /**
     * Requests the image check for the typed phone, with width, height and unit sizes sent as
     * fixed strings. A JSONException is rethrown unchecked, so a failure to build the body crashes
     * instead of sending a partial request.
     */
    private void gethuadong() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",viewBinding.edPhone.getText().toString());
            jsonObject.put("width","1000");
            jsonObject.put("height","416");
            jsonObject.put("unitWidth","240");
            jsonObject.put("unitHeight","240");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequest().postVerify(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<StrBean> baseBean) {
                        hideDialogLoading();
                        // Only code "00" counts as success. Any other code shows the server
                        // message and opens no popup.
                        if (baseBean.getCode().equals("00")){
                            StrBean strBean = baseBean.getData();
                            // These are kept in shared AppConfig fields so that getCode can read
                            // them after the popup check passes.
                            AppConfig.randomX = strBean.getRandomX();
                            AppConfig.randomY = strBean.getRandomY();
                            AppConfig.uuid = strBean.getUuid();

                            // The popup is anchored to the code button and gets the phone number.
                            // It reports the check result through the callback below.
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvVerifyNum)
                                    .asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString(), new PopupimgMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int currentIndex) {
                                            // Only index 1 leads to a code request. Any other
                                            // value is ignored, so the user has to pass the check
                                            // again.
                                            if (currentIndex==1){
                                                ImgVerify=true;
                                                getCode();
                                            }
                                        }
                                    }))
                                    .show();


                        }else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Sends the phone, the uuid and the Base64-decoded randomX and randomY saved by gethuadong,
     * with an expiry of "30" seconds. It must run after a successful gethuadong because it reads
     * those AppConfig values. Unlike gethuadong, a JSONException is only printed here and the
     * request still goes out.
     */
    private void getCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",viewBinding.edPhone.getText().toString());
            jsonObject.put("uuid", AppConfig.uuid);
            jsonObject.put("expireAfterSeconds","30");
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            jsonObject.put("randomY",Base64Util.decodeToString(AppConfig.randomY));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetWorkManager.getRequest().postCode(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")){
                            // When BASE_URL equals this fixed address, the returned code is not
                            // shown. For any other base URL, a non-empty code in the reply is put
                            // straight into the code field.
                            if (AppConfig.BASE_URL.equals("http://app-web.example/")){
                                //生产
                            }else {
                                //测试
                                String code=baseBean.getData();
                                if (code!=null&&!code.equals("")){
                                    viewBinding.edVerifyNum.setText(code);
                                }
                            }
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            // The timer is built once for 60000 ms with 1000 ms ticks, then
                            // started again after each later successful request.
                            if (null == mTimeCount) {
                                mTimeCount = new MyCount(60 * 1000, 1000);
                            }
                            // 按总毫秒数开始倒计时，每隔一秒回调一次
                            mTimeCount.start();
                        }else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }



    @Override
    protected void onDestroy() {
        // The timer is cancelled before super so that no further onTick or onFinish touches the
        // views of a destroyed screen.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the resend button: it is disabled with a seconds label while counting, then enabled
     * again with a resend label when the count ends.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.tvVerifyNum.setEnabled(true);
            viewBinding.tvVerifyNum.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvVerifyNum.setEnabled(false);
            // Integer division drops the fraction, so 42700 ms left shows 42.
            viewBinding.tvVerifyNum.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }

}
