/*
 * Shows a paged list of practice-driving records fetched from a backend and grouped by month,
 * filtered by a date range and a driving subject. initData sets the header to the current year and
 * month, installs the adapter over the shared listRecord and requests page 1. The date picker and
 * the subject picker change startDate, endData and km, then call refreshView, which resets to page
 * 1. getList posts the page request and, on the main thread, replaces or appends rows, tagging
 * month boundaries. The scroll listener updates the month header and loads the next page at the
 * bottom, using curPage, pageSize and zongItem.
 */
package com.zalnerio.studycar.newStudentWeb.fragment;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.picker.AreaPicker_StringList;
import com.jalnonix.tong.widget.picker.CustomDatePicker1;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil2;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentCarRecordList1Binding;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.lky.adapter.TrainCarHolder1;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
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
 * 练车记录
 */
public class CarRecordListFragment extends BaseFragment<FragmentCarRecordList1Binding> {
    /**
     * Created in getRecord; it must exist before any getList response arrives, because onNext
     * calls setDataList on it.
     */
    private RecyclerAdapter<PracticeDrivingBean.RowsDTO> adapterRecord;
    /**
     * Rows from every loaded page. It is cleared only when a page-1 response succeeds, so later
     * pages append to it.
     */
    List<PracticeDrivingBean.RowsDTO> listRecord=new ArrayList<>();
    /**
     * 1-based page number sent as "page". It is raised before loading more and lowered again if
     * that later page fails.
     */
    private int curPage = 1;
    /**
     * Used only in end-of-list checks; getList sends the literal "10" as size, so the two must
     * agree.
     */
    private int pageSize=10;
    /**
     * Total row count reported by the server, replaced on each successful response.
     */
    int zongItem=0;
    /**
     * Subscription of the request in flight. It is disposed when a new request starts, so only the
     * latest response updates the list.
     */
    private Disposable disposable;
    /**
     * Besides the base dialog, hides the load-more footer and stops the pull-to-refresh spinner;
     * every outcome of getList ends here.
     */
    public void hideDialogLoading(){
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if(viewBinding.refresh.isRefreshing()){
            viewBinding.refresh.setRefreshing(false);
        }
    }
    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh reloads page 1 with the current filters.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("11111dx", scrollX+"");
                Log.e("11111dy", scrollY+"");
                // Adapter position of the row under point (scrollX, scrollY) in RecyclerView
                // coordinates, or -1 if there is none.
                int item = findItem(scrollX, scrollY);
                // Positions 0 and 1 are skipped, as are -1 and positions past listRecord; any
                // other row shows its own year and month in the header.
                if(item >= 0&&item != 0&&item != 1&&item<listRecord.size()){
                    // The header is rewritten only while it holds a year-month label containing 年.
                    // Range labels such as 近一个月 or the custom "start 至 end" text lack it and stay
                    // put.
                    if(viewBinding.tvYear.getText().toString().contains("年")){
                        viewBinding.tvYear.setText(listRecord.get(item).getYear()+"年");
                        viewBinding.tvYue.setText(listRecord.get(item).getMoon());
                        viewBinding.layMonth.setVisibility(View.VISIBLE);
                    }
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height, and only while scrolling down.
                if (scrollY>oldScrollY&&scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {//检测距离底部的高度，符合加载更多的条件
                    // A visible footer means a page is still loading, so no second request is
                    // stacked.
                    if(viewBinding.layLoading.getRoot().getVisibility()==View.VISIBLE){
                        return;
                    }
                    // Before the first response zongItem is 0, so no extra page is requested.
                    if(curPage*pageSize>=zongItem){
                        //列表都加载完了
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    }else {
                        // Example: curPage 2, pageSize 10, zongItem 35 gives 20 < 35, so page 3 is
                        // requested.
                        curPage++;
                        getList();
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Links the RecyclerView to the empty-state widget whose ok() and error() getList calls.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void initData() {
        super.initData();
        //点击筛选时间
        TimeUtils.getTodayDateTime1();
        startTimestamp = System.currentTimeMillis();
        endTimestamp = System.currentTimeMillis();
        // split[0] is the year and split[1] the month, the same comma format that onNext parses
        // for each row.
        String[] split = TimeUtils.StringYearAndMoon(TimeUtils.get_Time(startTimestamp)).split(",");
        viewBinding.tvYear.setText(split[0]+"年");
        viewBinding.tvYue.setText(split[1]);
        viewBinding.layMonth.setVisibility(View.VISIBLE);
        // Must run before refreshView so adapterRecord exists when the first response lands.
        getRecord();
        // The first request goes out with empty startDate, endData and km, so no filter values are
        // set.
        refreshView();
        viewBinding.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * status 1：几年几月
                 * 2：近一个月
                 * 3：近三个月
                 * 4：近半年
                 * 5：自定义时间段
                 */
                String todayDateTime = TimeUtils.getTodayDateTime();//获取今天的时间str
                // The picker is bounded from a fixed earliest date up to today's date string.
                CustomDatePickerUtil2.initDatePicker(false,mContext,"2020-01-01",todayDateTime , "",
                        "1",new CustomDatePicker1.Callback(){
                            @Override
                            public void onTimeSelected(String startTime, String endTime, int status) {
                                // The chosen start and end strings are stored as-is and sent as
                                // startDate and endDate in the next request.
                                startDate=startTime;
                                endData=endTime;
                                switch (status){
                                    case 1:
                                        // Status 1 takes characters 0–3 as the year and 5–6 as the
                                        // month, so startTime must begin with a year, a separator
                                        // and a two-digit month.
                                        viewBinding.tvYear.setText(startTime.substring(0,4)+"年");
                                        viewBinding.tvYue.setText(startTime.substring(5,7));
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
                                        // Shows only the first 10 characters of each time, the
                                        // date part; with no 年 in it, the scroll listener leaves
                                        // this label alone.
                                        viewBinding.tvYear.setText(startTime.substring(0,10)+" 至 "+endTime.substring(0,10));
                                        viewBinding.layMonth.setVisibility(View.GONE);
                                        break;
                                }
                                // Any selection reloads from page 1.
                                refreshView();
                            }

                            @Override
                            public void onTimeSelected(long timestamp) {

                            }
                        });
            }
        });
    }
    /**
     * Resets paging and fetches; the page-1 response then clears listRecord and the month
     * tracking.
     */
    public void refreshView() {
        curPage = 1;
        getList();
    }
    /**
     * Wired by CarRecordListFragment_ViewBinding, which forwards lay_km clicks here.
     */
    @OnClick({R.id.lay_km})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.lay_km:
                List<String> list = new ArrayList<>();
                list.add("科目二");
                list.add("科目三");
                new AreaPicker_StringList(viewBinding.layKm, list, "科目", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String name) {
                        // Maps the picked label to the code sent as trainingSubject. An empty name
                        // clears the filter and restores the "科目" label; any other name leaves km
                        // unchanged, but the list still reloads.
                        if(name.equals("科目二")){
                            km="KM2";
                            viewBinding.tvKm.setText("科目二");
                        }else if(name.equals("科目三")){
                            km="KM3";
                            viewBinding.tvKm.setText("科目三");
                        }else if(name.equals("")){
                            km="";
                            viewBinding.tvKm.setText("科目");
                        }
                        refreshView();
                    }
                });
                break;
        }
    }

    long startTimestamp=0;
    long endTimestamp=0;
    String km="";
    /**
     * startDate and endData hold the picker's raw strings and are empty until a range is picked.
     */
    String startDate="";
    String endData="";
    /**
     * year and mon hold the month of the last appended row and carry across pages, so a page that
     * continues the same month adds no new group start. They are reset on page 1.
     */
    String year="";
    String mon="";

    public void getRecord(){
        // Every row uses item_car_record; tapping a row opens its detail screen.
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord= new RecyclerAdapter<PracticeDrivingBean.RowsDTO>() {
            @Override
            protected ViewHolder<PracticeDrivingBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TrainCarHolder1(root, new TrainCarHolder1.CallBack() {
                    @Override
                    public void onClick(PracticeDrivingBean.RowsDTO record) {
                        RecordDetailsActivity.show(mContext,record);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PracticeDrivingBean.RowsDTO rowsDTO) {
                return R.layout.item_car_record;
            }
        });
        // listRecord is handed to the adapter here and again after each successful response in
        // onNext.
        adapterRecord.setDataList(listRecord);
    }
    /**
     * Returns the adapter position of the child under (x, y), or -1 when no child is there or it
     * has no holder.
     */
    public int findItem(int x,int y) {
        View view = viewBinding.rvRecyclerview1.findChildViewUnder(x, y);
        if (view != null) {
            RecyclerView.ViewHolder childViewHolder = viewBinding.rvRecyclerview1.getChildViewHolder(view);
            if (childViewHolder !=null){
                return childViewHolder.getAdapterPosition();
            }
        }
        return -1;
    }
    private void getList( ) {
        // Cancels the previous request so a stale page cannot be merged after a filter change or
        // refresh.
        if(disposable!=null){
            disposable.dispose();
        }
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPage+"");
            // Kept equal to pageSize, which the end-of-list checks use.
            jsonObject.put("size", "10");
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endData);
            jsonObject.put("trainingSubject", km);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // handlers touch views.
        NetWorkManager.getLKYRequest()
                .postLKYTrainList(NetWorkManager.getLKYToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PracticeDrivingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If a later page fails, curPage is rolled back so the next bottom scroll
                        // retries the same page. If page 1 fails, the error state is shown.
                        if(curPage>1){
                            curPage--;
                        }else{
                            viewBinding.empty.error();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() { hideDialogLoading(); }

                    @Override
                    public void onNext(BaseBean<PracticeDrivingBean> baseBean) {
                        // "00" marks success. Any other code rolls the page back like a failure
                        // and shows the server's message.
                        if (baseBean.getCode().equals("00")) {
                            //年和月
                            if(curPage==1){
                                year="";
                                mon="";
                                listRecord.clear();

                            }
                            // A row in the same month as the previous row copies that year and
                            // month. A row in a new month is marked sel, and the row before it is
                            // marked endView. Example: rows dated March, March, April give row0
                            // sel, row1 endView and row2 sel.
                            for(int i=0;i<baseBean.getData().getRows().size();i++){
                                //如果时间不是同一个月份，isSel=true
                                //先在这里判断年和月
                                String year_moon=TimeUtils.StringYearAndMoon(baseBean.getData().getRows().get(i).getTrainingBegin());
                                // Rows whose training start time yields no "year,month" string are
                                // not added to the list at all.
                                if(year_moon!=null&&!year_moon.equals("")){
                                    String[] arr = year_moon.split(",");
                                    if(arr.length>0){
                                        if(year.equals(arr[0])&&mon.equals(arr[1])){
                                            //月份相同
                                            baseBean.getData().getRows().get(i).setYear(year);
                                            baseBean.getData().getRows().get(i).setMoon(mon);
                                            listRecord.add( baseBean.getData().getRows().get(i));
                                        }else{
                                            // The previous row may come from an earlier page,
                                            // since listRecord carries over between pages.
                                            if(listRecord.size()>0){
                                                listRecord.get( listRecord.size()-1).setEndView(true);
                                            }
                                            year=arr[0];
                                            mon=arr[1];
                                            baseBean.getData().getRows().get(i).setYear(year);
                                            baseBean.getData().getRows().get(i).setMoon(mon);
                                            baseBean.getData().getRows().get(i).setSel(true);
                                            listRecord.add( baseBean.getData().getRows().get(i));
                                        }
                                    }
                                }
                            }
                            adapterRecord.setDataList(listRecord);
                            // Stored for the load-more check in the scroll listener.
                            zongItem=baseBean.getData().getTotal();
                            if(adapterRecord.getItemCount()>0){
                                viewBinding.empty.ok();
                                // Example: curPage 4, pageSize 10, total 35 gives 40 ≥ 35, so the
                                // "no more" footer shows.
                                if(curPage*pageSize>=zongItem){
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }else{
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            }else{
                                // A successful but empty result shows the error state and hides
                                // the "no more" footer.
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            if(curPage>1){
                                curPage--;
                            }
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }
                });
    }

}
