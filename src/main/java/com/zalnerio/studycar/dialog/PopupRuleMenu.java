/*
 * Bottom popup for picking a reservation time slot for one car on one date. onCreate finds the
 * views, sets the title and calls initData, which wires the close, confirm and date-label
 * listeners, builds the slot grid with timeAdapter and then requests slots with loadTimeSlots. The
 * response fills list_time, the list that the grid, the row callback and the confirm button all
 * share. A row tap marks one slot as selected, and confirm passes that slot's id to
 * ItemOnClickListener.onClock1.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.TimeHolder1;
import com.zalnerio.studycar.student.bean.TimeBean;
import com.zalnerio.studycar.util.TimeUtils;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PopupRuleMenu extends BottomPopupView {

    private TextView tv_guanbi;
    private TextView tv_time;
    private TextView tv_queding;
    private EmptyView empty;
    private TextView tv_title;

    private String title;
    private String id;
    private String time;

    /**
     * Starts empty, so the grid shows no rows until the request fills it; each entry's sel flag
     * carries the current choice.
     */
    List<SelectBean> list_time = new ArrayList<>();
    JSONObject json = null;

    ItemOnClickListener itemOnClickListener;

    Context context;
    private RecyclerView rv_recyclerview2;
    private RecyclerAdapter<SelectBean> adapter_time;

    /**
     * id is sent as carId and time as date in the slot request.
     */
    public PopupRuleMenu(Context context, String title, String id, String time,ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.title = title;
        this.id = id;
        this.time = time;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_guanbi = this.findViewById(R.id.tv_guanbi);
        tv_title = this.findViewById(R.id.tv_title);
        tv_queding = this.findViewById(R.id.tv_queding);
        tv_time = this.findViewById(R.id.tv_time);
        rv_recyclerview2 = this.findViewById(R.id.rv_recyclerview2);
        empty = this.findViewById(R.id.empty);
        tv_title.setText(title);
        initData();
    }

    public void initData() {
        // Taken once per initData call and used as the earliest date the picker offers.
        String today = TimeUtils.getTodayDateTime();
        //关闭页面
        tv_guanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        tv_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local id hides the field of the same name. It takes the first selected
                // slot's id; if no slot is selected it stays empty, so a tip is shown and the
                // popup stays open.
                String id = "";
                for (int i = 0; i < list_time.size(); i++) {
                    if(list_time.get(i).isSel()){
                        id = list_time.get(i).getId();
                        break;
                    }
                }
                if(id.equals("")){
                    ToolUtil.showTip(context, "请选择约车时间");
                    return;
                }
                itemOnClickListener.onClock1(id);
                dismiss();
            }
        });
        tv_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked timestamp only changes the label text; loadTimeSlots is not called
                // again, so the listed slots still belong to the date passed to the constructor.
                CustomDatePickerUtil.initDatePicker(false, context, today, "2050-01-01", "", "1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        tv_time.setText(TimeUtils.get_Time2(timestamp));
                    }
                });
            }
        });

        //预约时间
        timeAdapter();
        // timeAdapter runs first so the adapter exists before the response arrives, and the
        // response handler calls timeAdapter again with the loaded slots.
        loadTimeSlots();
    }

    //预约时间
    public void timeAdapter() {
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_recyclerview2.setLayoutManager(layoutManager);
        adapter_time = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new TimeHolder1(root, 1, new TimeHolder1.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // Clears every sel flag, marks the tapped position and resets the
                        // adapter's data with the updated list. The confirm text then turns blue
                        // to show that a slot is chosen.
                        for (int i = 0; i < list_time.size(); i++) {
                            list_time.get(i).setSel(false);
                        }
                        list_time.get(position).setSel(true);
                        adapter_time.setDataList(list_time);
                        tv_queding.setTextColor(context.getResources().getColor(R.color.c1890FF));


                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_time1;
            }
        };
        //设置布局
        rv_recyclerview2.setAdapter(adapter_time);
        adapter_time.setDataList(list_time);
        empty.setView(rv_recyclerview2);
    }
    //列表
    private void loadTimeSlots() {
        // A JSONException here is only printed, and the request is still sent with whatever fields
        // were put.
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            //carId  date
            json.put("carId", this.id);
            json.put("date", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call runs on the IO scheduler and its results are delivered on the main thread,
        // where the views and list_time are touched.
        NetWorkManager.getRequest().postReservationTime(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<TimeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<TimeBean>> respond) {
                        // Cleared before the code check, so a response with another code leaves
                        // list_time empty while the grid is not rebuilt.
                        list_time.clear();
                        //00-数据请求成功
                        if (respond.getCode().equals("00")) {
                            for (int i = 0; i < respond.getData().size(); i++) {
                                SelectBean bean = new SelectBean();
                                bean.setId(respond.getData().get(i).getId());
                                // The title is start and end joined by a dash; for example, 08:00
                                // and 09:00 give 08:00-09:00.
                                bean.setTitle(respond.getData().get(i).getStartTime() + "-" + respond.getData().get(i).getEndTime());
                                // A null enableFlag is stored as an empty string.
                                bean.setEnableFlag(respond.getData().get(i).getEnableFlag() == null ? "" : respond.getData().get(i).getEnableFlag());
                                list_time.add(bean);
                            }
                            // Rebuilds the layout manager and adapter around the refilled list;
                            // the empty view then shows either the grid or its error state,
                            // depending on the list size.
                            timeAdapter();
                            if (list_time.size() > 0) {
                                empty.ok();
                            } else {
                                empty.error();
                            }
                        } else {
                            ToolUtil.showTip(context, respond.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty view's error state and a generic tip.
                        empty.error();
                        ToolUtil.showTip(context, "请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_guize_menu;
    }
    public interface ItemOnClickListener {
        void onClock1(String idx);
    }
}
