/*
 * Shows a "消息" (messages) screen with a list of placeholder rows, pull-to-refresh and load-more on
 * scroll. initView sets up a white, light-icon status bar with a spacer of status-bar height,
 * wires refresh and scroll, puts the empty view into its error state and starts a load through
 * refreshView. List1 sends an empty JSON body to postSchoolList on an IO thread and handles the
 * result on the main thread; a "00" code records the list size as the total. The overridden
 * hideDialogLoading also hides the footer and stops the refresh spinner, so a finished request
 * resets both, and onDestroy disposes the last subscription.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityNewsDetailsBinding;
import com.zalnerio.studycar.home.bean.SchoolBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.NewsHolder;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetailsBinding> {

    private RecyclerAdapter<String> adapterNew;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NewsDetailsActivity.class);
        context.startActivity(intent);
    }

    List<String> listNew = new ArrayList<>();
    /**
     * Reset to 1 by refreshView and incremented before each load-more call.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Set to listNew.size() after a "00" reply; once it matches, reaching the bottom only hides
     * the footer.
     */
    int zongItem = 0;
    /**
     * Overwritten by each List1 call, so onDestroy disposes only the most recent subscription.
     */
    private Disposable disposable;

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
// 清除半透明状态栏和导航栏标志,让内容延伸到状态栏下方
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Dark status-bar icons on a light background, with layout extending under the status bar
        // while insets stay stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
// 需要设置这个才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        // Because content now extends under the status bar, this spacer, 20 px wide and as tall as
        // the status bar, pushes the title below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("消息");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= oldScrollY) {//判断是否向下滑动。

                    return;
                }
                // 滚动到底部,加载下一页
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // A visible footer means a load is running, so further bottom events are
                    // ignored until hideDialogLoading hides it.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }

                    if (zongItem == listNew.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // The footer is shown after the request is started; hideDialogLoading hides it
                    // again when the request ends.
                    curPage++;
                    List1();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        // The empty view is tied to the list and put into its error state before any data arrives.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.empty.error();

        refreshView();
    }

    /**
     * Used by pull-to-refresh and by initView for the first load; it restarts from page 1.
     */
    public void refreshView() {
        curPage = 1;
        List1();
    }

    @Override
    protected void initData() {
        super.initData();
        // Three empty strings give three placeholder rows.
        listNew.add("");
        listNew.add("");
        listNew.add("");
        kaochangshipin();
    }

    /**
     * Builds the adapter over listNew with NewsHolder rows; the holder callback and both tap
     * handlers do nothing.
     */
    public void kaochangshipin() {
        viewBinding.rvRecyclerview1.setAdapter(adapterNew = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new NewsHolder(root, new NewsHolder.CallBack() {
                    @Override
                    public void onClick1(int flag) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String o) {
                return R.layout.item_news;
            }
        });
        adapterNew.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String getmBean) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String getmBean) {

            }
        });
        adapterNew.setDataList(listNew);
    }


    /**
     * Shows the loading indicator, posts an empty JSON object, subscribes on the IO scheduler and
     * handles the result on the main thread.
     */
    private void List1() {
        JSONObject jsonObject = new JSONObject();
        showLoading();
        NetWorkManager.getRequest().postSchoolList(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SchoolBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<SchoolBean> bean) {
                        // A "00" code stores the current list size as the total; any other code
                        // shows the server message.
                        if (bean.getCode().equals("00")) {
                            zongItem = listNew.size();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // onComplete calls this again after onNext; repeating it only hides what
                        // is already hidden.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Besides the base behaviour, hides the load-more footer and stops the pull-to-refresh
     * spinner, so success, error and completion all reset the screen.
     */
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
        // Null when no request has subscribed yet.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
