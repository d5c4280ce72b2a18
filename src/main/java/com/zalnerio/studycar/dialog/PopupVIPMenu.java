/*
 * Bottom-sheet popup that lists three selectable entries and keeps exactly one of them marked
 * after a tap, plus a button that reports code 0. onCreate finds the views and calls initData,
 * which fills listVip with three new SelectBean objects, builds the adapter in leibie and wires
 * the button. The selection is stored in each bean through setSel, and the list is passed to the
 * adapter again to redraw.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.adapter.VipHolder;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupVIPMenu extends BottomPopupView {
    private ImageView im_fenxiang;
    Context context;
    private RecyclerView item_recyclerview;
    private RecyclerAdapter<SelectBean> adapter_kebiaoVip;
    /**
     * Filled only by initData. Each call appends three more beans, so a second call would grow the
     * list to six.
     */
    List<SelectBean> listVip = new ArrayList<>();
    ItemOnClickListener itemOnClickListener;
    public PopupVIPMenu(Context context, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener=itemOnClickListener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        item_recyclerview = findViewById(R.id.item_recyclerview);
        im_fenxiang=findViewById(R.id.im_fenxiang);
        initData();
    }

    public void initData() {
        SelectBean bean = new SelectBean();
        SelectBean bean1 = new SelectBean();
        SelectBean bean2 = new SelectBean();
        listVip.add(bean);
        listVip.add(bean1);
        listVip.add(bean2);
        leibie();

        im_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 without calling dismiss, so the popup stays open after this tap.
                itemOnClickListener.isCheng(0);
            }
        });

    }
    public void leibie(){
        item_recyclerview.setAdapter(adapter_kebiaoVip = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // Every holder gets "1" and a ViewListener whose callback does nothing, so taps
                // routed through view1onClick have no effect here.
                return new VipHolder(root, "1", new VipHolder.ViewListener() {
                    @Override
                    public void view1onClick(int position2) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_cz;
            }
        });
        adapter_kebiaoVip.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean itemData) {
                // Every flag is cleared before the tapped one is set, so at most one entry is
                // selected. Tapping the entry that is already selected keeps it selected.
                for (int i = 0; i < listVip.size(); i++) {
                    listVip.get(i).setSel(false);
                }
                itemData.setSel(true);
                // The same list object is passed back, so the adapter redraws with the new flags.
                adapter_kebiaoVip.setDataList(listVip);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean itemData) {

            }
        });
        adapter_kebiaoVip.setDataList(listVip);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_menu;
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void isCheng(int index);

    }

}
