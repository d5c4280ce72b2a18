/*
 * Loads the current user's profile by calling postUserBean with the stored token, on an IO thread,
 * and handles the result on the main thread. On code "00" it keeps two copies of the data,
 * AppConfig.appUserInfo from getDataString and AccountInfo's user info as Gson JSON, then calls
 * onSuccess. Other codes forward the server message, and a transport failure sends the fixed text
 * "失败".
 */
package com.zalnerio.studycar.home.bean;

import com.google.gson.Gson;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetUserInfo {

    public interface UserBack {
        void onSuccess(BaseBean<UserInfoBean> baseBean);

        void onError(String responseBody);
    }

    /**
     * Sends only the token, with no request body.
     */
    public void getUserApi(UserBack userBack) {
        NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBaseBean) {

                        if (userInfoBaseBean.getCode().equals("00")) {
                            //获取到用户信息，将数据传入userBack回调
                            String userinfo = new Gson().toJson(userInfoBaseBean.getData());
                            // Both stores are filled before onSuccess, so the callback can read
                            // either copy at once.
                            AppConfig.appUserInfo = userInfoBaseBean.getDataString();
                            AccountInfo.setUserinfo(userinfo);
                            userBack.onSuccess(userInfoBaseBean);
                        } else {
                            userBack.onError(userInfoBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is reduced to a fixed string, so the cause is not visible to
                        // callers.
                        userBack.onError("失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }
}
