/*
 * Shows one exam question fetched from the server and records the user's answer. initData sends
 * tihao to tiDetails, and the reply is stored in json1. shujuzhengli then fills the title, image,
 * explanation web view, tags and the option rows in list, which jilu binds to a freshly built
 * adapter. Answering (a tap on a judgment or single-choice row, or the submit button for
 * multi-choice) sets Myanswer, marks the SelectBean flags through setDuiCuo or setDuiCuoS, posts a
 * result event and uploads through setData. Mode messages arriving in helloEventBus change type
 * and the visible panels; the fragment registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.zalnerio.studycar.student.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentT1Binding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.student.adapter.TiItemHolder;
import com.zalnerio.studycar.student.adapter.XingItemHolder;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class T1_fragment extends BaseFragment<FragmentT1Binding> {
    //记录当前的滑动位置
    int myPosition = 0;
    /**
     * Star count handed to each XingItemHolder; starts at 1 and is replaced by the question's
     * "difficulty" value in shujuzhengli when that value is non-empty.
     */
    int nanDuNum = 1;
    //记录当前的答题模式
    int type = 1;
    /**
     * Rebuilt on every jilu call; the row click callback reads this field, so it always refreshes
     * the newest adapter.
     */
    private RecyclerAdapter<SelectBean> adapter;
    private RecyclerAdapter<String> adapterxing;
    /**
     * One SelectBean per option, where index 0..3 stands for A..D; rebuilt with new beans in
     * shujuzhengli, so selection and right/wrong flags never carry over between loads.
     */
    List<SelectBean> list = new ArrayList<>();
    /**
     * Only its size is used here: initData fills it with five empty strings, giving five rows in
     * the star grid.
     */
    List<String> listxing = new ArrayList<>();

    /**
     * Question code sent as "codes" in tiDetails and also used as the key that picks this question
     * out of the reply data.
     */
    String tihao = "";
    // 记录当前请求到的题目的json字段
    JSONObject json1 = new JSONObject();
    //当前题目的选择的答案
    String Myanswer = "";
    //上传答案时作为type提交
    int index;

    /**
     * No-argument form used when the fragment is created without values; every field then keeps
     * its default, so tihao is empty and myPosition is 0.
     */
    public T1_fragment() {
    }

    /**
     * index is stored only to be sent as the "type" field in setData; the type passed here is
     * replaced in initView.
     */
    public T1_fragment(int myPosition, int type, String tihao, int index) {
        this.myPosition = myPosition;
        this.type = type;
        this.tihao = tihao;
        this.index = index;
    }

    /**
     * Returns the live object, which is still the empty initial JSONObject until tiDetails has
     * received a successful reply.
     */
    public JSONObject getJson() {
        return json1;
    }

    @Override
    protected void initView() {
        super.initView();
        // The check prevents the same fragment from being registered a second time when initView
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        // Debug label showing which page this fragment is.
        viewBinding.tvText1.setText("当前fragment位置：" + myPosition);
        // The mode is always taken from the global AppConfig.AnswerQuestions here, so the
        // constructor's type argument does not survive past this point.
        type = AppConfig.AnswerQuestions;
        if (type == 1) {//答题模式
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {//背题模式
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layKaodian.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        } else if (type == 3) {//考试模式

            viewBinding.layDaan.setVisibility(View.GONE);
            viewBinding.layKaodian.setVisibility(View.GONE);


        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Out-of-range pages stop here and never request their question; for example, with 10
        // subjects, position 10 returns immediately.
        if (myPosition > AppConfig.SubjectList.size() - 1) {
            return;
        }

        // Clearing list and calling jilu before the request gives the recycler an adapter bound to
        // an empty list while the reply is pending.
        list.clear();
        jilu();
        listxing.clear();
        // Five placeholders, so the star grid built in nanduXing has five rows.
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");

        // Asynchronous; the page is filled only when shujuzhengli runs on the reply.
        tiDetails(tihao);

    }

    @Optional
    @OnClick(R.id.tv_tijiao)
    public void onClick(View view) {

        if (view.getId() == R.id.tv_tijiao) {//提交按钮
            // Selected options are appended in index order, so choosing rows 0 and 2 gives "AC";
            // the correctness check below is an exact string match, so the stored answer must use
            // the same letter order.
            String str = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSel()) {
                    switch (i) {
                        case 0:
                            str = str + "A";
                            break;
                        case 1:
                            str = str + "B";
                            break;
                        case 2:
                            str = str + "C";
                            break;
                        case 3:
                            str = str + "D";
                            break;
                    }
                }
            }

            // With nothing selected, only a tip is shown and no state changes.
            if (str.equals("")) {
                ToolUtil.showTip(mContext, "请选择答案");
            } else {
                // Hiding the submit button also locks the rows, because the multi-choice tap
                // handler toggles only while this button is visible.
                viewBinding.tvTijiao.setVisibility(View.GONE);
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);

                // Myanswer must be set before jilu so that the rebuilt row holders receive the
                // chosen letters.
                Myanswer = str;
                setDuiCuoS(str);
                jilu();

                //记录是否答对了
                if (json1.optString("answer").equals(str)) {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "1", "" + myPosition));
                } else {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "2", "" + myPosition));
                }

                //上传答案到服务器
                setData(str);
            }

        }
    }

    //判断类型和显示默认答案和自己的答案
    public void setDuiCuo(String myAnswer) {
        //背题模式。默认显示正确答案
        if (type == 2 && myAnswer.equals("")) {
            // Recite-mode preview for single answers: the first option whose letter appears in the
            // answer is selected, and the method returns at once; for an answer "B", index 0 is
            // skipped and index 1 is selected.
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        if (json1.optString("answer").contains("A")) {
                            list.get(i).setSel(true);
                            return;
                        }
                        break;
                    case 1:
                        if (json1.optString("answer").contains("B")) {
                            list.get(i).setSel(true);
                            return;
                        }
                        break;
                    case 2:
                        if (json1.optString("answer").contains("C")) {
                            list.get(i).setSel(true);
                            return;
                        }
                        break;
                    case 3:
                        if (json1.optString("answer").contains("D")) {
                            list.get(i).setSel(true);
                            return;
                        }
                        break;
                }
            }
        } else if (myAnswer.equals(json1.optString("answer"))) {//练习连对了
            // Correct answer: only the first option whose letter is in myAnswer is marked correct
            // before returning; for "C", index 2 gets isdui.
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        if (myAnswer.contains("A")) {
                            list.get(i).setIsdui(true);
                            return;
                        }
                        break;
                    case 1:
                        if (myAnswer.contains("B")) {
                            list.get(i).setIsdui(true);
                            return;
                        }
                        break;
                    case 2:
                        if (myAnswer.contains("C")) {
                            list.get(i).setIsdui(true);
                            return;
                        }
                        break;
                    case 3:
                        if (myAnswer.contains("D")) {
                            list.get(i).setIsdui(true);
                            return;
                        }
                        break;
                }
            }
        } else {
            // 练习连错了
            for (int i = 0; i < list.size(); i++) {
                // Wrong answer: every option is checked, the chosen letters get iscuo and the
                // correct letters get isdui, so both are shown; for a choice of "A" against an
                // answer of "C", index 0 is marked wrong and index 2 is marked right.
                switch (i) {
                    case 0:
                        if (myAnswer.contains("A")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("A")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 1:
                        if (myAnswer.contains("B")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("B")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 2:
                        if (myAnswer.contains("C")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("C")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 3:
                        if (myAnswer.contains("D")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("D")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                }
            }
        }
    }

    //判断类型和显示默认答案和自己的答案
    public void setDuiCuoS(String myAnswer) {
        //背题模式。默认显示正确答案
        if (type == 2 && myAnswer.equals("")) {
            // Multi-choice variant with no early return, so every letter in the answer is
            // selected; for "ABD", indexes 0, 1 and 3 are selected.
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        if (json1.optString("answer").contains("A")) {
                            list.get(i).setSel(true);
                        }
                        break;
                    case 1:
                        if (json1.optString("answer").contains("B")) {
                            list.get(i).setSel(true);
                        }
                        break;
                    case 2:
                        if (json1.optString("answer").contains("C")) {
                            list.get(i).setSel(true);
                        }
                        break;
                    case 3:
                        if (json1.optString("answer").contains("D")) {
                            list.get(i).setSel(true);
                        }
                        break;
                }
            }
        } else if (myAnswer.equals(json1.optString("answer"))) {//练习连对了
            // Every chosen letter is marked correct; for "AC", indexes 0 and 2 get isdui.
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        if (myAnswer.contains("A")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 1:
                        if (myAnswer.contains("B")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 2:
                        if (myAnswer.contains("C")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 3:
                        if (myAnswer.contains("D")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                }
            }
        } else {
            // 练习连错了
            for (int i = 0; i < list.size(); i++) {
                // Chosen and correct letters are flagged independently, so one option can carry
                // both flags; for a choice of "AB" against "AC", index 0 gets both, index 1 gets
                // iscuo and index 2 gets isdui. Flags are only ever set to true here.
                switch (i) {
                    case 0:
                        if (myAnswer.contains("A")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("A")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 1:
                        if (myAnswer.contains("B")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("B")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 2:
                        if (myAnswer.contains("C")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("C")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                    case 3:
                        if (myAnswer.contains("D")) {
                            list.get(i).setIscuo(true);
                        }
                        if (json1.optString("answer").contains("D")) {
                            list.get(i).setIsdui(true);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Each row holder receives Myanswer, the answer and type as values when it is created, so a
     * new adapter must be built to pass changed values to the rows.
     */
    public void jilu() {
        adapter = null;

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected RecyclerAdapter.ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // Before a reply arrives, json1 is empty, so the holder is given type "0" and an
                // empty answer.
                return new TiItemHolder(root, json1.optInt("type") + "", Myanswer, json1.optString("answer"), type, new TiItemHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                        // This check reads the global mode rather than the field type, and it
                        // ignores taps once Myanswer holds an answer.
                        if (AppConfig.AnswerQuestions != 2) {//不是背题模式才可以点击....并且当前没有答案
                            if (Myanswer.equals("")) {

                                // Multi-choice taps only toggle the selection; the answer is
                                // recorded by the submit button.
                                if (json1.optInt("type") == 2) {//多选
                                    if (viewBinding.tvTijiao.getVisibility() == View.VISIBLE) {
                                        if (list.get(position).isSel()) {
                                            list.get(position).setSel(false);
                                        } else {
                                            list.get(position).setSel(true);

                                        }

                                        adapter.setDataList(list);
                                    }
                                } else {
                                    // Maps the row index to a letter; any index past 3 leaves str
                                    // empty.
                                    String str = "";
                                    switch (position) {
                                        case 0:
                                            str = "A";
                                            break;
                                        case 1:
                                            str = "B";
                                            break;
                                        case 2:
                                            str = "C";
                                            break;
                                        case 3:
                                            str = "D";
                                            break;
                                    }
                                    // Judgment and single-choice questions are answered by one
                                    // tap; setDuiCuo works from str because Myanswer is assigned
                                    // only afterwards.
                                    if (json1.optInt("type") == 0 || json1.optInt("type") == 1) {//判断题。单选
                                        setDuiCuo(str);
                                        Myanswer = str;

                                        viewBinding.layDaan.setVisibility(View.VISIBLE);
                                        viewBinding.layKaodian.setVisibility(View.VISIBLE);
                                        adapter.setDataList(list);

                                        //记录是否答对了
                                        if (json1.optString("answer").equals(str)) {
                                            EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "1", "" + myPosition));
                                        } else {
                                            EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "2", "" + myPosition));
                                        }

                                        //上传答案到服务器
                                        setData(str);
                                    }

                                }
                            }

                        }

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean bean) {

                // Every option row uses the same layout.
                return R.layout.item_ti_item;
            }
        });
        adapter.setDataList(list);
    }

    /**
     * Each star holder gets nanDuNum at creation time, so this is called at the end of
     * shujuzhengli, after the difficulty has been read; taps on stars do nothing.
     */
    public void nanduXing() {
        viewBinding.mGvredyXing.setAdapter(adapterxing = new RecyclerAdapter<String>() {
            @Override
            protected RecyclerAdapter.ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new XingItemHolder(root, 1, nanDuNum, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String hao) {

                    }
                });
            }


            @Override
            protected int getItemViewType(int position, String bean) {
                return R.layout.item_stu_xing;
            }
        });
        adapterxing.setDataList(listxing);
    }

    /**
     * Delivered on the main thread, which is where the view changes below have to happen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // For a mode message, getMsg1 carries the mode number; parseInt throws on text that is not
        // a number. Every registered page receives the message and updates itself.
        if (message.getBiaoshi().equals(AppConfig.CurrentLocation)) {//改变模式。答题模式等
            type = Integer.parseInt(message.getMsg1());

            viewBinding.tvText2.setText("当前答题模式：" + message.getMsg1() + "   1答题模式2背题模式3考试模式");
            if (type == 1) {//答题模式
                // Only unanswered pages are reset back to answering.
                if (Myanswer.equals("")) {
                    viewBinding.layDaan.setVisibility(View.GONE);
                    viewBinding.layKaodian.setVisibility(View.GONE);
                    // Multi-choice selections are cleared and the submit button comes back.
                    if (json1.optInt("type") == 2) {//多选
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSel(false);
                        }
                        viewBinding.tvTijiao.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.tvTijiao.setVisibility(View.GONE);
                    }
                    jilu();
                }
            } else if (type == 2) {//背题模式
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
                // The mode is already 2, so setDuiCuo or setDuiCuoS takes its recite branch and
                // selects the correct options; jilu then rebuilds the rows with the new mode.
                if (Myanswer.equals("")) {
                    if (json1.optInt("type") == 0) {
                        setDuiCuo(Myanswer);
                    } else if (json1.optInt("type") == 1) {
                        setDuiCuo(Myanswer);
                    } else if (json1.optInt("type") == 2) {
                        setDuiCuoS(Myanswer);
                    }
                    jilu();
                }
                viewBinding.tvTijiao.setVisibility(View.GONE);
            } else if (type == 3) {//考试模式
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);


            }

            //如果自己做过题不受影响
            if (!Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        } else if (message.getBiaoshi().equals(AppConfig.ViewAnswer)) {//查看答案
            // getMsg1 holds the target page position; only that page switches its own type to 2,
            // and the global mode is left unchanged.
            if (myPosition == Integer.parseInt(message.getMsg1())) {//如果是当前的才去显示。
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
                type = 2;
                if (Myanswer.equals("")) {
                    if (json1.optInt("type") == 0) {
                        setDuiCuo(Myanswer);
                    } else if (json1.optInt("type") == 1) {
                        setDuiCuo(Myanswer);
                    } else if (json1.optInt("type") == 2) {
                        setDuiCuoS(Myanswer);
                    }
                    jilu();
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching a fragment that has been destroyed.
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroy();

    }


    //请求题目的详细参数
    private void tiDetails(String codes) {
        // Request body is {"codes": tihao}.
        JSONObject json = new JSONObject();
        try {
            json.put("codes", codes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the IO scheduler and its results are handled on the main thread.
        NetWorkManager.getRequest().postSubjectDetails(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean t) {
                        // "00" means success; the data string is an object keyed by question code,
                        // so for codes "Q1" the entry under "Q1" becomes json1. A missing key
                        // throws JSONException, which is caught, and the page stays empty.
                        if (t.getCode().equals("00")) {
                            try {
                                JSONObject jsobj = new JSONObject(t.getDataString());
                                json1 = jsobj.getJSONObject(codes);

                                shujuzhengli();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Any other code shows the server message.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // The loading dialog is hidden on success, on error and on completion.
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
     * Renders json1 into the views and rebuilds the option rows.
     */
    public void shujuzhengli() {
        viewBinding.tvTitle.setText(json1.optString("question"));

        // Rebuilds the adapter first so the row holders receive the question type and answer that
        // just arrived.
        jilu();

        viewBinding.imImg.setVisibility(View.GONE);
        // mediaType 0 means no image; 1 loads the image by the question's id, but only when
        // "media" is non-empty. Any other value leaves the image hidden by the line above.
        if (json1.optInt("mediaType") == 0) {
            viewBinding.imImg.setVisibility(View.GONE);
        } else if (json1.optInt("mediaType") == 1) {
            if (!TextUtils.isEmpty(json1.optString("media"))) {

                getFileImg(json1.optInt("id") + "", viewBinding.imImg);

                viewBinding.imImg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.imImg.setVisibility(View.GONE);
            }
        }

        // Shows the correct answer letters.
        viewBinding.tvZhengque.setText(json1.optString("answer"));



        //设置webview的默认支持
        WebSettings webSettings = viewBinding.webview.getSettings();
        // JavaScript and automatic image loading are turned on for the HTML explanation shown
        // below.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);


        //加载富文本
        viewBinding.webview.loadDataWithBaseURL(null, getNewContent(json1.optString("comments")), "text/html", "UTF-8", null);
        // Logs the raw explanation HTML.
        Log.e("retrofitBack", json1.optString("comments"));
        // Tags and their label appear only when "tags" is non-empty.
        if (!TextUtils.isEmpty(json1.optString("tags"))) {
            viewBinding.tvKaodian.setText(json1.optString("tags"));
            viewBinding.tvKaodian.setVisibility(View.VISIBLE);
            viewBinding.tvText4.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvKaodian.setVisibility(View.GONE);
            viewBinding.tvText4.setVisibility(View.GONE);
        }

        // Fresh beans replace the old ones, which drops any earlier flags.
        list.clear();
        // Judgment questions get two rows (A, B); single and multi-choice questions get four.
        if (json1.optInt("type") == 0) {//判断
            viewBinding.tvType.setText("判断");
            SelectBean bean = new SelectBean();
            bean.setTitle(json1.optString("optionA"));
            list.add(bean);

            SelectBean bean1 = new SelectBean();
            bean1.setTitle(json1.optString("optionB"));
            list.add(bean1);


            // Shows the plain options first, then redraws once the right/wrong marks are applied.
            adapter.setDataList(list);
            // Marks are applied in recite mode when there is no answer yet, and on any page that
            // has been answered.
            if (type == 2 && Myanswer.equals("")) {//背题模式
                setDuiCuo(Myanswer);
                adapter.setDataList(list);
            } else if (!Myanswer.equals("")) {//如果有做题。有正确答案可显示
                setDuiCuo(Myanswer);
                adapter.setDataList(list);
            }
        } else if (json1.optInt("type") == 1) {//单选
            viewBinding.tvType.setText("单选");
            SelectBean bean = new SelectBean();
            bean.setTitle(json1.optString("optionA"));
            list.add(bean);

            SelectBean bean1 = new SelectBean();
            bean1.setTitle(json1.optString("optionB"));
            list.add(bean1);

            SelectBean bean2 = new SelectBean();
            bean2.setTitle(json1.optString("optionC"));
            list.add(bean2);

            SelectBean bean3 = new SelectBean();
            bean3.setTitle(json1.optString("optionD"));
            list.add(bean3);


            adapter.setDataList(list);
            if (type == 2 && Myanswer.equals("")) {//背题模式
                setDuiCuo(Myanswer);
                adapter.setDataList(list);
            } else if (!Myanswer.equals("")) {//如果有做题。有正确答案可显示。
                setDuiCuo(Myanswer);
                adapter.setDataList(list);
            }


        } else if (json1.optInt("type") == 2) {//多选
            viewBinding.tvType.setText("多选");

            // The submit button is shown only for unanswered multi-choice questions outside recite
            // mode.
            if (Myanswer.equals("") && type != 2) {//如果没作答。而且不是背题模式
                viewBinding.tvTijiao.setVisibility(View.VISIBLE);
            }

            SelectBean bean = new SelectBean();
            bean.setTitle(json1.optString("optionA"));
            list.add(bean);

            SelectBean bean1 = new SelectBean();
            bean1.setTitle(json1.optString("optionB"));
            list.add(bean1);

            SelectBean bean2 = new SelectBean();
            bean2.setTitle(json1.optString("optionC"));
            list.add(bean2);

            SelectBean bean3 = new SelectBean();
            bean3.setTitle(json1.optString("optionD"));
            list.add(bean3);

            adapter.setDataList(list);
            if (type == 2 && Myanswer.equals("")) {//背题模式
                setDuiCuoS(Myanswer);
                adapter.setDataList(list);
            } else if (!Myanswer.equals("")) {//如果有做题。有正确答案可显示。
                setDuiCuoS(Myanswer);
                adapter.setDataList(list);
            }
        }


        // A non-numeric difficulty string makes optInt return 0.
        if (!TextUtils.isEmpty(json1.optString("difficulty"))) {
            nanDuNum = json1.optInt("difficulty");
        }

        nanduXing();
    }

    //请求文件，并且把输入流转换成图片类型
    public void getFileImg(String fileID, ImageView imView) {
        // A separate Retrofit instance is built for each call; its converter factory answers every
        // type with a converter that reads the body as a string.
        Request request;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)

                .addConverterFactory(
                        new Converter.Factory() {

                            @Override
                            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

                                return new Converter<ResponseBody, String>() {

                                    @Override
                                    public String convert(ResponseBody body) throws IOException {

                                        // 自定义输出类型，只需要改变Converter的泛型即可
                                        return body.string();

                                    }

                                };


                            }

                        })
                .build();


        request = retrofit.create(Request.class);
        // The thread only enqueues the call, which is itself asynchronous; on Android, Retrofit
        // runs enqueue callbacks on the main thread, so setImageBitmap runs there.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Call<ResponseBody> call = request.getImgZTFile(NetWorkManager.getToken(), fileID);
                // 异步请求方法实现网络请求
                call.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // A reply with no body leaves the image blank, even though shujuzhengli
                        // has already made the view visible.
                        if (response.body() == null) {
                            return;
                        }
                        // Decodes the response byte stream into a bitmap.
                        Bitmap bitmap = FileUtil.convertInputStreamToBitmap(response.body().byteStream());
                        imView.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On failure the loading dialog is hidden and nothing is retried.
                        hideDialogLoading();
                    }
                });


            }
        });
        thread.start();

    }


    //上传结果到服务器的接口
    private void setData(String answer) {
        // Sends the question code, the answer letters, index as "type" and the page position as
        // "idx", all as strings.
        JSONObject json = new JSONObject();
        try {
            json.put("questionCode", json1.optString("questionCode"));
            json.put("answer", answer);
            json.put("type", index + "");
            json.put("idx", myPosition + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequest().postAnswer(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean t) {
                        // Only replies that are not "00" show a toast; success is silent.
                        if (!t.getCode().equals("00")) {
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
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
     * 修改img标签
     * */
    private String getNewContent(String htmltext) {
        // Jsoup wraps the fragment in a full html/head/body document. Each img is given width 100%
        // and height auto so that images scale to the web view's width.
        Document doc = Jsoup.parse( htmltext );
        Elements elements = doc.getElementsByTag( "img" );
        for (Element element : elements) {
            element.attr( "width", "100%" ).attr( "height", "auto" );
        }
        Log.d( "VACK", doc.toString() );
        return doc.toString();
    }


}
