/*
 * Shows a paged list of cars that loads ten rows per request, resets to page one on
 * pull-to-refresh and fetches the next page when the scroll view reaches its bottom. Each page is
 * fetched through RxJava on an IO thread and handled on the main thread. The result is merged into
 * listSchool, which the adapter shows and the item click reads to open a car's details. curPage,
 * zongItem and listCall are shared between the scroll listener, refreshView and the response
 * handlers. The load-more footer's visibility serves as the in-flight flag for paging.
 * hideDialogLoading clears every loading indicator whatever the outcome.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityLkyCarListBinding;
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.CarListHolder;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LkyCarListActivity extends BaseActivity<ActivityLkyCarListBinding> {

    /**
     * Opens this screen with an explicit intent and no extras, so it needs no arguments.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LkyCarListActivity.class);
        context.startActivity(intent);
    }

    private RecyclerAdapter<CarBean.RowsDTO> adapterSchool;
    /**
     * Backing list for the adapter: cleared when page 1 arrives and appended for later pages, so
     * it holds every row loaded so far in server order.
     */
    List<CarBean.RowsDTO> listSchool = new ArrayList<>();
    int type = 0;

    String id = "";
    
    /**
     * One-based page number sent with the next request; it is raised before a load-more call and
     * lowered again if that call fails, so a retry asks for the same page.
     */
    private int curPage = 1;
    /**
     * Subscription of the latest list request, kept so refreshView can cancel it before starting
     * over from page 1.
     */
    private Disposable listCall;

    private int pageSize = 10;
    /**
     * Total row count reported by the server; paging stops once listSchool.size() equals it.
     */
    int zongItem = 0;

    long startTimestamp = 0;
    long endTimestamp = 0;
    String startDate = "";
    String endData = "";

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);//设置状态栏颜色
        // Sizes the top spacer to the status bar height so content starts below the white status
        // bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("车辆列表");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // The bottom is reached when y equals content height minus viewport height, e.g. 2000
            // - 800 = 1200; the y > oldY check ignores upward scrolls that land there.
            if (y > oldY && y == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {//只有当往下滚动并且滚动到第最后一条显示完整的之后才开始上拉刷新
                // A visible footer means a page request is still running, so a second one is not
                // started.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {//加载更多动画
                    return;
                }
                if (zongItem == listSchool.size()) {//当所有列表总数等于收到所有数据时不再请求
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);//加载更多动画
                } else {
                    curPage++;
                    dataList();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);//加载更多动画
                }
            }
        });

        // The empty-state widget toggles the recycler view's visibility through ok() and error()
        // in the response handler.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        refreshView();
    }

    public void refreshView() { //重置刷新以便从第一页刷新
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        dataList();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter();
    }

    public void adapter() {
        viewBinding.rvRecyclerview1.setAdapter(adapterSchool = new RecyclerAdapter<CarBean.RowsDTO>() {
            @Override
            protected ViewHolder<CarBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new CarListHolder(root, new CarListHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // Formats the subject-2 price as per-hour when the mode is "BY_HOUR" and
                        // per-lap for any other mode, e.g. price 120 with BY_HOUR gives "120元/小时".
                        String km2Jiage=listSchool.get(position).getKm2PriceMode().equals("BY_HOUR")?listSchool.get(position).getKm2Price()+"元/小时":listSchool.get(position).getKm2Price()+"元/圈";
                        String km3Jiage=listSchool.get(position).getKm3PriceMode().equals("BY_HOUR")?listSchool.get(position).getKm3Price()+"元/小时":listSchool.get(position).getKm3Price()+"元/圈";
                        LkyCarDetailsActivity.show(mContext,listSchool.get(position).getDeviceCode(),km2Jiage,km3Jiage);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, CarBean.RowsDTO rowsDTO) {
                return R.layout.item_jx_carlist;
            }
        });
        // The adapter holds listSchool itself, so later changes to the list appear once the
        // adapter is rebuilt or refreshed.
        adapterSchool.setDataList(listSchool);

    }

    private void dataList() {
        JSONObject object = new JSONObject();
        try {
            // page and size are sent as strings, e.g. {"page":"2","size":"10"}; a JSONException is
            // only logged and the request is still made.
            object.put("page", "" + curPage);
            object.put("size", "" + pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        //调接口
        NetWorkManager.getLKYRequest().postLKYCarList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())   //启动请求，并在子线程里处理
                .unsubscribeOn(Schedulers.io())    //事件在子线程里进行处理
                .observeOn(AndroidSchedulers.mainThread())  //在主线程里把结果返回
                .subscribe(new Observer<BaseBean<CarBean>>() {
                    //监听
                    @Override
                    public void onSubscribe(Disposable d) {
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<CarBean> baseBean) {
                        //返回调用成功
                        if (baseBean.getCode().equals("00")) {
                            // A first-page response replaces the list, both for the initial load
                            // and for pull-to-refresh.
                            if (curPage == 1) {
                                listSchool.clear();
                            }
                            listSchool.addAll(baseBean.getData().getRows());
                            // Rebuilds the adapter on the same list so the new rows are drawn.
                            adapter();

                            zongItem = baseBean.getData().getTotal();
                            if (listSchool.size() > 0) {//如果列表有内容
                                viewBinding.empty.ok();
                                // With total 23 and size 10, the third page brings the list to 23,
                                // so the no-more footer shows and the scroll listener stops
                                // requesting.
                                if (zongItem == listSchool.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }

                            } else {//全部都没有数据
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            //非00为调用失败，在这里提示失败的问题
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                            // A failed response rolls back the page raised by the scroll listener;
                            // page 1 is never lowered.
                            if (curPage > 1) {
                                curPage--;
                            }
                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage > 1) {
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

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
