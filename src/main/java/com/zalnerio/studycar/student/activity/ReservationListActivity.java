/*
 * Shows the signed-in student's reservations as a paged list with pull-to-refresh and load-more on
 * scroll. refreshView resets to page 1 and calls List1, which posts the page number to the
 * reservation-list endpoint; the response handler appends rows into the shared list that the
 * adapter displays and records the server's total in zongItem. The scroll listener compares
 * zongItem with the list size to decide whether to ask for the next page, and the bottom loading
 * footer doubles as an in-flight flag. hideDialogLoading is the single place that clears the
 * footer and the refresh spinner after every outcome.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityYuYueListBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.ReservationHolder;
import com.zalnerio.studycar.student.bean.ReservationBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationListActivity extends BaseActivity<ActivityYuYueListBinding> {
    /**
     * Displays the rows held in list; item taps open the detail screen for the row at that
     * position.
     */
    private RecyclerAdapter<ReservationBean.RowsDTO> adapter;
    /**
     * Accumulates every page loaded since the last refresh; page 1 clears it, later pages append.
     */
    List<ReservationBean.RowsDTO> list = new ArrayList<>();
    private int curPage = 1; //分页 默认第几页
    private int pageSize = 10;
    /**
     * Handle of the latest list request, kept so refreshView can cancel it before starting over.
     */
    private Disposable listCall;
    /**
     * Total row count reported by the server; once list.size() equals it, no further pages are
     * requested.
     */
    int zongItem=0;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ReservationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //沉浸式状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The light status bar flag gives dark icons on the white bar; the layout-fullscreen flags
        // let content draw under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        // Because content extends under the status bar, this spacer is sized to the status bar
        // height so the title is not covered.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("我的预约");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reacts only to downward scrolls that land exactly at the bottom, where scrollY
                // equals the child's height minus the viewport height.
                if (scrollY > oldScrollY) {
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        //上滑
                        if(viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE){
                            return;
                        }
                        // Example: with a total of 23, pages give 10, 20, then 23 rows; at 23 the
                        // footer is hidden and nothing more is fetched.
                        if(zongItem==list.size()){
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        curPage++;
                        List1();
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);

                    }
                }
            }
        });
        // Links the empty-state widget to the list; onNext later calls ok() or error() on it
        // depending on whether any rows exist.
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
        // onResume also calls refreshView, so on first launch the earlier request is cancelled and
        // replaced.
        refreshView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
    }
    /**
     * Cancels the request in flight and resets the page number. The response handler clears list
     * when curPage is 1, so the first page replaces the rows instead of being appended.
     */
    public  void refreshView(){
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        List1();

    }
    @Override
    protected void initData() {
        super.initData();
        adapter();
        viewBinding.imPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456"));
                startActivity(intent);
            }
        });
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void adapter() {
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<ReservationBean.RowsDTO>() {
            @Override
            protected ViewHolder<ReservationBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new ReservationHolder(root, new ReservationHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                        // The position indexes into list, the same list given to the adapter
                        // through setDataList.
                        ReservationDetailsActivity.show(mContext,list.get(position));
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, ReservationBean.RowsDTO entity) {
                return R.layout.item_myyuyue;
            }
        });
        adapter.setDataList(list);
    }


    private void List1() {
        JSONObject json = new JSONObject();
        try {
            // The page number is sent as a string, and each page asks for 10 rows.
            json.put("page", ""+curPage);
            json.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postReservationList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ReservationBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listCall = d;
            }

            @Override
            public void onNext(BaseBean<ReservationBean> response) {
                if (response.getCode().equals("00")) {
                    // A refresh sets curPage to 1, so this replaces the old rows instead of
                    // appending after them.
                    if (curPage == 1) {
                        list.clear();
                    }
                    list.addAll(response.getData().getRows());
                    adapter.setDataList(list);

                    zongItem=response.getData().getTotal();

                    if(list.size()>0){
                        viewBinding.empty.ok();
                        if(zongItem==list.size()){
                            viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                        }
                    }else {
                        viewBinding.empty.error();
                        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                    }


                } else {
                    // Rolling the page back means the next bottom scroll requests the same page
                    // again; for example a failed page 3 leaves curPage at 2, and scrolling raises
                    // it back to 3.
                    if (curPage > 1) curPage--;
                    ToolUtil.showTip(mContext, response.getMessage());
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as a server failure, so a network error does not skip a page.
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
        // Runs after onNext, onError and onComplete; the footer and spinner steps added here can
        // be repeated without changing anything further.
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if(viewBinding.refresh.isRefreshing()){
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
