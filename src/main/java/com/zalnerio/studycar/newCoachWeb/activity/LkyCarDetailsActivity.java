/*
 * Vehicle detail screen that shows the km2 and km3 values passed by the caller, then loads the
 * car's detail fields and its configuration list from the server by id. show packs id, km2 and km3
 * into the intent, and initArgs reads them back. initView writes km2 and km3 to their views, and
 * initData fires both requests. Both subscriptions go into one CompositeDisposable that onDestroy
 * clears, so no callback updates views after the screen is gone. The settings response is scanned
 * for an arrears-enable entry and an arrears-days entry to fill the km2 and km3 arrears text.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityLkyCarDetailsBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.bean.CarDetailsBean;
import com.zalnerio.studycar.newCoachWeb.bean.CarSettingBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LkyCarDetailsActivity extends BaseActivity<ActivityLkyCarDetailsBinding> {

    /**
     * The empty defaults are replaced in initArgs. Bundle.getString returns null for a missing
     * extra, so these can become null.
     */
    String id = "";
    String km2 = "";
    String km3 = "";

    /**
     * Holds both request subscriptions. clear() disposes them and leaves the container reusable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The extra keys here must match the ones initArgs reads.
     */
    public static void show(Context context, String id, String km2, String km3) {

        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("km2", km2);
        intent.putExtra("km3", km3);
        intent.setClass(context, LkyCarDetailsActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        // Without these extras the fields become null. setText(null) then shows empty text, and a
        // null id drops the key from the request body.
        id = bundle.getString("id");
        km2 = bundle.getString("km2");
        km3 = bundle.getString("km3");
        return super.initArgs(bundle);
    }

    @Override
    protected void onDestroy() {
        // Disposing in-flight requests before super prevents onNext from touching views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Same status-bar spacer as the other screens, since the layout extends under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("车辆详情");
        viewBinding.tvKm2.setText(km2);
        viewBinding.tvKm3.setText(km3);
    }

    @Override
    protected void initData() {
        super.initData();

        // Both requests start independently, with no ordering between them. Each shows the loading
        // indicator and hides it from its own callbacks.
        getDetail();
        getCarSetting();
    }

    private void getDetail() {

        // Builds the body {"id": id}. Android's JSONObject.put removes the key when the value is
        // null, so a null id sends {}.
        JSONObject getUserObject = new JSONObject();
        try {
            getUserObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onNext can set views directly.
        NetWorkManager.getLKYRequest().postLKYCarDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(getUserObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can cancel a request that is still pending.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<CarDetailsBean> bean) {

                        // Code "00" is success. Any other code shows the server's message, and
                        // each null detail field is shown as an empty string.
                        if (bean.getCode().equals("00")) {
                            viewBinding.tvCarNumber.setText(bean.getData().getCarNumber() == null ? "" : bean.getData().getCarNumber());
                            viewBinding.tvNumber.setText(bean.getData().getDeviceCode() == null ? "" : bean.getData().getDeviceCode());
                            viewBinding.tvAndroid.setText(bean.getData().getAndroidVersion() == null ? "" : bean.getData().getAndroidVersion());
                            viewBinding.tvKm2vs.setText(bean.getData().getExamSubject2() == null ? "" : bean.getData().getExamSubject2());
                            viewBinding.tvKm3vs.setText(bean.getData().getExamSubject3() == null ? "" : bean.getData().getExamSubject3());
                            viewBinding.tvResolution.setText(bean.getData().getDeviceResolution() == null ? "" : bean.getData().getDeviceResolution());
                            viewBinding.tvMemory.setText(bean.getData().getDeviceMemory() == null ? "" : bean.getData().getDeviceMemory());
                            viewBinding.tvTime.setText(bean.getData().getUpdateDate() == null ? "" : bean.getData().getUpdateDate());

                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // The indicator is hidden in onNext, onError and onComplete, so an error
                        // that arrives before any item still removes it.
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

    /**
     * Same request pattern as getDetail against another endpoint, which returns a list of
     * configuration entries.
     */
    private void getCarSetting() {

        JSONObject getUserObject = new JSONObject();
        try {
            getUserObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest().postLKYCarSettingDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(getUserObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<CarSettingBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<CarSettingBean>> bean) {

                        if (bean.getCode().equals("00")) {

                            // The outer loop acts only on the jp_owe_enable entry. jp_owe_days is
                            // reached only through the inner scans below.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                CarSettingBean carSettingBean = bean.getData().get(i);

                                //匹配欠费
                                if (carSettingBean.getConfigCode().equals("jp_owe_enable")) {

                                    // With km2 enabled, the km2 value is matched against
                                    // valueMapping keys. For example, km2 value "1" maps to 启用,
                                    // and a jp_owe_days km2 value of "3" then gives "3天". If no
                                    // key matches, or no jp_owe_days entry exists, tvKm2owe keeps
                                    // its previous text.
                                    if (carSettingBean.getKm2Enabled().equals("Y")) {
                                        for (int ii = 0; ii < carSettingBean.getValueMapping().size(); ii++) {
                                            String value = carSettingBean.getKm2Value().getValue();
                                            if (value.equals(carSettingBean.getValueMapping().get(ii).getKey())) {

                                                // Any mapped label other than 启用 means arrears are
                                                // off, so 否 is shown.
                                                if (carSettingBean.getValueMapping().get(ii).getValue().equals("启用")) {

                                                    // Rescans the whole list for the days entry. If
                                                    // several jp_owe_days entries exist, the last one
                                                    // processed wins.
                                                    for (int iii = 0; iii < bean.getData().size(); iii++) {
                                                        CarSettingBean carSettingBean2 = bean.getData().get(iii);

                                                        if (carSettingBean2.getConfigCode().equals("jp_owe_days")) {

                                                            if (carSettingBean2.getKm2Enabled().equals("Y")) {

                                                                // A day count of "0" is shown as 否 rather than "0天".
                                                                if (carSettingBean2.getKm2Value().getValue().equals("0")) {

                                                                    viewBinding.tvKm2owe.setText("否");

                                                                } else {

                                                                    viewBinding.tvKm2owe.setText(carSettingBean2.getKm2Value().getValue() + "天");
                                                                }

                                                            } else {
                                                                // The days entry is disabled for km2, so 否 is shown
                                                                // even though the enable flag was on.
                                                                viewBinding.tvKm2owe.setText("否");
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    viewBinding.tvKm2owe.setText("否");
                                                }
                                            }
                                        }

                                    } else {
                                        // Arrears checking is not enabled for km2 at all.
                                        viewBinding.tvKm2owe.setText("否");
                                    }

                                    ////////////////////////////////km3
                                    if (carSettingBean.getKm3Enabled().equals("Y")) {
                                        // Mirrors the km2 logic using the km3 flags and values,
                                        // and writes to tvKm3owe. The same rules apply: no
                                        // matching key or no days entry leaves the text unchanged.
                                        for (int ii = 0; ii < carSettingBean.getValueMapping().size(); ii++) {
                                            String value = carSettingBean.getKm3Value().getValue();
                                            if (value.equals(carSettingBean.getValueMapping().get(ii).getKey())) {

                                                if (carSettingBean.getValueMapping().get(ii).getValue().equals("启用")) {

                                                    for (int iii = 0; iii < bean.getData().size(); iii++) {
                                                        CarSettingBean carSettingBean2 = bean.getData().get(iii);

                                                        if (carSettingBean2.getConfigCode().equals("jp_owe_days")) {

                                                            if (carSettingBean2.getKm3Enabled().equals("Y")) {

                                                                // A km3 day count of "0" is shown as 否, and any
                                                                // other count gets the 天 suffix.
                                                                if (carSettingBean2.getKm3Value().getValue().equals("0")) {

                                                                    viewBinding.tvKm3owe.setText("否");

                                                                } else {

                                                                    viewBinding.tvKm3owe.setText(carSettingBean2.getKm3Value().getValue() + "天");
                                                                }

                                                            } else {
                                                                viewBinding.tvKm3owe.setText("否");
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    viewBinding.tvKm3owe.setText("否");
                                                }
                                            }
                                        }

                                    } else {
                                        // Arrears checking is not enabled for km3.
                                        viewBinding.tvKm3owe.setText("否");
                                    }
                                } //欠费结束
                            }

                        } else {
                            // A non-"00" code leaves both arrears views untouched and shows the
                            // server message.
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // Hidden here as well as in onError and onComplete, matching getDetail's
                        // pattern.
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
