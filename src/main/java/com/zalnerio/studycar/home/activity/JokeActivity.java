/*
 * Shows a paged list of JokeBean rows with pull-to-refresh and load-more on scroll, and each row
 * can send a share request. refreshView resets curPage to 1 and calls dataList, while the scroll
 * listener advances curPage and calls dataList when the scroll view reaches its bottom. dataList
 * replaces the list on page 1 and appends on later pages, and it records the reported total in
 * zongItem; that total decides both when loading stops and when the no-more footer shows. Every
 * subscription joins compositeDisposable, which is disposed in onDestroy, and hideDialogLoading
 * clears the footer spinner and the refresh indicator.
 */
package com.zalnerio.studycar.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityDuanZiBinding;
import com.zalnerio.studycar.home.adapter.JokeHolder;
import com.zalnerio.studycar.home.bean.JokeBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JokeActivity extends BaseActivity<ActivityDuanZiBinding> {

    private RecyclerAdapter<JokeBean.RowsDTO> adapterJoke;
    List<JokeBean.RowsDTO> listJoke = new ArrayList<>();
    /**
     * The page number starts at 1. Load-more moves it forward, and a failed later page moves it
     * back by one so the next scroll asks for the same page again.
     */
    private int curPage = 1;//当前页
    private int pageSize = 10;//页面的size
    /**
     * Row total from the last successful response. It starts at 0, equal to the empty list's size,
     * so the scroll listener cannot load more until the first refresh has returned.
     */
    int zongItem=0;
    /**
     * Collects every request's Disposable so onDestroy can dispose outstanding calls before the
     * views they update are gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, JokeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("招生段子");


    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        //滑动监听
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls count, and only at the exact bottom, where scrollY equals
            // child height minus viewport height. For example, a 3000 px child in a 1200 px
            // viewport triggers at scrollY 1800.
            if (scrollY > oldScrollY) {
                View view = v.getChildAt(0);
                // A visible loading footer means a page request is still in flight, so no second
                // one is started.
                if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
                    //加载
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
                    // Once every row is loaded nothing more is requested. With a total of 23 and a
                    // page size of 10, pages 1 to 3 give 10, 20, then 23 rows, and at 23 this
                    // returns.
                    if (zongItem == listJoke.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // The page is advanced before dataList reads it, and the footer is shown right
                    // after, which blocks further triggers until hideDialogLoading runs.
                    curPage++;
                    dataList();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        duanziAdapter();
        refreshView();

    }

    /**
     * Used by pull-to-refresh and the first load; page 1 makes dataList clear the list before
     * adding rows.
     */
    public void refreshView() {
        curPage = 1;
        dataList();

    }

    /**
     * Each row uses item_duanzi with a JokeHolder whose click hands the row's id to
     * duanzifenxiang; the adapter reads listJoke, which dataList fills later.
     */
    public void duanziAdapter() {

        viewBinding.rvRecyclerview1.setAdapter(adapterJoke  = new RecyclerAdapter<JokeBean.RowsDTO>() {
            @Override
            protected ViewHolder<JokeBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new JokeHolder(root, new JokeHolder.CallBack() {

                    @Override
                    public void onClick(String id, int pos) {
                        duanzifenxiang(id);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, JokeBean.RowsDTO item) {

                return R.layout.item_duanzi;
            }
        });
        adapterJoke.setListener(new RecyclerAdapter.AdapterListener<JokeBean.RowsDTO>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<JokeBean.RowsDTO> holder, JokeBean.RowsDTO item) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<JokeBean.RowsDTO> holder, JokeBean.RowsDTO item) {
            }
        });
        adapterJoke.setDataList(listJoke);
    }

    /**
     * The JSON body sends the page as a string and the size as a number. The request runs on the
     * io scheduler and its results arrive on the main thread, where the views may be updated.
     */
    private void dataList() {
        JSONObject json = new JSONObject();
        try {
            json.put("page", curPage+"");
            json.put("size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager
                .getRequest()
                .postJokeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<JokeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<JokeBean> t) {
                        // Only a "00" code is treated as data. Any other code shows the returned
                        // message in a toast and steps a later page back.
                        if (t.getCode().equals("00")) {
                            if (curPage == 1) {
                                listJoke.clear();
                            }
                            listJoke.addAll(t.getData().getRows());
                            adapterJoke.setDataList(listJoke);
                            zongItem=t.getData().getTotal();
                            // With rows present, the list is shown and the no-more footer appears
                            // only once the list size equals the total. With no rows, the empty
                            // view's error state is used and the footer is hidden.
                            if (adapterJoke.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if(zongItem==listJoke.size()){
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }else{
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        }else{
                            if (curPage > 1) curPage--;
                            Toast.makeText(mContext,t.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request also steps a later page back; page 1 stays at 1.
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
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Besides the base class's handling, hides the load-more footer, which lets the scroll trigger
     * fire again, and stops the pull-to-refresh spinner. It is called from every onNext, onError
     * and onComplete.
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
     * Posts the logged-in user's id from AccountInfo and the tapped row's id. The only feedback is
     * a toast of the returned message when the code is not "00".
     */
    private void duanzifenxiang(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId",AccountInfo.getUserInfoBean().getUser().getId());
            json.put("paragraphId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager
                .getRequest()
                .postJokeShare(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        if (!t.getCode().equals("00")) {
                            Toast.makeText(mContext,t.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
