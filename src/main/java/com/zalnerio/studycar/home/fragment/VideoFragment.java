/*
 * Fills rvRecyclerview1 with rows built by a RecyclerAdapter, using the item_tijishangpin layout
 * and SiteVideoHolder holders. initData puts three empty strings into listShipin and then calls
 * kaochangshipin. kaochangshipin creates the adapter, attaches empty holder and item listeners,
 * and passes the list to it, so three rows appear.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentShipinBinding;
import com.zalnerio.studycar.home.adapter.SiteVideoHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<FragmentShipinBinding>{

    private RecyclerAdapter<String> adapterShipin;
    /**
     * Row data: its size sets the row count, and kaochangshipin passes this same list to the
     * adapter.
     */
    List<String> listShipin = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();

        listShipin.add("");
        listShipin.add("");
        listShipin.add("");

        // Called after the list is filled, because kaochangshipin ends by handing the list to
        // setDataList.
        kaochangshipin();
    }


    public void kaochangshipin(){
        viewBinding.rvRecyclerview1.setAdapter(adapterShipin = new RecyclerAdapter<String>() {

            @Override
            protected int getItemViewType(int position, String s) {
                // Every position returns the same layout id, so all rows share one row type.
                return R.layout.item_tijishangpin;
            }
            @Override
            protected ViewHolder<String> onCreateViewHolder(View view, int viewType) {
                // The three holder callbacks here and the adapter's click and long-click listeners
                // below have empty bodies, so tapping a row does nothing.
                return new SiteVideoHolder(view, new SiteVideoHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {

                    }

                    @Override
                    public void onClick2(int pos) {

                    }

                    @Override
                    public void onClick3(int pos) {

                    }
                });
            }
        });
        adapterShipin.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String data) {

            }
        });
        adapterShipin.setDataList(listShipin);
    }


}
