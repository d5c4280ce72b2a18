/*
 * Shows bookable cars for one date and lets the student reserve one. The date arrives as the
 * "time" extra, seeds a horizontal date strip built by TimeUtils, and is shared through the time
 * field by the list request, the date taps and the reservation popup. Tapping a date marks it
 * selected, stores it in time and reloads the car list, and the strip grows at either end while it
 * is scrolled. A car's second button opens PopupRuleMenu, whose callback posts the reservation
 * through setyueche; on success setyueche reloads the list and offers to move on to
 * ReservationListActivity.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityRuleListBinding;
import com.zalnerio.studycar.dialog.PopupBaomingMenu;
import com.zalnerio.studycar.dialog.PopupRuleMenu;
import com.zalnerio.studycar.home.bean.CarlistBean;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.RideCarDetailsHolder;
import com.zalnerio.studycar.student.adapter.RideHolder;
import com.zalnerio.studycar.util.TimeUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
约车列表
* */
public class RuleListActivity extends BaseActivity<ActivityRuleListBinding> {
    /**
     * Replaced by Adapter after every list response, and always bound to listRule.
     */
    private RecyclerAdapter<CarlistBean> adapterRule;
    LinearLayoutManager layoutManager;
    /**
     * Cars for the current date. Each List response clears and refills it in place, and a row's
     * popup reads from it by position.
     */
    List<CarlistBean> listRule = new ArrayList<>();
    /**
     * Date sent to both requests and to the popup. It is set from the start extra and replaced on
     * each date tap.
     */
    String time="";
    private RecyclerAdapter<SelectBean> adapter_time;
    /**
     * Dates shown in the strip. It is only changed in place and never reassigned, so the adapter
     * and the tap callbacks keep reading the same list.
     */
    List<SelectBean> list_time=new ArrayList<>();

    /**
     * Starts the screen on the date str. initArgs reads it back under the same "time" key.
     */
    public static void show(Context context,String str) {
        Intent intent = new Intent();
        intent.putExtra("time",str);
        intent.setClass(context, RuleListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null when the extra is absent, so time then holds null instead
        // of its "" default.
        time=bundle.getString("time");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("约车");
        Window window=getWindow();
        // Translucent status must be cleared for setStatusBarColor below to take effect. The bar
        // is then drawn white, with dark icons from LIGHT_STATUS_BAR.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置系统UI元素的可见性
        window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, so this spacer is given the
        // status bar's height to push the page below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

    }

    @Override
    protected void initData() {
        super.initData();
        // The strip's first dates come from TimeUtils.TimeList for the opening date. Any selected
        // flag on them decides where TimeAdapter scrolls.
        list_time.addAll(TimeUtils.TimeList(time));
        // Links the empty-state widget to the car list. List later switches it with ok() or
        // error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        TimeAdapter();
        // Loads the cars for the opening date right away, before any tap.
        List(time);
        viewBinding.layRili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Grows the date strip while scrolling: it prepends when the first item is visible and
        // appends when the last visible item is third from the end or later.
        viewBinding.rvTime.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("11111dx",dx+"");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // True when the first date cell, position 0, is on screen.
                    boolean isLeft = linearLayoutManager.findFirstVisibleItemPosition() < 1;
                    // 达到第一个
                    if (isLeft) {
                        String sToday=TimeUtils.getTodayDateTime1();
                        String sOne=list_time.get(0).getStr1();
                        long toDay=TimeUtils.stringzhuanLong(sToday);
                        long one=TimeUtils.stringzhuanLong(sOne);
                        // 判断当前日期是否大于设置的日期
                        boolean isAfter = TimeUtils.getDateTime(toDay,one);
                        // Skips prepending only when getDateTime reports false and the parsed
                        // first date equals today's parsed value, for example when the strip
                        // already begins at the date getTodayDateTime1 gives.
                        if (!isAfter && toDay == one) {
                            return;
                        }
                        // 加载前一天
                        List<SelectBean> newList=new ArrayList<>();
                        // Dates from TimeUtils.qianyitian for the current first date go in front,
                        // and the existing dates follow unchanged.
                        newList.addAll(TimeUtils.qianyitian(list_time.get(0).getStr1()));
                        newList.addAll(list_time);
                        // Refills list_time in place instead of reassigning it. This keeps the
                        // reference that the adapter and the tap callbacks hold.
                        list_time.clear();
                        list_time.addAll(newList);
                        adapter_time.setDataList(list_time);
                        // Prepending shifts every old date to the right, so the view scrolls back
                        // to the old first date. If one date is added, sOne moves from index 0 to
                        // 1 and the strip scrolls to 1 instead of jumping to the new date.
                        for (int i = 0; i < list_time.size(); i++) {
                            if (list_time.get(i).getStr1().equals(sOne)){
                                recyclerView.getLayoutManager().scrollToPosition(i);
                                break;
                            }
                        }
                    }
                    // With 10 items this fires when the last visible position is 7 or later.
                    boolean isRight = linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 3;
                    // 如果够某一条件达到最后一个
                    if (isRight) {
                        // This check runs after the left branch in the same callback, so both ends
                        // can grow in one scroll event. The dates from houyitian for the current
                        // last date are appended.
                        list_time.addAll(TimeUtils.houyitian(list_time.get(list_time.size()-1).getStr1()));
                        adapter_time.setDataList(list_time);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    /*
    时间选择
     */
    public void TimeAdapter() {
        // The strip scrolls sideways. The manager is kept in a field so the first scroll below can
        // use it.
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvTime.setLayoutManager(layoutManager);
        adapter_time = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new RideHolder(root, new RideHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // A tap makes this date the shared time, leaves exactly one item selected
                        // and reloads the cars for that date.
                        time = list_time.get(position).getStr1();
                        for (int i = 0; i < list_time.size(); i++) {
                            list_time.get(i).setSel(false);
                        }
                        list_time.get(position).setSel(true);

                        // Rebinding the same list redraws the cleared and the newly set selection
                        // marks.
                        adapter_time.setDataList(list_time);
                        List(time);
                    }

                    @Override
                    public void onClick2(int position) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean s) {
                return R.layout.item_timelist;
            }
        };
        viewBinding.rvTime.setAdapter(adapter_time);
        adapter_time.setDataList(list_time);
        viewBinding.rvTime.setLayoutManager(layoutManager);
        // Scrolls to the first date already marked selected. If none is marked, the strip stays at
        // its start.
        for (int i = 0; i < list_time.size(); i++) {
            if (list_time.get(i).isSel()){
                layoutManager.scrollToPosition(i);
                break;
            }
        }
    }
    /*
    可约车辆列表
     */
    public void Adapter() {
        // Each call creates a new adapter, stores it in adapterRule and points it at listRule, so
        // the rows show that list's current contents.
        viewBinding.rvRecyclerview1.setAdapter(adapterRule = new RecyclerAdapter<CarlistBean>() {
            @Override
            protected ViewHolder<CarlistBean> onCreateViewHolder(View root, int viewType) {
                return new RideCarDetailsHolder(root, new RideCarDetailsHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {


                    }

                    @Override
                    public void onClick2(int position) {
                        // At tap time the popup gets the tapped car's number and id from listRule,
                        // plus the current date from time.
                        new XPopup.Builder(mContext)
                                .hasShadowBg(true)
                                .isViewMode(true)
                                .isClickThrough(true)
                                .atView(viewBinding.rvRecyclerview1)
                                .asCustom(new PopupRuleMenu(mContext, listRule.get(position).getCarNumber(),
                                        listRule.get(position).getId(), time, new PopupRuleMenu.ItemOnClickListener() {
                                    @Override
                                    public void onClock1(String str) {
                                        // The string the popup hands back becomes the only "id"
                                        // field of the reservation body.
                                        JSONObject msgjson = new JSONObject();
                                        try {
                                            msgjson.put("id",str);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                        setyueche(msgjson);
                                    }
                                }))
                                .show();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, CarlistBean s) {
                return R.layout.item_carlist;
            }
        });
        adapterRule.setDataList(listRule);
    }

    //约车列表接口
    private void List(String time) {
        // The body has a single "date" field. Its value comes from the parameter, which shadows
        // the field of the same name.
        JSONObject msgjson = new JSONObject();
        try {
            msgjson.put("date", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on the io scheduler and every callback runs on the main thread, so the
        // callbacks can touch views directly.
        NetWorkManager.getRequest().postReservationCarList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(msgjson))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<ArrayList<CarlistBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<CarlistBean>> info) {
                        // On "00" the list is replaced, the adapter is rebuilt and the empty view
                        // shows for a zero-length result. Any other code only shows the server
                        // message and leaves the previous cars on screen.
                        if (info.getCode().equals("00")) {
                            listRule.clear();
                            listRule.addAll(info.getData());
                            Adapter();
                            if (listRule.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                        } else {
                            Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request empties the list and shows the empty state, so no cars
                        // from an earlier date remain under the new selection.
                        listRule.clear();
                        Adapter();
                        viewBinding.empty.error();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // onNext, onError and onComplete all hide the loading dialog, so whichever
                        // one ends the stream closes it.
                        hideDialogLoading();
                    }
                });
    }
    //约车申请
    private void setyueche(JSONObject jsonObject) {
        showLoading();
        NetWorkManager.getRequest().postReservationCar(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean info) {
                        // After a successful booking, the list reloads for the same date and
                        // PopupBaomingMenu is shown with "2". Its callback opens
                        // ReservationListActivity and closes this screen.
                        if (info.getCode().equals("00")){
                            List(time);

                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.rvRecyclerview1)
                                    .asCustom(new PopupBaomingMenu(mContext,
                                            "2",
                                            new PopupBaomingMenu.ItemOnClickListener() {
                                                @Override
                                                public void isCheng(int code) {
                                                    ReservationListActivity.show(mContext);
                                                    finish();
                                                }
                                            }))
                                    .show();

                        }else {
                            Toast.makeText(mContext,info.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors show a fixed message, while server-side failures show
                        // the server's own text.
                        Toast.makeText(mContext,"约车失败",Toast.LENGTH_SHORT).show();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }
}
