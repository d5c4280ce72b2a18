/*
 * Renders one time option row that has a third look besides selected and normal. Clicks go to the
 * CallBack with the row's position, and onBind styles the row from isSel and getEnableFlag.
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

public class TimeHolder1 extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    private CallBack callBack;


    public interface CallBack {
        void onClick1(int position);
    }
    int type;

    public TimeHolder1(View itemView,int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void onBind(SelectBean item) {
        // Clicks are reported for every row, including those whose flag is "N".
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());

            }
        });

        tv_text1.setText(item.getTitle());
        // Selection is checked first, so a selected item looks selected even when its flag is "N".
        if (item.isSel()) {
            tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_blue_bg));

        } else {
            // Only the exact value "N" gives the ra4_hui_bg1 look; null, empty or any other value
            // shows the normal row. The null check keeps equals from being called on null.
            if (item.getEnableFlag() != null && item.getEnableFlag().equals("N")) {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg1));

            } else {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            }

        }
    }
}
