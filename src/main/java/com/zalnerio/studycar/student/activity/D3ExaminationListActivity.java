/*
 * Shows a "3D模拟" screen with two lists and a two-tab header. initData fills the first list with
 * entries and installs both adapters, each bound to its own list. The empty view watches the
 * second list, and the scroll listener compares that list with zongItem. Tapping a tab first
 * resets both tabs through chushihua, then highlights the tapped one.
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
import com.zalnerio.studycar.databinding.ActivityD3KaoChangListBinding;
import com.zalnerio.studycar.student.adapter.ItemChangdiHolder;
import com.zalnerio.studycar.student.adapter.RouteHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 3D模拟课程
 */
public class D3ExaminationListActivity extends BaseActivity<ActivityD3KaoChangListBinding> {
    /**
     * initData fills it with five empty strings, giving five item_changdi rows.
     */
    List<String> list = new ArrayList<>();
    /**
     * Bound to the second adapter and compared with zongItem when scrolled to the bottom.
     */
    List<String> list2 = new ArrayList<>();
    private RecyclerAdapter<String> adapter;
    private RecyclerAdapter<String> adapter2;
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Starts at 0 like the size of list2. In that state a bottom scroll only hides the footer and
     * returns.
     */
    int zongItem = 0;
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, D3ExaminationListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("3D模拟");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        // Same exact-bottom test as a paged list: scroll offset equals content height minus
        // viewport height.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            if (scrollY > oldScrollY) {
                // 滑动到底部时显示加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible footer blocks repeated triggers.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) { //加载更多时
                        return;
                    }
                    if (zongItem == list2.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // Advances curPage and shows the footer, which then keeps further bottom
                    // scrolls from repeating this step.
                    curPage++;
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
        // The empty view follows the second list and starts in its error state.
        viewBinding.empty.setView(viewBinding.rvRecyclerview2);
        viewBinding.empty.error();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is filled before changdileibie hands it to the adapter.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        changdileibie();
        kaochangshipin();
    }
    public void refreshView() {

    }
    @OnClick({R.id.tv_xiazai,R.id.tv_kecheng})
    @Optional
    public void onClick(View view) {
        int temp = view.getId();
        if (temp == R.id.tv_kecheng) {
            // Resetting both tabs first leaves only the tapped one with a white background and
            // c1890FF text.
            chushihua();
            viewBinding.tvKecheng.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.tvKecheng.setTextColor(getResources().getColor(R.color.c1890FF));
        } else if (temp == R.id.tv_xiazai) {
            chushihua();
            viewBinding.tvXiazai.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.tvXiazai.setTextColor(getResources().getColor(R.color.c1890FF));
        }
    }

    public void chushihua(){
        viewBinding.tvXiazai.setTextColor(getResources().getColor(R.color.c90000000));
        viewBinding.tvKecheng.setTextColor(getResources().getColor(R.color.c90000000));
        // Removes the white background left by an earlier highlight.
        viewBinding.tvKecheng.setBackground(null);
        viewBinding.tvXiazai.setBackground(null);
    }
    //场地列表
    public void changdileibie() {

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // Row taps in the site list have no effect.
                return new ItemChangdiHolder(root, new ItemChangdiHolder.ViewListener() {
                    @Override
                    public void view1onClick(int i) {

                    }
                });
            }
            @Override
            protected int getItemViewType(int position, String data) {
                return R.layout.item_changdi;
            }
        });
        adapter.setDataList(list);
    }
    public void kaochangshipin() {

        viewBinding.rvRecyclerview2.setAdapter(adapter2 = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // The route callback receives title, duration, num and time but takes no action.
                return new RouteHolder(root, new RouteHolder.CallBack() {
                    @Override
                    public void onClick(String title, String duration, String num, String time) {

                    }
                });

            }
            @Override
            protected int getItemViewType(int position, String data) {
                return R.layout.item_luxian;
            }
        });

        adapter2.setDataList(list2);
    }
}
