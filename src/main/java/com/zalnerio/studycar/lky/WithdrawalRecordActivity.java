/*
 * Shows a paged list of withdrawal records for three categories chosen by tabs, grouped by month,
 * with a date filter, pull-to-refresh and scroll-to-bottom paging. The category code in type picks
 * the request: "0" and "1" go through getWithdrawalList with the type in the body, and "2" goes
 * through getliancheList on a separate endpoint. Both requests share curPage, the date fields and
 * the same response handling. Each response appends dated rows to mylist, zhengli() rebuilds list
 * from them with group markers, and the adapter is given list. The scroll listener requests
 * further pages and keeps the header on the top row's month, while hideDialogLoading clears the
 * footer that gates the next page request.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.picker.CustomDatePicker1;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil2;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityTiXianJiLuBinding;
import com.zalnerio.studycar.lky.adapter.WithdrawalHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.bean.WithdrawalBean;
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

/**
 * The first request is sent from onResume through refreshView, not from initData.
 */
public class WithdrawalRecordActivity extends BaseActivity<ActivityTiXianJiLuBinding> {
    /**
     * Created in adapterRecord; the response handlers call setDataList and getItemCount on it, so
     * adapterRecord must have run before any response is handled.
     */
    private RecyclerAdapter<WithdrawalBean.RowsDTO> adapter;

    /**
     * Rows handed to the adapter, rebuilt from mylist by zhengli() on every successful response;
     * its size is compared with zongItem to decide whether more pages exist.
     */
    List<WithdrawalBean.RowsDTO> list = new ArrayList<>();
    /**
     * All rows loaded so far across pages, each tagged with a year and month; cleared only when a
     * page 1 response arrives.
     */
    List<WithdrawalBean.RowsDTO> mylist = new ArrayList<>();
    /**
     * 1-based page number sent as "page"; raised before a next-page request and lowered again in
     * onError if that page fails.
     */
    private int curPage = 1;
    private int pageSize = 10;

    /**
     * Set from the "type" extra and by the tabs; a value other than "0", "1" or "2" makes
     * refreshView and the scroll listener send no request.
     */
    String type = "0";//0题库，1视频，2路考

    /**
     * The type extra is parsed with Integer.parseInt in initData, so it must be a number string,
     * and only "0", "1" or "2" lead to requests.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, WithdrawalRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        // Replaces the default "0" with the caller's value.
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = getWindow();
        //清除半透明状态栏和导航栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR gives
        // dark icons that stay readable on the white bar set below.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.WHITE);
        // Because content now starts under the status bar, this top spacer is given the status bar
        // height so the title is pushed below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(params);
        viewBinding.mTitle.mTvtitleTitle.setText("提现记录");

        // Pull-to-refresh reloads page 1; hideDialogLoading stops the spinner once the request
        // ends.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        // The listener does two jobs: it keeps the year and month header matched to the row at the
        // scroll offset, and it requests the next page on reaching the bottom.
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // findItem returns -1 when no row is under the point, which the bounds check below
                // filters out.
                int temp = findItem(scrollX, scrollY);//获得RecyclerView最上部Item的位置
                // Taken together the checks keep temp within 0 to list.size() - 1, so list.get
                // cannot go out of range.
                if (list.size() >= temp && temp >= 0 && temp < list.size()) {
                    // The header follows the scroll only while its text contains the year
                    // character, as the month view from initView and picker mode 1 does; the
                    // explicit range label from picker mode 5 does not.
                    if (viewBinding.tvNian.getText().toString().contains("年")) {
                        viewBinding.tvNian.setText(list.get(temp).getYear() + "年");
                        viewBinding.tvYue.setText(list.get(temp).getMoon());
                        viewBinding.layYue.setVisibility(View.VISIBLE);
                    }
                }
                // Paging reacts only while scrolling down; the bottom is reached when scrollY
                // equals the content height minus the view's own height.
                if (scrollY > oldScrollY) {  //手指向上滑动
                    // 获取contentView的高度
                    int contentHeight = v.getChildAt(0).getMeasuredHeight();
                    // NestedScrollView的总高度
                    int measureHeight = v.getMeasuredHeight();

                    //滑动到底时的逻辑处理
                    if (scrollY == contentHeight - measureHeight) {

                        // A visible footer means a page request is still running;
                        // hideDialogLoading hides it, so this branch keeps a second request for
                        // the same page from going out.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {//加载中

                        } else {
                            // zongItem is the server's total: with a total of 23 and 23 rows
                            // loaded nothing is left, while 20 rows loaded moves on to page 3.
                            if (zongItem == list.size()) {
                                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            } else {
                                // Raised before the request, so the request and its captured page
                                // use the new value.
                                curPage++;

                                // Same dispatch as refreshView, but without resetting curPage to
                                // 1.
                                if (type.equals("0")) {
                                    getWithdrawalList();
                                } else if (type.equals("1")) {
                                    getWithdrawalList();
                                } else if (type.equals("2")) {
                                    getliancheList();
                                }
                                // The footer marks loading until hideDialogLoading hides it when
                                // the request ends.
                                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }


                    return;
                }
            }
        });

        // Binds the empty-state view to the list; the response handlers switch it with empty.ok()
        // and empty.error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

        TimeUtils.getTodayDateTime1();
        // Both timestamps are the current time; the tab handlers use startTimestamp to put the
        // current month back in the header.
        startTimestamp = (System.currentTimeMillis());
        endTimestamp = (System.currentTimeMillis());
        String startDate = TimeUtils.get_Time(startTimestamp);
        // StringYearAndMoon returns the year and month joined by a comma, split here into the two
        // header texts.
        String[] ss = TimeUtils.StringYearAndMoon(startDate).split(",");
        viewBinding.tvNian.setText(ss[0] + "年");
        viewBinding.tvYue.setText(ss[1]);
        viewBinding.layYue.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        super.initData();
        adapterRecord(); //提现记录的适配器

        // Bolds the first tab at start; zhengli(int) below then sets the full tab state from type.
        viewBinding.tvTiku.getPaint().setFakeBoldText(true);


        // The keyboard action reloads page 1; returning false lets the editor also run its default
        // handling.
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                refreshView();

                return false;
            }
        });

        viewBinding.tvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshView();
            }
        });

        // Highlights the tab matching the type passed in; a type that is not a number throws here.
        zhengli(Integer.parseInt(type));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen resumes, which also covers its first display.
        refreshView();
    }

    @OnClick({R.id.tv_tiku, R.id.tv_shipin, R.id.tv_lukaoyi, R.id.lay_time})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tiku:
                // While no date has been picked, the header is reset to the month of
                // startTimestamp; the local startDate shadows the field only inside this block.
                if (startDate.equals("")) {
                    String startDate = TimeUtils.get_Time(startTimestamp);
                    String[] ss = TimeUtils.StringYearAndMoon(startDate).split(",");
                    viewBinding.tvNian.setText(ss[0] + "年");
                    viewBinding.tvYue.setText(ss[1]);
                }
                // type is set before refreshView, so the request goes out for the new category.
                type = "0";
                zhengli(0);

                refreshView();
                break;
            case R.id.tv_shipin:
                if (startDate.equals("")) {
                    String startDate = TimeUtils.get_Time(startTimestamp);
                    String[] ss = TimeUtils.StringYearAndMoon(startDate).split(",");
                    viewBinding.tvNian.setText(ss[0] + "年");
                    viewBinding.tvYue.setText(ss[1]);
                }
                zhengli(1);
                type = "1";

                refreshView();
                break;
            case R.id.tv_lukaoyi:
                if (startDate.equals("")) {
                    String startDate = TimeUtils.get_Time(startTimestamp);
                    String[] ss = TimeUtils.StringYearAndMoon(startDate).split(",");
                    viewBinding.tvNian.setText(ss[0] + "年");
                    viewBinding.tvYue.setText(ss[1]);
                }
                zhengli(2);
                type = "2";

                refreshView();
                break;
            case R.id.lay_time:
                String now = TimeUtils.getTodayDateTime();
                // The picker allows dates from 2000-01-01 up to today.
                CustomDatePickerUtil2.initDatePicker(false, mContext, "2000-01-01", now, "", "1", new CustomDatePicker1.Callback() {


                    @Override
                    public void onTimeSelected(String startDate, String endData, int type) {
                        // The callback parameters shadow the fields, so the fields are set through
                        // the outer instance; both go into the next request body.
                        WithdrawalRecordActivity.this.startDate = startDate;
                        WithdrawalRecordActivity.this.endData = endData;
                        // The picker mode chooses the header text: 1 shows a year and month, 2 to
                        // 4 show fixed relative labels, and 5 shows an explicit range; any other
                        // value leaves the header as it was.
                        switch (type) {
                            case 1:
                                // Relies on startDate beginning with a yyyy-MM form: characters 0
                                // to 3 give the year and 5 to 6 the month.
                                viewBinding.tvNian.setText(startDate.substring(0, 4) + "年");
                                viewBinding.tvYue.setText(startDate.substring(5, 7));
                                viewBinding.layYue.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                viewBinding.tvNian.setText("近一个月");
                                viewBinding.layYue.setVisibility(View.GONE);
                                break;
                            case 3:
                                viewBinding.tvNian.setText("近三个月");
                                viewBinding.layYue.setVisibility(View.GONE);
                                break;
                            case 4:
                                viewBinding.tvNian.setText("近半年");
                                viewBinding.layYue.setVisibility(View.GONE);
                                break;
                            case 5:

                                // The first 10 characters of each bound, the yyyy-MM-dd part, are
                                // joined with the range separator.
                                viewBinding.tvNian.setText(startDate.substring(0, 10) + " 至 " + endData.substring(0, 10));
                                viewBinding.layYue.setVisibility(View.GONE);
                                break;
                        }

                        // A new filter restarts at page 1, whose response clears the old rows.
                        curPage = 1;
                        // The outer type is the category tab, not the picker mode passed to this
                        // callback.
                        if (WithdrawalRecordActivity.this.type.equals("0")) {
                            getWithdrawalList();
                        } else if (WithdrawalRecordActivity.this.type.equals("1")) {
                            getWithdrawalList();
                        } else if (WithdrawalRecordActivity.this.type.equals("2")) {
                            getliancheList();
                        }

                    }

                    @Override
                    public void onTimeSelected(long timestamp) {

                    }
                });
                break;

        }
    }

    /**
     * Resets all three tabs to unbolded text, a hidden underline and the plain color, then
     * highlights the one at index; an index outside 0 to 2 leaves all three plain.
     */
    public void zhengli(int index) {
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.line3.setVisibility(View.INVISIBLE);

        viewBinding.tvTiku.getPaint().setFakeBoldText(false);
        viewBinding.tvShipin.getPaint().setFakeBoldText(false);
        viewBinding.tvLukaoyi.getPaint().setFakeBoldText(false);

        viewBinding.tvTiku.setTextColor(getResources().getColor(R.color.c85000000));
        viewBinding.tvShipin.setTextColor(getResources().getColor(R.color.c85000000));
        viewBinding.tvLukaoyi.setTextColor(getResources().getColor(R.color.c85000000));
        switch (index) {
            case 0:
                viewBinding.tvTiku.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvTiku.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 1:
                viewBinding.tvShipin.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvShipin.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvLukaoyi.getPaint().setFakeBoldText(true);
                viewBinding.line3.setVisibility(View.VISIBLE);
                viewBinding.tvLukaoyi.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }
    }

    /**
     * 刷新数据即第一页
     */
    public void refreshView() {
        // Page 1 makes the response handler clear mylist and list before adding rows.
        curPage = 1;
        if (type.equals("0")) {
            getWithdrawalList();
        } else if (type.equals("1")) {
            getWithdrawalList();
        } else if (type.equals("2")) {
            getliancheList();
        }
    }

    /**
     * 提现记录列表的适配器
     */
    public void adapterRecord() {
        // Every row uses item_tixian and a WithdrawalHolder that reads the current type at each bind.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<WithdrawalBean.RowsDTO>() {

            @Override
            protected ViewHolder<WithdrawalBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                // The holder gets a supplier instead of the type value, and its click callback is
                // empty, as is the adapter listener below.
                return new WithdrawalHolder(root, () -> type, new WithdrawalHolder.CallBack() {
                    @Override
                    public void onClick(WithdrawalBean.RowsDTO info) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, WithdrawalBean.RowsDTO info) {
                return R.layout.item_tixian;
            }

        });
        adapter.setListener(new RecyclerAdapter.AdapterListener<WithdrawalBean.RowsDTO>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<WithdrawalBean.RowsDTO> holder, WithdrawalBean.RowsDTO info) {
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<WithdrawalBean.RowsDTO> holder, WithdrawalBean.RowsDTO info) {
            }
        });
        // The adapter gets the same list object that zhengli() rebuilds; each response calls
        // setDataList again to refresh the display.
        adapter.setDataList(list);
    }


    /**
     * 获取路考类型的提现记录
     */
    private void getliancheList() {
        // showLoading is called here and again before subscribing; hideDialogLoading runs from
        // onNext, onError and onComplete.
        showLoading();
        JSONObject params = new JSONObject();
        try {
            // Page and size go as strings; size is fixed at 10, and this endpoint gets no type.
            params.put("page", "" + curPage);
            params.put("size", "10");
            params.put("startDate", startDate);
            params.put("endDate", endData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Captures the page this request is for, so the callbacks can tell whether curPage has
        // moved since it was sent.
        final int page = curPage;
        // The call runs on the io scheduler and its results arrive on the main thread, where views
        // are touched.
        NetWorkManager.getLKYRequest()
                .postLKYWithdrawalList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WithdrawalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WithdrawalBean> WithdrawalBeanBaseBean) {
                        // Drops a response for a page beyond the current one, for example page 3
                        // still in flight after a refresh reset curPage to 1, which would
                        // otherwise mix old rows into the new list.
                        if (page > curPage) {
                            return;
                        }
                        // "00" is the success code; any other code shows the server's message and
                        // the error view.
                        if (WithdrawalBeanBaseBean.getCode().equals("00")) {
                            viewBinding.tvNum.setText(WithdrawalBeanBaseBean.getData().getTotalAmount() + "");
                            // Only page 1 clears the old rows; later pages append to mylist.
                            if (page == 1) {
                                mylist.clear();
                                list.clear();
                            }
                            // year and mon are shared with zhengli(); here they only hold the last
                            // parsed row and are reset again there.
                            year = "";
                            mon = "";
                            // Each row's withdrawal date becomes a year,month pair stored on the
                            // row; a row whose date yields null or an empty string is left out of
                            // mylist.
                            for (int i = 0; i < WithdrawalBeanBaseBean.getData().getRows().size(); i++) {
                                String time = WithdrawalBeanBaseBean.getData().getRows().get(i).getWithdrawalDate();

                                String riqiyuefen = TimeUtils.StringYearAndMoon1(time);
                                if (riqiyuefen != null && !riqiyuefen.equals("")) {

                                    String[] ss = riqiyuefen.split(",");
                                    if (ss.length > 0) {
                                        year = ss[0];
                                        mon = ss[1];
                                        WithdrawalBeanBaseBean.getData().getRows().get(i).setYear(year);
                                        WithdrawalBeanBaseBean.getData().getRows().get(i).setMoon(mon);

                                        mylist.add(WithdrawalBeanBaseBean.getData().getRows().get(i));
                                    }
                                }
                            }


                            // Rebuilds list from all of mylist, not just the new rows, so group
                            // markers stay right where two pages meet.
                            zhengli();
                            adapter.setDataList(list);

                            // Server total, used by the scroll listener and by the no-more footer
                            // below.
                            zongItem = WithdrawalBeanBaseBean.getData().getTotal();

                            // The no-more footer appears once the loaded count equals the server
                            // total; no rows at all shows the error view and hides that footer.
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list.size()) {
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

                            ToolUtil.showTip(mContext, WithdrawalBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed next page rolls curPage back, so the same page is asked for
                        // again on the next bottom scroll; a failed page 1 shows the error view,
                        // and a stale request only shows the tip.
                        if (page == curPage && curPage > 1) {
                            curPage--;
                        } else if (page == curPage) {
                            viewBinding.empty.error();
                        }
                        ToolUtil.showTip(mContext, "加载失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On success this runs after onNext, so it also clears the loading state
                        // when onNext returned early for a stale page.
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Filter bounds from the picker, empty until a date is picked; both request bodies send them
     * as they are.
     */
    String startDate = "";
    String endData = "";
    /**
     * Working values for one row's year and month, written by the response loops and by zhengli().
     */
    String year = "";
    String mon = "";

    /**
     * 获取提现记录
     */
    private void getWithdrawalList() {
        // Same flow and response handling as getliancheList, but on the getRequest endpoint and
        // with the category type in the body.
        showLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("page", "" + curPage);
            params.put("size", "10");
            params.put("startDate", startDate);
            params.put("endDate", endData);
            // Only "0" or "1" reach this method, so one of those is sent.
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        final int page = curPage;
        NetWorkManager.getRequest()
                .postLKYWithdrawal1List(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WithdrawalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WithdrawalBean> WithdrawalBeanBaseBean) {
                        // Same stale-page check as in getliancheList.
                        if (page > curPage) {
                            return;
                        }
                        if (WithdrawalBeanBaseBean.getCode().equals("00")) {
                            viewBinding.tvNum.setText(WithdrawalBeanBaseBean.getData().getTotalAmount() + "");
                            if (page == 1) {
                                mylist.clear();
                                list.clear();
                            }
                            year = "";
                            mon = "";
                            for (int i = 0; i < WithdrawalBeanBaseBean.getData().getRows().size(); i++) {
                                String time = WithdrawalBeanBaseBean.getData().getRows().get(i).getWithdrawalDate();

                                String riqiyuefen = TimeUtils.StringYearAndMoon1(time);
                                if (riqiyuefen != null && !riqiyuefen.equals("")) {

                                    String[] ss = riqiyuefen.split(",");
                                    if (ss.length > 0) {
                                        year = ss[0];
                                        mon = ss[1];
                                        WithdrawalBeanBaseBean.getData().getRows().get(i).setYear(year);
                                        WithdrawalBeanBaseBean.getData().getRows().get(i).setMoon(mon);
                                        mylist.add(WithdrawalBeanBaseBean.getData().getRows().get(i));
                                    }
                                }
                            }

                            // Regroups all loaded rows before the adapter is refreshed.
                            zhengli();

                            adapter.setDataList(list);

                            // Total used to decide whether the scroll listener may request another
                            // page.
                            zongItem = WithdrawalBeanBaseBean.getData().getTotal();

                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list.size()) {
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

                            ToolUtil.showTip(mContext, WithdrawalBeanBaseBean.getMessage());
                        }

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback rule as in getliancheList.
                        if (page == curPage && curPage > 1) {
                            curPage--;
                        } else if (page == curPage) {
                            viewBinding.empty.error();
                        }
                        ToolUtil.showTip(mContext, "加载失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Rebuilds list from mylist in the same order and sets two flags on each row: sel is set true
     * on the first row of each year-month group, and endView gets 0, 1 or 2. For example, months
     * A,A,B,C,C give endView 0,1,2,0,1 and sel on rows 0, 2 and 3. Every row is added once per
     * pass, so list index i is always mylist index i, which the list.get(i) calls rely on.
     */
    public void zhengli() {

//待整理的带有年的集合； mylist  用于整理的集合list

//        * 0 表示一条
//        * 1 表示开头
//        * 2 表示结尾
//        * 待整理；0 1 1 2 0 0 1 1 1 2  带重复年份月份的
//                * 要的；0 1 2 0 1 2                                不带重复年份月份的
        list.clear();
        // Cleared so that the first row opens the first group.
        year = "";
        mon = "";
        int num_mon = 0;//当前年月分组中已累计的条数
        for (int i = 0; i < mylist.size(); i++) {
            // Every row's endView is reset first, so markers from an earlier pass don't linger;
            // only the cases below set 1 or 2. sel is only ever set to true here.
            mylist.get(i).setEndView(0);
            // The first row opens the first group with its year and month and becomes that group's
            // head.
            if (year.equals("")) {
                year = mylist.get(i).getYear();
                mon = mylist.get(i).getMoon();
                mylist.get(i).setSel(true);
            }

            // A group is a run of consecutive rows with the same year and month; the same month
            // showing up again after a different one opens a new group.
            if (year.equals(mylist.get(i).getYear()) && mon.equals(mylist.get(i).getMoon())) {
                num_mon++;
                list.add(mylist.get(i));

                // The final row, when it continues the current group, gets endView 1.
                if (mylist.size() - 1 == i) {
                    list.get(list.size() - 1).setEndView(1);
                }
            } else {
                // A different year or month opens a new group, and the row just before it gets a
                // marker that depends on how many rows its group held.
                year = mylist.get(i).getYear();
                mon = mylist.get(i).getMoon();

                list.add(mylist.get(i));
                list.get(i).setSel(true);

                // num_mon holds the size of the group just closed: a one-row group gets 2 on its
                // row, and a longer one gets 1 on its last row. In the A,A,B,C,C example, group A
                // of 2 gives row 1 the value 1, and group B of 1 gives row 2 the value 2.
                if (num_mon == 1) {

                    list.get(i - 1).setEndView(2);
                } else {

                    list.get(i - 1).setEndView(1);
                }

                // Looks at the following row only when one exists.
                if (i + 1 < mylist.size()) {
                    if (num_mon == 0 && !year.equals(mylist.get(i + 1).getYear()) && !mon.equals(mylist.get(i + 1).getMoon())) {
                        list.get(i).setEndView(2);
                    }
                }

                // A last row that opens its own group gets 2, the same as any one-row group.
                if (mylist.size() - 1 == i) {
                    list.get(i).setEndView(2);
                }

                // The counter restarts at 1 here, so the first row of every group after the first
                // is counted. Later rows in the same group raise it.
                num_mon = 1;

            }

        }


    }


    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();

        // Hiding the footer here reopens the scroll listener's next-page path.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);

        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    /**
     * Total row count from the last successful response; with nothing loaded both this and
     * list.size() are 0, so a bottom scroll sends no request.
     */
    int zongItem = 0;

    /**
     * 寻找RecyclerView的最上端Item的位置
     *
     * @param posX 触点的X坐标
     * @param posY 触点的Y坐标
     * @return 最上端Item的位置
     */
    public int findItem(int posX, int posY) {
        // findChildViewUnder takes the point in the RecyclerView's own coordinates.
        View childView = viewBinding.rvRecyclerview1.findChildViewUnder(posX, posY);
        if (childView != null) {
            RecyclerView.ViewHolder vh = viewBinding.rvRecyclerview1.getChildViewHolder(childView);
            if (vh != null) {
                // getAdapterPosition can itself return RecyclerView.NO_POSITION, which is -1,
                // while the layout is changing; callers treat it like no row.
                return vh.getAdapterPosition();
            }
        }
        return -1;
    }


    /**
     * Set to the current time in initView; the tab handlers rebuild the month header from it while
     * no date is picked.
     */
    long startTimestamp = 0;
    long endTimestamp = 0;
}
