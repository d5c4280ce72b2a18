/*
 * Builds the VIP course screen, whose two lists, itemRecyclerview and itemRecyclerview1, show the
 * same listVip of SelectBean objects through separate adapters. initView paints a white status bar
 * with dark icons and sizes the spacer mLnMineTop. initData fills listVip, builds both adapters
 * with leibie and leibie1, and ties the second list's visibility to the scroll offset. A click in
 * either list leaves one bean selected and pushes listVip to both adapters, so the lists stay in
 * step; a click in the first list also reveals layDi. Each click handler uses both adapter fields,
 * so leibie and leibie1 must both have run before any row is clicked.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityVipBinding;
import com.zalnerio.studycar.dialog.PopupVIPMenu;
import com.zalnerio.studycar.home.adapter.VipHolder;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * Adapter of itemRecyclerview; assigned in leibie and also refreshed from the second list's
     * click handler.
     */
    private RecyclerAdapter<SelectBean> adapterKebiaoVip;
    /**
     * Adapter of itemRecyclerview1, the list shown only past the scroll threshold; assigned in
     * leibie1 and refreshed from both click handlers.
     */
    private RecyclerAdapter<SelectBean> adapterKebiaoVip1;
    PopupVIPMenu dia;
    /**
     * Both adapters receive this same list, so they hold the same bean objects, and a sel flag set
     * through one list is what the other list shows after its refresh.
     */
    List<SelectBean> listVip = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        // Clearing the translucent flags and drawing the bar background lets setStatusBarColor
        // paint the bar white, and the light-status-bar flag keeps its icons dark on that white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because LAYOUT_FULLSCREEN lets content run under the status bar, the spacer mLnMineTop
        // takes its height from getStatusBarHeight, with a fixed width of 20 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams);
        viewBinding.mTitle.mTvtitleTitle.setText("VIP课程");
    }

    @Override
    protected void initData() {
        super.initData();
        SelectBean selectBean=new SelectBean();
        SelectBean selectBean1=new SelectBean();
        SelectBean selectBean2=new SelectBean();

        // listVip holds three default SelectBean objects before either adapter receives it; leibie
        // and leibie1 both pass this same list.
        listVip.add(selectBean);
        listVip.add(selectBean1);
        listVip.add(selectBean2);


        leibie();
        leibie1();
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);
        viewBinding.tvText5.getPaint().setFakeBoldText(true);

        // 滑动超过1000像素后显示第二个列表
        viewBinding.scanView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                Log.e("1111",i+"scrollX====="+i1+"scrollY");
                // i1 is the new scrollY: at 1001 pixels the second list becomes visible, and at
                // 1000 or less it is GONE and takes no space.
                if(i1>1000){
                    viewBinding.itemRecyclerview1.setVisibility(View.VISIBLE);

                }else{
                    viewBinding.itemRecyclerview1.setVisibility(View.GONE);
                }
            }
        });
    }

    public void leibie() {
        // The view holder gets the argument "1" and a listener whose view1onClick does nothing,
        // and every row reports the same view type, R.layout.item_cz.
        viewBinding.itemRecyclerview.setAdapter(adapterKebiaoVip = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new VipHolder(root, "1", new VipHolder.ViewListener(){

                    @Override
                    public void view1onClick(int record) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_cz;
            }
        });
        adapterKebiaoVip.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Clearing every flag first leaves only the clicked bean selected: clicking the
                // second of three leaves the flags false, true, false.
                for(int i=0;i<listVip.size();i++){
                    listVip.get(i).setSel(false);
                }
                selectBean.setSel(true);
                // Both adapters get the list again, so the new selection shows in both lists,
                // whichever one was clicked.
                adapterKebiaoVip.setDataList(listVip);
                adapterKebiaoVip1.setDataList(listVip);
                // Only clicks in this first list reveal layDi; the second list's handler leaves
                // its visibility unchanged, and nothing here hides it again.
                viewBinding.layDi.setVisibility(View.VISIBLE);



            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {

            }
        });
        adapterKebiaoVip.setDataList(listVip);

    }

    /**
     * Builds itemRecyclerview1 the same way as leibie, with the same holder arguments, view type
     * and shared listVip.
     */
    public void leibie1() {
        viewBinding.itemRecyclerview1.setAdapter(adapterKebiaoVip1 = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new VipHolder(root, "1", new VipHolder.ViewListener(){

                    @Override
                    public void view1onClick(int record) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean mSelectBean) {
                return R.layout.item_cz;
            }
        });

        adapterKebiaoVip1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Same single-selection update as in the first list, without touching layDi.
                for(int i=0;i<listVip.size();i++){
                    listVip.get(i).setSel(false);
                }
                selectBean.setSel(true);
                adapterKebiaoVip.setDataList(listVip);
                adapterKebiaoVip1.setDataList(listVip);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {

            }
        });
        adapterKebiaoVip1.setDataList(listVip);
    }
}
