/*
 * Shows a selectable list of banks or bank branches and hands the chosen code and name back to the
 * calling screen through setResult. The "type" extra picks the mode. With "1", getliancheList
 * pages through banks filtered by the search text; with any other value, zhihang loads every
 * branch for the "code" and "cityCode" extras in a single request. Both fill list_jilu, the same
 * list object held by adapter_jilu. refreshView restarts from page 1, and the scroll listener
 * fetches the next page at the bottom. hideDialogLoading ends every request by hiding the loading
 * footer and the pull-to-refresh spinner.
 */
package com.zalnerio.studycar.lky;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityYingHangListBinding;
import com.zalnerio.studycar.home.bean.BankBean;
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.lky.adapter.BankHolder;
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

public class BankListActivity extends BaseActivity<ActivityYingHangListBinding> {

    //信息记录
    private RecyclerAdapter<CarBean.RowsDTO> adapter_jilu;
    /**
     * The one list instance given to the adapter; requests clear or append to it in place and then
     * hand it back to the adapter.
     */
    List<CarBean.RowsDTO> list_jilu = new ArrayList<>();
    /**
     * One-based page number sent with the bank query; the scroll listener increments it before a
     * request and a failed later page rolls it back.
     */
    private int curPage = 1;
    /**
     * Subscription of the current bank-page request, kept so refreshView can cancel it before
     * restarting.
     */
    private Disposable listCall;
    private int pageSize = 10;
    /**
     * Total number of rows reported by the server; once the list size equals it, there are no more
     * pages to load.
     */
    int zongItem = 0;
    /**
     * Defaults to "1" but is replaced in initView by the intent's "type" extra; callers pass that
     * extra because later code calls equals on it.
     */
    String type = "1";


    @Override
    protected void initView() {
        super.initView();
        //透明栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("选择银行");

        //刷新
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reacts only to downward scrolling.
                if (scrollY > oldScrollY) {
                    // The bottom is reached when the scroll offset equals the child's height minus
                    // the viewport height; for example, with a child 2400 px tall in a 1600 px
                    // viewport, the bottom is at 800.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // A visible loading footer means a page request is in flight, so it acts
                        // as a lock against firing the same load twice.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // All rows are already loaded; in branch mode zongItem is set to the list
                        // size, so this always stops further loads there.
                        if (zongItem == list_jilu.size()) {
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // The page is advanced before the request, because getliancheList sends
                        // curPage.
                        curPage++;
                        if (type.equals("1")) {
                            getliancheList();
                        } else {
                            zhihang();
                        }
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);

                    }
                }
            }
        });

        // The empty-state view is given the recycler, and later ok() and error() calls report
        // whether the list has content.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        // refreshView, the scroll listener and the row callback all branch on this value.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must exist before the first load, because the response handlers call
        // setDataList on it.
        jilu();
        refreshView();
        // The query button reruns the search from page 1 with the current text.
        viewBinding.tvChaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshView();
            }
        });
    }

    /************************************** 列表部分 **************************************************/
    public void refreshView() {
        // Cancels any pending page request so its late result cannot append to the list being
        // reset.
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        if (type.equals("1")) {
            // The search bar is shown only in bank mode; branch mode has no name filter.
            viewBinding.laySousuo.setVisibility(View.VISIBLE);
            getliancheList();
        } else {
            viewBinding.laySousuo.setVisibility(View.GONE);
            zhihang();
        }

    }

    public void jilu() {
        // Each row is a BankHolder that knows the mode; a row click returns bankCode as "id" and
        // bankName as "name" and finishes the screen.
        viewBinding.rvRecyclerview1.setAdapter(adapter_jilu = new RecyclerAdapter<CarBean.RowsDTO>() {
            @Override
            protected ViewHolder<CarBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new BankHolder(root, type, new BankHolder.CallBack() {
                    @Override
                    public void onClick(CarBean.RowsDTO dto) {
                        Intent intent = new Intent();
                        intent.putExtra("id", dto.getBankCode());
                        intent.putExtra("name", dto.getBankName());
                        if (type.equals("1")) {
                            // Result code 110 marks a bank choice and 120 a branch choice, so the
                            // caller can tell which value came back.
                            setResult(110, intent);
                        } else {
                            setResult(120, intent);
                        }
                        finish();
                    }
                });

            }

            @Override
            protected int getItemViewType(int position, CarBean.RowsDTO dto) {
                // All rows use one layout.
                return R.layout.item_xm_name3;
            }
        });
        // The adapter and this activity now share the same list object.
        adapter_jilu.setDataList(list_jilu);
    }

    // 按银行名称分页查询银行
    private void getliancheList() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            // The page is sent as a string, together with the current search text.
            json.put("page", curPage + "");
            json.put("bankName", viewBinding.edSousuo.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on the io scheduler and the result is observed on the main thread,
        // because the handlers update views.
        NetWorkManager.getLKYRequest().postCarType(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so refreshView can cancel this request.
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<CarBean> jsonObjectBaseBean) {
                        // Code "00" marks success; any other code shows the empty state and the
                        // server message.
                        if (jsonObjectBaseBean.getCode().equals("00")) {
                            // Page 1 replaces the list and later pages append to it.
                            if (curPage == 1) {
                                list_jilu.clear();
                            }
                            list_jilu.addAll(jsonObjectBaseBean.getData().getRows());
                            adapter_jilu.setDataList(list_jilu);
                            // For example, with a total of 23, once three loads bring the list to
                            // 23 rows, the no-more footer is shown and the scroll listener stops
                            // loading.
                            zongItem = jsonObjectBaseBean.getData().getTotal();
                            if (adapter_jilu.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_jilu.size()) {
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
                            Toast.makeText(mContext, jsonObjectBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page undoes the increment so the next scroll retries the
                        // same page; a failed first page shows the empty state instead.
                        if (curPage > 1) {
                            curPage--;
                        } else {
                            viewBinding.empty.error();
                        }
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also called after onNext has already hidden the loading UI; hiding it a
                        // second time changes nothing.
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Loads all branches for the intent's bank and city codes in one unpaged request.
     */
    private void zhihang() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            json.put("bankCode", getIntent().getStringExtra("code"));
            json.put("cityCode", getIntent().getStringExtra("cityCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getLKYRequest().postBankList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<BankBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<BankBean>> jsonObjectBaseBean) {
                        if (jsonObjectBaseBean.getCode().equals("00")) {
                            // Always replaces the list, since branches arrive in one response.
                            list_jilu.clear();
                            for (int i = 0; i < jsonObjectBaseBean.getData().size(); i++) {
                                // Branch name and code are copied into the bank fields of a
                                // RowsDTO, so the shared adapter and row callback display and
                                // return the branch values.
                                CarBean.RowsDTO dto = new CarBean.RowsDTO();
                                dto.setBankName(jsonObjectBaseBean.getData().get(i).getBranchBankName());
                                dto.setBankCode(jsonObjectBaseBean.getData().get(i).getBranchBankCode());
                                list_jilu.add(dto);
                            }
                            adapter_jilu.setDataList(list_jilu);
                            // Setting the total to the list size makes the list count as complete,
                            // so the no-more footer shows whenever rows exist.
                            zongItem = jsonObjectBaseBean.getData().size();
                            if (adapter_jilu.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_jilu.size()) {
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
                            Toast.makeText(mContext, jsonObjectBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is paged here, so a failure just shows the empty state.
                        viewBinding.empty.error();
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
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

}
