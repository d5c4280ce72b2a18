/*
 * Shows one selectable ride date in a list row. Binding writes a SelectBean's title and context
 * into two texts and styles the row by its sel flag. Row taps go to the CallBack with the current
 * adapter position.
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

/**
 * 乘车日期
 */
public class RideHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_zhou)
    TextView tv_zhou;
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    private CallBack callBack;

    public interface CallBack {
        void onClick1(int pos);

        void onClick2(int pos);
    }

    public RideHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SelectBean item) {
        tv_zhou.setText(item.getTitle());
        tv_riqi.setText(item.getContext());
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the look of its previous item; for example, an unselected item bound after a selected
        // one goes back to ra8_white_bg.
        if (item.isSel()) {
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra8_blue_bg));
            tv_zhou.setTextColor(mView.getResources().getColor(R.color.white1));
            tv_riqi.setTextColor(mView.getResources().getColor(R.color.white1));
        } else {
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra8_white_bg));
            tv_zhou.setTextColor(mView.getResources().getColor(R.color.c85000000));
            tv_riqi.setTextColor(mView.getResources().getColor(R.color.c85000000));
        }
        // The item's sel flag is not changed here, so a tap only reports the position and the
        // row's look stays as bound.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(getAdapterPosition());
            }
        });
    }

}
