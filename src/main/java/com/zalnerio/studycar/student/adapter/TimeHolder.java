/*
 * Renders one selectable time option. onBind sends row clicks to the CallBack and colours the row
 * from the item's isSel flag, using one of two selected looks chosen by the type given at
 * construction.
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

public class TimeHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    private CallBack callBack;


    /**
     * onClick1 gets the row's adapter position, read at click time. The holder never changes isSel
     * itself, so a new look appears only after the item is bound again.
     */
    public interface CallBack {
        void onClick1(int position);
    }

    int type;

    public TimeHolder(View itemView, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void onBind(SelectBean item) {
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());

            }
        });

        tv_text1.setText(item.getTitle());
        // type 1 gives selected rows white1 text on ra4_blue_bg, and any other type gives c56D5CE
        // text on ra4_lue1_bg. Unselected rows look the same in both modes.
        if (type == 1) {
            if (item.isSel()) {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_blue_bg));

            } else {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            }
        } else {
            if (item.isSel()) {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c56D5CE));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_lue1_bg));

            } else {
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            }

        }
    }
}
