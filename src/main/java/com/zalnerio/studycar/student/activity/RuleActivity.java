/*
 * Shows the student's reservation-rule screen: the coach name, avatar, today's date, a banner with
 * the most recent reservation, and a three-row rule table. Each onResume starts two independent
 * requests. List1 fetches a single reservation row to fill or hide the banner. dataList fetches a
 * map of grade rules keyed "1", "2" and "3", rebuilds liststr into exactly three rows and then
 * creates the adapter around it and the map. Both subscriptions go into compositeDisposable, which
 * is cleared in onDestroy. The query button opens RuleListActivity with the shown date, and the
 * banner opens ReservationListActivity.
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

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRuleBinding;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.VIPHolder;
import com.zalnerio.studycar.student.bean.CurricumBean;
import com.zalnerio.studycar.student.bean.ReservationBean;
import com.zalnerio.studycar.util.TimeUtils;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RuleActivity extends BaseActivity<ActivityRuleBinding> {
    /**
     * Recreated on every successful dataList response by TimeAdapter.
     */
    private RecyclerAdapter<SelectBean> adapterTime;
    /**
     * Rows of the rule table; dataList empties it and refills it with three entries before each
     * adapter build.
     */
    List<SelectBean> liststr = new ArrayList<>();
    /**
     * Grade rules from the last successful dataList response, passed to each VIPHolder when
     * holders are created.
     */
    Map<String, CurricumBean> map = new HashMap<>();
    /**
     * Collects both request subscriptions so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RuleActivity.class);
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
        // Unlike the reservation list, no light-status-bar flag is set and the bar is transparent,
        // so the header shows through behind the default icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Content draws under the status bar, so this spacer takes the status bar height to push
        // the header below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));
        viewBinding.tvXueyuaname.setText(ToolUtil.getCoachName());
        viewBinding.tvXueyuaname.getPaint().setFakeBoldText(true);
        ToolUtil.setImg(mContext, viewBinding.imTouxiang, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(),1);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvTime.getPaint().setFakeBoldText(true);
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);

        // The date shown here is read back as text at the query button and passed to
        // RuleListActivity.
        String todayDateTime1 = TimeUtils.getTodayDateTime1();
        viewBinding.tvTime.setText(todayDateTime1);

        viewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewBinding.tvChaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RuleListActivity.show(mContext,viewBinding.tvTime.getText().toString());
            }
        });
        viewBinding.layJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReservationListActivity.show(mContext);
            }
        });

    }

    /**
     * Called only after liststr and map are set from a response, so new holders get that
     * response's map and rows.
     */
    public void TimeAdapter() {
        viewBinding.rvTime.setAdapter(adapterTime = new RecyclerAdapter<SelectBean>() {
            @Override
            protected RecyclerAdapter.ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new VIPHolder(root, map, new VIPHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {

                    }

                    @Override
                    public void onClick2(int position) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean entity) {
                // Every row uses the same layout, so there is one view type.
                return R.layout.item_viplist;
            }
        });
        adapterTime.setDataList(liststr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on each resume, so the banner and rule table reflect changes made on
        // other screens; each request shows and hides the loading indicator on its own.
        List1();
        dataList();

    }

    @Override
    protected void onDestroy() {
        // Disposes any request still running so its callbacks do not touch views after destroy;
        // clear also leaves the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void List1() {
        JSONObject json = new JSONObject();
        try {
            json.put("page", "1");
            // Only the first row is needed for the banner, so one row of page 1 is requested.
            json.put("size", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postReservationList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ReservationBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseBean<ReservationBean> response) {
                if (response.getCode().equals("00")) {
                    // With no reservation rows the banner is hidden instead of showing empty text.
                    if ( response.getData().getRows().size()>0) {
                        viewBinding.layJilu.setVisibility(View.VISIBLE);
                        // Null fields become empty strings because concatenating null would put
                        // the text "null" in the banner; a missing end time leaves the banner
                        // ending in a dash.
                        String date = response.getData().getRows().get(0).getDate() == null ? "" : response.getData().getRows().get(0).getDate();
                        String startTime = response.getData().getRows().get(0).getStartTime() == null ? "" : response.getData().getRows().get(0).getStartTime();
                        String endTime = response.getData().getRows().get(0).getEndTime() == null ? "" : response.getData().getRows().get(0).getEndTime();
                        viewBinding.tvJilu.setText("已预约信息：" + date + "  " + startTime + "-" + endTime);


                    } else {
                        viewBinding.layJilu.setVisibility(View.GONE);
                    }
                } else {
                    ToolUtil.showTip(mContext, response.getMessage());
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request hides the banner rather than leaving an older value showing.
                viewBinding.layJilu.setVisibility(View.GONE);
                ToolUtil.showTip(mContext, "加载失败");
                hideDialogLoading();

            }

            @Override
            public void onComplete() {

                hideDialogLoading();
            }
        });
    }
    private void dataList() {
        // The grade-rule request is sent with an empty JSON object as its body.
        JSONObject json = new JSONObject();
        showLoading();
        NetWorkManager.getRequest().postGradeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<Map<String, CurricumBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseBean<Map<String, CurricumBean>> response) {
                if (response.getCode().equals("00")) {
                    // The map is replaced before TimeAdapter runs so the holders it creates read
                    // the new rules.
                    map = response.getData();

                    // Clearing first keeps repeated resumes from piling up rows; after a
                    // successful response the list always holds exactly three rows.
                    liststr.clear();

                    // Each of the keys "1", "2" and "3" yields one row in that order. If
                    // getDaysInAdvance returns 7 and getPeopleNum returns 4, the row reads "提前7天"
                    // and "1对4".
                    if (response.getData().get("1") != null) {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("约车天数");
                        columm.setStr2("提前"+response.getData().get("1").getDaysInAdvance()+"天" );
                        columm.setStr3( "1对"+response.getData().get("1").getPeopleNum());
                        columm.setStr4(response.getData().get("1").getWeekendAdvance());
                        liststr.add(columm);
                    } else {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("约车天数");
                        columm.setStr2("");
                        columm.setStr3("");
                        columm.setStr4("");
                        liststr.add(columm);
                    }
                    if (response.getData().get("2") != null) {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("学员数量");
                        columm.setStr2("提前"+response.getData().get("2").getDaysInAdvance()+"天" );
                        columm.setStr3( "1对"+response.getData().get("2").getPeopleNum());
                        columm.setStr4(response.getData().get("2").getWeekendAdvance());
                        liststr.add(columm);
                    } else {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("学员数量");
                        columm.setStr2("");
                        columm.setStr3("");
                        columm.setStr4("");
                        liststr.add(columm);
                    }
                    if (response.getData().get("3") != null) {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("可选星期");
                        columm.setStr2("提前"+response.getData().get("3").getDaysInAdvance()+"天" );
                        columm.setStr3( "1对"+response.getData().get("3").getPeopleNum());
                        columm.setStr4(response.getData().get("3").getWeekendAdvance());
                        liststr.add(columm);
                    } else {
                        SelectBean columm = new SelectBean();
                        columm.setStr1("可选星期");
                        columm.setStr2("");
                        columm.setStr3("");
                        columm.setStr4("");
                        liststr.add(columm);
                    }

                    // The adapter is built only after liststr is complete; a failed response
                    // leaves the previous rows and map untouched.
                    TimeAdapter();
                } else {
                    ToolUtil.showTip(mContext, response.getMessage());
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToolUtil.showTip(mContext, "加载失败");
                hideDialogLoading();

            }

            @Override
            public void onComplete() {

                hideDialogLoading();
            }
        });
    }

}
