/*
 * Builds a screen with one switchable video list and shortcuts to other activities. initView bolds
 * four labels. initData puts two entries in listSubject and, when ToolUtil.isLogin passes, shows
 * the list with query "3". Each click goes through onClick, which first requires
 * ToolUtil.toisLogin and then either opens an activity or switches the list: zhengli restyles the
 * two tab labels and kaochangshipin rebuilds the adapter. The field type remembers the selected
 * tab, and tv_kc_video passes it on to MyVideoListActivity.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentKesanBinding;
import com.zalnerio.studycar.home.activity.IjkPlayActivity;
import com.zalnerio.studycar.student.activity.D3ExaminationListActivity;
import com.zalnerio.studycar.student.activity.ExaminationDetailsActivity;
import com.zalnerio.studycar.student.activity.LampListActivity;
import com.zalnerio.studycar.student.activity.MyVideoListActivity;
import com.zalnerio.studycar.student.adapter.VideoHolder;
import com.zalnerio.studycar.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SubjectThreeFragment extends BaseFragment<FragmentKesanBinding> {

    private RecyclerAdapter<String> adapterSubject;
    List<String> listSubject = new ArrayList<>();
    /**
     * Holds "1" after lay_wodeshipin and "2" after lay_quanbu; it starts at "1", matching tvText1
     * being bolded in initView.
     */
    String type = "1";
    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);
        viewBinding.text1.getPaint().setFakeBoldText(true);
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both entries stay in listSubject, which each call to kaochangshipin hands to its new
        // adapter, so the list starts with two items.
        listSubject.add("");
        listSubject.add("");
        if (ToolUtil.isLogin(mContext)){
            kaochangshipin("3");
        }

    }

    @OnClick({R.id.im_kaochang,R.id.tv_kc_video,R.id.lay_wodeshipin,R.id.lay_quanbu,R.id.lay_dengguang,R.id.lay_3D})
    @Optional
    public void onClick(View view) {
        // Every click, including the ones that only open an activity, stops here unless
        // ToolUtil.toisLogin returns true.
        if (!ToolUtil.toisLogin(mContext))return;
        switch (view.getId()) {
            case R.id.lay_3D://3D
                D3ExaminationListActivity.show(mContext);
                break;
            case R.id.lay_dengguang://灯光
                LampListActivity.show(mContext);
                break;
            case R.id.im_kaochang://考场
                ExaminationDetailsActivity.show(mContext);
                break;
            case R.id.lay_quanbu://全部
                // Here the field and the query agree on "2", but lay_wodeshipin stores "1" while
                // querying with "3".
                type = "2";
                zhengli(2);
                kaochangshipin("2");
                break;
            case R.id.lay_wodeshipin://我的视频
                type = "1";
                zhengli(1);
                kaochangshipin("3");
                break;
            case R.id.tv_kc_video://考场视频
                MyVideoListActivity.show(mContext,type);
                break;

        }
    }

    /**
     * Resets both tab labels to normal weight and the grey color resource and hides both
     * underlines with GONE, then highlights only the chosen tab; a tab other than 1 or 2 leaves
     * both plain.
     */
    public void zhengli(int tab) {
        viewBinding.line1.setVisibility(View.GONE);
        viewBinding.line2.setVisibility(View.GONE);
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
    public void kaochangshipin(String type) {
        // Every call installs a new adapter in place of the previous one. The assignment inside
        // the argument sets adapterSubject before setListener runs below. The parameter type,
        // which shadows the field, is what reaches each VideoHolder.
        viewBinding.rvRecyclerview1.setAdapter(adapterSubject = new RecyclerAdapter<String>() {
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
                // Every position reports the same layout id as its view type.
                return R.layout.item_xy_shipin;
            }
        });
        adapterSubject.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String itemData) {
                // Opens the player for whichever row was tapped; itemData is not passed on.
                IjkPlayActivity.show(mContext);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String itemData) {

            }
        });
        adapterSubject.setDataList(listSubject);
    }

}
