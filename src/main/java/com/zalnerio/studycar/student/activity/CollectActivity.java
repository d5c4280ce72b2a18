/*
 * Shows how many questions a user has in one of two lists for one course, and lets the user switch
 * between the two tabs, open the list, or clear it on the server. The tab is held in the field
 * type as "1" or "2". onResume, the tab clicks and the start button all go through getTiKuList,
 * which sends request type "6" for tab 1 and "7" otherwise, together with the course in kemu. A
 * successful fetch replaces the static AppConfig.SubjectList and updates tvKaoshiNum, and only a
 * start click opens AnswerDetailsActivity. Pending requests are collected in disposables and
 * dropped in onDestroy.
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
import com.zalnerio.studycar.databinding.ActivityShouCangBinding;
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
 * 收藏
 */
public class CollectActivity extends BaseActivity<ActivityShouCangBinding> {

    /**
     * Passes type and kemu as string extras that initArgs reads back; type must be a numeric
     * string because initData parses it with Integer.parseInt.
     */
    public static void show(Context context, String type, String kemu) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("kemu", kemu);
        intent.setClass(context, CollectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Selected tab, "1" or "2"; it decides which request type ("6" or "7") and which clear type
     * ("wrong" or "favour") is sent.
     */
    String type = "1";
    String kemu = "1";//1->科目一     4->科目四

    /**
     * Every getTiKuList and qingkong subscription is added here, so onDestroy can drop them before
     * their callbacks touch views of a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear disposes the pending requests but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // These overwrite the field defaults with the extras written by show.
        type = bundle.getString("type");
        kemu = bundle.getString("kemu");
        return super.initArgs(bundle);
    }


    @Override
    protected void initData() {
        super.initData();
        // Styles the tab held in type before any data arrives; a type other than 1 or 2 leaves
        // both tabs unselected.
        zhengli(Integer.parseInt(type));

        // Makes the status bar opaque white with dark icons while the layout still extends under
        // it, then sizes the mLnMineTop spacer to the status bar height so content starts below
        // it.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the count for the current tab each time the screen comes to the foreground,
        // for example on returning from AnswerDetailsActivity, without opening anything because
        // istext is false.
        if (type.equals("1")) {
            getTiKuList("6", false);
        } else {
            getTiKuList("7", false);
        }
    }

    @Optional
    @OnClick({R.id.lay_dati, R.id.lay_beiti, R.id.tv_kaishi, R.id.tv_qingkong})
    public void onClick(View view) {
        // Tab clicks update type first, so later start and clear clicks act on the newly chosen
        // tab.
        switch (view.getId()) {
            case R.id.lay_dati:
                type = "1";
                zhengli(1);
                getTiKuList("6", false);
                break;
            case R.id.lay_beiti:
                type = "2";
                zhengli(2);
                getTiKuList("7", false);
                break;
            case R.id.tv_kaishi://点击进入收藏详情页面
                // Passing true makes getTiKuList open AnswerDetailsActivity once the fetched list
                // turns out non-empty.
                if (type.equals("1")) {
                    getTiKuList("6", true);
                } else {
                    getTiKuList("7", true);
                }
                break;
            case R.id.tv_qingkong://点击清空
                // Tab 1 clears the "wrong" list and tab 2 the "favour" list, both for the course
                // in kemu.
                if (type.equals("1")) {
                    qingkong("wrong");
                } else {
                    qingkong("favour");
                }
                break;

        }
    }

    /**
     * Resets both tabs to the unselected look, then bolds, colours and underlines tab i; any other
     * i falls through the switch and leaves both unselected.
     */
    public void zhengli(int i) {
        viewBinding.line1.setVisibility(View.INVISIBLE);//隐藏

        viewBinding.line2.setVisibility(View.INVISIBLE);//隐藏

        viewBinding.tvDati.getPaint().setFakeBoldText(false);
        viewBinding.tvBeiti.getPaint().setFakeBoldText(false);

        viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c45000000));//设置字体颜色
        viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c45000000));

        switch (i) {
            case 1://答题
                viewBinding.tvDati.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);//显示底下的横线
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));//设置字体颜色

                break;
            case 2://背题
                viewBinding.tvBeiti.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);//显示底下的横线
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));//设置字体颜色
                break;

        }
    }

    /**
     * 获取驾考习题
     */
    private void getTiKuList(String type, boolean istext) {
        //组装参数
        JSONObject object = new JSONObject();
        // The body is course = kemu and type = the request type; this parameter shadows the tab
        // field, so the "6" check in onNext tests the request type, not the tab.
        try {
            object.put("course", kemu);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发起请求
        NetWorkManager.getRequest().postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SubjectBean>>() {
                    // The request runs on the io scheduler and the callbacks on the main thread,
                    // which is why they may update views directly.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<SubjectBean> bean) {
                        // Only code "00" counts as success; any other code shows the server
                        // message as a toast.
                        if (bean.getCode().equals("00")) {

                            // Courses "1" and "4" take the same steps; any other kemu updates
                            // nothing and only hides the loading dialog.
                            if (kemu.equals("1")) {
                                // The shared list is replaced rather than appended to, so after
                                // this it holds exactly this response, e.g. 12 codes give a count
                                // of 12.
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(bean.getData().getCodes());

                                viewBinding.tvKaoshiNum.setText("" + bean.getData().getCodes().size());

                                // An empty list shows a tip chosen by the request type and returns
                                // early, so the detail screen is never opened with nothing in it;
                                // the dialog is then hidden only by onComplete.
                                if (AppConfig.SubjectList.size() == 0) {
                                    if (type.equals("6")) {
                                        ToolUtil.showTip(mContext, "\u6682\u65e0\u9519\u9898");
                                    } else {
                                        ToolUtil.showTip(mContext, "\u6682\u65e0\u6536\u85cf");
                                    }
                                    return;
                                }


                                if (istext) {
                                    AnswerDetailsActivity.show(mContext, 4, 1, Integer.parseInt(kemu));//4->是错提 或者收藏
                                }
                            } else if (kemu.equals("4")) {
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(bean.getData().getCodes());
                                viewBinding.tvKaoshiNum.setText("" + bean.getData().getCodes().size());

                                if (AppConfig.SubjectList.size() == 0) {
                                    if (type.equals("6")) {
                                        ToolUtil.showTip(mContext, "\u6682\u65e0\u9519\u9898");
                                    } else {
                                        ToolUtil.showTip(mContext, "\u6682\u65e0\u6536\u85cf");
                                    }
                                    return;
                                }

                                if (istext) {
                                    AnswerDetailsActivity.show(mContext, 4, 1, Integer.parseInt(kemu));
                                }

                            }

                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the dialog and shows a toast; the count and
                        // AppConfig.SubjectList keep their previous values.
                        hideDialogLoading();
                        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 清空数据
     */
    private void qingkong(String type) {
        //组装参数
        JSONObject object = new JSONObject();
        // Here type is the clear type, "wrong" or "favour", again shadowing the tab field.
        try {
            object.put("course", kemu);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发起请求
        NetWorkManager.getRequest().postWrong(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            // On success the count is set to 0 locally without a refetch;
                            // AppConfig.SubjectList is left as it was until the next getTiKuList
                            // call.
                            viewBinding.tvKaoshiNum.setText("" + 0);
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "清空失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


}
