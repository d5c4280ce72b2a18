/*
 * Shows a scrolling list screen under a white status bar. show starts the screen with no extras.
 * initView styles the window and title, fills list with five rows and calls adapter. adapter then
 * attaches a RecyclerAdapter whose rows use LianCarHolder with the item_lianche layout.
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
import com.zalnerio.studycar.databinding.ActivityLianCatListBinding;
import com.zalnerio.studycar.student.adapter.LianCarHolder;

import java.util.ArrayList;
import java.util.List;

//练车记录
public class TrainCatListActivity extends BaseActivity<ActivityLianCatListBinding> {

    /**
     * Row data handed to the adapter; it is filled in initView before adapter() runs.
     */
    List<String> list = new ArrayList<>();
    private RecyclerAdapter<String> adapter;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TrainCatListActivity.class);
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
        // 取消设置透明状态栏和导航栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);

        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("练车记录");

        // Five empty strings give the list five rows; each holder receives an empty string as its
        // item.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        adapter();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Creates the adapter inside the setAdapter call, keeps it in the field, then hands it the
     * data list.
     */
    public void adapter() {
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // The row click callback is empty, so taps on a row have no effect.
                return new LianCarHolder(root, new LianCarHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String lianModel) {
                // Every row returns the same layout id, so the list has a single view type.
                return R.layout.item_lianche;
            }
        });
        // Called after setAdapter, so the rows are supplied to an adapter already attached to the
        // RecyclerView.
        adapter.setDataList(list);
    }
}
