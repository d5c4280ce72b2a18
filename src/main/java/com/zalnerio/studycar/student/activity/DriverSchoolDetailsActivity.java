/*
 * Shows one driving school's details and lets the student either dial the school or bind to it.
 * show() passes the school id as the "id" extra, and initArgs reads it into id. Every onResume
 * refetches the details with that id and keeps the reply in bean, which the phone button reads.
 * The details request keeps its Disposable in detailsDisposable, so a newer fetch or onDestroy can
 * cancel it. The bind request sends the same id and closes the screen on success, and both buttons
 * reach onClick through the binding class.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityDriverSchoolDetailsBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.student.bean.SchoolDetailsBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾校详情
 */
public class DriverSchoolDetailsActivity extends BaseActivity<ActivityDriverSchoolDetailsBinding> {
    private int curPage = 1, pageSize = 10;
    int zongItem = 0;
    /**
     * School id from the launching intent; it is sent as "id" when fetching details and as
     * "drivingSchoolId" when binding, and a missing extra leaves it null.
     */
    String id = "";
    /**
     * Last successful details reply; it stays null until the first "00" response, which is why the
     * phone click checks it before dialing.
     */
    SchoolDetailsBean bean = null;
    private Disposable detailsDisposable;

    /**
     * The id must go under the "id" key, because initArgs reads exactly that key.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, DriverSchoolDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        // 内容延伸到透明状态栏下
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        // Drawing system bar backgrounds is needed for setStatusBarColor to apply; the transparent
        // color lets the screen's own header show through the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The spacer's height equals the status bar height, so the content starts below the bar
        // even though the layout now extends underneath it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Override
    protected void initData() {
        super.initData();
        // Fake bold makes the paint draw heavier strokes without needing a bold typeface.
        viewBinding.tvDati.getPaint().setFakeBoldText(true);
        viewBinding.tvName.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData refreshes the details each time the screen
        // comes back to the foreground, for example after the dialer closes.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Cancels a details request still in flight so its onNext cannot touch views after the
        // screen is gone.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Optional
    @OnClick({R.id.lay_phone, R.id.tv_bangding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bangding:
                BangDingSchool();
                break;
            case R.id.lay_phone:
                // A tap before the details arrive, or for a school without a phone number, is
                // ignored.
                if (bean == null || bean.getPhone() == null) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
                break;
        }
    }

    // 驾校详情
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Disposing the previous subscription keeps at most one details request in flight;
        // otherwise a quick pause and resume could let two replies race to fill the views.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        showLoading();
        Request request = NetWorkManager.getRequest();
        request.postSchoolDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SchoolDetailsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Observer form of subscribe returns nothing, so the handle is only
                        // available here.
                        detailsDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<SchoolDetailsBean> schoolDetailsBeanBaseBean) {
                        // "00" is the success code; any other code shows the server message and
                        // leaves the earlier bean and views unchanged.
                        if (schoolDetailsBeanBaseBean.getCode().equals("00")) {
                            bean = schoolDetailsBeanBaseBean.getData();
                            // Null fields are shown as empty text rather than passed to setText.
                            viewBinding.tvName.setText(bean.getName() == null ? "" : bean.getName());
                            viewBinding.tvAddress.setText(bean.getAddress() == null ? "" : bean.getAddress());
                            ToolUtil.setImg(mContext, viewBinding.imImg, bean.getHeadimg(), 1);
                            viewBinding.tvContext.setText(bean.getIntro() == null ? "" : bean.getIntro());
                        } else {
                            ToolUtil.showTip(mContext, schoolDetailsBeanBaseBean.getMessage());
                        }
                        // On success both onNext and onComplete reach hideDialogLoading, so it
                        // runs twice for one reply.
                        hideDialogLoading();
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

    // 绑定学校
    private void BangDingSchool() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The bind call identifies the school by the same id under a different key than the
            // details call uses.
            jsonObject.put("drivingSchoolId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        Request request = NetWorkManager.getRequest();
        request.postBangDingSchool(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        // On "00" the tip is shown and finish() returns to the previous screen;
                        // any other code keeps the screen open and shows the server message.
                        if (baseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "绑定成功");
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or conversion failures show a generic bind-failed tip instead of
                        // a server message.
                        ToolUtil.showTip(mContext, "绑定失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
