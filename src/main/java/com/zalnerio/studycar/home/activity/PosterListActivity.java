/*
 * Shows a paged list of posters from the server, 10 rows per request. Pull-to-refresh restarts at
 * page 1, and scrolling the NestedScrollView to its exact bottom asks for the next page. One list,
 * listPoster, is shared with the adapter: each successful response clears it on page 1 or appends
 * to it, and records the server's total, which decides whether another page may be requested and
 * whether the "no more" footer shows. curPage is raised before a next-page request and lowered
 * again if that request fails. initData builds the adapter before the first request, because
 * onNext uses adapterPoster.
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
import com.zalnerio.studycar.databinding.ActivityHaiBaoListBinding;
import com.zalnerio.studycar.home.adapter.PosterHolder;
import com.zalnerio.studycar.home.bean.PosterListBean;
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

public class PosterListActivity extends BaseActivity<ActivityHaiBaoListBinding> {

    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PosterListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("招生海报");

    }

    @Override
    protected void initData() {
        super.initData();
        // A pull gesture goes through refreshView, so it cancels any running request and reloads
        // from page 1.
        viewBinding.refresh.setOnRefreshListener(()->refreshView());
        // Fires only while scrolling down and only when the offset equals content height minus
        // viewport height. For example, with 2400px of content in a 1600px viewport it fires at
        // scrollY 800.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY){
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // A visible loading footer means a page request is still running, so a second
                    // bottom hit does not start a duplicate request.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE){
                        return;
                    }
                    // All rows the server reported are loaded. Before the first response both
                    // values are 0, so this branch also stops a scroll request at that point.
                    if (zongItem == listPoster.size()){
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // The page number is raised before the call so haibaoList sends it. onNext (on
                    // a failure code) and onError lower it again, so the same page is retried.
                    curPage = curPage + 1;
                    haibaoList();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
        // The empty view is tied to the list and starts in the error state until a response with
        // rows arrives.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.empty.error();
        haibaoAdapter();
        refreshView();
    }

    /**
     * Disposing the saved subscription stops a late response for an older page from appending to
     * the list after the reset. curPage 1 then makes onNext clear the list before adding rows.
     */
    public void refreshView(){
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        haibaoList();
    }

    private RecyclerAdapter<PosterListBean.RowsDTO> adapterPoster;
    /**
     * The same instance is handed to the adapter and is mutated in place by onNext.
     */
    List<PosterListBean.RowsDTO> listPoster = new ArrayList<>();
    private int curPage = 1;
    /**
     * Set in onSubscribe to the latest request, and used by refreshView to cancel it.
     */
    private Disposable listCall;
    private int pageSize = 10;
    /**
     * Total row count from the last successful response; 0 until one arrives.
     */
    int zongItem = 0;
    public void haibaoAdapter() {
        // Every row uses the item_haibao layout. A tap on a row opens the detail screen with that
        // row's id through PosterHolder's callback.
        viewBinding.rvRecyclerview1.setAdapter(adapterPoster = new RecyclerAdapter<PosterListBean.RowsDTO>() {
            @Override
            protected int getItemViewType(int position, PosterListBean.RowsDTO rowsBean) {
                return R.layout.item_haibao;
            }

            @Override
            protected ViewHolder<PosterListBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new PosterHolder(root, new PosterHolder.CallBack() {
                    @Override
                    public void onClick(String id) {
                        PosterDeatilsActivity.show(mContext,id);
                    }
                });
            }
        });
        // Both adapter-level click hooks are empty; taps are handled only by the holder callback.
        adapterPoster.setListener(new RecyclerAdapter.AdapterListener<PosterListBean.RowsDTO>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PosterListBean.RowsDTO> holder, PosterListBean.RowsDTO dto) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PosterListBean.RowsDTO> holder, PosterListBean.RowsDTO dto) {

            }
        });
        adapterPoster.setDataList(listPoster);
    }

    private void haibaoList(){
        JSONObject obj = new JSONObject();
        try {
            // The page is sent as a string and the size as a number.
            obj.put("page",""+curPage);
            obj.put("size",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog opened here is closed by hideDialogLoading, which onNext, onError and
        // onComplete all call.
        showLoading();
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views directly.
        NetWorkManager.getRequest().postPosterList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PosterListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<PosterListBean> o) {
                        if (o.getCode().equals("00")){
                            // Worked case with a total of 23: page 1 leaves 10 rows, page 2 leaves
                            // 20, page 3 leaves 23. That equals the total, so the "no more" footer
                            // shows and bottom scrolls stop requesting.
                            if (curPage == 1){
                                listPoster.clear();
                            }
                            listPoster.addAll(o.getData().getRows());
                            adapterPoster.setDataList(listPoster);
                            zongItem = o.getData().getTotal();
                            // Checks the adapter's count rather than the response, so the empty
                            // view follows the whole accumulated list.
                            if (adapterPoster.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == listPoster.size()){
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        }else {
                            // A non-"00" code counts as a failure: the page number is rolled back
                            // the same way onError does it, and the server message is shown.
                            if (curPage > 1) curPage--;
                            Toast.makeText(mContext,o.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed next page is asked for again on the next scroll.
                        if (curPage > 1) {
                            curPage = curPage - 1;
                        }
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
        if (viewBinding.refresh.isRefreshing()){
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
