/*
 * Lists driving schools page by page, filtered by search text, by a city picked in CityActivity
 * and by a car model chosen in a popup. Each filter change, each pull-to-refresh and every resume
 * goes through refreshView, which cancels the request in flight and asks for page 1 again.
 * Scrolling to the bottom of the NestedScrollView asks for the next page. List1 builds the request
 * from the current page and filters, stores its Disposable in listCall, and on success replaces or
 * appends rows before rebuilding the adapter.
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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivitySchoolListBinding;
import com.zalnerio.studycar.dialog.PopupCaiModelMenu;
import com.zalnerio.studycar.home.bean.SchoolBean;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.SignUpHolder;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
驾校列表
 */
public class SchoolListActivity extends BaseActivity<ActivitySchoolListBinding> {
    private RecyclerAdapter<SchoolBean.RowsDTO> adapter;
    /**
     * Page to request next, counting from 1. It rises before a load-more and is rolled back when
     * that page fails.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Total row count from the last successful response. It stays 0 until one arrives, so no
     * load-more can start before then.
     */
    int zongItem = 0;
    List<SchoolBean.RowsDTO> listSchool = new ArrayList<>();
    /**
     * City code returned by CityActivity. It is sent as "" until a city is picked.
     */
    String cityId = "";
    /**
     * Subscription of the latest List1 call, kept so a refresh or onDestroy can cancel it.
     */
    private Disposable listCall;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SchoolListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置系统UI元素的可见性
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("驾校列表");
        // Pull-to-refresh reuses refreshView, and hideDialogLoading stops its spinner.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 滚动到底部，加载更多
            if (scrollY > oldScrollY && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // While the loading footer is visible a page request is in flight, so further
                // bottom hits are ignored until hideDialogLoading hides it.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    return;
                }
                // All rows are loaded once the list size equals the reported total. With a total
                // of 25, pages of 10 give sizes 10, 20 and 25, and page 4 is never requested.
                if (zongItem == listSchool.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                } else {
                    // The page number rises before List1 reads it. List1 lowers it again if that
                    // response fails.
                    curPage++;
                    List1();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }

        });
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cityId.equals("")) {

        }
        // Runs on every resume, so coming back from a detail screen or from CityActivity reloads
        // page 1. A request started in onActivityResult, which is delivered before onResume, is
        // disposed here and replaced.
        refreshView();
    }

    /**
     * Cancels the request in flight and resets the page. The old rows stay on screen until the
     * page-1 response clears them.
     */
    public void refreshView() {
        // Disposing first stops a late response for an older page from being appended to the fresh
        // page-1 rows.
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        List1();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callbacks can't update views after the screen is
        // gone.
        if (listCall != null) {
            listCall.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyboard action key and the search button both rerun the search from page 1.
        // Returning false leaves the event unconsumed, so the default action handling still runs.
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                refreshView();
                return false;
            }
        });
        viewBinding.tvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshView();
            }
        });
        // Binds the still-empty listSchool so the recycler has an adapter before the first
        // response arrives.
        setDataAdapter();
    }

    /**
     * SchoolListActivity_ViewBinding forwards clicks on both views here.
     */
    @OnClick({R.id.lay_city, R.id.lay_leixing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_city:
                Intent intent = new Intent(mContext, CityActivity.class);
                intent.putExtra("type", "2");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // onActivityResult reads the result only when both the request code and the result
                // code are 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_leixing:
                chexing(mContext);
                break;
        }
    }

    /*
    车型
     */
    private void chexing(Context mContext){
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isViewMode(true)
                .isClickThrough(true)
                .atView(viewBinding.rvRecyclerview1)
                .asCustom(new PopupCaiModelMenu(mContext,
                        "驾考类型",
                        viewBinding.tvLeixing.getText().toString(),
                        new PopupCaiModelMenu.ItemOnClickListener() {
                            @Override
                            public void onClock1(String str) {//驾考类型
                                // The popup was opened with the current label as its selection.
                                // The chosen value becomes the label, and List1 turns that label
                                // into the carModel filter.
                                viewBinding.tvLeixing.setText(str);
                                refreshView();
                            }
                        }))
                .show();
    }

    public void setDataAdapter() {
        // Creates a new adapter over listSchool on every call, and List1 calls this after each
        // successful page.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SchoolBean.RowsDTO>() {
            @Override
            protected ViewHolder<SchoolBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new SignUpHolder(root, new SignUpHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // Opens the detail screen with the id of the tapped school.
                        DriverSchoolDetailsActivity.show(mContext, listSchool.get(position).getId());
                    }

                    @Override
                    public void onClick2(int position) {
                    }

                    @Override
                    public void onClick3(int position) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SchoolBean.RowsDTO s) {
                return R.layout.item_jiaxiao;
            }
        });
        adapter.setDataList(listSchool);
    }

    /*
     * 驾校列表接口
     * */
    private void List1() {
        JSONObject msgjson = new JSONObject();
        try {
            // Page and size are sent as strings, for example "2" and "10".
            msgjson.put("page", curPage + "");
            msgjson.put("size", "" + pageSize);
            msgjson.put("name", viewBinding.edSousuo.getText().toString());
            msgjson.put("cityId", cityId);
            // The placeholder label "驾考类型" means no model is chosen, so carModel is sent empty.
            msgjson.put("carModel", viewBinding.tvLeixing.getText().toString().equals("驾考类型") ? "" : viewBinding.tvLeixing.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postSchoolList(NetWorkManager.toRequestBody(msgjson))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<SchoolBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored as soon as the request starts, so refreshView and onDestroy can
                        // cancel it.
                        listCall = d;
                    }

                    @Override
                    public void onNext(BaseBean<SchoolBean> info) {
                        if (info.getCode().equals("00")) {
                            // Page 1 replaces the rows, and later pages are appended to them.
                            if (curPage == 1) {
                                listSchool.clear();
                            }
                            listSchool.addAll(info.getData().getRows());
                            setDataAdapter();
                            //计算出总条目数
                            zongItem = info.getData().getTotal();
                            if (listSchool.size() > 0) {
                                viewBinding.empty.ok();
                                // The no-more footer shows only when every reported row is loaded.
                                // It stays hidden for an empty result.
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
                            // Rolling back lets the next bottom scroll retry the same page. A
                            // failed page 3 leaves curPage at 2, and the next scroll asks for 3
                            // again, while page 1 never drops below 1.
                            if (curPage > 1) curPage--;
                            ToolUtil.showTip(mContext, info.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the CityActivity request with result code 100 changes the city. A null data Intent
        // leaves the filter as it was.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cityId = data.getStringExtra("code");

            viewBinding.tvCity.setText(data.getStringExtra("city"));
            refreshView();
        }
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Hiding the footer here reopens the load-more guard in the scroll listener. The refresh
        // spinner is also stopped if it was showing.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

}
