/*
 * Shows a study screen for course "1" and launches its practice and exam screens. On each resume,
 * if ToolUtil.isLogin holds, xuexi posts the course to postMyStudy and fills a done/count label, a
 * score label and two circular progress bars from the reply. Bound clicks pass a login gate in
 * onClick. They then open practice, collection, skill or real-exam screens, or call
 * getSuiJiTiKuList, which stores a random question list in the shared AppConfig.SubjectList before
 * opening AnswerDetailsActivity. Both requests run on the IO scheduler, deliver results on the
 * main thread, and show a loading indicator that their callbacks hide.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentKeyiBinding;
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

public class SubjectOneFragment extends BaseFragment<FragmentKeyiBinding> {
    /**
     * Course code sent as the course field by xuexi and passed to SkillActivity; the other
     * launches and getSuiJiTiKuList use the literal "1" instead.
     */
    String kemu = "1";

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        List<String> imageList = new ArrayList<>();
        imageList.add("https://pic.rmb.bdstatic.com/bjh/240420/news/5b5ae3a1a3ff0bfc9fe1380b576bdc903691.jpeg");
        imageList.add("https://q6.itc.cn/q_70/images03/20240126/4eaa7950e4214e8e83965f851318a03d.jpeg");
        imageList.add("https://q8.itc.cn/q_70/images03/20240126/f3e20786d4644344a26cf41e022b5620.jpeg");
        imageList.add("https://q7.itc.cn/q_70/images03/20240126/bac26a52cce04e3d941d92b97e0bf729.jpeg");
        imageList.add("https://q1.itc.cn/q_70/images03/20240126/c3fe05a022824788bc44c1e8feee1f29.jpeg");

    }

    /**
     * Requesting in onResume rather than initData refreshes the counts each time the fragment
     * resumes, for example after a launched activity closes; when isLogin is false no request is
     * sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ToolUtil.isLogin(mContext)) {
            xuexi();
        }
    }

    @Optional
    @OnClick({R.id.rl_shunxu, R.id.rl_kaoshi, R.id.lay_vip, R.id.lay_lianxi, R.id.lay_tubiaojiqiao
            , R.id.lay_mijuan, R.id.lay_cuoti, R.id.lay_zhenshikaoshi, R.id.lay_jingjian500, R.id.lay_zhibo
            , R.id.im_tubiaojiangjie, R.id.im_datijiqiao, R.id.im_shipingjiangjie, R.id.im_tubiaosuji, R.id.im_zhenshikaoshi
    })
    public void onClick(View v) {
        // This gate uses ToolUtil.toisLogin, not the isLogin used in onResume; a false result ends
        // the click with no navigation.
        if (!ToolUtil.toisLogin(mContext)) {
            return;
        }
        switch (v.getId()) {


            // rl_shunxu and rl_kaoshi both open PracticeActivity with a trailing 1 and differ only
            // in the second argument, "1" versus "2".
            case R.id.rl_shunxu:
                PracticeActivity.show(mContext, "1", 1);
                break;
            case R.id.rl_kaoshi:
                PracticeActivity.show(mContext, "2", 1);
                break;
        



            // CollectActivity gets "1" for both of its string arguments.
            case R.id.lay_cuoti:
                CollectActivity.show(mContext, "1", "1");
                break;
            // The arguments match the rl_shunxu case, so both views open PracticeActivity the same
            // way.
            case R.id.lay_jingjian500:
                PracticeActivity.show(mContext, "1", 1);
                break;

            case R.id.lay_lianxi:
                SkillActivity.show(mContext, kemu);
                break;
            // The real-exam row and the real-exam image share one branch.
            case R.id.lay_zhenshikaoshi:
            case R.id.im_zhenshikaoshi:

                RealExamActivity.show(mContext, "1");
                break;
            // Nothing is opened here directly; navigation happens later in the request's onNext,
            // and only when the list is non-empty.
            case R.id.lay_mijuan:
                getSuiJiTiKuList("1");
                break;

            // Makes the same call as lay_lianxi.
            case R.id.im_datijiqiao:
                SkillActivity.show(mContext, kemu);
                break;
        }
    }

    


    /**
     * Sends {"course": kemu} with the token and shows the loading indicator before subscribing. A
     * JSONException is only logged, so the request is still sent with whatever the object holds.
     */
    private void xuexi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postMyStudy(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MyXXbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<MyXXbean> result) {
                        // "00" counts as success; any other code shows the server's message in a
                        // toast.
                        if (result.getCode().equals("00")) {
                            // Label shows raw counts, e.g. "30/120".
                            viewBinding.tvShunxu.setText(result.getData().getDone()+"/"+result.getData().getCount());
                            // When done equals count the bar is set straight to 100; otherwise a
                            // truncated percentage is computed.
                            if (result.getData().getDone() != result.getData().getCount()){
                                int done = result.getData().getDone();
                                // Storing count as a float makes done / count a floating division:
                                // 30 of 120 gives 0.25 * 100 = 25, where int division would give 0
                                // for any done below count.
                                float count = result.getData().getCount();
                                int progress = (int)(done / count * 100);

                                viewBinding.circleProgressBar1.setProgress(progress);

                            }else {
                                viewBinding.circleProgressBar1.setProgress(100);
                            }
                            // The score text is written only for a positive score, so a zero score
                            // leaves the label's existing text. The second bar below is set to the
                            // score either way.
                            if (result.getData().getScore()>0){
                                viewBinding.tvJjText.setText(result.getData().getScore()+"/100");
                            }

                            viewBinding.circleProgressBar2.setProgress(result.getData().getScore());





                            
                        } else {
                            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The indicator is hidden after onNext and again in onError and
                        // onComplete; onError shows the user nothing else for this request.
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
     * course is final so the observer can read it in onNext. The returned list is written to the
     * static AppConfig.SubjectList before AnswerDetailsActivity is opened with 3, 3, 1, so any
     * code reading that list afterwards sees this course's questions.
     */
    private void getSuiJiTiKuList(final String course) {
        // Here the indicator appears before the request body is built, whereas xuexi builds the
        // body first.
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> result) {
                        if (result.getCode().equals("00")) {
                            if (course.equals("1")) {
                                // Clearing before addAll makes the list hold only this response
                                // and not an accumulation of earlier fetches.
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(result.getData());
                            } else {
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(result.getData());
                            }

                            // An empty list shows a tip instead of opening the answer screen and
                            // returns before the hideDialogLoading call below, so hiding is then
                            // left to onComplete.
                            if (AppConfig.SubjectList.size() == 0) {
                                ToolUtil.showTip(mContext,"暂无题型");
                                return;
                            }
                            AnswerDetailsActivity.show(mContext, 3, 3, 1);

                        } else {
                            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    // Unlike xuexi, a failure here also shows a fixed network-error toast.
                    @Override
                    public void onError(Throwable e) {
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
