/*
 * Lets the user cancel their account through postLogOff, behind a confirmation dialog and an
 * agreement tick box. The tick image and its label flip isXuan and swap the drawable. Confirming
 * the dialog calls setData only while isXuan is true. On code "00", setData posts an ExitLogin
 * event on the default EventBus and finishes.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityZhuXiaoBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class LogOffActivity extends BaseActivity<ActivityZhuXiaoBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LogOffActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("注销账号");
        // Same status bar setup as the other profile screens: a white bar with dark icons, plus a
        // spacer the height of the status bar above the title.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Optional
    @OnClick({R.id.rl_zhuxiao, R.id.rb_xuanze, R.id.tv_tongyi, R.id.tv_yonghuxieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_zhuxiao:
                // The confirm action is the no-argument onClick, and the String variant is left
                // empty. The agreement check comes after confirming, so the dialog still opens
                // while the box is unticked.
                showDialog("提示", "确认注销账号嘛", "", "text", new onDialogClick() {
                    @Override
                    public void onClick(String value) {

                    }

                    @Override
                    public void onClick() {
                        if (!isXuan) {
                            ToolUtil.showTip(mContext, "请先同意用户协议");
                            return;
                        }
                        setData();
                    }
                });

                break;
            case R.id.rb_xuanze:
            // The tick image and its text toggle the same flag; for example, two taps bring isXuan
            // back to false and show the weixuan image.
            case R.id.tv_tongyi:
                if (isXuan){
                    isXuan=false;
                    viewBinding.rbXuanze.setImageDrawable(getDrawable(R.mipmap.weixuan));
                }else {
                    isXuan=true;
                    viewBinding.rbXuanze.setImageDrawable(getDrawable(R.mipmap.xuan));
                }
                break;
            // The agreement link is bound but does nothing here.
            case R.id.tv_yonghuxieyi:
                break;
        }

    }

    /**
     * Starts false, so the agreement must be ticked on this screen before setData can run.
     */
    boolean isXuan;

    private void setData() {
        // The body is an empty JSON object; only the token goes with it.
        JSONObject jsonObject = new JSONObject();


        showLoading();
        //发送网络请求，结果将通过订阅者的函数返回
        NetWorkManager.getRequest().postLogOff(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                //制定network请求发生在IO线程
                .subscribeOn(Schedulers.io())
                //取消订阅在IO线程
                .unsubscribeOn(Schedulers.io())
                // 结果回调在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅，加入rx循环中
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "注销成功");
                            // The ExitLogin event goes out on the default EventBus before this
                            // screen closes; what follows is up to its subscribers.
                            EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    // Network failures hide the dialog and tell the user the cancellation failed.
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "注销失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
