/*
 * Shows the result of a finished exam and offers the next steps. show packs the remaining time,
 * score and subject into an Intent, initArgs reads them back into fields, initView styles the
 * status bar and title, and initData shows the score and time. onClick sends the user to a tip, to
 * the collected-question screen, or to a new random exam. For a new exam, getSuiJiTiKuList posts
 * the subject, fills the shared AppConfig.SubjectList and opens AnswerDetailsActivity. initData
 * and the request both read the fields, so they depend on initArgs having filled them from the
 * extras.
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
import com.zalnerio.studycar.databinding.ActivityJiaoJuanBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitActivity extends BaseActivity<ActivityJiaoJuanBinding> {

    /**
     * Start as empty strings and are overwritten by initArgs; Bundle.getString gives null for a
     * missing key.
     */
    String shengyuTiime = "";
    String defen = "";
    String kemu = "";

    /**
     * The extra keys written here must match the keys that initArgs reads.
     */
    public static void show(Context context, String shengyuTiime, String defen,String kemu) {
        Intent intent = new Intent();
        intent.putExtra("shengyuTiime", shengyuTiime);
        intent.putExtra("defen", defen);
        intent.putExtra("kemu", kemu);
        intent.setClass(context, SubmitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        shengyuTiime=bundle.getString("shengyuTiime");
        defen=bundle.getString("defen");
        kemu=bundle.getString("kemu");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // 取消设置透明状态栏和导航栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Light status-bar icons stay readable on the white bar, and LAYOUT_FULLSCREEN lets
        // content draw under the bar, which is why the spacer below is needed.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);

        // Sizes the top spacer to the status-bar height so the title row starts below the bar; the
        // width is a fixed 20 pixels.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("考试结果");
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvFen.setText(defen);
        viewBinding.tvYongshi.setText("用时："+shengyuTiime);

        // defen must be an integer string, for example "85" gives the "马路杀手" rating, while 90 or
        // more keeps the layout's own text; a non-numeric or null value makes parseInt throw.
        if(Integer.parseInt(defen)<90){
            viewBinding.tvText.setText("评级：马路杀手");
        }
    }

    @OnClick({R.id.tv_jiqiao, R.id.lay_cuoti, R.id.lay_kaoshi})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jiqiao:
                ToolUtil.showTip(mContext, "待开发");
                break;
            case R.id.lay_cuoti:
                // Passes "1" and the current subject to CollectActivity, then closes this result
                // screen so back navigation skips it.
                CollectActivity.show(mContext,"1",kemu);
                finish();
                break;
            case R.id.lay_kaoshi:
                // Starts a new random exam for the same subject, using the kemu value received
                // with the result.
                getSuiJiTiKuList();
                break;
            default:
                break;
        }
    }

    //问题库
    private void getSuiJiTiKuList() {
        // The loading dialog opened here is closed in onNext, onError or onComplete.
        showLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views and start activities.
        NetWorkManager.getRequest()
                .postRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> baseBean) {
                        // The code "00" means success; either subject value replaces the shared
                        // question list with the returned data.
                        if (baseBean.getCode().equals("00")) {
                            if(kemu.equals("1")){
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData());
                            }else{
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData());
                            }
                            // On an empty list the early return skips this method's
                            // hideDialogLoading, so onComplete is left to close the dialog.
                            if (AppConfig.SubjectList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无题型");
                                return;
                            }
                            // kemu is parsed as an integer here, for example "1" gives subject 1,
                            // along with the fixed arguments 3 and 3; the result screen then
                            // finishes.
                            AnswerDetailsActivity.show(mContext,3,3,Integer.parseInt(kemu));
                            finish();
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure closes the dialog and shows the same
                        // generic network message.
                        hideDialogLoading();
                        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


}
