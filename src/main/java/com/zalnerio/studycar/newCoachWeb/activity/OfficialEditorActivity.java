/*
 * Serves as the edit hub for the coach's micro-website. Each time the screen resumes it reloads
 * the coach record by the logged-in user's id into bean. bean is then handed to the feature and
 * image editors, while the class-type and address entries open list screens without it. On close
 * it posts a WEBRefresh event on EventBus and disposes any pending request.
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

import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityOfficialEditorBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.NetWorkManagerJSON;
import com.zalnerio.studycar.newCoachWeb.bean.OfficialBean;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OfficialEditorActivity extends BaseActivity<ActivityOfficialEditorBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OfficialEditorActivity.class);
        context.startActivity(intent);
    }


    /**
     * Coach record from the last successful fetch; it stays null until one arrives, and the
     * feature and image screens are then opened with null.
     */
    OfficialBean bean = null;

    /**
     * Holds every setdata subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);//设置状态栏颜色
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("微官网编辑");


    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once in initData means returning from any child editor
        // reloads bean with the saved changes.
        setdata();
    }

    @Override
    protected void onDestroy() {
        // Posting before the views are torn down tells any subscriber to reload its data after
        // this screen's edits.
        EventBus.getDefault().post(new MyEventBus(AppConfig.WEBRefresh));
        // clear() disposes all pending requests, so a late response cannot reach this finished
        // activity; the container stays usable.
        requestDisposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.lay_address1, R.id.lay_address2, R.id.lay_img, R.id.lay_tese, R.id.lay_class})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_tese:
                CharacteristicActivity.show(mContext, bean);
                break;
            case R.id.lay_class:
                ClassTypeListActivity.show(mContext);
                break;
            case R.id.lay_address1:
                // Both address entries open the same list screen, distinguished only by the int
                // argument 0 or 1.
                AddressListActivity.show(mContext, 0);
                break;
            case R.id.lay_address2:
                AddressListActivity.show(mContext, 1);
                break;
            case R.id.lay_img:
                ImgListActivity.show(mContext, bean);
                break;
        }
    }

    private void setdata() {
        JSONObject object = new JSONObject();
        // The fastjson JSONObject is a Map and put throws no checked exception, so no try block is
        // needed here. The id comes from the stored account's user.
        object.put("id", AccountInfo.getUserInfoBean().getUser().getId());

        showLoading();
        //调接口
        NetWorkManager.getRequest().postCoachInfo(NetWorkManager.getToken(), NetWorkManagerJSON.toRequestBody(object))
                .subscribeOn(Schedulers.io())   //启动请求，并在子线程里处理
                .unsubscribeOn(Schedulers.io())    //事件在子线程里进行处理
                .observeOn(AndroidSchedulers.mainThread())  //在主线程里把结果返回
                .subscribe(new Observer<BaseBean<OfficialBean>>() {
                    //监听
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<OfficialBean> baseBean) {
                        //返回调用成功
                        if (baseBean.getCode().equals("00")) {
                            // Only a "00" response replaces bean; on failure the previous record
                            // is kept and the server message is shown.
                            bean =baseBean.getData();

                        } else {
                            //非00为调用失败，在这里提示失败的问题
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only clears the loading indicator: no message is shown
                        // and bean is unchanged.
                        hideDialogLoading();


                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


}
