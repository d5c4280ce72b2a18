/*
 * Runs a two-step chain. First, postLKYLogin is sent with the caller's JSON and the current token.
 * On code "00", the Boolean response data is saved via setLKYToken and the second step starts:
 * postLKYInformation with {"sn": AppConfig.lkySn}, whose data is saved as Gson JSON before
 * onSuccess runs. The fields `userBack` and `bean` carry state from the first step to the second,
 * so the second step relies on the first having succeeded on the same instance. Both steps run on
 * IO threads and deliver results on the main thread.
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

import org.json.JSONException;
import org.json.JSONObject;

public class GetLKYUserInfo {

    /**
     * Set only when the first step succeeds; the no-argument step reads this field, not a
     * parameter, for both its success and error calls.
     */
    UserBack userBack = null;
    /**
     * Holds the login response after a successful first step; the callback is not given this
     * object.
     */
    BaseBean bean = null;

    public interface UserBack {
        void onSuccess(BaseBean bean);

        void onError(String responseBody);
    }

    /**
     * Both public methods share a name and differ only in their parameters; this one is the entry
     * point.
     */
    public void GetLKYUserApi(JSONObject jsonObject, UserBack userBack) {


        NetWorkManager.getLKYRequest().postLKYLogin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            // The data is cast to Boolean, so any other data type throws
                            // ClassCastException here.
                            AccountInfo.setLKYToken((Boolean) bean.getData());
                            // Starts the second step before `userBack` is assigned on the next
                            // line. This still works because the second response is posted to the
                            // main thread, which is busy in this onNext, so it runs only after the
                            // assignment finishes.
                            GetLKYUserApi();
                            GetLKYUserInfo.this.userBack = userBack;
                            GetLKYUserInfo.this.bean = bean;

                        } else {
                            userBack.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                            userBack.onError("失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    public void GetLKYUserApi() {

        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the stack trace is printed and the request is still sent with an empty
            // body.
            jsonObject.put("sn", AppConfig.lkySn);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getLKYRequest().postLKYInformation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LkYBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LkYBean> bean) {
                        if (bean.getCode().equals("00")) {
                            String lkyInfo = new Gson().toJson(bean.getData());
                            AccountInfo.setUserLKYinfo(lkyInfo);
                            // onSuccess receives the information response, not the login response.
                            userBack.onSuccess(bean);
                        } else {
                            userBack.onError(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                            // As in the first step, the throwable is dropped and only the fixed
                            // text "失败" is passed on.
                            userBack.onError("失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

}
