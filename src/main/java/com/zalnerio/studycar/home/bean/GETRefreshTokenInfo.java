/*
 * Exchanges the stored refresh token for a new token set. It posts {"token": refresh token} via
 * postRefreshToken on an IO thread and handles the result on the main thread. On code "00" it
 * saves the new refresh token, the access token with a "Bearer " prefix and the expiry, then calls
 * onSuccess. Other codes pass the server message to onError, and a transport failure reports a
 * fixed text.
 */
package com.zalnerio.studycar.home.bean;

import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class GETRefreshTokenInfo {

    public interface UserBack {
        void onSuccess(BaseBean<LoginBean> baseBean);

        void onError(String responseBody);
    }


    /**
     * This is a method with a void return type, not a constructor, despite sharing the class name;
     * it must be called explicitly after `new`.
     */
    public void GETRefreshTokenInfo(UserBack userBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", AccountInfo.getRefreshToken());
        } catch (JSONException e) {
            // A JSONException here is rethrown unchecked, so it reaches the caller instead of the
            // callback.
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest().postRefreshToken(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // All three values are saved before onSuccess runs, so the callback
                            // already sees the new tokens.
                            AccountInfo.setRefreshToken(baseBean.getData().getRefreshToken());
                            // Stored already prefixed, e.g. "abc" is saved as "Bearer abc"; code
                            // that reads it must not add the prefix again.
                            AccountInfo.setToken("Bearer " + baseBean.getData().getAccessToken());
                            AccountInfo.setExpireTime(baseBean.getData().getExpireTime());
                            userBack.onSuccess(baseBean);

                        } else {
                            userBack.onError(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable is discarded; callers only get the fixed text "失败".
                        userBack.onError("失败");
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

}
