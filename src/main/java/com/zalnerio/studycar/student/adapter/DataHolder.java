/*
 * Draws one selectable option chip from a SelectBean: its title, plus either white1 text on
 * ra4_blue_bg when selected or c1890FF text on ra4_white_bg when not. Taps on lay_item pass the
 * holder's adapter position to the CallBack.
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

public class DataHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    private CallBack callBack;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;


    public DataHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;

    }

    @Override
    protected void onBind(SelectBean item) {
        // The position is read when the chip is tapped, so the callback gets the row's index at
        // that moment.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });

        //标题
        tv_text1.setText(item.getTitle());

        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // other state's look.
        if (item.isSel()) {
            tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_blue_bg));
        } else {
            tv_text1.setTextColor(mView.getResources().getColor(R.color.c1890FF));
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_white_bg));
        }
    }

    public interface CallBack {
        void onClick1(int position);
    }

}
