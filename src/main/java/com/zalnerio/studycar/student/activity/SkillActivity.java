/*
 * Lets the student pick one of ten answering-skill categories for a subject and opens the matching
 * question set. The subject code comes in through the "kemu" extra, and each category click goes
 * to onClick, which maps the view to a skills number and calls getTiKuList. getTiKuList posts the
 * subject, a fixed type "4" and the skills number. On a "00" reply for subject "1" or "4" it
 * copies the returned codes into the static AppConfig.SubjectList before starting
 * AnswerDetailsActivity. Every request's Disposable goes into one CompositeDisposable that
 * onDestroy clears.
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

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityJiQiaoBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.SubjectBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题技巧
 */
public class SkillActivity extends BaseActivity<ActivityJiQiaoBinding> {
    /**
     * Defaults to "1", but initArgs overwrites it with the extra, so a caller that omits the extra
     * leaves null here.
     */
    String kemu = "1";

    /**
     * Holds one entry per request started, since the user can tap several categories. clear()
     * disposes all of them and leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void show(Context context,String kemu) {
        Intent intent = new Intent();
        intent.putExtra("kemu",kemu);
        intent.setClass(context, SkillActivity.class);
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
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("答题技巧");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Optional
    @OnClick({
            R.id.lay_guanjiancijiyi,
            R.id.lay_shuzijiyi,
            R.id.lay_koujuesuji,
            R.id.lay_xinhaodeng,
            R.id.lay_jiaotongbiaozhi,
            R.id.lay_zhishideng,
            R.id.lay_lukuang,
            R.id.lay_jiaotongchangshi,
            R.id.lay_dimianbiaoxian,
            R.id.lay_qita,
            R.id.tv_vip

    })
    public void onClick(View view) {
        // Categories map to skills 1 through 10 as listed above getTiKuList; for example, tapping
        // lay_lukuang requests skills 7. The tv_vip entry opens VipActivity instead of making a
        // request.
        switch (view.getId()) {
            case R.id.lay_qita:
                //其他
                getTiKuList(10);
                break;
            case R.id.lay_dimianbiaoxian:
                //地面标线
                getTiKuList(9);
                break;
            case R.id.lay_jiaotongchangshi:
                //交通常识
                getTiKuList(8);
                break;
            case R.id.lay_lukuang:
                //路况
                getTiKuList(7);
                break;
            case R.id.lay_zhishideng:
                //指示灯
                getTiKuList(6);
                break;
            case R.id.lay_jiaotongbiaozhi:  //交通标志
                getTiKuList(5);
                break;
            case R.id.lay_xinhaodeng:  //信号灯
                getTiKuList(4);
                break;
            case R.id.lay_koujuesuji:  //口诀速记
                getTiKuList(3);
                break;
            case R.id.lay_shuzijiyi:  //数字图表
                getTiKuList(2);
                break;
            case R.id.lay_guanjiancijiyi:  //关键词记忆
                getTiKuList(1);
                break;
            case R.id.tv_vip:
                VipActivity.show(mContext);
                break;
        }
    }

    // skills传 1关键词记忆,2数字图表,3口诀速记,4信号灯,5交通标志,6指示灯,7路况,8交通常识,9地面标线,10其他
    private void getTiKuList(int skills) {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", kemu);
            // type is the constant "4" for every category; only course and skills vary between
            // requests.
            jsonObject.put("type", "4");
            jsonObject.put("skills", skills);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest()
                .postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SubjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Added to the composite rather than stored in a single field, so an
                        // earlier request stays cancellable when a new tap starts another.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseBean<SubjectBean> baseBean) {
                        // Only "00" counts as success; otherwise the server's message is shown and
                        // nothing is opened.
                        if (baseBean.getCode().equals("00")) {
                            // Subjects "1" and "4" are handled the same way, and any other subject
                            // code stores nothing and opens no screen. As a result,
                            // Integer.parseInt below only ever sees "1" or "4".
                            if(kemu.equals("1")){
                                // AppConfig.SubjectList is static shared state. Clearing it before
                                // addAll makes it hold only this reply's codes, and it is filled
                                // before AnswerDetailsActivity is started.
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData().getCodes());
                                if(AppConfig.SubjectList.size() == 0){
                                    ToolUtil.showTip(mContext,"暂无题型");
                                    // Returning here skips the hideDialogLoading call at the end
                                    // of onNext, which leaves onComplete to dismiss the dialog.
                                    return;
                                }
                                AnswerDetailsActivity.show(mContext,4,1, Integer.parseInt(kemu));
                            }else if(kemu.equals("4")){
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData().getCodes());
                                if(AppConfig.SubjectList.size() == 0){
                                    ToolUtil.showTip(mContext,"暂无题型");
                                    return;
                                }
                                AnswerDetailsActivity.show(mContext,4,1, Integer.parseInt(kemu));
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideDialogLoading();
                        // Network or parsing failures get a generic retry message rather than
                        // anything from the server.
                        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
