/*
 * Shows a paged list of driving-school courses loaded from the backend and filtered by search
 * text, city and exam type. initView sets up pull-to-refresh and bottom-of-scroll paging, and
 * initData installs the adapter and the search triggers. Resuming the screen, changing a filter or
 * returning from the city picker all go through refreshView, which cancels the pending request,
 * goes back to page 1 and calls dateList. dateList posts the page and filter values and, on
 * success, replaces (page 1) or appends rows in listCourse, which the adapter shares, and stores
 * the server total in zongItem so paging knows when to stop. hideDialogLoading clears the loading
 * footer and the refresh spinner after each response.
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
import com.zalnerio.studycar.databinding.ActivityKeChengListBinding;
import com.zalnerio.studycar.dialog.PopupCaiModelMenu;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.CourseHolder;
import com.zalnerio.studycar.student.bean.CourseBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾校课程
 */
public class CourseListActivity extends BaseActivity<ActivityKeChengListBinding> {
    /**
     * Bound to rvRecyclerview1 and handed listCourse itself, so later changes to that list show up
     * once setDataList is called again.
     */
    private RecyclerAdapter<CourseBean.RowsDTO> adapterCourse;
    /**
     * Page number sent as "page", starting at 1. Scroll paging increments it, refreshView resets
     * it, and a failed load steps it back.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Subscription of the latest request, captured in onSubscribe. Disposing it stops a late
     * response for the old filters from reaching onNext after a reset.
     */
    private Disposable listCall;
    /**
     * Server-reported total row count. When listCourse reaches it, paging stops; e.g. a total of
     * 23 is reached after pages of 10, 10 and 3.
     */
    int zongItem = 0;
    /**
     * Shared by the adapter and the item click callback, which looks up the tapped row by its
     * position.
     */
    List<CourseBean.RowsDTO> listCourse = new ArrayList<>();
    /**
     * Stays empty until the city picker returns a code, and is sent as-is in every request.
     */
    String cityId = "";
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CourseListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // Clears the translucent flags so setStatusBarColor takes effect. LIGHT_STATUS_BAR gives
        // dark icons on the white bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置状态栏文字的显示模式：黑色和暗色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, so mLnMineTop is given the
        // status-bar height to act as a top spacer.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));

        viewBinding.mLnMineTop.setLayoutParams(lp);

        viewBinding.mTitle.mTvtitleTitle.setText("驾校班型");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            if (scrollY > oldScrollY) {
                // 滑动到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible footer means a page request is still running, so a second request
                    // is not started.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) { //加载更多时
                        return;
                    }
                    // Every row is already loaded, so nothing is fetched.
                    if (zongItem == listCourse.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // The page is advanced before dateList reads it. Failure paths undo this
                    // increment.
                    curPage++;
                    dateList();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
        // Ties the empty/error state to the recycler. onNext switches it with ok() or error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cityId.equals("")) {

        }else {

        }
        // Runs on every resume, including the first show. After the city picker returns,
        // onActivityResult has already refreshed, and this second refresh disposes that first
        // request.
        refreshView();
    }

    public void refreshView() {
        // Cancels the in-flight page so its rows cannot mix with the new page-1 results.
        if (listCall != null) {
            listCall.dispose();
        }
        // Page 1 makes onNext clear the list instead of appending.
        curPage = 1;
        dateList();
    }



    @OnClick({R.id.lay_leixing,R.id.lay_city})
    public void onClick(View view) {
        int temp = view.getId();//lay_city,lay_leixing
        if (temp == R.id.lay_city) {
            Intent intent = new Intent(mContext,CityActivity.class);
            // The result comes back through onActivityResult under request code 100.
            intent.putExtra("type","2");
            // Brings an existing CityActivity instance forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent,100);
        } else if (temp == R.id.lay_leixing) {
            // 驾考类型
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(viewBinding.rvRecyclerview1)
                    .asCustom(new PopupCaiModelMenu(mContext,"驾考类型",viewBinding.tvLeixing.getText().toString(),
                            new PopupCaiModelMenu.ItemOnClickListener() {
                                @Override
                                public void onClock1(String pt) {
                                    // dateList reads this label back as the carModel filter.
                                    viewBinding.tvLeixing.setText(pt);
                                    refreshView();
                                }
                            })
                    ).show();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 100. Only then are the city name and the code
        // read from the extras.
        if (requestCode == 100 && resultCode==100) {
            if (data==null) {
                return;
            }
            String city = data.getStringExtra("city");//城市名称
            cityId = data.getStringExtra("code");//城市的cityCode
            viewBinding.tvCity.setText(city);
            refreshView();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        jiaoXiaoAdapter();
        // Any editor action reloads from page 1. Returning false lets the keyboard's default
        // handling continue.
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                refreshView();
                return false;
            }
        });
        viewBinding.tvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView();
            }
        });
    }
    //课程列表适配器
    public void jiaoXiaoAdapter() {
        // Each row is a CourseHolder in mode 2. A tap reports the row position, which opens
        // CourseDetailsActivity with that row and "1".
        viewBinding.rvRecyclerview1.setAdapter(adapterCourse = new RecyclerAdapter<CourseBean.RowsDTO>() {
            @Override
            protected ViewHolder<CourseBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new CourseHolder(root, 2, new CourseHolder.CallBack() {
                    @Override
                    public void onClick1(int i) {
                        CourseDetailsActivity.show(mContext,listCourse.get(i),"1");
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, CourseBean.RowsDTO data) {
                // One layout for every row.
                return R.layout.item_jx_kecheng;
            }
        });
        adapterCourse.setDataList(listCourse);
    }

    /**
     * Builds the request body with all values as strings: page, size, search text, cityId and
     * carModel.
     */
    private void dateList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", "" + curPage);
            jsonObject.put("size", "" + "10");
            jsonObject.put("name", "" + viewBinding.edSousuo.getText().toString());
            jsonObject.put("cityId", cityId);

            String carModel = "";
            // While tvLeixing still shows the default label "驾考类型", carModel is sent empty,
            // meaning no type filter.
            if (!viewBinding.tvLeixing.getText().toString().equals("驾考类型")) {
                carModel = viewBinding.tvLeixing.getText().toString();
            }

            jsonObject.put("carModel", "" + carModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each callback below calls hideDialogLoading, which ends both this dialog and the paging
        // footer.
        showLoading();
        // The request runs on the io scheduler, and results are delivered on the main thread, so
        // the callbacks can touch views.
        NetWorkManager.getRequest().postCourseList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CourseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listCall = d;
                    }
                    @Override
                    public void onNext(BaseBean<CourseBean> baseBean) {
                        // Only code "00" counts as success. Any other code shows the server
                        // message and undoes the page increment.
                        if (baseBean.getCode().equals("00")) {
                            // Page 1 replaces the list, later pages append; e.g. page 2 with 10
                            // rows brings the list from 10 to 20.
                            if (curPage == 1) {
                                listCourse.clear();
                            }
                            listCourse.addAll(baseBean.getData().getRows());
                            zongItem = baseBean.getData().getTotal();
                            if (listCourse.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                            adapterCourse.setDataList(listCourse);
                        } else {
                            // Lets the next bottom scroll retry the same page.
                            if (curPage > 1) curPage--;
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure also rolls back the page so it can be
                        // retried.
                        if (curPage > 1) curPage--;
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Hiding the footer here also re-enables scroll paging, since the scroll listener treats a
     * visible footer as "request running".
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
