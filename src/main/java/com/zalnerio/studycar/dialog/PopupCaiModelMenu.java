/*
 * Bottom popup that lets the user pick one car-model title from a four-column grid and returns it
 * as a string through ItemOnClickListener.onClock1. Titles come from the static
 * AppConfig.carModelList. When that list is empty, initData fetches titles from the server and
 * setData refills both the shared list and list_time before building the grid. Otherwise the
 * shared entries are copied and any entry equal to selected is marked. Tapping a cell returns its
 * title at once, tv_queding returns the marked title, and im_chongzhi returns the popup's own
 * title.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.TimeHolder;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PopupCaiModelMenu extends BottomPopupView {
    Context context;
    private TextView tv_queding,tv_guanbi,tv_title;
    private RecyclerView rv_recyclerview2;
    ItemOnClickListener itemOnClickListener;
    private RecyclerAdapter<SelectBean> adapter_time;
    private TextView im_chongzhi;
    /**
     * Shown in the header and also returned by the reset button.
     */
    String title="";
    /**
     * Title to pre-mark. It must be non-null when the cache path compares it.
     */
    String selected="";
    /**
     * Backs the grid adapter. timeAdapter hands over this same list, so positions reported by the
     * holder index into it.
     */
    List<SelectBean> list_time = new ArrayList<>();
    public PopupCaiModelMenu(Context context, String title,String selected, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context=context;
        this.title=title;
        this.selected=selected;
    }
    @Override
    protected void onCreate() {

        super.onCreate();

       tv_guanbi=findViewById(R.id.tv_guanbi);
       tv_title=findViewById(R.id.tv_title);
       tv_queding=findViewById(R.id.tv_queding);
       rv_recyclerview2=findViewById(R.id.rv_recyclerview2);
       im_chongzhi=findViewById(R.id.im_chongzhi);
       tv_title.setText(title);
       initData();
    }
    public void initData() {
      tv_guanbi.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
              dismiss();
          }
      });
      tv_queding.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
              // If several entries are marked, the last one in list order wins. If none is marked,
              // an empty string is sent.
              String text="";
              for (int i=0;i<list_time.size();i++){
                  if (list_time.get(i).isSel()){
                      text=list_time.get(i).getTitle();
                  }
              }
              itemOnClickListener.onClock1(text);
              dismiss();
          }
      });
        im_chongzhi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns the same string the caller passed as title, so the caller gets its
                // own label back.
                itemOnClickListener.onClock1(title);
                dismiss();
            }
        });
        // A non-empty shared list skips the network. Each entry is copied into a new SelectBean,
        // so marking entries below leaves the shared cache unchanged.
        if (AppConfig.carModelList.size()==0){
            carModelList();
        }else {
            for (int i=0;i<AppConfig.carModelList.size();i++){
                SelectBean selectBean=new SelectBean();
                selectBean.setId(AppConfig.carModelList.get(i).getId());
                selectBean.setTitle(AppConfig.carModelList.get(i).getTitle());
                list_time.add(selectBean);
            }
            // The two header labels never match an entry. For any other selected value, every
            // entry with an equal title is marked. The fetch path does no marking, so after a
            // first load nothing is pre-marked.
            if (!selected.equals("车辆类型") && !selected.equals("驾考类型")){
                for (int i=0;i<list_time.size();i++){
                    if (list_time.get(i).getTitle().equals(selected)){
                        list_time.get(i).setSel(true);
                    }
                }
            }
            timeAdapter();
        }

    }

    public void timeAdapter() {
        // Four columns, laid out vertically. A new layout manager and adapter are built on each
        // call, and each load path calls this once.
        StaggeredGridLayoutManager mLayoutManager4 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_recyclerview2.setLayoutManager(mLayoutManager4);
        rv_recyclerview2.setAdapter(adapter_time = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new TimeHolder(root, 1, new TimeHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // A cell tap returns its title directly and closes the popup, bypassing
                        // both the mark and the confirm button.
                        String text=list_time.get(position).getTitle();
                        itemOnClickListener.onClock1(text);
                        dismiss();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean bean) {
                return R.layout.item_time3;
            }
        });
        adapter_time.setDataList(list_time);
    }

    private void carModelList() {
        // The request body is an empty JSON object, and the call sends only the token alongside
        // it.
        JSONObject object = new JSONObject();
        // Work runs on the io scheduler and results arrive on the main thread, so setData can
        // update the RecyclerView directly.
        NetWorkManager.getRequest().postCarModelList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Map<String,String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Map<String,String>> data) {
                        // Only code "00" counts as success. Any other code shows the server
                        // message and leaves the grid empty while the popup stays open.
                        if (data.getCode().equals("00")){
                            setData(data.getData());
                        }else {
                            ToolUtil.showTip(context,data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error a tip is shown and the popup closes itself.
                        ToolUtil.showTip(context,"网络请求失败");
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Only map keys become titles, values are ignored and ids stay unset. The shared cache is
     * cleared first and then gets the same SelectBean objects as list_time, so later popups reuse
     * these titles without a request. Order follows the map's own key iteration.
     */
    public void setData(Map<String,String> mapData) {
        Set<String> keySet = mapData.keySet();
        AppConfig.carModelList.clear();
        list_time.clear();
        for (String key : keySet) {
            SelectBean selectBean=new SelectBean();
            selectBean.setTitle(key);
            list_time.add(selectBean);
            AppConfig.carModelList.add(selectBean);
        }
        timeAdapter();
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件的接口
         */
        void onClock1(String date);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_carmodel_menu;
    }

}
