/*
 * Shows a paged list of practice-driving records from a remote endpoint, filtered by subject, a
 * date range and a typed student name. initView sets up pull-to-refresh and scroll-to-bottom
 * paging. initData installs the adapter through getRecord before the first refreshView, because
 * getList's response handler writes into adapterRecord. getList builds a JSON body from curPage,
 * pageSize, the search field, km, startDate and endData. Its observer replaces listRecord on page
 * 1 or appends to it on later pages, stores the server total in zongItem, and rolls curPage back
 * when a later page fails. Back navigation opens HomeCoachActivity instead of finishing, and an
 * EventBus event closes the screen.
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

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.picker.AreaPicker_StringList;
import com.jalnonix.tong.widget.picker.CustomDatePicker1;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil2;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityLianCheJiLuListBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.lky.adapter.TrainCarHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.util.TimeUtils;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachCarRecordListActivity extends BaseActivity<ActivityLianCheJiLuListBinding> {

    /**
     * The single list given to the adapter; it is cleared on page 1 and appended to afterwards, so
     * it holds every loaded page in order.
     */
    List<PracticeDrivingBean.RowsDTO> listRecord = new ArrayList<>();
    private RecyclerAdapter<PracticeDrivingBean.RowsDTO> adapterRecord;
    /**
     * One-based page number sent with each request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Subscription of the latest list request, kept so it can be disposed before a new request and
     * in onDestroy.
     */
    private Disposable listDisposable;
    /**
     * Server-reported total row count; paging stops once it equals listRecord.size(). With a total
     * of 23 and pageSize 10, pages 1 to 3 bring the list to 10, 20 and 23 rows, and the third
     * matches.
     */
    int zongItem = 0;
    long startTimestamp = 0;
    long endTimestamp = 0;
    /**
     * km, startDate and endData start empty, meaning no filter, and are sent to the server exactly
     * as the pickers leave them.
     */
    String km = "";
    String startDate = "";
    String endData = "";


    /**
     * Starts this screen with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CoachCarRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }


    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        Window window = getWindow();
        // Clearing the translucent flags lets the white status bar color set below take effect,
        // while the layout flags draw content under the bar with dark icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置状态栏颜色  Android 5.0以上系统可用
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);


        // Because the layout is fullscreen, the top spacer is sized to the status bar height so
        // the title sits below the bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(20, this.getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(linearParams);

        viewBinding.mTitle.mTvtitleTitle.setText("练车记录");


        viewBinding.refresh.setOnRefreshListener(this::refreshView);


        // Load-more trigger: a request starts only when the user scrolls down to the exact bottom.
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v,
                                       int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // 检查是否滚动到底部
                if (scrollY > oldScrollY) {
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height, for example 2400 - 1600 = 1600.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // 已经滑到底部
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            return;
                        }
                        if (zongItem == listRecord.size()) {
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // curPage is raised first because getList reads it when it builds the
                        // request.
                        curPage++;
                        //网络请求
                        getList();

                        // The footer is hidden again by hideDialogLoading on success, error or
                        // completion.
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Links the empty-state view to the recycler; getList calls ok() or error() on it
        // depending on whether rows exist.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    public void back(View v) {
        // Goes to the home screen instead of finishing. When an instance already exists,
        // REORDER_TO_FRONT brings that instance forward rather than stacking a new one.
        Intent intent = new Intent(mContext, HomeCoachActivity.class);
        if (MyApplocation.isActivityExists("com.zalnerio.studycar.newCoachWeb.HomeCoachActivity")) {
            //表示存在
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key skips the superclass handling, so it opens the home screen in place of the
        // default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mContext, HomeCoachActivity.class);
            if (MyApplocation.isActivityExists("com.zalnerio.studycar.newCoachWeb.HomeCoachActivity")) {
                //表示存在
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        super.initData();

        TimeUtils.getTodayDateTime1();

        startTimestamp = System.currentTimeMillis();
        endTimestamp = System.currentTimeMillis();


        // Must run before refreshView so that adapterRecord exists when the first response
        // arrives.
        getRecord();

        refreshView();
    }

    public void refreshView() {
        // Resetting to page 1 makes the response replace the list rather than append to it.
        curPage = 1;
        getList();
    }


    @OnClick({R.id.lay_km, R.id.tv_chaxun, R.id.lay_time})
    public void onClick(View v) {
        TimeUtils.getTodayDateTime();
        switch (v.getId()) {
            case R.id.lay_km:
                List<String> listKm = new ArrayList<>();
                listKm.add("科目二");
                listKm.add("科目三");

                // Maps the picked label to the request code KM2 or KM3, and empty content clears
                // the filter. Any other content leaves km unchanged but still reloads.
                new AreaPicker_StringList(viewBinding.layKm, listKm, "科目", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String content) {
                        if (content.equals("科目二")) {
                            km = "KM2";
                            viewBinding.tvKm.setText("科目二");
                        } else if (content.equals("科目三")) {
                            km = "KM3";
                            viewBinding.tvKm.setText("科目三");
                        } else if (content.equals("")) {
                            km = "";
                            viewBinding.tvKm.setText("科目");
                        }
                        refreshView();
                    }
                });
                break;
            case R.id.lay_time:
                String endDate = TimeUtils.getTodayDateTime();

                // Dates can be picked from 2000-01-01 up to today. Only startDate and endData
                // reach the request; type only selects the label, where type 1 shows the first
                // seven characters of the start and type 5 shows the first ten characters of both
                // ends.
                CustomDatePickerUtil2.initDatePicker(false, mContext, "2000-01-01", endDate, "","1", new CustomDatePicker1.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                    }

                    @Override
                    public void onTimeSelected(String starttime, String endtime, int type) {
                        startDate = starttime;
                        endData = endtime;

                        switch (type) {

                            case 1:
                                viewBinding.tvTime.setText(starttime.substring(0, 7));
                                break;
                            case 2:
                                viewBinding.tvTime.setText("近一个月");
                                break;
                            case 3:
                                viewBinding.tvTime.setText("近三个月");
                                break;
                            case 4:
                                viewBinding.tvTime.setText("近半年");
                                break;
                            case 5:
                                viewBinding.tvTime.setText(starttime.substring(0, 10) + "至" + endtime.substring(0, 10));
                                break;
                            default:
                                break;
                        }
                        refreshView();
                    }
                });
                break;
            case R.id.tv_chaxun:
                refreshView();
                break;
            default:
                break;
        }
    }


    /**
     * 加载列表
     */
    public void getRecord() {
        // Every row uses item_traincar, and tapping a row opens CoachRecordDetailsActivity with
        // that row's data.
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<PracticeDrivingBean.RowsDTO>() {

            @Override
            protected int getItemViewType(int position, PracticeDrivingBean.RowsDTO dto) {
                return R.layout.item_traincar;
            }

            @Override
            protected ViewHolder<PracticeDrivingBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TrainCarHolder(root, new TrainCarHolder.CallBack() {
                    @Override
                    public void onClick(PracticeDrivingBean.RowsDTO rowsDTO) {
                        CoachRecordDetailsActivity.show(mContext, rowsDTO);
                    }
                });
            }
        });

        // After each response, getList refills listRecord and passes it to setDataList again.
        adapterRecord.setDataList(listRecord);

    }

    /**
     * 获取练车列表，
     */
    private void getList() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // Page and size are sent as strings, not numbers.
            jsonObject.put("page", "" + curPage);
            jsonObject.put("size", "" + pageSize);

            // The student name is read when the request is built, so text typed in the field
            // applies on the next refresh or tv_chaxun tap.
            jsonObject.put("studentName", viewBinding.edSousuo.getText().toString());

            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endData);

            jsonObject.put("trainingSubject", km);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        // Disposing the previous request stops its callbacks, so a pending load-more cannot append
        // to a list that a filter change has just reset.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        NetWorkManager.getLKYRequest()
                .postCoachLKYTrainList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PracticeDrivingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<PracticeDrivingBean> bean) {
                        // "00" marks success.
                        if (bean.getCode().equals("00")) {
                            if (curPage == 1) {
                                listRecord.clear();
                            }

                            listRecord.addAll(bean.getData().getRows());
                            adapterRecord.setDataList(listRecord);

                            zongItem = bean.getData().getTotal();
                            // An empty result shows the error state and hides the no-more footer.
                            if (adapterRecord.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == listRecord.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }


                        } else {
                            // A failure on page 1 shows the error state. On a later page, curPage
                            // is stepped back so the next scroll asks for the same page again.
                            if (curPage == 1) {
                                viewBinding.empty.error();
                            } else {
                                curPage--;
                            }
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // hideDialogLoading also hides the load-more footer and stops the refresh
                        // spinner.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage == 1) {
                            viewBinding.empty.error();
                        } else {
                            curPage--;
                        }
                        ToolUtil.showTip(mContext, "网络请求失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }


    /**
     * Called from onNext, onError and onComplete, so the loading indicators clear on every
     * outcome.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }


    /**
     * Delivered on the main thread; any event other than Exit3D is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus myEventBus) {
        if (myEventBus.getBiaoshi().equals(AppConfig.Exit3D)) {
            finish();

            //让上级界面退出
            EventBus.getDefault().post(new MyEventBus(AppConfig.Exit3D1));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops a pending response from touching views after destroy, and unregistering
        // balances the register call in initView.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);

    }

}
