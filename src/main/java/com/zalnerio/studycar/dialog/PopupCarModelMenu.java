/*
 * Bottom popup that offers car-model titles in a four-column grid and reports the user's pick as a
 * string through ItemOnClickListener.onClock1. Titles come from the static AppConfig.carModelList,
 * which acts as a cache. When it is empty, initData requests the list and setData fills both that
 * cache and list_time before the grid is built. Otherwise the cached entries are copied and the
 * one equal to selected is marked. A cell tap returns its title at once, tv_queding returns the
 * marked title, and im_chongzhi returns an empty string to clear the choice.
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

public class PopupCarModelMenu extends BottomPopupView {
    Context context;
    private TextView tv_queding,im_chongzhi,tv_guanbi,tv_title;
    private RecyclerView rv_recyclerview2;
    ItemOnClickListener itemOnClickListener;
    private RecyclerAdapter<SelectBean> adapter_time;
    /**
     * Header text for the popup.
     */
    String title="";
    /**
     * Title to pre-mark. It must be non-null when the cache path compares it.
     */
    String selected="";
    /**
     * Backs the grid adapter. Holder positions index into this list, so it must not be replaced,
     * only cleared and refilled.
     */
    List<SelectBean> list_time = new ArrayList<>();
    public PopupCarModelMenu(Context context, String title,String selected, ItemOnClickListener itemOnClickListener) {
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
              // With no marked entry an empty string is sent, the same value reset returns. If
              // several entries are marked, the last one in list order wins.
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
                // Reset always sends "", so the caller receives no title and can treat the filter
                // as cleared.
                itemOnClickListener.onClock1("");
                dismiss();
            }
        });
        // The cache is read only when non-empty. Copies into new SelectBean objects keep the marks
        // below from leaking into the shared list.
        if (AppConfig.carModelList.size()==0){
            carModelList();
        }else {
            for (int i=0;i<AppConfig.carModelList.size();i++){
                SelectBean selectBean=new SelectBean();
                selectBean.setId(AppConfig.carModelList.get(i).getId());
                selectBean.setTitle(AppConfig.carModelList.get(i).getTitle());
                list_time.add(selectBean);
            }
            // The two header labels are skipped. For example, selected "C1" would mark an entry
            // titled "C1", and selected "车辆类型" marks nothing. After a fetch nothing is marked,
            // because setData does no matching.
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
        // Four columns in a vertical staggered grid. Each call rebuilds the layout manager and
        // adapter.
        StaggeredGridLayoutManager mLayoutManager4 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_recyclerview2.setLayoutManager(mLayoutManager4);
        rv_recyclerview2.setAdapter(adapter_time = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new TimeHolder(root, 1, new TimeHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // A cell tap returns that title and closes right away, without touching
                        // the marks or needing the confirm button.
                        String text=list_time.get(position).getTitle();
                        itemOnClickListener.onClock1(text);
                        dismiss();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean bean) {
                // Every cell uses the same item layout, whatever the position or bean.
                return R.layout.item_time2;
            }
        });
        adapter_time.setDataList(list_time);
    }

    private void carModelList() {
        // An empty JSON object is sent as the body, with the token passed alongside.
        JSONObject object = new JSONObject();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where setData touches views.
        NetWorkManager.getRequest().postCarModelList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Map<String,String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Map<String,String>> data) {
                        // Success is code "00". Any other code shows the server's message and
                        // leaves the popup open with an empty grid.
                        if (data.getCode().equals("00")){
                            setData(data.getData());
                        }else {
                            ToolUtil.showTip(context,data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a retry tip and closes the popup.
                        ToolUtil.showTip(context,"网络请求失败，请稍后重试");
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Each map key becomes a title, while values are ignored and ids stay unset. The shared cache
     * is cleared and refilled with the very objects placed in list_time, so the next popup takes
     * the cache path. Titles keep the map's key iteration order.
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
