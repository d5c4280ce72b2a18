/*
 * Shows the splash screen for two seconds, then chooses the next screen from stored account data.
 * MyCount is started in initView, and its onFinish does the routing. A missing or empty token,
 * missing user info, or a missing or empty userType goes to LoginActivity. userType "2" goes to
 * the student home screen, and "1" or any other value goes to the coach home screen. The splash
 * finishes itself on every path, and onDestroy cancels the timer so that a destroyed splash does
 * not route.
 */
package com.zalnerio.studycar.login;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivitySplashBinding;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Created only once, so repeated initView calls restart the same timer.
     */
    private MyCount mTimeCount;

    @Override
    protected void initView() {
        super.initView();
        if (mTimeCount == null) {
            // Runs for 2000 ms with ticks every 1000 ms; onTick does nothing, so only onFinish at
            // about two seconds matters.
            mTimeCount = new MyCount(2000, 1000);
        }
        mTimeCount.start();
    }

    @Override
    protected void onDestroy() {
        if (mTimeCount != null) {
            // Cancelling stops a pending onFinish from starting another screen after this one is
            // gone.
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * MyCount继承CountDownTimer  要让倒计时开始计时必须new一个MyCount对象并调用start()函数
     * CountDownTimer(long millisInFuture, long countDownInterval)
     * 第一个参数表示总时间，第二个参数表示间隔时间。
     * 例如：new MyCount(6000,1000).start();
     * 表示初始化MyCount对象，总时间为6s，间隔时间为1s，并开始倒计时。
     **/
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //用户登录判断
            Intent intent;
            // A null or empty token means no login has been stored, so the user goes to
            // LoginActivity.
            if (AccountInfo.getToken() == null || AccountInfo.getToken().equals("") || AccountInfo.getToken() == null) {
                intent = new Intent(mContext,LoginActivity.class);
                startActivity(intent);
            } else {
                UserInfoBean userInfoBean = AccountInfo.getUserInfoBean();
                // This branch returns early, so it finishes the screen itself instead of reaching
                // the finish at the end.
                if (userInfoBean ==null){
                    intent = new Intent(mContext,LoginActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
                // A user object without a usable userType also goes back to login.
                if (userInfoBean.getUser() == null || userInfoBean.getUser().getUserType() == null || userInfoBean.getUser().getUserType().equals("")) {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // "1" goes to the coach side, "2" to the student side, and any other value
                    // also goes to the coach side.
                    if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("1")) {
                        //登陆进教练端
                        HomeCoachActivity.show(mContext);

                    } else if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("2")) {
                        //登陆进学员端
                        intent = new Intent(mContext, HomeStudentWebActivity.class);
                        startActivity(intent);
                    } else {
                        HomeCoachActivity.show(mContext);
                    }
                }
            }
            // Closes the splash after any route is started, so back does not return to it.
            finish();
        }
    }
}
