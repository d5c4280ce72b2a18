/*
 * Shows the coach's unpaid fees as a paged list, with totals for orders, students and amount.
 * Every onResume calls refreshView, which cancels any request in flight and loads page 1 through
 * getdaijiaofei. Scrolling to the bottom raises curPage and loads the next page. On a "00" reply
 * getdaijiaofei fills the shared list, stores the server total in zongItem and rebuilds the
 * adapter, and the empty view and the no-more footer follow from those two values.
 * hideDialogLoading, called from every request outcome, clears the dialog, the footer spinner and
 * the pull-to-refresh state.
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

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityQianFeiListBinding;
import com.zalnerio.studycar.home.bean.PayFeesBean;
import com.zalnerio.studycar.lky.adapter.OweHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//        获取待缴纳列表
public class OweListActivity extends BaseActivity<ActivityQianFeiListBinding> {

    /**
     * 1-based page number sent as page. refreshView resets it to 1, the scroll listener raises it,
     * and onError steps it back.
     */
    private int curPage = 1;
    /**
     * Handle of the latest request, kept so refreshView can cancel it before starting over.
     */
    private Disposable listCall;
    private int pageSize = 10;

    private RecyclerAdapter<PayFeesBean.RowsDTO> adapter;


    public static void show(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, OweListActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }


    /**
     * Total rows the server reports across all pages. Once list.size() reaches it, no further page
     * is requested.
     */
    int zongItem = 0;

    @Override
    protected void initView() {
        super.initView();
        //白色状态栏，内容延伸到状态栏下方
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Content extends under the status bar, with dark icons drawn on the white bar. This is
        // why mLnMineTop is sized to the status bar height below.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | //全屏
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //状态栏深色图标
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.WHITE);

        // The spacer's height equals the status bar height, which pushes the title below the bar.
        // Its width is fixed at 20.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,this.getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("待缴欠费");

        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls can trigger paging.
                if (scrollY > oldScrollY) {
                    //滑动到底部
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // The bottom is reached when scrollY equals content height minus viewport
                        // height, e.g. 2400 − 1800 = 600. A visible loading footer means a page is
                        // already in flight, so this returns rather than start a second request.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            return;
                        }
                        if (zongItem == list.size()) {
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        } else {
                            // The page is advanced before the request is made, and onError steps
                            // it back if that page fails.
                            curPage++;
                            getdaijiaofei();
                            viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });

        // The empty view starts in its error state and switches to ok once a response brings rows.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.empty.error();

    }

    public void refreshView() {
        if (listCall != null) {
            listCall.dispose();
        }
        // Disposing first keeps an older response from arriving after the reset and mixing pages.
        curPage = 1;
        getdaijiaofei();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first one after the screen is
        // created.
        refreshView();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    public void videoAdapter() {
        // A new adapter is built over the shared list on each successful response, so the
        // RecyclerView shows every row loaded so far.
        viewBinding.rvRecyclerview1
                .setAdapter(adapter = new RecyclerAdapter<PayFeesBean.RowsDTO>() {
                    @Override
                    protected ViewHolder<PayFeesBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                        return new OweHolder(root, new OweHolder.CallBack() {


                            @Override
                            public void onClick(String zongamount, String mubianame, String sumCount, String userId) {

                                // A row click opens PaymentActivity with the amount, name, count
                                // and user id strings that OweHolder hands back.
                                PaymentActivity.show(mContext,zongamount,mubianame,sumCount,userId);
                            }
                        });
                    }


                    @Override
                    protected int getItemViewType(int position, PayFeesBean.RowsDTO bean) {

                        return R.layout.item_qianfei;
                    }

                });
        adapter.setDataList(list);

    }


    /**
     * All loaded rows across pages. It is cleared only when page 1 arrives.
     */
    List<PayFeesBean.RowsDTO> list = new ArrayList<>();


    private void getdaijiaofei() {
        JSONObject jsonObject = new JSONObject();
        try {

            // getUserInfoBean().getUser() must be non-null here. The signed-in user's id is sent
            // as coachId.
            jsonObject.put("coachId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("page", curPage + "");
            // size is always sent as "10", so each page holds up to ten rows.
            jsonObject.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog shown here is cleared by hideDialogLoading, called from onNext,
        // onError or onComplete.
        showLoading();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the callbacks below update views.
        NetWorkManager.getLKYRequest().postLKYPayFees(
                NetWorkManager.getLKYToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PayFeesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<PayFeesBean> value) {
                        // "00" is the success code. Any other code shows the error view and the
                        // server's message.
                        if (value.getCode().equals("00")) {
                            viewBinding.tvDingdanNum.setText(value.getData().getOrderCount()+"");   //总订单数
                            viewBinding.tvXueyuaNum.setText(value.getData().getStudentCount()+""); //总学员数
                            viewBinding.tvZongjine.setText(value.getData().getTotalAmount()+"");  //总金额

                            // Page 1 replaces the list and later pages append to it: with a total
                            // of 25, the list holds 10, then 20, then 25 rows over three pages.
                            if (curPage == 1) {
                                list.clear();
                            }
                            list.addAll(value.getData().getRows());
                            zongItem = value.getData().getTotal();
                            videoAdapter();
                            //空布局更改
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // When all rows are loaded, e.g. 25 of 25, the no-more footer
                                // shows, and from then on the scroll listener requests no more
                                // pages.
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

                            Toast.makeText(mContext, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A failed next page is requested again on the next scroll.
                        if (curPage > 1) {
                            // Page 1 stays at 1, so a refresh still starts from the first page.
                            curPage--;
                        }
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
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
        // Also hides the paging footer. The scroll listener treats a visible footer as a request
        // in flight, so leaving it shown would block further paging.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        // Ends the pull-to-refresh spinner that a swipe started.
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }


}
