/*
 * Shows paged income records in three tabs (question bank, video and road-test device income),
 * grouped by year and month under a sticky header. initData builds the adapter through record()
 * and then calls refreshView, which resets to page 1 and, based on the tab field type, calls
 * getincomeList or getList. Scrolling to the bottom of the NestedScrollView advances curPage and
 * issues the same request. Each successful response appends parsed records to mylist_record,
 * datazhengli regroups the whole accumulated list into list_record, and that list goes to the
 * adapter. Picking a date range or a tab changes startDate/endData or type and then calls
 * refreshView again.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.picker.CustomDatePicker1;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil2;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityIncomeListBinding;
import com.zalnerio.studycar.lky.adapter.IncomeListHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.bean.IncomeBean;
import com.zalnerio.studycar.util.TimeUtils;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeListActivity extends BaseActivity<ActivityIncomeListBinding> {

    /**
     * Rows handed to the adapter, rebuilt by datazhengli from mylist_record on every response; it
     * holds the same objects in the same order, so index i in one is the same record in the other.
     */
    List<IncomeBean.UserIncomeListDTO.ContentDTO> list_record = new ArrayList<>();//记录
    /**
     * Every record loaded so far across pages for the current tab and range; cleared only when a
     * page-1 response arrives.
     */
    List<IncomeBean.UserIncomeListDTO.ContentDTO> mylist_record = new ArrayList<>();
    private RecyclerAdapter<IncomeBean.UserIncomeListDTO.ContentDTO> adapter_record;
    /**
     * 1-based page sent as "page"; advanced before a load-more request and stepped back if that
     * request fails.
     */
    private int curPage = 1;
    /**
     * Subscription of the latest request, kept so refreshView can dispose it before starting over
     * at page 1.
     */
    private Disposable listCall;
    /**
     * Both requests send the literal size 10, so this value must match it for the end-of-list test
     * curPage * pageSize >= zongItem to hold.
     */
    private int pageSize = 10;
    /**
     * Total record count reported by the server (totalElements) in the last successful response.
     */
    int zongItem = 0;

    /**
     * Both are set to the current time in initData; startTimestamp is what tab clicks use to
     * restore the current month in the header.
     */
    long startTimestamp = 0;
    long endTimestamp = 0;
    /**
     * Sent as startTime and endTime; empty until the date picker reports a choice, and an empty
     * startDate makes tab clicks reset the header to the current month.
     */
    String startDate = "";
    String endData = "";
    /**
     * Scratch year and month values shared by datazhengli and the response loops.
     */
    String year = "";
    String mon = "";
    /**
     * Selected tab: "1" and "2" call getincomeList with "0" and "1", "3" calls getList; each row
     * holder also reads it when binding.
     */
    String type = "1";

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, IncomeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        // Translucent bars are cleared so the white status bar colour below takes effect, while
        // LAYOUT_FULLSCREEN lets content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //让应用的主体内容占用系统状态栏的空间，状态栏使用深色图标
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);
        // The top spacer takes the status bar height so the title row starts below the status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("收益记录");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int item = findItem(scrollX, scrollY);//获取悬浮背景item的position
            // Only a valid adapter position updates the header, and only while the year label
            // contains 年, so labels such as 近一个月 or a custom date range stay as set.
            if (list_record.size() >= item && item >= 0 && item < list_record.size()) {
                if (viewBinding.tvYear.getText().toString().contains("年")) {
                    viewBinding.tvYear.setText(list_record.get(item).getYear() + "年");
                    viewBinding.tvMonth.setText(list_record.get(item).getMoon());
                    viewBinding.layMonth.setVisibility(View.VISIBLE);
                }
            }
            //如果滑动到底部，#setOnScrollChangeListener 会不断被调用
            if (scrollY > oldScrollY) {
                View contentChild = view.getChildAt(0);
                int childHeight = contentChild.getMeasuredHeight();
                int nestedScrollViewHeight = view.getMeasuredHeight();
                // Equality with content height minus viewport height means the very end is
                // reached; for content 2400 px tall in a 1600 px viewport this triggers at scrollY
                // 800.
                if (scrollY == (childHeight - nestedScrollViewHeight)) {
                    //NestedScrollView滚动到底部
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Stops once the loaded pages cover the total: page 2 with size 10 and 17
                    // records gives 20 >= 17, so no request is made.
                    if (curPage * pageSize >= zongItem) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }

                    // The page is advanced before the request builds its JSON; the request's
                    // onError steps it back.
                    curPage++;
                    if (type.equals("1")) {
                        getincomeList("0");
                    } else if (type.equals("2")) {
                        getincomeList("1");
                    } else if (type.equals("3")) {
                        getList();
                    }
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

    }

    @Override
    protected void initData() {
        super.initData();
        TimeUtils.getTodayDateTime1();
        startTimestamp = System.currentTimeMillis();
        endTimestamp = System.currentTimeMillis();
        // get_Time formats the timestamp, and StringYearAndMoon returns year and month joined by a
        // comma, which is split here into the two header labels.
        String yymm = TimeUtils.get_Time(startTimestamp);
        String jiexi = TimeUtils.StringYearAndMoon(yymm);
        String[] tiao = jiexi.split(",");
        viewBinding.tvYear.setText(tiao[0] + "年");
        viewBinding.tvMonth.setText(tiao[1]);
        viewBinding.layMonth.setVisibility(View.VISIBLE);
        // record() must run before refreshView, because the response handlers call setDataList on
        // adapter_record.
        record();
        refreshView();
    }

    @Override
    public void hideDialogLoading() {
        // Besides the base loading dialog, this hides the load-more footer and ends the
        // swipe-refresh animation; every branch of both response observers calls it.
        super.hideDialogLoading();
        // 上拉加载
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    public void refreshView() {
        // Disposing the earlier request keeps its response from being merged into the new page-1
        // list.
        if (listCall != null) {
            listCall.dispose();
        }
        // Page 1 makes the next successful response clear both lists before adding records.
        curPage = 1;
        if (type.equals("1")) {
            getincomeList("0");
        } else if (type.equals("2")) {
            getincomeList("1");
        } else if (type.equals("3")) {
            getList();
        }
    }

    @OnClick({R.id.lay_time, R.id.tv_text1, R.id.tv_text2, R.id.tv_text3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_time:
                // Today's date is the upper bound of the picker, which starts at 2000-01-01.
                String jinri1 = TimeUtils.getTodayDateTime();//获取今日

//                --- 1.选择月份 ---
//                --- 2.近一个月 ---
//                --- 3.近三个月 ---
//                --- 4.近半年 ---
//                --- 5.自定义 ---
                CustomDatePickerUtil2.initDatePicker(false, mContext, "2000-01-01", jinri1, "", "1", new CustomDatePicker1.Callback() {
                    @Override
                    public void onTimeSelected(String startTime, String endTime, int timeType) {
                        // The picked start and end become the request range for every tab until
                        // changed again.
                        startDate = startTime;
                        endData = endTime;
                        switch (timeType) {
                            case 1:
                                // Year is read from characters 0 to 4 and month from 5 to 7, so
                                // startTime must begin with a yyyy-MM form.
                                viewBinding.tvYear.setText(startTime.substring(0, 4) + "年");
                                viewBinding.tvMonth.setText(startTime.substring(5, 7));
                                viewBinding.layMonth.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                viewBinding.tvYear.setText("近一个月");
                                viewBinding.layMonth.setVisibility(View.GONE);
                                break;
                            case 3:
                                viewBinding.tvYear.setText("近三个月");
                                viewBinding.layMonth.setVisibility(View.GONE);
                                break;
                            case 4:
                                viewBinding.tvYear.setText("近半年");
                                viewBinding.layMonth.setVisibility(View.GONE);
                                break;
                            case 5:
                                viewBinding.tvYear.setText(startTime.substring(0, 10) + " 至 " + endTime.substring(0, 10));
                                viewBinding.layMonth.setVisibility(View.GONE);
                                break;
                        }
                        // Reloads page 1 with the new range under the current tab.
                        refreshView();
                    }

                    @Override
                    public void onTimeSelected(long timestamp) {

                    }
                });
                break;
            case R.id.tv_text1:
                // With no picked range, the header goes back to the month of startTimestamp; a
                // picked range keeps its label.
                if (startDate.equals("")) {
                    String yymm1 = TimeUtils.get_Time(startTimestamp);
                    String jiexi1 = TimeUtils.StringYearAndMoon(yymm1);
                    String[] tiao1 = jiexi1.split(",");
                    viewBinding.tvYear.setText(tiao1[0] + "年");
                    viewBinding.tvMonth.setText(tiao1[1]);
                }
                type = "1";
                zhengli(1);
                refreshView();
                break;
            case R.id.tv_text2:
                if (startDate.equals("")) {
                    String yymm1 = TimeUtils.get_Time(startTimestamp);
                    String jiexi1 = TimeUtils.StringYearAndMoon(yymm1);
                    String[] tiao1 = jiexi1.split(",");
                    viewBinding.tvYear.setText(tiao1[0] + "年");
                    viewBinding.tvMonth.setText(tiao1[1]);
                }
                // zhengli only restyles the tabs and does not read type, so the order of these two
                // lines has no effect.
                zhengli(2);
                type = "2";
                refreshView();
                break;
            case R.id.tv_text3:
                if (startDate.equals("")) {
                    String yymm1 = TimeUtils.get_Time(startTimestamp);
                    String jiexi1 = TimeUtils.StringYearAndMoon(yymm1);
                    String[] tiao1 = jiexi1.split(",");
                    viewBinding.tvYear.setText(tiao1[0] + "年");
                    viewBinding.tvMonth.setText(tiao1[1]);
                }
                zhengli(3);
                type = "3";
                refreshView();
                break;
        }
    }

    /**
     * 数据整理
     */
    public void datazhengli() {
        // Rebuilt from scratch over every loaded page, so a month split across two pages stays one
        // group. sel marks the first record of a month, and endView is 0 inside a group, 1 on the
        // last record of a group with several and 2 on a group of one. For months A, A, B, C the
        // endView values are 0, 1, 2, 2, with sel on the first A, on B and on C.
        list_record.clear();
        year = "";
        mon = "";
        int num_mon = 0;//记录哪个月有多少条数据
        for (int i = 0; i < mylist_record.size(); i++) {
            // Each flag is cleared first because it is recomputed from the record's neighbours on
            // every run.
            mylist_record.get(i).setEndView(0);
            if (year.equals("")) {
                year = mylist_record.get(i).getYear();
                mon = mylist_record.get(i).getMoon();
                mylist_record.get(i).setSel(true);
            }
            // Every record is appended in order, so list_record.get(i) and get(i - 1) address the
            // same objects as mylist_record at those indexes.
            if (year.equals(mylist_record.get(i).getYear()) && mon.equals(mylist_record.get(i).getMoon())) {
                num_mon++;
                list_record.add(mylist_record.get(i));
                if (mylist_record.size() - 1 == i) {//最后一个，就直接赋 view种类为1
                    list_record.get(mylist_record.size() - 1).setEndView(1);
                }
            } else {
                year = mylist_record.get(i).getYear();
                mon = mylist_record.get(i).getMoon();
                list_record.add(mylist_record.get(i));
                list_record.get(i).setSel(true);
                // num_mon holds the size of the group just closed; a single record means it was
                // both first and last of its month.
                if (num_mon == 1) {
                    list_record.get(i - 1).setEndView(2);
                } else {
                    list_record.get(i - 1).setEndView(1);//赋种类为1
                }
                if ((i + 1) < mylist_record.size() && num_mon == 0) {//判断下一个日期有又年月一样的不
                    if (!year.equals(mylist_record.get(i + 1).getYear()) && !mon.equals(mylist_record.get(i + 1).getMoon())) {
                        list_record.get(i).setEndView(2);
                    }
                }
                if (mylist_record.size() - 1 == i) {//最后一个，就直接赋 view种类为2
                    list_record.get(i).setEndView(2);
                }
                // The record that opened the new month counts as its group's first member.
                num_mon = 1;
            }

        }
    }

    /**
     * 点击整理
     */
    public void zhengli(int tag) {
        // Every tab is reset to plain grey with a hidden underline, then the one given by tag is
        // highlighted; a tag outside 1 to 3 leaves all three plain.
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.line3.setVisibility(View.INVISIBLE);
        viewBinding.tvText1.getPaint().setFakeBoldText(false);
        viewBinding.tvText2.getPaint().setFakeBoldText(false);
        viewBinding.tvText3.getPaint().setFakeBoldText(false);
        viewBinding.tvText1.setTextColor(getResources().getColor(R.color.c85000000));
        viewBinding.tvText2.setTextColor(getResources().getColor(R.color.c85000000));
        viewBinding.tvText3.setTextColor(getResources().getColor(R.color.c85000000));
        switch (tag) {
            case 1:
                viewBinding.tvText1.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvText2.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvText2.setTextColor(getResources().getColor(R.color.c1890FF));

                break;
            case 3:
                viewBinding.tvText3.getPaint().setFakeBoldText(true);
                viewBinding.line3.setVisibility(View.VISIBLE);
                viewBinding.tvText3.setTextColor(getResources().getColor(R.color.c1890FF));

                break;
        }
    }

    public void record() {
        // Every row uses item_income, and the holder's click callback does nothing.
        viewBinding.rvRecyclerview1.setAdapter(adapter_record = new RecyclerAdapter<IncomeBean.UserIncomeListDTO.ContentDTO>() {
            @Override
            protected ViewHolder<IncomeBean.UserIncomeListDTO.ContentDTO> onCreateViewHolder(View root, final int viewType) {
                // type is read at each bind, so a row reused after a tab switch shows the new tab's label.
                return new IncomeListHolder(root, () -> type, new IncomeListHolder.CallBack() {
                    @Override
                    public void onClick(IncomeBean.UserIncomeListDTO.ContentDTO msg) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, IncomeBean.UserIncomeListDTO.ContentDTO msg) {
                return R.layout.item_income;
            }
        });
        adapter_record.setDataList(list_record);
    }

    /**
     * 获取坐标下的item位置，没有则返回-1
     */
    public int findItem(int x, int y) {
        // Coordinates are taken relative to the RecyclerView; no child under them gives -1.
        View touchView = viewBinding.rvRecyclerview1.findChildViewUnder(x, y);
        if (touchView == null) {
            return -1;
        }
        RecyclerView.ViewHolder holder = viewBinding.rvRecyclerview1.getChildViewHolder(touchView);
        if (holder == null) {
            return -1;
        }
        // getAdapterPosition can itself return RecyclerView.NO_POSITION (-1), which the scroll
        // listener treats like no row.
        return holder.getAdapterPosition();
    }

    /**
     * 路考仪收益列表
     */
    private void getList() {
        showLoading();
        JSONObject mJson = new JSONObject();
        try {
            // page goes as a string and size as the literal 10; userName comes from the search
            // box, and empty start and end times mean no range was picked.
            mJson.put("page", "" + curPage);
            mJson.put("size", "10");
            mJson.put("userName", viewBinding.edSousuo.getText().toString());
            mJson.put("startTime", startDate);
            mJson.put("endTime", endData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postLKYList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(mJson))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<IncomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so refreshView can dispose this request.
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<IncomeBean> bean) {
                        // Only code "00" counts as success; anything else shows the error state
                        // and the server message.
                        if (bean.getCode().equals("00")) {
                            // A page-1 response replaces both lists, while later pages append.
                            if (curPage == 1) {
                                list_record.clear();
                                mylist_record.clear();
                            }
                            viewBinding.tvTitle.setText("路考仪收益");
                            viewBinding.tvNum.setText(bean.getData().getIncomeCount() + "元");
                            year = "";
                            mon = "";
                            for (int i = 0; i < bean.getData().getUserIncomeList().getContent().size(); i++) {
                                // A record whose createTime yields a null or empty year-month
                                // string is dropped and never reaches the list.
                                String jiexi2 = TimeUtils.StringYearAndMoon(bean.getData().getUserIncomeList().getContent().get(i).getCreateTime());

                                if (jiexi2 != null && !jiexi2.equals("")) {
                                    String[] tiao2 = jiexi2.split(",");
                                    if (tiao2.length > 0) {
                                        year = tiao2[0];
                                        mon = tiao2[1];
                                        bean.getData().getUserIncomeList().getContent().get(i).setYear(year);
                                        bean.getData().getUserIncomeList().getContent().get(i).setMoon(mon);
                                        mylist_record.add(bean.getData().getUserIncomeList().getContent().get(i));
                                    }
                                }

                            }
                            // The whole accumulated list is regrouped, not only this page.
                            datazhengli();
                            adapter_record.setDataList(list_record);
                            zongItem = bean.getData().getUserIncomeList().getTotalElements();
                            if (adapter_record.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // The no-more footer appears once loaded pages cover the total,
                                // e.g. page 1 when the server reports 8 records.
                                if (curPage * pageSize >= zongItem) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the page advanced by the bottom-scroll handler so the next
                        // scroll retries it; page 1 is never lowered.
                        if (curPage > 1) {
                            curPage--;
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                        hideDialogLoading();
                    }
                });
    }

    /**
     * 题库收益（type为0）或视频收益（type为1）列表
     */
    private void getincomeList(String type) {
        // Inside this method type is the parameter ("0" or "1"), which shadows the tab field type
        // ("1" or "2").
        showLoading();
        JSONObject mJson = new JSONObject();
        try {
            mJson.put("page", "" + curPage);
            mJson.put("size", "10");
            mJson.put("type", type);
            mJson.put("userName", viewBinding.edSousuo.getText().toString());
            mJson.put("startTime", startDate);
            mJson.put("endTime", endData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Same request shape and response handling as getList, plus the "type" field and a title
        // chosen by it.
        NetWorkManager.getRequest().postLKYincomeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(mJson))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<IncomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<IncomeBean> bean) {
                        if (bean.getCode().equals("00")) {
                            if (curPage == 1) {
                                list_record.clear();
                                mylist_record.clear();
                            }
                            // Parameter "0" shows the question bank title, any other value the
                            // video title.
                            if (type.equals("0")) {
                                viewBinding.tvTitle.setText("题库收益");
                            } else {
                                viewBinding.tvTitle.setText("视频收益");
                            }
                            viewBinding.tvNum.setText(bean.getData().getIncomeCount() + "元");
                            year = "";
                            mon = "";
                            for (int i = 0; i < bean.getData().getUserIncomeList().getContent().size(); i++) {
                                // Records without a parseable createTime are skipped here as well.
                                String jiexi2 = TimeUtils.StringYearAndMoon(bean.getData().getUserIncomeList().getContent().get(i).getCreateTime());

                                if (jiexi2 != null && !jiexi2.equals("")) {
                                    String[] tiao2 = jiexi2.split(",");
                                    if (tiao2.length > 0) {
                                        year = tiao2[0];
                                        mon = tiao2[1];
                                        bean.getData().getUserIncomeList().getContent().get(i).setYear(year);
                                        bean.getData().getUserIncomeList().getContent().get(i).setMoon(mon);
                                        mylist_record.add(bean.getData().getUserIncomeList().getContent().get(i));
                                    }
                                }

                            }
                            datazhengli();
                            adapter_record.setDataList(list_record);
                            // zongItem feeds both the footer below and the bottom-scroll check
                            // that decides whether another page is requested.
                            zongItem = bean.getData().getUserIncomeList().getTotalElements();
                            if (adapter_record.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (curPage * pageSize >= zongItem) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more returns curPage to the last page that loaded, so the
                        // same page is requested again on the next scroll.
                        if (curPage > 1) {
                            curPage--;
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                        hideDialogLoading();
                    }
                });
    }

}
