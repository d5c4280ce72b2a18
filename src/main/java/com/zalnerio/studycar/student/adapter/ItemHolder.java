/*
 * Shows a SelectBean's title with a style that marks it as right, wrong or neutral, based on the
 * item's isIsdui and isIscuo flags. No click handling is attached.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lay_bg)
    LinearLayout lay_bg;
    public ItemHolder(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onBind(SelectBean item) {
        tv_name.setText(item.getTitle());

        // isIsdui is checked first, so an item with both flags true gets the ra4_lv_bg background
        // and c00D097 text. Only when it is false does isIscuo pick ra4_jun_bg with cFF6C00.
        // Otherwise the row uses ra4_hui_bg with c90000000.
        if(item.isIsdui()){
            lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_lv_bg));
            tv_name.setTextColor(mView.getResources().getColor(R.color.c00D097));

        }else   if(item.isIscuo()){
            lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_jun_bg));
            tv_name.setTextColor(mView.getResources().getColor(R.color.cFF6C00));

        }else {
            lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            tv_name.setTextColor(mView.getResources().getColor(R.color.c90000000));
        }

    }
}
