/*
 * Edits a coach's enrollment features: a day count, up to six service tags chosen from eleven
 * fixed labels, and a profile text of at most 150 characters. `show` passes an `OfficialBean`
 * extra, which `initArgs` stores in `bean`; `initData` uses it to pre-fill the inputs and mark the
 * tags whose labels appear in its saved service features. Selection state lives on the
 * `SelectBean` objects in `listlx`, which both the adapter's tap callback and the save handler
 * read. Save checks all three inputs, builds a JSON body with the logged-in coach's id and posts
 * it, closing the screen when the response code is "00".
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityCharacteristicBinding;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.NetWorkManagerJSON;
import com.zalnerio.studycar.newCoachWeb.adapter.CharacteristicHolder;
import com.zalnerio.studycar.newCoachWeb.bean.OfficialBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CharacteristicActivity extends BaseActivity<ActivityCharacteristicBinding> {
    /**
     * Holds both the labels and their selected flags; the adapter is always given this same list,
     * so toggling an item here is what the grid shows after a refresh.
     */
    List<SelectBean> listlx = new ArrayList<>();
    private RecyclerAdapter<SelectBean> adapterlx;
    /**
     * Stays null when the screen is opened without the extra, in which case `initData` shows empty
     * inputs and no selected tags.
     */
    OfficialBean bean = null;


    /**
     * The bean goes in as a serializable extra under the key "bean", the same key `initArgs` reads
     * back.
     */
    public static void show(Context context, OfficialBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, CharacteristicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra yields null here rather than an exception, which leaves `bean` null.
        bean = (OfficialBean) bundle.getSerializable("bean");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Light status bar icons need a non-translucent bar, so translucency is cleared before the
        // bar is painted white, which keeps the dark icons visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        // With `LAYOUT_FULLSCREEN` the content starts under the status bar, so this spacer is
        // given the status bar's height to push the page below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("招生特色");
    }

    @Override
    protected void initData() {
        super.initData();
        // These titles are also the exact strings sent as `serviceFeatures` and matched against
        // saved features, so changing a label stops it matching data saved under the old text.
        SelectBean TimeBean = new SelectBean();
        TimeBean.setTitle("脾气好");
        SelectBean TimeBean1 = new SelectBean();
        TimeBean1.setTitle("包接送");
        SelectBean TimeBean2 = new SelectBean();
        TimeBean2.setTitle("不吸烟");
        SelectBean TimeBean3 = new SelectBean();
        TimeBean3.setTitle("有耐心");
        SelectBean TimeBean4 = new SelectBean();
        TimeBean4.setTitle("一人一车");
        SelectBean TimeBean5 = new SelectBean();
        TimeBean5.setTitle("费用全包");
        SelectBean TimeBean6 = new SelectBean();
        TimeBean6.setTitle("免费补考");
        SelectBean TimeBean7 = new SelectBean();
        TimeBean7.setTitle("离市区近");
        SelectBean TimeBean8 = new SelectBean();
        TimeBean8.setTitle("吃饭aa制");
        SelectBean TimeBean9 = new SelectBean();
        TimeBean9.setTitle("资深教练");
        SelectBean TimeBean10 = new SelectBean();
        TimeBean10.setTitle("夜间培训");

        listlx.add(TimeBean);
        listlx.add(TimeBean1);
        listlx.add(TimeBean2);
        listlx.add(TimeBean3);
        listlx.add(TimeBean4);
        listlx.add(TimeBean5);
        listlx.add(TimeBean6);
        listlx.add(TimeBean7);
        listlx.add(TimeBean8);
        listlx.add(TimeBean9);
        listlx.add(TimeBean10);

        // Pre-fill only runs when both the bean and its enrollment features exist.
        if (bean != null) {
            if (bean.getEnrollmentFeatures() != null) {
                // The day value is turned into text by concatenating it with an empty string.
                viewBinding.edTian.setText(bean.getEnrollmentFeatures().getDays()+"");
                viewBinding.edEdit.setText(bean.getEnrollmentFeatures().getProfile());
                viewBinding.tvNum.setText(viewBinding.edEdit.getText().toString().length() + "/150");
                // Every label is compared with every saved feature; saved strings that match no
                // label are ignored. For example, saved ["包接送", "夜间培训"] marks the items at indexes
                // 1 and 10.
                for (int x = 0; x < listlx.size(); x++) {
                    for (int y = 0; y < bean.getEnrollmentFeatures().getServiceFeatures().size(); y++) {
                        if (bean.getEnrollmentFeatures().getServiceFeatures().get(y).equals(listlx.get(x).getTitle())) {
                            listlx.get(x).setSel(true);
                        }
                    }
                }
            }
        }
        lxAdapter();


        viewBinding.edEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text longer than 150 characters, for example a 160-character paste, is cut to
                // its first 150 characters. The `setText` call fires this watcher again, but the
                // new length of 150 does not pass the check, so it does not loop.
                if (editable.length() > 150) {
                    ToolUtil.showTip(mContext, "个人简介仅支持最多150个字符");
                    viewBinding.edEdit.setText(editable.toString().substring(0, 150));
                }

                // Runs after every edit, including the truncating one, so the counter reads
                // "150/150" after a cut.
                viewBinding.tvNum.setText(viewBinding.edEdit.getText().toString().length() + "/150");
            }
        });

        viewBinding.tvBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; whatever text was typed is sent unchanged as `days`.
                if (viewBinding.edTian.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请输入天数");
                    return;
                }
                // At least one selected tag is required before saving.
                int number=0;
                for (int x = 0; x < listlx.size(); x++) {
                    if(listlx.get(x).isSel()){
                        number=number+1;
                    }
                }
                    if (number <= 0) {
                        ToolUtil.showTip(mContext, "请选择服务特色");
                        return;
                    }


                if (viewBinding.edEdit.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请输入个人简介");
                    return;
                }
                // `days` goes out as a string, and `coachId` is read from the stored account info
                // at save time.
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("days",viewBinding.edTian.getText().toString());
                jsonObject.put("coachId", AccountInfo.getUserInfoBean().getUser().getId());
                JSONArray jsonArray=new JSONArray();
                // Selected titles are added in list order, not in the order they were tapped.
                for (int x = 0; x < listlx.size(); x++) {
                    if(listlx.get(x).isSel()){
                        jsonArray.add(listlx.get(x).getTitle());
                    }
                }
                jsonObject.put("serviceFeatures",jsonArray);
                jsonObject.put("profile", viewBinding.edEdit.getText().toString());

                setdata(jsonObject);
            }
        });

    }

    public void lxAdapter() {
        // Lays the tags out in three vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.rvRecyclerview2.setLayoutManager(staggeredGridLayoutManager);
        adapterlx = new RecyclerAdapter<SelectBean>() {
            @Override
            protected int getItemViewType(int position, SelectBean poetry) {
                // Every item uses the same layout, so there is a single view type.
                return R.layout.item_time4;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new CharacteristicHolder(root, new CharacteristicHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // Deselecting is always allowed. Selecting is allowed only while fewer
                        // than six tags are selected: with six selected, tapping a seventh shows a
                        // tip and changes nothing, while tapping a selected one drops the count to
                        // five.
                        if (listlx.get(position).isSel()) {
                            listlx.get(position).setSel(!listlx.get(position).isSel());
                            // Handing the same list back to the adapter is how the grid is
                            // refreshed to show the toggled state.
                            adapterlx.setDataList(listlx);
                        } else {
                            // at most 6 features may be selected
                            int x_num = 0;
                            for (int x = 0; x < listlx.size(); x++) {
                                if (listlx.get(x).isSel()) {
                                    x_num++;
                                }
                            }
                            if (x_num >= 6) {
                                ToolUtil.showTip(mContext, "最多选6条");
                            } else {
                                listlx.get(position).setSel(!listlx.get(position).isSel());
                                adapterlx.setDataList(listlx);
                            }
                        }

                    }
                });
            }
        };
        viewBinding.rvRecyclerview2.setAdapter(adapterlx);
        // The first fill of the grid, using the states already set during pre-fill.
        adapterlx.setDataList(listlx);
    }

    private void setdata(JSONObject jsonObject) {
        // The loading indicator is hidden again in `onNext`, `onError` and `onComplete`.
        showLoading();
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the callbacks can update the UI and finish the activity.
        NetWorkManager.getRequest().postOfficialEditor(NetWorkManager.getToken(),NetWorkManagerJSON.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Only the "00" code counts as success and closes the screen; any other code shows
                // the server's message and keeps the user's edits on screen.
                if (baseBean.getCode().equals("00")) {
                    ToolUtil.showTip(mContext, "保存成功");
                    finish();
                } else {
                    ToolUtil.showTip(mContext, baseBean.getMessage());
                }
                // This hides the indicator whatever the code was.
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading indicator is hidden, a tip is shown, and the screen stays
                // open.
                hideDialogLoading();
                ToolUtil.showTip(mContext, "保存失败");
            }

            @Override
            public void onComplete() {
                // After a successful emission this is a second hide call following the one in
                // `onNext`.
                hideDialogLoading();
            }
        });
    }
}
