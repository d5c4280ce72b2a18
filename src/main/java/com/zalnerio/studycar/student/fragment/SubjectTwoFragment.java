/*
 * Builds a screen with two video lists and shortcuts to other activities. initData gives listVideo
 * and listFxVideo two entries each. When ToolUtil.isLogin passes, it builds the switchable list on
 * rvRecyclerview1 with query "3" and the fixed list on rvRecyclerview2. onClick requires
 * ToolUtil.toisLogin, then opens an activity or switches the first list, restyling the tabs with
 * zhengli and rebuilding the adapter with kaochangshipin. The field type records the selected tab,
 * and both tv_kc_video and tv_xc_video pass it to MyVideoListActivity.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentKeerBinding;
import com.zalnerio.studycar.home.activity.IjkPlayActivity;
import com.zalnerio.studycar.student.activity.D3ExaminationListActivity;
import com.zalnerio.studycar.student.activity.ExaminationDetailsActivity;
import com.zalnerio.studycar.student.activity.MyVideoListActivity;
import com.zalnerio.studycar.student.adapter.VideoHolder;
import com.zalnerio.studycar.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SubjectTwoFragment extends BaseFragment<FragmentKeerBinding> {

    private RecyclerAdapter<String> adapterVideo;
    private RecyclerAdapter<String> adapterFxVideo;
    List<String> listVideo = new ArrayList<>();
    List<String> listFxVideo = new ArrayList<>();
    /**
     * Holds "1" after lay_wodeshipin and "2" after lay_quanbu; it starts at "1", matching tvText1
     * being bolded in initView.
     */
    String type = "1";

    @Override
    protected void initView() {
        super.initView();
        viewBinding.text1.getPaint().setFakeBoldText(true);
        viewBinding.text2.getPaint().setFakeBoldText(true);
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
        listVideo.add("");
        listVideo.add("");
        listFxVideo.add("");
        listFxVideo.add("");
        // Both lists are built only for a logged-in user; otherwise neither RecyclerView gets an
        // adapter here.
        if (ToolUtil.isLogin(mContext)) {
            kaochangshipin("3");
            xcshipin();
        }

    }

    @OnClick({R.id.im_kaochang, R.id.tv_kc_video, R.id.lay_wodeshipin, R.id.lay_quanbu, R.id.tv_xc_video, R.id.im_3d})
    @Optional
    public void onClick(View view) {
        // Any click returns here without effect unless ToolUtil.toisLogin returns true.
        if (!ToolUtil.toisLogin(mContext))return;
        switch (view.getId()) {
            case R.id.im_3d://3D
                D3ExaminationListActivity.show(mContext);
                break;
            case R.id.lay_wodeshipin://我的视频
                type = "1";
                zhengli(1);
                // The stored type "1" is what MyVideoListActivity later receives, while the list
                // itself is queried with "3".
                kaochangshipin("3");
                break;
            case R.id.lay_quanbu://全部
                type = "2";
                zhengli(2);
                kaochangshipin("2");
                break;
            case R.id.im_kaochang://考场
                ExaminationDetailsActivity.show(mContext);
                break;
            case R.id.tv_kc_video://考场视频
                MyVideoListActivity.show(mContext,type);
                break;
            // Makes the same call as tv_kc_video, so this button also follows the tab selected in
            // the upper list.
            case R.id.tv_xc_video://学车视频
                MyVideoListActivity.show(mContext,type);
                break;

        }
    }


    /**
     * Underlines are hidden with INVISIBLE, so they keep their space and the tab row does not
     * shift when one appears. Both labels are reset first, then tab 1 or 2 is highlighted; any
     * other value leaves both plain.
     */
    public void zhengli(int tab) {
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.tvText1.getPaint().setFakeBoldText(false);
        viewBinding.tvText2.getPaint().setFakeBoldText(false);
        viewBinding.tvText1.setTextColor(getResources().getColor(R.color.c45000000));
        viewBinding.tvText2.setTextColor(getResources().getColor(R.color.c45000000));
        switch (tab) {
            case 1:
                viewBinding.tvText1.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvText1.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvText2.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvText2.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }
    }

    /**
     * 根据type查询考场视频或者全部视频
     */
    public void kaochangshipin(String type) {
        // Each call builds and installs a fresh adapter, replacing the old one. adapterVideo is
        // assigned inside the argument, so it is set before setListener below. VideoHolder gets
        // the parameter type, which shadows the field.
        viewBinding.rvRecyclerview1.setAdapter(adapterVideo = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new VideoHolder(root, type, new VideoHolder.CallBack() {
                    @Override
                    public void onClick(String item) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_xy_shipin;
            }
        });
        adapterVideo.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String itemData) {
                // Any row opens the player; the tapped item is not passed on.
                IjkPlayActivity.show(mContext);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String itemData) {

            }
        });
        adapterVideo.setDataList(listVideo);
    }

    /**
     * 学车视频
     */
    public void xcshipin() {
        // Holders here always get "3", whatever tab is selected, and unlike the upper list no item
        // listener is attached.
        viewBinding.rvRecyclerview2.setAdapter(adapterFxVideo = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new VideoHolder(root, "3", new VideoHolder.CallBack() {
                    @Override
                    public void onClick(String item) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_xy_shipin;
            }
        });
        // The same listFxVideo instance filled in initData is handed to this adapter.
        adapterFxVideo.setDataList(listFxVideo);
    }
}
