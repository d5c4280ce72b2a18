/*
 * Builds the practice screen for driving-theory subject one or four, in either sequential-practice
 * mode (type "1") or mock-exam mode (type "2"). The mode and subject arrive as intent extras.
 * onResume calls refreshView on every return to the screen, which sets the labels and sends the
 * matching network requests. Replies for the full and condensed question banks are stored in
 * AccountInfo, and their current positions are kept in fields. Tapping a tile fills the shared
 * AppConfig.SubjectList and sets AppConfig.RecordCurrentLocation before opening
 * AnswerDetailsActivity, or opens the score, collection or VIP screens.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityShunXuLianXiBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.MyXXbean;
import com.zalnerio.studycar.student.bean.ScoreBean;
import com.zalnerio.studycar.student.bean.SubjectBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three counter views tvZt, tvYizuoti and tvCuoti are reused by both modes, and refreshView
 * relabels them for each mode.
 */
public class PracticeActivity extends BaseActivity<ActivityShunXuLianXiBinding> {

    /**
     * Screen mode. "1" shows the practice tiles and "2" shows the exam tiles. It is replaced by
     * the "type" extra in initArgs.
     */
    String type = "1";
    /**
     * Subject number, 1 or 4. refreshView does nothing for any other value. The click handlers
     * treat every value other than 1 as subject four.
     */
    int kemu = 1;
    /**
     * Saved position in the full bank. It stays -1 until a full-bank reply carries a non-empty
     * index, and it is copied into AppConfig.RecordCurrentLocation when the full bank is opened.
     */
    int daqianweizhi_qb = -1;
    /**
     * Saved position in the condensed bank. It follows the same rule as the full-bank position, is
     * filled by type "2" replies and is used by the condensed tile.
     */
    int daqianweizhi_jj = -1;
    /**
     * Undone-question count as text from the study reply. It stays null until xuexi succeeds, so a
     * full-bank reply that arrives first cannot compute the done count yet.
     */
    String undoNum = null;
    /**
     * Holds every request subscription, so onDestroy can drop all of them at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initView() {
        super.initView();
        // Clears the translucent bar flags and lets the layout extend under a transparent status
        // bar. The header then draws behind the bar.
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Sizes the top spacer to the status bar height, which pushes the header content below the
        // now transparent bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    /**
     * 启动当前Activity的方法
     *
     * @param context
     */
    public static void show(Context context, String type, int kemu) {
        // Both extras are read back in initArgs under the same keys, so the keys here and there
        // must match.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("kemu", kemu);
        intent.setClass(context, PracticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getString("type");
        // getInt returns 0 when the extra is missing, and 0 matches neither subject branch in
        // refreshView.
        kemu = bundle.getInt("kemu");
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the header with the coach name from ToolUtil and the avatar URL from the stored
        // user info.
        viewBinding.tvXueyuanName.setText(ToolUtil.getCoachName());
        ToolUtil.setImg(mContext, viewBinding.imTouxiang,AccountInfo.getUserInfoBean().getUser().getHeadimgurl(),1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume refreshes the counts and positions after the user returns
        // from answering questions.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here keeps their callbacks from writing to views after the
        // activity is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Picks labels, tiles and requests from the kemu and type pair. Practice mode asks for the
     * full bank, the condensed bank and the study stats. Exam mode asks only for the score
     * summary.
     */
    public void refreshView() {
        if (kemu == 1) {
            if (type.equals("1")) {
                viewBinding.layWancheng.setVisibility(View.VISIBLE);
                viewBinding.layJingjian.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setText("未做题");
                viewBinding.tvText2.setText("已做题");
                viewBinding.tvText3.setText("错题");
                viewBinding.tvTitle.setText("顺序练习");
                viewBinding.imImg.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg35));
                // The two bank requests and xuexi run at the same time, and their replies can
                // arrive in any order. The done count is written by whichever of the full-bank
                // reply or the study reply can compute it.
                getTiKuList("1", "1");
                getTiKuList("1", "2");
                viewBinding.tvShijian.setVisibility(View.GONE);
                xuexi();
            } else if (type.equals("2")) {
                viewBinding.layKaoshi.setVisibility(View.VISIBLE);
                viewBinding.layJilu.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setText("考试次数");
                viewBinding.tvText2.setText("合格次数");
                viewBinding.tvText3.setText("平均分");
                viewBinding.tvTitle.setText("科目一模拟考试");
                viewBinding.imImg.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg34));
                // In exam mode the three counters become exam count, pass count and average score,
                // all filled by chengjidan.
                chengjidan();
            }
        } else if (kemu == 4) {
            if (type.equals("1")) {
                viewBinding.layWancheng.setVisibility(View.VISIBLE);
                viewBinding.layJingjian.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setText("未做题");
                viewBinding.tvText2.setText("已做题");
                viewBinding.tvText3.setText("错题");
                viewBinding.tvTitle.setText("顺序练习");
                viewBinding.imImg.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg35));
                // Subject four sends the same requests as subject one, with course "4".
                getTiKuList("4", "1");
                getTiKuList("4", "2");
                xuexi();
                viewBinding.tvShijian.setVisibility(View.GONE);
            } else if (type.equals("2")) {
                viewBinding.layKaoshi.setVisibility(View.VISIBLE);
                viewBinding.layJilu.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setText("考试次数");
                viewBinding.tvText2.setText("合格次数");
                viewBinding.tvText3.setText("平均分");
                viewBinding.tvTitle.setText("科目四模拟考试");
                viewBinding.imImg.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg34));
                chengjidan();
            }
        }
    }

    @Optional
    @OnClick({R.id.tv_tifen, R.id.lay_wancheng, R.id.lay_weizuoti, R.id.lay_jingjian, R.id.lay_kaoshi, R.id.lay_jilu, R.id.lay_yizuoti,R.id.lay_cuoti})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tifen:
                VipActivity.show(mContext);
                break;
            // Opens the full bank stored by a type "1" reply. It checks the bank object, then its
            // code list, then the list size. Any missing level shows the "no bank" tip and
            // returns.
            case R.id.lay_wancheng:
                //完成全部题库
                if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_qb() : AccountInfo.getTiKu_kemu4_th_qb()) == null) {
                    ToolUtil.showTip(mContext, "暂无题库");
                    return;
                }
                if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_qb() : AccountInfo.getTiKu_kemu4_th_qb()).getCodes() == null) {
                    ToolUtil.showTip(mContext, "暂无题库");
                    return;
                }
                if (kemu == 1) {
                    if (AccountInfo.getTiKu_kemu1_th_qb().getCodes().size() == 0) {
                        ToolUtil.showTip(mContext, "暂无题库");
                        return;
                    }
                    // Clearing first leaves the shared list holding only this bank's codes.
                    AppConfig.SubjectList.clear();
                    AppConfig.SubjectList.addAll(AccountInfo.getTiKu_kemu1_th_qb().getCodes());
                } else {
                    if (AccountInfo.getTiKu_kemu4_th_qb().getCodes().size() == 0) {
                        ToolUtil.showTip(mContext, "暂无题库");
                        return;
                    }
                    AppConfig.SubjectList.clear();
                    AppConfig.SubjectList.addAll(AccountInfo.getTiKu_kemu4_th_qb().getCodes());
                }
                // The current full-bank position goes with the list. It is -1 if no reply has
                // given an index yet.
                AppConfig.RecordCurrentLocation = daqianweizhi_qb;
                // The values 1 and 1 here differ from the condensed tile's 1 and 2, the undone
                // list's 4 and 1, and the exam's 3 and 3. These values are how
                // AnswerDetailsActivity is told which list it got.
                AnswerDetailsActivity.show(mContext, 1, 1, kemu);
                break;
            case R.id.lay_weizuoti:
                //未做题
                if (type.equals("1")) {
                    // In practice mode this fetches undone questions as bank type "5". The reply
                    // handler, not this click, fills the list and launches the answer screen.
                    getTiKuList(kemu + "", "5");
                } else {
                    // In exam mode this tile holds the exam count and opens the score list
                    // instead.
                    ScoreListActivity.show(mContext, kemu + "");
                }
                break;
            // Mirrors the full-bank case but uses the condensed bank from type "2" replies and its
            // saved position.
            case R.id.lay_jingjian:
                //精简题库
                if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_jj() : AccountInfo.getTiKu_kemu4_th_jj()) == null) {
                    ToolUtil.showTip(mContext, "暂无题库");
                    return;
                }
                if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_jj() : AccountInfo.getTiKu_kemu4_th_jj()).getCodes() == null) {
                    ToolUtil.showTip(mContext, "暂无题库");
                    return;
                }
                if (kemu == 1) {
                    if (AccountInfo.getTiKu_kemu1_th_jj().getCodes().size() == 0) {
                        ToolUtil.showTip(mContext, "暂无题库");
                        return;
                    }
                    AppConfig.SubjectList.clear();
                    AppConfig.SubjectList.addAll(AccountInfo.getTiKu_kemu1_th_jj().getCodes());
                } else {
                    if (AccountInfo.getTiKu_kemu4_th_jj().getCodes().size() == 0) {
                        ToolUtil.showTip(mContext, "暂无题库");
                        return;
                    }
                    AppConfig.SubjectList.clear();
                    AppConfig.SubjectList.addAll(AccountInfo.getTiKu_kemu4_th_jj().getCodes());
                }
                AppConfig.RecordCurrentLocation = daqianweizhi_jj;
                AnswerDetailsActivity.show(mContext, 1, 2, kemu);
                break;
            case R.id.lay_kaoshi:
                if (kemu == 1) {
                    // Starts a mock exam from a random question set fetched for the subject.
                    getSuiJiTiKuList("1");
                } else {
                    getSuiJiTiKuList("4");
                }
                break;
            case R.id.lay_jilu:
                //考试记录
                ScoreListActivity.show(mContext, kemu + "");
                break;
            case R.id.lay_yizuoti:
                //已做题
                if (type.equals("2")) {
                    ScoreListActivity.show(mContext, kemu + "");
                }
                break;
            case R.id.lay_cuoti:
                //模拟考:错题记录  顺序练习：错题收藏
                if (type.equals("1")) {
                    CollectActivity.show(mContext, "1",kemu+"");
                } else {
                    ScoreListActivity.show(mContext, kemu + "");
                }
                break;
        }
    }

    /**
     * 获取题库列表
     *
     * @param type
     */
    private void getTiKuList(String course, String type) {
        // Every path of this request ends in hideDialogLoading: onNext, onError or onComplete. The
        // dialog closes even when onNext returns early.
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("course", course);
            // Sends course ("1" or "4") and bank type: "1" full, "2" condensed, "5" undone.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .unsubscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .subscribe(new Observer<BaseBean<SubjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here lets onDestroy cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<SubjectBean> baseBean) {
                        // Only code "00" counts as success. Any other code shows the server
                        // message and changes nothing.
                        if (baseBean.getCode().equals("00")) {
                            // Any course other than "1" takes the subject-four branch below.
                            if (course.equals("1")) {
                                if (type.equals("1")) {
                                    // Stores the raw data string for the full bank. The click
                                    // handlers later read it back through the getter as an object
                                    // with a code list.
                                    AccountInfo.setTiKu_kemu1_th_qb(baseBean.getDataString());
                                    if (undoNum != null) {
                                        // Done count is total minus undone. For example, 1200
                                        // codes and undoNum "300" give "900". This runs only if
                                        // the study reply came first, and it needs undoNum to be
                                        // all digits.
                                        viewBinding.tvYizuoti.setText((baseBean.getData().getCodes().size() - Integer.parseInt(undoNum)) + "");
                                    }
                                    viewBinding.tvQbText.setText("总共" + baseBean.getData().getCodes().size() + "题");
                                    if (!TextUtils.isEmpty(baseBean.getData().getIndex())) {
                                        // A non-empty index from the server replaces the saved
                                        // full-bank position. An empty one leaves the old value,
                                        // or -1.
                                        daqianweizhi_qb = Integer.parseInt(baseBean.getData().getIndex());
                                    }
                                } else if(type.equals("2")){
                                    AccountInfo.setTiKu_kemu1_th_jj(baseBean.getDataString());
                                    viewBinding.tvJjText.setText("必过" + baseBean.getData().getCodes().size() + "题，保过");
                                    if (!TextUtils.isEmpty(baseBean.getData().getIndex())) {
                                        daqianweizhi_jj = Integer.parseInt(baseBean.getData().getIndex());
                                    }
                                } else if (type.equals("5")) {
                                    // Type "5" replies are not stored. They go straight into the
                                    // shared list for the answer screen.
                                    AppConfig.SubjectList.clear();
                                    AppConfig.SubjectList.addAll(baseBean.getData().getCodes());
                                    // When the reply has no codes, the shared list stays cleared,
                                    // the tip is shown and no screen opens.
                                    if (AppConfig.SubjectList.size() == 0) {
                                        ToolUtil.showTip(mContext, "暂无题型");
                                        return;
                                    }
                                    AnswerDetailsActivity.show(mContext, 4, 1, kemu);
                                }
                            } else {
                                // The subject-four branch repeats the subject-one steps with the
                                // subject-four setters.
                                if (type.equals("1")) {
                                    AccountInfo.setTiKu_kemu4_th_qb(baseBean.getDataString());
                                    if (undoNum != null) {
                                        viewBinding.tvYizuoti.setText((baseBean.getData().getCodes().size() - Integer.parseInt(undoNum)) + "");
                                    }
                                    viewBinding.tvQbText.setText("总共" + baseBean.getData().getCodes().size() + "题");
                                    if (!TextUtils.isEmpty(baseBean.getData().getIndex())) {
                                        daqianweizhi_qb = Integer.parseInt(baseBean.getData().getIndex());
                                    }
                                } else if(type.equals("2")){
                                    AccountInfo.setTiKu_kemu4_th_jj(baseBean.getDataString());
                                    viewBinding.tvJjText.setText("必过" + baseBean.getData().getCodes().size() + "题，保过");
                                    if (!TextUtils.isEmpty(baseBean.getData().getIndex())) {
                                        daqianweizhi_jj = Integer.parseInt(baseBean.getData().getIndex());
                                    }
                                } else if (type.equals("5")) {
                                    AppConfig.SubjectList.clear();
                                    AppConfig.SubjectList.addAll(baseBean.getData().getCodes());
                                    if (AppConfig.SubjectList.size() == 0) {
                                        ToolUtil.showTip(mContext, "暂无题型");
                                        return;
                                    }
                                    AnswerDetailsActivity.show(mContext, 4, 1, kemu);
                                }
                            }
                        } else {
                            // A non-"00" reply shows the server's own message.
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show a generic retry tip, and the stored banks
                        // stay as they were.
                        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 获取随机题库列表
     */
    private void getSuiJiTiKuList(String course) {
        // Requests a random exam set for the subject. A success fills the shared list and opens
        // the answer screen, and an empty set shows a tip instead.
        showLoading();
        JSONObject object = new JSONObject();
        try {
            // Only the course is sent. The server chooses the questions.
            object.put("course", course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .unsubscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // Both branches do the same thing. The data is already a plain list of
                            // codes, whatever the subject.
                            if (course.equals("1")) {
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData());
                            } else {
                                AppConfig.SubjectList.clear();
                                AppConfig.SubjectList.addAll(baseBean.getData());
                            }
                            if (AppConfig.SubjectList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无题型");
                                return;
                            }
                            // Launched only when the list is non-empty. The early return above
                            // still leaves onComplete to close the dialog.
                            AnswerDetailsActivity.show(mContext, 3, 3, kemu);
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike xuexi and chengjidan, a failure here also shows a retry tip.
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
     * 学习情况
     */
    private void xuexi() {
        // The course goes into the body as the int kemu, while the bank requests send it as a
        // string.
        JSONObject object = new JSONObject();
        try {
            object.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postMyStudy(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .unsubscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .subscribe(new Observer<BaseBean<MyXXbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<MyXXbean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // The undone count is shown as the server's text without parsing. It
                            // is also kept so a later full-bank reply can compute the done count.
                            viewBinding.tvZt.setText(baseBean.getData().getUndo());
                            undoNum = baseBean.getData().getUndo();
                            // Wrong-question count, shown under the "错题" (wrong questions) label.
                            viewBinding.tvCuoti.setText(baseBean.getData().getWrongNum());
                            // Missing bank data ends the handler after the undone and wrong counts
                            // are shown. The done count is then filled by the full bank reply, and
                            // onComplete closes the dialog.
                            if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_qb() : AccountInfo.getTiKu_kemu4_th_qb()) == null) {
                                return;
                            }
                            if ((kemu == 1 ? AccountInfo.getTiKu_kemu1_th_qb() : AccountInfo.getTiKu_kemu4_th_qb()).getCodes() == null) {
                                return;
                            }
                            if (kemu == 1) {
                                // For example, a stored subject-one bank of 1200 codes and undo
                                // "300" show 900 done. The bank may be left over from an earlier
                                // resume if the new full-bank reply has not arrived yet.
                                viewBinding.tvYizuoti.setText((AccountInfo.getTiKu_kemu1_th_qb().getCodes().size() - Integer.parseInt(baseBean.getData().getUndo())) + "");
                            } else {
                                viewBinding.tvYizuoti.setText((AccountInfo.getTiKu_kemu4_th_qb().getCodes().size() - Integer.parseInt(baseBean.getData().getUndo())) + "");
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the dialog, so the counters keep their previous
                        // values.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 成绩单
     */
    private void chengjidan() {
        // Fetches the exam summary. It fills the exam count, the pass count, the average score and
        // the time of the first record.
        JSONObject object = new JSONObject();
        try {
            object.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postScore(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .unsubscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .subscribe(new Observer<BaseBean<ScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ScoreBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // The exam count goes into the counter labelled "考试次数" (exam count).
                            viewBinding.tvZt.setText(baseBean.getData().getExamCount());
                            //合格次数
                            viewBinding.tvYizuoti.setText(baseBean.getData().getSuccessCount());
                            //平均分
                            if (baseBean.getData().getRecords().size() > 0) {
                                int s = 0;
                                for (int i = 0; i < baseBean.getData().getRecords().size(); i++) {
                                    s = s + baseBean.getData().getRecords().get(i).getScore();
                                }
                                int a = s / baseBean.getData().getRecords().size();
                                viewBinding.tvCuoti.setText(a + "");
                            }else{
                                viewBinding.tvCuoti.setText("0");
                            }
                            if (baseBean.getData().getRecords().size() > 0) {
                                // Shows the date of the record at index 0. Which exam that is
                                // depends on the order of the server's list.
                                viewBinding.tvShijian.setText("考试时间：" + baseBean.getData().getRecords().get(0).getCreateDate());
                            } else {
                                // With no records the time is shown as a dash.
                                viewBinding.tvShijian.setText("考试时间：-");
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the dialog, so the exam counters keep what was shown
                        // before.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
