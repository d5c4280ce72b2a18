/*
 * Shows the subject-four practice page: it fills two circular progress bars and, for a logged-in
 * user, posts the course code to the study-progress endpoint and writes done/count and score into
 * the view. Taps on the page's tiles all go through onClick, which first requires a login. It then
 * opens the practice, collection, skill or real-exam screens, or fetches a random question list
 * through getSuiJiTiKuList. Both requests run on the io scheduler and deliver on the main thread,
 * and each is bracketed by showLoading and hideDialogLoading. The random list reaches
 * AnswerDetailsActivity through the shared AppConfig.SubjectList rather than as an argument.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentKesiBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.activity.AnswerDetailsActivity;
import com.zalnerio.studycar.student.activity.CollectActivity;
import com.zalnerio.studycar.student.activity.PracticeActivity;
import com.zalnerio.studycar.student.activity.RealExamActivity;
import com.zalnerio.studycar.student.activity.SkillActivity;
import com.zalnerio.studycar.student.bean.MyXXbean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectFourFragment extends BaseFragment<FragmentKesiBinding> {
    /**
     * Course code sent in the request body and passed to SkillActivity, CollectActivity and
     * RealExamActivity; PracticeActivity and AnswerDetailsActivity get the number 4 as a literal,
     * so changing this field alone does not change those calls.
     */
    String kemu = "4";

    @Override
    protected void initView() {
        super.initView();

        // Each bar starts at a value in 0..99, because Math.random() is below 1 and, for example,
        // 0.999 * 100 truncates to 99. xuexi overwrites both bars when the login check in initData
        // passes; otherwise they keep these values.
        int randomNumber1 = (int) (Math.random() * 100); // 生成[0, 100)范围内的随机数
        viewBinding.circleProgressBar1.setProgress(randomNumber1);

        int randomNumber2 = (int) (Math.random() * 100); // 生成[0, 100)范围内的随机数
        viewBinding.circleProgressBar2.setProgress(randomNumber2);
    }

    @Override
    protected void initData() {
        super.initData();
        List<String> list = new ArrayList<>();
        list.add("https://pic.rmb.bdstatic.com/bjh/240420/news/5b5ae3a1a3ff0bfc9fe1380b576bdc903691.jpeg");
        list.add("https://q6.itc.cn/q_70/images03/20240126/4eaa7950e4214e8e83965f851318a03d.jpeg");
        list.add("https://q8.itc.cn/q_70/images03/20240126/f3e20786d4644344a26cf41e022b5620.jpeg");
        list.add("https://q7.itc.cn/q_70/images03/20240126/bac26a52cce04e3d941d92b97e0bf729.jpeg");
        list.add("https://q1.itc.cn/q_70/images03/20240126/c3fe05a022824788bc44c1e8feee1f29.jpeg");
        // The progress request is made only when ToolUtil.isLogin is true, and it sends
        // NetWorkManager.getToken() with the call.
        if (ToolUtil.isLogin(mContext)) {
            xuexi();
        }

    }

    @Optional
    @OnClick({R.id.rl_shunxu, R.id.rl_kaoshi, R.id.lay_vip, R.id.lay_lianxi, R.id.lay_tubiaojiqiao, R.id.lay_mijuan, R.id.lay_cuoti, R.id.lay_zhenshikaoshi, R.id.lay_jingjian500, R.id.lay_zhibo, R.id.im_tubiaojiangjie, R.id.im_datijiqiao, R.id.im_shipingjiangjie, R.id.im_tubiaosuji, R.id.im_zhenshikaoshi})
    public void onClick(View view) {
        // No tile acts unless ToolUtil.toisLogin returns true; otherwise the method returns before
        // the switch, whatever toisLogin itself does.
        if (!ToolUtil.toisLogin(mContext)) {
            return;
        }
        switch (view.getId()) {
            case R.id.im_datijiqiao:
                SkillActivity.show(mContext, kemu);
                break;
            case R.id.rl_shunxu://顺序练习
                // Practice mode "1" with subject 4. The lay_jingjian500 case below opens the same
                // screen with the same arguments, while rl_kaoshi passes mode "2".
                PracticeActivity.show(mContext, "1", 4);
                break;
            case R.id.rl_kaoshi://开始考试
                PracticeActivity.show(mContext, "2", 4);
                break;
            case R.id.lay_cuoti://错题集
                CollectActivity.show(mContext, "1", kemu);
                break;

            case R.id.lay_vip://VIP的题目
                break;
            case R.id.lay_lianxi:
                SkillActivity.show(mContext, kemu);
                break;
            case R.id.lay_zhenshikaoshi:
            // Both real-exam ids share one case by falling through.
            case R.id.im_zhenshikaoshi:
                RealExamActivity.show(mContext, kemu);
                break;
            case R.id.lay_mijuan:
                // Passes "4" directly rather than kemu, which holds the same value.
                getSuiJiTiKuList("4");
                break;
            case R.id.lay_jingjian500:
                PracticeActivity.show(mContext, "1", 4);
                break;

        }
    }

    private void xuexi() {
        JSONObject json = new JSONObject();
        try {
            json.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loading view shown here is hidden from onNext, onError or onComplete, whichever
        // runs. On success it is hidden twice, once in onNext and once in onComplete.
        showLoading();
        NetWorkManager.getRequest().postMyStudy(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<MyXXbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<MyXXbean> baseBean) {
                        // Code "00" is the success case. Any other code shows the server's message
                        // and leaves the bars as they were.
                        if (baseBean.getCode().equals("00")) {
                            viewBinding.tvShunxu.setText(baseBean.getData().getDone() + "/" + baseBean.getData().getCount());

                            // The percentage is done / count * 100 in float, truncated by
                            // intValue: done 2, count 3 gives 66.67, which is shown as 66. When
                            // the two values are equal, the else branch sets 100 directly.
                            if (baseBean.getData().getDone() != baseBean.getData().getCount()) {
                                Float r1 = Float.valueOf(baseBean.getData().getDone());
                                Float r2 = Float.valueOf(baseBean.getData().getCount());
                                Float r3 = (r1 / r2) * 100;
                                viewBinding.circleProgressBar1.setProgress(r3.intValue());
                            } else {
                                viewBinding.circleProgressBar1.setProgress(100);
                            }

                            // The score label changes only for a positive score, so a score of 0
                            // keeps the layout's text. The second bar is set to the score in
                            // either case.
                            if (baseBean.getData().getScore() > 0) {
                                viewBinding.tvJjText.setText(baseBean.getData().getScore() + "/100");
                            }
                            viewBinding.circleProgressBar2.setProgress(baseBean.getData().getScore());
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
     * course is both sent in the request body and tested again in onNext.
     */
    private void getSuiJiTiKuList(String course) {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            json.put("course", course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ArrayList<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ArrayList<String>> baseBean) {
                // On success, both course branches clear the shared AppConfig.SubjectList and
                // refill it with the returned strings, replacing any earlier list.
                if (baseBean.getCode().equals("00")) {
                    if (course.equals("1")) {
                        AppConfig.SubjectList.clear();
                        AppConfig.SubjectList.addAll(baseBean.getData());
                    } else {
                        AppConfig.SubjectList.clear();
                        AppConfig.SubjectList.addAll(baseBean.getData());
                    }
                    // An empty result shows a tip and returns before hideDialogLoading. The
                    // loading view is then closed by onComplete.
                    if (AppConfig.SubjectList.size() == 0) {
                        ToolUtil.showTip(mContext, "暂无题型");
                        return;
                    }

                    // Opened only after SubjectList has been filled, because the questions are
                    // handed over through AppConfig rather than in the call.
                    AnswerDetailsActivity.show(mContext, 3, 3, 4);
                } else {
                    Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideDialogLoading();
                // A failed request shows a generic network-error toast, unlike a non-"00" code,
                // which shows the server's own message.
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }

        });
    }

}
