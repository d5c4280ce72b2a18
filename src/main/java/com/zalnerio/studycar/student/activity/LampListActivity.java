/*
 * Shows the lamp simulation list screen. It has two tabs, dati and beiti, whose highlight is
 * switched by zhengli. A city picker opens CityActivity for a result, and an exam button opens
 * LampDetailsActivity. Pull-to-refresh calls refreshView. Scroll-to-bottom paging is tracked
 * through curPage, zongItem and the loading view's visibility. The listed views' clicks reach
 * onClick through LampListActivity_ViewBinding, and rows are shown through kaochangshipin with the
 * same adapter setup as the exam screen.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityDengGuangListBinding;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.student.adapter.LampHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：灯光模拟
 */

public class LampListActivity extends BaseActivity<ActivityDengGuangListBinding> {
    private RecyclerAdapter<String> adapterLamp;

    /**
     * The page number starts at 1 and rises by one each time the scroll reaches the bottom while
     * zongItem differs from the list size.
     */
    private int curPage = 1;
    private int pageSize = 10;

    /**
     * This is the total item count the paging check compares with listLamp.size(). When they are
     * equal, no further page is requested.
     */
    int zongItem = 0;
    List<String> listLamp = new ArrayList<>();

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, LampListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        //加载更多
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls are checked.
            if (scrollY > oldScrollY) {
                View view = v.getChildAt(0);
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, with 2400 px of content in a 1600 px view, this happens at
                // scrollY 800.
                if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loading view marks a page as already pending. Returning here stops
                    // repeated scroll events at the bottom from raising curPage more than once.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (zongItem == listLamp.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    } else {
                        curPage++;

                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        listLamp.add("");
        listLamp.add("");
        listLamp.add("");
        kaochangshipin();

    }

    @OnClick({R.id.lay_dati, R.id.lay_beiti, R.id.lay_xuanzechengshi, R.id.tv_chaxun, R.id.tv_kaoshi})
    @Optional
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lay_dati:
                zhengli(1);
                break;
            case R.id.lay_beiti:
                zhengli(2);
                break;
            case R.id.lay_xuanzechengshi:
                Intent intent = new Intent(mContext, CityActivity.class);
                // CityActivity receives type "4". REORDER_TO_FRONT brings an existing instance
                // forward instead of stacking a new one. Request code 100 comes back with the
                // result to this activity's onActivityResult.
                intent.putExtra("type", "4");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_chaxun:

                break;
            case R.id.tv_kaoshi:
                LampDetailsActivity.show(mContext);
                break;
            default:
                break;

        }
    }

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

    /**
     * Resets both tabs to unselected (normal weight, hidden underline, c45000000 colour), then
     * highlights the tab for i: 1 selects dati and 2 selects beiti. Any other value leaves both
     * tabs unselected.
     */
    public void zhengli(int i) {
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.tvDati.getPaint().setFakeBoldText(false);
        viewBinding.tvBeiti.getPaint().setFakeBoldText(false);
        viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c45000000));
        viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c45000000));
        switch (i) {
            case 1:
                viewBinding.tvDati.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvBeiti.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }
    }

    public void refreshView() {

    }
}
