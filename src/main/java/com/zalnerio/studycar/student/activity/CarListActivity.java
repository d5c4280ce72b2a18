/*
 * Shows a paged, searchable list of cars from the server, with pull-to-refresh and load-more on
 * scroll. refreshView cancels pending requests, resets to page 1 and calls List. List posts the
 * page, search text and type filter, and its observer runs on the main thread: it appends the rows
 * to listSchool, records the server total in zongItem and switches the empty and no-more views.
 * The scroll listener raises curPage and calls List when the bottom is reached while fewer rows
 * than the total are loaded. Subscriptions live in listDisposables until a refresh or onDestroy,
 * and hideDialogLoading clears every loading indicator after each outcome.
 */
package com.zalnerio.studycar.student.activity;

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
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityCarListBinding;
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.CarListHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//驾校车辆列表
public class CarListActivity extends BaseActivity<ActivityCarListBinding> {
    /**
     * One-based page number sent as "page": refreshView resets it to 1, the scroll listener
     * increments it, and onError rolls it back.
     */
    private int curPage = 1;

    private int pageSize = 10;

    private RecyclerAdapter<CarBean.RowsDTO> adapterSchool;

    /**
     * Holds the subscriptions of list requests; clear() on refresh cancels them, and dispose() in
     * onDestroy also disposes any subscription added later.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    /**
     * Starts the screen with no extras, so initArgs has nothing of its own to read.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CarListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //状态栏字体变为深色
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect; the light-status-bar flag makes the icons dark so they
        // show on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because of the layout-fullscreen flag, content draws under the status bar, so this
        // spacer is sized to the status bar height to push the content below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("驾校车辆");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //向下滑动
                if ((scrollY > oldScrollY)) {
                    //滑动到底部
                    if ((scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                        // A visible load-more footer means a page request is still pending, so a
                        // second one is not started.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // Before the first response zongItem is 0, so an empty list also counts as
                        // fully loaded here.
                        if (zongItem == listSchool.size()) {
                            //服务器加载完数据，全局条数等于当前已加载条数
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // The page is advanced before List runs so the request asks for the next
                        // page, and onError steps it back.
                        curPage++;
                        List();
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //配置空布局
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the foreground; when that response arrives, pages
        // loaded earlier are replaced.
        refreshView();
    }

    public void refreshView() {
        // Pending requests are cancelled before curPage is reset, so a late response for an old
        // page cannot be appended to the new list.
        listDisposables.clear();
        curPage = 1;
        List();
    }

    @Override
    protected void onDestroy() {
        listDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        jiaoXiaoAdapter();
        viewBinding.tvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshView();
            }
        });
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search button and the keyboard action both restart from page 1 with the
                // current text; returning false leaves the default handling of the action in
                // place.
                refreshView();
                return false;
            }
        });

    }


    /**
     * Total row count from the last successful response; the scroll listener compares it with
     * listSchool.size() to decide whether more pages exist.
     */
    int zongItem = 0;

    public void jiaoXiaoAdapter() {
        // Each call builds and attaches a new adapter; onNext calls this after every page so the
        // list redraws from listSchool. Every row uses item_jx_carlist, and the holder's click
        // callback does nothing.
        viewBinding.rvRecyclerview1.setAdapter(adapterSchool = new RecyclerAdapter<CarBean.RowsDTO>() {
            @Override
            protected ViewHolder<CarBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new CarListHolder(root, new CarListHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, CarBean.RowsDTO rowsDTO) {
                return R.layout.item_jx_carlist;
            }
        });
        adapterSchool.setDataList(listSchool);
    }

    List<CarBean.RowsDTO> listSchool = new ArrayList<>();

    //列表
    private void List() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The page is sent as a string, and size is the fixed string "10".
            jsonObject.put("page", curPage + "");
            jsonObject.put("size", "10");
            jsonObject.put("carNumber", viewBinding.edSousuo.getText().toString());
            // While the type label still shows its placeholder "车辆类型", carModel is sent empty, so
            // no type filter is applied.
            jsonObject.put("carModel", viewBinding.tvLeixing.getText().toString().equals("车辆类型")  ? "" : viewBinding.tvLeixing.getText().toString());
        } catch (JSONException e) {
            // If put throws, the request still goes out with whatever fields were added before the
            // failure.
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postCarList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<CarBean> baseModel) {
                        // Only a code of "00" updates the list. Page 1 replaces the rows and later
                        // pages append: with a total of 23, the third page brings the size to 23,
                        // which equals zongItem, so the no-more footer appears.
                        if (baseModel.getCode().equals("00")) {
                            if (curPage == 1) {
                                listSchool.clear();
                            }
                            listSchool.addAll(baseModel.getData().getRows());
                            jiaoXiaoAdapter();
                            zongItem = baseModel.getData().getTotal();

                            if (listSchool.size() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == listSchool.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }

                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            // Any other code leaves the list and total unchanged and shows the
                            // server message in a toast.
                            Toast.makeText(mContext, baseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps curPage back so the next scroll to the bottom
                        // retries the same page; a failure on page 1 leaves it at 1.
                        if (curPage > 1) {
                            curPage--;
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideDialogLoading runs on success, on error and on completion, so the
                        // indicators are cleared whatever the outcome.
                        hideDialogLoading();
                    }
                });
    }
    
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Beyond the base dialog, this hides the load-more footer that the scroll listener treats
        // as its in-flight flag, and stops the pull-to-refresh spinner.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
