/*
 * Shows the student's exam history for one subject, whose code arrives as the "kemu" extra set by
 * show and read back in initArgs. initData ties the empty-state view to the list and calls
 * chengjidan. chengjidan posts the subject code with the login token, runs the call on an IO
 * thread and handles the reply on the main thread. A successful reply fills three summary
 * counters, replaces the contents of the shared list field and rebuilds the adapter through jilu,
 * then switches the empty-state view by whether any records came back. The pending request's
 * Disposable is kept so onDestroy can cancel it.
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

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityChengJiDanListBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.AnswerHolder;
import com.zalnerio.studycar.student.bean.ScoreBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成绩单
 */
public class ScoreListActivity extends BaseActivity<ActivityChengJiDanListBinding> {
    /**
     * Replaced with a new instance on every jilu call; only the most recent one is attached to the
     * recycler.
     */
    private RecyclerAdapter<ScoreBean.RecordsDTO> adapter;
    /**
     * Subject code sent as "course". The empty default is replaced in initArgs by whatever the
     * caller passed, which is null if the extra is missing.
     */
    String kemu = "";
    /**
     * Set in onSubscribe so onDestroy can cancel a request still in flight and keep its callbacks
     * from touching views of a destroyed screen.
     */
    private Disposable scoreDisposable;

    public static void show(Context context, String kemu) {
        Intent intent = new Intent();
        intent.putExtra("kemu", kemu);
        intent.setClass(context, ScoreListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        kemu = bundle.getString("kemu");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The window is laid out fullscreen with light status-bar icons, so this spacer takes the
        // status-bar height to push the title below the bar instead of under it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("考试记录");
    }

    @Override
    protected void initData() {
        super.initData();
        // Lets the empty-state widget swap between the list and its placeholder when the reply
        // handler later calls ok() or error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        chengjidan();
    }

    /**
     * Shared between the reply handler and the adapter. It is cleared and refilled in place rather
     * than reassigned, so setDataList always receives this same instance.
     */
    List<ScoreBean.RecordsDTO> list = new ArrayList<>();

    public void jilu() {
        // Called after every successful reply; each call builds a fresh adapter and binds it to
        // the current contents of list.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<ScoreBean.RecordsDTO>() {

            @Override
            protected ViewHolder<ScoreBean.RecordsDTO> onCreateViewHolder(View root, int viewType) {
                return new AnswerHolder(root, new AnswerHolder.CallBack() {
                    @Override
                    public void onClick(ScoreBean.RecordsDTO data) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, ScoreBean.RecordsDTO scoreBean) {
                // Every row uses the same item layout, and its resource id is returned as the view
                // type.
                return R.layout.item_datijilu;
            }
        });
        adapter.setDataList(list);
    }


    private void chengjidan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", kemu); //“1”为科目一 “4”为科目四
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is dismissed in onNext, onError and onComplete, so it comes down on
        // success, on a server-side failure code and on a network failure alike.
        showLoading();
        NetWorkManager.getRequest()
                .postScore(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        scoreDisposable = disposable;
                    }

                    @Override
                    public void onNext(BaseBean<ScoreBean> baseBean) {
                        // "00" is the success code. Any other code shows the server's message and
                        // leaves the previous list and counters untouched.
                        if (baseBean.getCode().equals("00")) {
                            viewBinding.tvKaoshiNum.setText(baseBean.getData().getExamCount());
                            viewBinding.tvHegeNum.setText(baseBean.getData().getSuccessCount());
                            // A null best score would otherwise reach setText; it is shown as "0",
                            // for example when no exam has been taken yet.
                            viewBinding.tvZuihaoNum.setText(baseBean.getData().getMaxScore() == null ? "0" : baseBean.getData().getMaxScore());
                            list.clear();
                            list.addAll(baseBean.getData().getRecords());
                            jilu();
                            // With zero records the placeholder is shown through error(); one or
                            // more records shows the list.
                            if(list.size() > 0){
                                viewBinding.empty.ok();
                            }else {
                                viewBinding.empty.error();
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideDialogLoading();
                        // A failed request also shows the placeholder, so the screen looks the
                        // same as an empty history.
                        viewBinding.empty.error();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before the request has subscribed.
        if (scoreDisposable != null) {
            scoreDisposable.dispose();
        }
        super.onDestroy();
    }
}
