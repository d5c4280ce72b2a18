/*
 * Shows the lamp simulation exam screen: a title bar with a right-hand close text in the accent
 * colour, and a recycler of three placeholder rows built by LampHolder from item_denghuang.
 * initView sets the title texts. initData installs the click listener on the right-hand text,
 * fills listLamp and then calls kaochangshipin, which attaches the adapter, its item listener and
 * the data, in that order.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityDengGuangMoNiBinding;
import com.zalnerio.studycar.student.adapter.LampHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：灯光模拟考试
 */

public class LampDetailsActivity extends BaseActivity<ActivityDengGuangMoNiBinding> {
    private RecyclerAdapter<String> adapterLamp;

    List<String> listLamp = new ArrayList<>();

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, LampDetailsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // The right-hand title text acts as the close control, coloured with the c1890FF resource.
        viewBinding.mTitle.mTvtitleTitle.setText("灯光模拟");
        viewBinding.mTitle.mTvtitleRight.setText("关闭");
        viewBinding.mTitle.mTvtitleRight.setTextColor(getResources().getColor(R.color.c1890FF));
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Three empty strings give three rows. They must be added before kaochangshipin hands the
        // list to the adapter.
        listLamp.add("");
        listLamp.add("");
        listLamp.add("");
        kaochangshipin();
    }

    /**
     * Builds a single-view-type adapter, attaches it to rvRecyclerview1 and registers click and
     * long-click listeners. The data list is set last.
     */
    public void kaochangshipin() {

        viewBinding.rvRecyclerview1.setAdapter(adapterLamp = new RecyclerAdapter<String>() {

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_denghuang;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new LampHolder(root, new LampHolder.CallBack() {
                    @Override
                    public void onClick(String s) {


                    }

                });
            }
        });
        adapterLamp.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String s) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String s) {

            }
        });
        adapterLamp.setDataList(listLamp);
    }
}
