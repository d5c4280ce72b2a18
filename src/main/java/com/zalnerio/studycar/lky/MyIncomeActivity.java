/*
 * Shows an income detail screen with a title, two tab labels, a month label and a list of record
 * rows. initData fills the shared list_jilu, then calls jilu, which builds the RecyclerAdapter and
 * hands it that list, and then writes the current month into tvTime. A click on either tab
 * restyles both tabs through chushihua. A click on the time row opens a date picker whose callback
 * replaces the month label.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityMyShouYiBinding;
import com.zalnerio.studycar.lky.adapter.MyshouYiJiLuHolder;
import com.zalnerio.studycar.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<ActivityMyShouYiBinding> {


    /**
     * Starts this screen from any Context. No extras are put on the intent, so initArgs has
     * nothing of its own to read.
     */
    public static void show(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyIncomeActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }


    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("收入明细");
    }


    /**
     * Rows for the record list, handed to the adapter at the end of jilu.
     */
    List<String> list_jilu = new ArrayList<>();

    private RecyclerAdapter<String> adapter_jilu;

    @Override
    protected void initData() {
        super.initData();

        // Three entries, so the list shows three rows of item_shouyijilu.
        list_jilu.add("");
        list_jilu.add("");
        list_jilu.add("");

        // jilu runs after the list is filled, so the adapter gets all three entries when its data
        // is set.
        jilu();
        //显示月份
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so +1 gives the calendar month: in March get returns 2 and
        // the label shows 3.
        int month = cal.get(Calendar.MONTH) + 1;
        viewBinding.tvTime.setText(month + "");
    }

    @Optional
    @OnClick({R.id.tv_tuiguang, R.id.tv_lukaoyi,  R.id.lay_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tuiguang:
                // Both tabs are reset first, so only the clicked tab ends up with the white
                // background.
                chushihua();
                viewBinding.tvTuiguang.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_lukaoyi:
                chushihua();
                viewBinding.tvLukaoyi.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.lay_time:
                String nowtime= TimeUtils.getTodayDateTime();
                // The picker range runs from 1990-01-01 up to the current date-time returned by
                // TimeUtils.
                CustomDatePickerUtil.initDatePicker(false,mContext,"1990-01-01",nowtime,"","2", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        Date date = new Date(timestamp);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Only the month of the picked timestamp is kept. Year and day do not
                        // reach the label.
                        int month = calendar.get(Calendar.MONTH)+1;
                        viewBinding.tvTime.setText(month+"");
                    }
                });
                break;


        }
    }

    //    重置两个标签的文字颜色和背景
    public void chushihua() {
        // Puts the same text color on both tabs and clears both backgrounds, leaving neither tab
        // marked. The click handler marks one afterwards.
        viewBinding.tvTuiguang.setTextColor(getResources().getColor(R.color.c90000000));
        viewBinding.tvLukaoyi.setTextColor(getResources().getColor(R.color.c90000000));
        viewBinding.tvTuiguang.setBackground(null);
        viewBinding.tvLukaoyi.setBackground(null);
    }

    public void jilu() {
        // adapter_jilu is assigned inside the setAdapter call, so the field is set before the
        // listener and data lines below use it.
        viewBinding.rvRecyclerview1.setAdapter(adapter_jilu = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // Every row gets a MyshouYiJiLuHolder whose click callback does nothing.
                return new MyshouYiJiLuHolder(root, new MyshouYiJiLuHolder.CallBack() {
                    @Override
                    public void onClick(String first) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String bean) {

                // One layout for every position, so this layout id serves as the single view type.
                return R.layout.item_shouyijilu;
            }
        });
        // Item click and long-click are both accepted and ignored.
        adapter_jilu.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String bean) {
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String bean) {

            }
        });
        // 为适配器设置数据
        adapter_jilu.setDataList(list_jilu);
    }

}
