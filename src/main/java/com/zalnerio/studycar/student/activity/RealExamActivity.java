/*
 * Shows the start screen of a timed exam for one course. It refreshes a shared question list from
 * the server each time it resumes, and opens RealExamDetailsActivity only when that list is
 * non-empty. show() stores the course code under "kemu", initArgs reads it back, and each fetch
 * sends it as the "course" field. The fetched list lives in the static AppConfig.SubjectList,
 * shared across the app. Every request subscription is collected in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRealExamBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RealExamActivity extends BaseActivity<ActivityRealExamBinding> {
    /**
     * Starts at "1" but is overwritten in initArgs by the "kemu" extra from the launch intent.
     */
    String kemu = "1";

    /**
     * Holds every request subscription so onDestroy can cancel any still in flight, keeping
     * callbacks away from a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * couresname is stored under "kemu", the same key initArgs reads.
     */
    public static void show(Context context, String couresname) {
        Intent intent = new Intent();
        intent.putExtra("kemu", couresname);
        intent.setClass(context, RealExamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        kemu = bundle.getString("kemu");

        return super.initArgs(bundle);
    }

    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        // Turns off translucent bars and draws a white status bar with dark icons, while
        // LAYOUT_FULLSCREEN lets content extend under it; the spacer set below makes room for the
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Spacer as tall as the status bar, so the header starts below the bar; its width is a
        // fixed 20 px.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, this.getStatusBarHeight(this.mContext)));
        viewBinding.tvName.setText("考生姓名：" + AccountInfo.getUserInfoBean().getUser().getNickName());
        viewBinding.imTuichu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RealExamActivity.this.finish();
            }
        });

        viewBinding.tvKaoshi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The list is filled asynchronously, so a tap before the first response, after a
                // failed request or with an empty result shows the tip instead of starting.
                if (AppConfig.SubjectList.size() == 0) {
                    ToolUtil.showTip(mContext, "暂无题型");
                    return;
                }
                RealExamDetailsActivity.show(mContext, kemu);
            }
        });
    }

    protected void initData() {
        super.initData();
    }

    /**
     * Fetching in onResume rather than once in initData means that returning from the exam screen
     * reloads the list, showing the loading state each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSuiJiTiKuList();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels pending requests, so none of their callbacks
        // runs against the finished activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void getSuiJiTiKuList() {
        this.showLoading();
        JSONObject object = new JSONObject();

        // JSONObject.put throws only for a null key or a non-finite number, neither possible with
        // these strings, so the catch only logs.
        try {
            object.put("course", this.kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views and the shared list directly.
        NetWorkManager.getRequest().postRandomLibraryList(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> listBaseBean) {
                        // Only code "00" counts as success. The list is replaced in place, with
                        // clear followed by addAll, so every holder of AppConfig.SubjectList sees
                        // the new questions. Any other code keeps the old list and shows the
                        // server's message.
                        if (listBaseBean.getCode().equals("00")) {
                            AppConfig.SubjectList.clear();
                            AppConfig.SubjectList.addAll(listBaseBean.getData());
                        } else {
                            Toast.makeText(mContext, listBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends the loading state and empties the list, so the
                        // start button shows the tip instead of older questions.
                        AppConfig.SubjectList.clear();
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }

}
