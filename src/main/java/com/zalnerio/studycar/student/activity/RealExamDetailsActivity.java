/*
 * Runs a timed mock driving-theory exam over the question ids held in AppConfig.SubjectList.
 * initData builds one numbered grid entry per id and starts a 45-minute countdown, and
 * getTiDetails fetches the current question through tiDetails. shujuzhengli then rebuilds the
 * option list and restores any saved choice. Each tap on an option grades it against the
 * question's answer field, marks the grid entry correct or wrong, and records it in answerMap.
 * Submitting counts those marks and posts them through setjiaojuan, and both the submit result and
 * the timer's end show a pass or fail popup at 90 or more correct.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRealExamDetailsBinding;
import com.zalnerio.studycar.dialog.PopupQualifiedMenu;
import com.zalnerio.studycar.dialog.PopupSubmitMenu;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.student.adapter.ExaminationHolder;
import com.zalnerio.studycar.student.adapter.ExaminationItemHolder;
import com.zalnerio.studycar.student.adapter.SubjectItemAdapter;
import com.zalnerio.studycar.util.FileUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RealExamDetailsActivity extends BaseActivity<ActivityRealExamDetailsBinding> {

    /**
     * adapter shows the options through ExaminationHolder and adapterABCD through
     * ExaminationItemHolder; jilu replaces both with new instances each time a question loads, and
     * both are given the same list.
     */
    private RecyclerAdapter<SelectBean> adapter, adapterABCD;
    /**
     * Grid of question numbers; its entries in listTiHao carry the selected, correct and wrong
     * flags that grading and submission read.
     */
    private SubjectItemAdapter adapterTiHao;
    private MyCount mTimeCount;
    /**
     * Course code taken from the launching intent; "1" selects the first subject label, any other
     * value the fourth.
     */
    String kemu = "1";
    /**
     * Zero-based position of the current question in AppConfig.SubjectList and listTiHao; the
     * prev/next buttons and grid taps move it before a fetch.
     */
    int index = 0;
    /**
     * Details of the question now shown, replaced on each successful fetch; its type field picks
     * judgement (0), single (1) or multiple (2) choice handling.
     */
    JSONObject jsonDetails = new JSONObject();
    /**
     * Option rows of the current question, cleared and refilled by shujuzhengli; its selected
     * flags are the user's current picks.
     */
    List<SelectBean> list = new ArrayList<>();
    /**
     * Letters chosen for the current question, such as "A" or "BD", compared with jsonDetails'
     * answer to grade it.
     */
    String Myanswer = "";
    int type = 3;
    /**
     * Saved choice per question id as "letters,flag"; shujuzhengli reads only the part before the
     * comma to restore selections when a question is revisited.
     */
    Map<String, String> answerMap = new HashMap<>();
    /**
     * One entry per question id: title is the 1-based number, id is the question id, and context
     * receives the question code once answered.
     */
    List<SelectBean> listTiHao = new ArrayList<>();
    /**
     * Seconds left on the countdown, refreshed every tick and used to work out elapsed time on
     * submit.
     */
    int shengyuTime = 0;
    /**
     * Per-question result records, rebuilt from listTiHao on every submit tap and sent by
     * setjiaojuan.
     */
    JSONArray array100 = new JSONArray();

    /**
     * Starts this screen with the course code under the "kemu" extra, which initArgs reads back.
     */
    public static void show(Context context, String kemu) {
        Intent mintent = new Intent();
        mintent.putExtra("kemu", kemu);
        mintent.setClass(context, RealExamDetailsActivity.class);
        context.startActivity(mintent);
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
        // Drops translucent bars and draws the layout behind a white status bar with dark icons,
        // so the top spacer below has to reserve the status bar's space.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The spacer's height equals the status bar height, which keeps the content out from under
        // the bar while layout is fullscreen.
        LinearLayout.LayoutParams paternerParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(paternerParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only starts the request for the question at index 0; the answer arrives later on the
        // main thread, after the grid below has been built.
        getTiDetails();
        listTiHao.clear();
        // Builds the numbered grid from AppConfig.SubjectList, with the first entry preselected to
        // match index 0.
        for (int a = 0; a < AppConfig.SubjectList.size(); a++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle((a + 1) + "");
            selectBean.setId(AppConfig.SubjectList.get(a));
            if (a == 0) {
                selectBean.setSel(true);
            }
            listTiHao.add(selectBean);
        }
        tihaolist();
        // The timer is created only once, so a repeat call restarts the existing 45-minute timer
        // (2,700,000 ms in 1,000 ms ticks) and does not add a second one.
        if (mTimeCount == null) {
            mTimeCount = new MyCount(45 * 60 * 1000, 1000);
        }
        mTimeCount.start();
        viewBinding.tvName.setText(AccountInfo.getUserInfoBean().getUser().getNickName());
        viewBinding.tvLeixing.setText("C1");
        if (kemu.equals("1")) {
            viewBinding.tvKemu.setText("科目一");
        } else {
            viewBinding.tvKemu.setText("科目四");
        }
        if (AccountInfo.getUserInfoBean().getUser().getSex() != null) {
            if (AccountInfo.getUserInfoBean().getUser().getSex().equals("1")) {
                viewBinding.tvXingbie.setText("男");
            } else if (AccountInfo.getUserInfoBean().getUser().getSex().equals("2")) {
                viewBinding.tvXingbie.setText("女");
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_shangyiti, R.id.tv_xiayiti, R.id.tv_jiaojuan})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shangyiti:
                // Already on the first question, so there is nothing before it.
                if (index == 0) {
                    return;
                }
                // Clears every grid highlight before marking the new position, so only one number
                // stays highlighted.
                for (int i = 0; i < listTiHao.size(); i++) {
                    listTiHao.get(i).setSel(false);
                }
                index = index - 1;
                listTiHao.get(index).setSel(true);
                adapterTiHao.notifyDataSetChanged();
                getTiDetails();
                break;
            case R.id.tv_xiayiti:
                // Next stops at index 99, so this button reaches at most the first 100 questions.
                if (index == 99) {
                    return;
                }
                for (int i = 0; i < listTiHao.size(); i++) {
                    listTiHao.get(i).setSel(false);
                }
                index = index + 1;
                listTiHao.get(index).setSel(true);
                adapterTiHao.notifyDataSetChanged();
                getTiDetails();
                break;
            case R.id.tv_jiaojuan:
                // Counts correct and wrong entries from the grid flags; an entry with neither flag
                // is unanswered and adds an empty object to the records.
                int ISDui = 0;
                int ISCuo = 0;
                array100 = new JSONArray();
                for (int a = 0; a < listTiHao.size(); a++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (listTiHao.get(a).isIsdui()) {
                            ISDui = ISDui + 1;
                            jsonObject.put("result", "1");
                            jsonObject.put("questionCode", listTiHao.get(a).getContext());
                        }
                        if (listTiHao.get(a).isIscuo()) {
                            ISCuo = ISCuo + 1;
                            jsonObject.put("result", "0");
                            jsonObject.put("questionCode", listTiHao.get(a).getContext());
                        }
                        array100.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // For example, 70 correct and 20 wrong give 90 answered and 10 unanswered, since
                // the unanswered count is 100 minus both.
                String text = "当前考试已作答" + (ISDui + ISCuo) + "题,末答" + (100 - ISDui - ISCuo) + "题";
                // Copied into new locals because the listener below may capture only effectively
                // final variables, and the two counters changed inside the loop.
                int ISOK = ISDui;
                int ISNO = ISCuo;
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .isViewMode(true)
                        .isClickThrough(true)
                        .atView(viewBinding.tvTitle)
                        .asCustom(new PopupSubmitMenu(mContext, text, new PopupSubmitMenu.ItemOnClickListener() {
                            @Override
                            public void isCheng(int type) {
                                // Only a confirm result (1) from the dialog submits; any other
                                // result leaves the exam running.
                                if (type == 1) {
                                    setjiaojuan(ISOK, ISNO);
                                }
                            }
                        })).show();
                break;
        }
    }

    public void getTiDetails() {
        // Does nothing when there are no question ids, so the index lookup never runs on an empty
        // list.
        if (AppConfig.SubjectList.size() > 0) {
            tiDetails(AppConfig.SubjectList.get(index));
        }

    }

    public void tihaolist() {
        adapterTiHao = new SubjectItemAdapter(mContext, listTiHao);
        // Ten numbers per row; a tap sets index to the tapped position and fetches that question.
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(manager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterTiHao);
        adapterTiHao.SetOnClick(new SubjectItemAdapter.OnClickListener() {
            @Override
            public void setType(int type) {
                index = type;
                getTiDetails();
            }
        });
    }

    /**
     * Installs fresh adapters for the options each time a question loads, so new holders get the
     * current question type and Myanswer when they are created.
     */
    public void jilu() {
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected int getItemViewType(int position, SelectBean exampleBean) {
                return R.layout.item_ti_item1;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // The callback from the first list does nothing, so only the rvXx rows respond to
                // answer taps.
                return new ExaminationHolder(root, jsonDetails.optInt("type") + "", Myanswer, type, new ExaminationHolder.CallBack() {
                    @Override
                    public void onClick(int pos) {

                    }
                });
            }
        });
        adapter.setDataList(list);
        viewBinding.rvXx.setAdapter(adapterABCD = new RecyclerAdapter<SelectBean>() {

            @Override
            protected int getItemViewType(int position, SelectBean exampleBean) {
                return R.layout.item_ti_item2;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ExaminationItemHolder(root, jsonDetails.optInt("type") + "", Myanswer, new ExaminationItemHolder.CallBack() {
                    @Override
                    public void onClick(int a) {
                        // Judgement and single choice allow one pick: every option is cleared and
                        // only the tapped one is selected, mapped to a letter by position (0 to A,
                        // 1 to B, and so on).
                        if (jsonDetails.optInt("type") == 0 || jsonDetails.optInt("type") == 1) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSel(false);
                            }
                            list.get(a).setSel(true);
                            adapterABCD.notifyDataSetChanged();
                            String s = "";
                            switch (a) {
                                case 0:
                                    s = "A";
                                    break;
                                case 1:
                                    s = "B";
                                    break;
                                case 2:
                                    s = "C";
                                    break;
                                case 3:
                                    s = "D";
                                    break;
                            }
                            Myanswer = s;
                            int ISDui = 0;
                            // Grades by string equality with the question's answer field; a match
                            // sets the correct flag and clears wrong, so changing an answer moves
                            // the grid mark.
                            if (Myanswer.equals(jsonDetails.optString("answer"))) {
                                listTiHao.get(index).setIscuo(false);
                                listTiHao.get(index).setIsdui(true);
                                adapterTiHao.notifyItemChanged(index);
                            } else {
                                if (!Myanswer.equals("")) {
                                    listTiHao.get(index).setIscuo(true);
                                    listTiHao.get(index).setIsdui(false);
                                    adapterTiHao.notifyItemChanged(index);
                                } else {
                                    listTiHao.get(index).setIscuo(false);
                                    listTiHao.get(index).setIsdui(false);
                                    adapterTiHao.notifyItemChanged(index);
                                    ISDui = -1;
                                }
                            }
                            // Stores the question code on the grid entry so submission can report
                            // it next to the result.
                            listTiHao.get(index).setContext(jsonDetails.optString("questionCode"));
                            answerMap.put(AppConfig.SubjectList.get(index), s + "," + ISDui);
                        } else if (jsonDetails.optInt("type") == 2) {
                            if (list.get(a).isSel()) {
                                list.get(a).setSel(false);
                            } else {
                                list.get(a).setSel(true);
                            }
                            String s = "";
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isSel()) {
                                    switch (i) {
                                        case 0:
                                            s += "A";
                                            break;
                                        case 1:
                                            s += "B";
                                            break;
                                        case 2:
                                            s += "C";
                                            break;
                                        case 3:
                                            s += "D";
                                            break;
                                    }
                                }
                            }
                            adapterABCD.notifyDataSetChanged();
                            int ISDui = 0;
                            Myanswer = s;
                            // Because the letters are always in A-to-D order, a match needs the
                            // answer field in the same order; deselecting every option yields ""
                            // and clears both grid marks.
                            if (Myanswer.equals(jsonDetails.optString("answer"))) {
                                listTiHao.get(index).setIscuo(false);
                                listTiHao.get(index).setIsdui(true);
                                adapterTiHao.notifyItemChanged(index);
                            } else {
                                if (!Myanswer.equals("")) {
                                    listTiHao.get(index).setIscuo(true);
                                    listTiHao.get(index).setIsdui(false);
                                    adapterTiHao.notifyItemChanged(index);
                                    ISDui = 1;
                                } else {
                                    listTiHao.get(index).setIscuo(false);
                                    listTiHao.get(index).setIsdui(false);
                                    adapterTiHao.notifyItemChanged(index);
                                    ISDui = -1;
                                }
                            }
                            listTiHao.get(index).setContext(jsonDetails.optString("questionCode"));
                            answerMap.put(AppConfig.SubjectList.get(index), s + "," + ISDui);
                        }
                    }
                });
            }
        });
        adapterABCD.setDataList(list);
    }


    /**
     * Must run after jsonDetails is replaced: it rebuilds the adapters, image and options from it,
     * then reapplies any saved answer for the current id.
     */
    public void shujuzhengli() {
        viewBinding.tvTitle.setText(jsonDetails.optString("question"));
        jilu();


        // Hidden first so a picture from the previous question does not stay visible while the new
        // one loads or when there is none.
        viewBinding.imImg.setVisibility(View.GONE);
        if (jsonDetails.optInt("mediaType") == 0) {
            viewBinding.imImg.setVisibility(View.GONE);
        } else if (jsonDetails.optInt("mediaType") == 1) {
            if (!TextUtils.isEmpty(jsonDetails.optString("media"))) {
                // For mediaType 1 with non-empty media, the picture is requested by the question's
                // numeric id, not by the media string.
                getFileImg(jsonDetails.optInt("id") + "", viewBinding.imImg);
                viewBinding.imImg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.imImg.setVisibility(View.GONE);
            }
        }

        list.clear();
        // Judgement questions get two options from optionA and optionB; single and multiple choice
        // get four from optionA to optionD.
        if (jsonDetails.optInt("type") == 0) {
            viewBinding.tvTip1.setText("操作提示：判断题");
            viewBinding.tvTip2.setText("本题为判断题，请在备选答案中选择一个你认为正确的答案");
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle(jsonDetails.optString("optionA"));
            list.add(selectBean);
            SelectBean selectBean1 = new SelectBean();
            selectBean1.setTitle(jsonDetails.optString("optionB"));
            list.add(selectBean1);
            adapter.setDataList(list);
        } else if (jsonDetails.optInt("type") == 1) {
            viewBinding.tvTip1.setText("操作提示：单选题");
            viewBinding.tvTip2.setText("本题为单选题，请在备选答案中选择一个你认为正确的答案");

            SelectBean selectBean = new SelectBean();
            selectBean.setTitle(jsonDetails.optString("optionA"));
            list.add(selectBean);
            SelectBean selectBean1 = new SelectBean();
            selectBean1.setTitle(jsonDetails.optString("optionB"));
            list.add(selectBean1);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setTitle(jsonDetails.optString("optionC"));
            list.add(selectBean2);
            SelectBean selectBean3 = new SelectBean();
            selectBean3.setTitle(jsonDetails.optString("optionD"));
            list.add(selectBean3);
            adapter.setDataList(list);
        } else if (jsonDetails.optInt("type") == 2) {
            viewBinding.tvTip1.setText("操作提示：多选题");
            viewBinding.tvTip2.setText("本题为多选题，请在备选答案中选择一个你认为正确的答案");
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle(jsonDetails.optString("optionA"));
            list.add(selectBean);
            SelectBean selectBean1 = new SelectBean();
            selectBean1.setTitle(jsonDetails.optString("optionB"));
            list.add(selectBean1);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setTitle(jsonDetails.optString("optionC"));
            list.add(selectBean2);
            SelectBean selectBean3 = new SelectBean();
            selectBean3.setTitle(jsonDetails.optString("optionD"));
            list.add(selectBean3);
            adapter.setDataList(list);
        }
        // A revisited question has its saved letters put back into Myanswer and its options
        // reselected; "AC,0" reselects the first and third rows.
        if (answerMap.get(AppConfig.SubjectList.get(index)) != null) {
            Myanswer = answerMap.get(AppConfig.SubjectList.get(index)).split(",")[0];
            setDuiCuo(answerMap.get(AppConfig.SubjectList.get(index)).split(",")[0]);
            adapter.setDataList(list);
        }

    }

    /**
     * Only sets options whose letter appears in the saved string and never clears any, so it
     * relies on list having been rebuilt just before.
     */
    public void setDuiCuo(String answer) {
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    if (answer.contains("A")) {
                        list.get(i).setSel(true);
                    }
                    break;
                case 1:
                    if (answer.contains("B")) {
                        list.get(i).setSel(true);
                    }
                    break;
                case 2:
                    if (answer.contains("C")) {
                        list.get(i).setSel(true);
                    }
                    break;
                case 3:
                    if (answer.contains("D")) {
                        list.get(i).setSel(true);
                    }
                    break;
            }
        }
    }


    /**
     * Posts the id under "codes"; the reply's data is a JSON object keyed by that same id, and its
     * value becomes jsonDetails.
     */
    private void tiDetails(String codes) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("codes", codes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest()
                .postSubjectDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean detailsBean) {
                        // "00" is the success code; any other code shows the server message and
                        // keeps the current question on screen.
                        if (detailsBean.getCode().equals("00")) {
                            try {
                                JSONObject jsonObject = new JSONObject(detailsBean.getDataString());
                                // getJSONObject throws when the reply has no entry for the id,
                                // which skips the redraw.
                                jsonDetails = jsonObject.getJSONObject(codes);
                                shujuzhengli();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(mContext, detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // hideDialogLoading is called on every outcome, so the loading dialog
                        // closes whether the call succeeded, failed or completed.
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
     * Builds a separate Retrofit instance on AppConfig.BASE_URL with a converter that reads any
     * body as a String, then fetches the picture for the given question id.
     */
    public void getFileImg(String id, ImageView imageView) {
        Retrofit retrofittupian = new Retrofit.Builder().baseUrl(AppConfig.BASE_URL).addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                //这里解析String结果
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody responseBody) throws IOException {
                        return responseBody.string();
                    }
                };
            }
        }).build();
        Request requsettupian = retrofittupian.create(com.zalnerio.studycar.net.Request.class);
        // The request is enqueued from a new thread; Retrofit then delivers the response through
        // its own callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在子线程中发起图片请求
                Call<ResponseBody> call = requsettupian.getImgZTFile(NetWorkManager.getToken(), id);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        ResponseBody body = response.body();
                        // A response without a body, such as an error status, leaves the image as
                        // it is.
                        if (body == null) {
                            return;
                        }
                        try {
                            // Decodes the raw byte stream into a bitmap; the finally block closes
                            // the body even if decoding throws.
                            Bitmap bitmap = FileUtil.convertInputStreamToBitmap(body.byteStream());
                            imageView.setImageBitmap(bitmap);
                        } finally {
                            body.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideDialogLoading();
                    }
                });
            }
        }).start();

    }


    /**
     * Requests a random set of question ids for the course, replaces AppConfig.SubjectList with
     * them on success, and closes this screen.
     */
    private void getSuiJiTiKuList() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", kemu);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest()
                .postRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> bean) {
                        if (bean.getCode().equals("00")) {
                            AppConfig.SubjectList.clear();
                            AppConfig.SubjectList.addAll(bean.getData());
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Sends the correct count as the score, the wrong count, the records built on submit, and
     * elapsed seconds; with 2,400 seconds left, elapsed is 2,700 - 2,400 = 300.
     */
    private void setjiaojuan(int ISOK, int ISNO) {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course", kemu);
            jsonObject.put("score", ISOK + "");
            jsonObject.put("elapsed", (45 * 60 - shengyuTime) + "");
            jsonObject.put("wrongNum", ISNO + "");
            jsonObject.put("records", array100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest()
                .postSubmit(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // On success the score is counted again from the grid flags; a result of
                        // 90 or more is a pass, so 92 passes and 89 fails.
                        if (bean.getCode().equals("00")) {
                            int Marks = 0;
                            for (int i = 0; i < listTiHao.size(); i++) {
                                if (listTiHao.get(i).isIsdui()) {
                                    Marks = Marks + 1;

                                }
                            }
                            String code = "";
                            String ISok = "";
                            if (Marks >= 90) {
                                code = "您本次考试得分" + Marks + "分，合格！";
                                ISok = "考试合格";
                            } else {
                                code = "您本次考试得分" + Marks + "分，不合格！";
                                ISok = "考试不合格";
                            }
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvTitle)
                                    .asCustom(new PopupQualifiedMenu(mContext, AccountInfo.getUserInfoBean().getUser().getNickName(), code, ISok, new PopupQualifiedMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int type) {
                                            finish();
                                        }
                                    })).show();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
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
     * Counts down the exam, showing the remaining time each second and the grade when time runs
     * out.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            int Marks = 0;
            for (int i = 0; i < listTiHao.size(); i++) {
                if (listTiHao.get(i).isIsdui()) {
                    Marks = Marks + 1;

                }
            }
            String code = "";
            String ISok = "";
            if (Marks >= 90) {
                code = "您本次考试得分" + Marks + "分，合格！";
                ISok = "考试合格";
            } else {
                code = "您本次考试得分" + Marks + "分，不合格！";
                ISok = "考试不合格";
            }
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(viewBinding.tvTitle)
                    .asCustom(new PopupQualifiedMenu(mContext, AccountInfo.getUserInfoBean().getUser().getNickName(), code, ISok, new PopupQualifiedMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int type) {
                            finish();
                        }
                    })).show();


        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remaining, split into zero-padded minutes and seconds; 125,400 ms left
            // gives 125 s and displays "02:05".
            int time = (int) (millisUntilFinished / 1000);
            shengyuTime = time;
            int minute = time / 60;
            int second = time % 60;
            String Min = minute
                    + "";
            String Sec = second
                    + "";
            if (minute < 10) {
                Min = "0" + Min;
            }
            if (second < 10) {
                Sec = "0" + Sec;
            }
            String timeString = Min + ":" + Sec;
            viewBinding.tvTime.setText("剩余时间  " + timeString);
        }
    }

}
