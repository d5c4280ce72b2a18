/*
 * Shows a detail screen whose recycler lists five placeholder rows, each built by
 * IcoExplainDetailsHolder from the item_ico_explain_details layout. initView styles the status
 * bar, sizes the top spacer, sets the title, fills the list and attaches the adapter through
 * adapter(). initData adds nothing after the base call. Other screens open it through show, which
 * starts it from any Context with no extras, so initArgs has nothing of its own to read.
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
import com.zalnerio.studycar.databinding.ActivityIcoExplainDetailsBinding;
import com.zalnerio.studycar.student.adapter.IcoExplainDetailsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：图标速记详情
 */

public class IcoExplainDetailsActivity extends BaseActivity<ActivityIcoExplainDetailsBinding> {
    private RecyclerAdapter<String> adapter;

    List<String> list = new ArrayList<>();

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, IcoExplainDetailsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // white status bar with dark icons, content drawn behind it
        Window window = getWindow();
        // The translucent flags must be cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LIGHT_STATUS_BAR above keeps the icons dark so they stay readable on white.
        window.setStatusBarColor(Color.WHITE);
        // The spacer is given the status bar's height so the title sits below the bar that
        // LAYOUT_FULLSCREEN draws content behind. Both sizes are in pixels.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("图标速记详情");

        // Each empty string becomes one row. The list is filled before adapter() passes it to
        // setDataList.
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
     * getItemViewType returns the same layout resource for every position, so all rows share one
     * view type and one holder class.
     */
    public void adapter() {

        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<String>() {

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_ico_explain_details;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new IcoExplainDetailsHolder(root, new IcoExplainDetailsHolder.CallBack() {
                    @Override
                    public void onClick(int position) {


                    }

                });
            }
        });
        // Data is supplied after the adapter is attached to the recycler view.
        adapter.setDataList(list);
    }
}
