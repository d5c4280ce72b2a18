/*
 * Shows a coach's revenue rows page by page, filtered by an optional search name and a start and
 * end date picked in date pickers. initData installs the adapter over list_jilu and calls
 * refreshView, which cancels pending requests, resets curPage to 1 and calls getShouYiList.
 * Scrolling the NestedScrollView to its bottom raises curPage and fetches the next page.
 * getShouYiList replaces list_jilu on page 1 and appends on later pages, keeps the server total in
 * zongItem, and toggles the empty and no-more views; on a non-"00" code or an error it steps
 * curPage back. hideDialogLoading clears both the load-more footer and the pull-to-refresh
 * spinner.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityShouYiJiLuBinding;
import com.zalnerio.studycar.home.bean.ShouyiBean;
import com.zalnerio.studycar.lky.adapter.RevenueRecordsHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收益记录
 */
public class RevenueRecordsActivity extends BaseActivity<ActivityShouYiJiLuBinding> {

    /**
     * Starts this activity with an explicit intent that carries no extras, so initArgs has nothing
     * to read.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RevenueRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // Makes the status bar opaque white with dark icons. The translucent flags are cleared so
        // setStatusBarColor takes effect, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint the bar. LAYOUT_FULLSCREEN lets the content draw beneath the bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        // Because the content draws under the status bar, mLnMineTop is sized to
        // getStatusBarHeight to act as a spacer that pushes the title below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(this.mContext)));

        viewBinding.mTitle.mTvtitleTitle.setText("路考仪收益记录");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        // Loads the next page only when the user scrolls down and lands exactly at the bottom,
        // where scrollY equals content height minus viewport height. For example, 2400 px of
        // content in a 1600 px view triggers at scrollY 800. Upward scrolls never trigger.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //scrollY:NestedScrollView滑动的距离
            //v.getChildAt(0).getMeasuredHeight()：获取子view(线性布局)的测量高度，就是获取整个NestedScrollView的内容高度
            // v.getMeasuredHeight()：获取NestedScrollView的测量高度
            //需求：当滑动到底部，加载数据
            //v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()  当滑动到最底部的时候，scrollY等于这个值
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                //已设置刷新 还在刷新中 停止上拉加载
                if (viewBinding.layLoading.getRoot().getVisibility()==View.VISIBLE){
                    // A visible loading footer means a page request is already running, so a
                    // second one is not started.
                    return;
                }
                // Every row the server reported is already loaded. For example, zongItem 23 with
                // 23 rows in list_jilu stops paging here.
                if (zongItem == list_jilu.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                //加载数据
            curPage++;
            // curPage is raised before the call because getShouYiList reads it for the page
            // parameter; the failure callbacks step it back.
            getShouYiList();
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            }
        });
        // Links the empty view to the recycler; getShouYiList later calls ok() or error() on it,
        // depending on whether the adapter holds items.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    /**
     * Restarts from page 1. disposables.clear() disposes any request still running, so a late
     * response for an older page cannot reach onNext. The page-1 response then replaces list_jilu.
     * Pull-to-refresh, the query button and initData all use this.
     */
    public void refreshView() {
        disposables.clear();
        curPage = 1;
        getShouYiList();
    }

    @Override
    protected void initData() {
        super.initData();
        // The width is known only after layout, so it is read in a posted runnable; until that
        // runs, width stays 0.
        viewBinding.lay1.post(new Runnable() {
            @Override
            public void run() {
                width = viewBinding.lay1.getWidth();
            }
        });
        // jilu must run before refreshView so that adapter_jilu exists before onNext calls
        // setDataList on it.
        jilu();
        refreshView();
    }

    /**
     * kaishiTime and jieshuTime stay empty until a date is picked, and are sent as startDate and
     * endDate exactly as held.
     */
    int width = 0;
    String kaishiTime = "";
    String jieshuTime = "";

    @Optional
    @OnClick({R.id.lay_kaishiTime, R.id.lay_jieshuTime, R.id.tv_chaxun})
    public void onClick(View view) {
        hideInputKeyboard(viewBinding.tvChaxun);
        //具体点击事件逻辑
        int i = view.getId();
        if (i == R.id.lay_kaishiTime) {

            // The start picker runs from 1995-01-01 00:00 to now and opens at now. The label gets
            // the get_Time2 format, while kaishiTime keeps the get_Time format sent in the
            // request.
            String today = TimeUtils.getTodayDateTime();
            CustomDatePickerUtil.initDatePicker(false, view.getContext(), "1995-01-01 00:00",
                    today, today, "1", new CustomDatePicker.Callback() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            viewBinding.tvKaishiTime.setText(TimeUtils.get_Time2(timestamp));
                            kaishiTime=TimeUtils.get_Time(timestamp);

                        }
                    });
        } else if (i == R.id.lay_jieshuTime) {
            String today = TimeUtils.getTodayDateTime();
            // An end date requires a start date, because the end picker's lower bound is built
            // from the start label.
            if (viewBinding.tvKaishiTime.getText().toString().equals("")) {
                Toast.makeText(mContext, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The end picker's minimum is the start label with " 00:00" appended, so a label X
            // gives "X 00:00". Its upper bound is now.
            String startTime = "1995-01-01 00:00";
            if (!viewBinding.tvKaishiTime.getText().toString().equals("")) {
                startTime = viewBinding.tvKaishiTime.getText().toString() + " 00:00";
            }
            CustomDatePickerUtil.initDatePicker(false, view.getContext(), startTime, today, "", "1",
                    new CustomDatePicker.Callback() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            jieshuTime=TimeUtils.get_Time(timestamp);
                            viewBinding.tvJieshuTime.setText(TimeUtils.get_Time2(timestamp));
                        }
                    });
        } else if (i == R.id.tv_chaxun) {
            // The query re-runs from page 1 with the current search text and the picked dates.
            refreshView();
        }
    }

    /**
     * Builds the adapter with a single row layout and gives it list_jilu. The same list instance
     * is later changed and handed over again in onNext. The row callback ignores clicks.
     */
    public void jilu() {
        viewBinding.rvRecyclerview1.setAdapter(adapter_jilu = new RecyclerAdapter<ShouyiBean.RowsDTO>() {
            @Override
            protected ViewHolder<ShouyiBean.RowsDTO> onCreateViewHolder(View root, int viewType) {

                return new RevenueRecordsHolder(root, new RevenueRecordsHolder.CallBack() {
                    @Override
                    public void onClick(String id) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, ShouyiBean.RowsDTO jiluBean) {
                return R.layout.item_shouyijilu;
            }
        });
        adapter_jilu.setDataList(list_jilu);
    }

    /**
     * Collects rows across pages; it is cleared only when a successful page-1 response arrives.
     */
    List<ShouyiBean.RowsDTO> list_jilu = new ArrayList<>();
    private RecyclerAdapter<ShouyiBean.RowsDTO> adapter_jilu;
    private int curPage = 1;//当前页数
    private int pageSize = 10;//分页参数
    /**
     * Holds each request's subscription so refreshView and onDestroy can cancel it. clear() leaves
     * it usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Total row count from the last successful response. It is compared with list_jilu.size() to
     * stop paging and to show the no-more footer.
     */
    int zongItem = 0;//列表总条数

    /**
     * 获取收益记录列表
     */
    private void getShouYiList() {
        // Builds the JSON body from the current fields: page from curPage, userType "1" when the
        // search box is empty and "2" otherwise, userName from the box, and both picked dates. A
        // JSONException is only printed, so the request still goes out with whatever keys were
        // already put.
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("coachId", AccountInfo.getUserInfoBean().getUser().getId());
            object.put("page", curPage + "");
            object.put("size", "10");
            if (viewBinding.edSousuo.getText().toString().equals("")) {
                object.put("userType", "1");
            }else {
                object.put("userType", "2");
            }
            object.put("userName", viewBinding.edSousuo.getText().toString());
            object.put("startDate", kaishiTime);
            object.put("endDate", jieshuTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The network call runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views.
        NetWorkManager.getLKYRequest()
                .postLKYDivideIntoList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ShouyiBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here is what lets refreshView and onDestroy
                        // cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ShouyiBean> shouyiBeanBaseBean) {
                        // Only code "00" counts as success; any other code shows the server's
                        // message in a toast.
                        if (shouyiBeanBaseBean.getCode().equals("00")) {
                            // Page 1 replaces the rows and later pages append to them.
                            if (curPage == 1) {
                                list_jilu.clear();
                            }
                            list_jilu.addAll(shouyiBeanBaseBean.getData().getRows());
                            adapter_jilu.setDataList(list_jilu);
                            zongItem = shouyiBeanBaseBean.getData().getTotal();
                            if (adapter_jilu.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // For example, a total of 23 after pages of 10, 10 and 3 rows
                                // gives a size of 23, so the no-more footer shows.
                                if (zongItem == list_jilu.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

                            }
                        } else {
                            Toast.makeText(mContext, shouyiBeanBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                            // Undoes the increment made by the scroll listener so the same page is
                            // asked for again next time; page 1 is never lowered.
                            if (curPage > 1) curPage--;
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage > 1) curPage--;
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending request before teardown so that no callback runs against a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
