/*
 * Shows the icon list screen: a recycler of five placeholder rows built by IcoExplainHolder from
 * item_ico_explain, under a white status bar and a title. Tapping a row opens
 * IcoExplainDetailsActivity through its show method. Unlike the details screen, the rows are added
 * and the adapter attached in initData, not in initView.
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
import com.zalnerio.studycar.databinding.ActivityIcoExplainListBinding;
import com.zalnerio.studycar.student.adapter.IcoExplainHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：图标速记
 */

public class IcoExplainListActivity extends BaseActivity<ActivityIcoExplainListBinding> {
    private RecyclerAdapter<String> adapter;

    List<String> list = new ArrayList<>();

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, IcoExplainListActivity.class);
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
        // Clearing the translucent flags lets the colour set two lines below apply to the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Paired with LIGHT_STATUS_BAR so the status icons stay dark.
        window.setStatusBarColor(Color.WHITE);
        // The top spacer takes the status bar's pixel height so the title clears the bar that the
        // content is drawn under.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("图标速记");

    }

    @Override
    protected void initData() {
        super.initData();
        // There are five empty placeholder rows. They are added before adapter() hands the list to
        // setDataList.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter();
    }

    public void adapter() {

        // All positions map to one layout resource, which serves as the only view type.
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<String>() {

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_ico_explain;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new IcoExplainHolder(root, new IcoExplainHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                        // The position the holder reports is not passed on, so every row opens the
                        // same details screen. The qualified this reaches the activity's mContext
                        // from inside the anonymous classes.
                        IcoExplainDetailsActivity.show(IcoExplainListActivity.this.mContext);

                    }

                });
            }
        });
        adapter.setDataList(list);
    }
}
