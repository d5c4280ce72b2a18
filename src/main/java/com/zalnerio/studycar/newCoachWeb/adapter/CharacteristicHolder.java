/*
 * Renders one tag as a chip: the title goes into a single text view, and the item's isSel flag
 * picks between a highlighted and a plain look. Taps on the chip go to a CallBack as the adapter
 * position. The holder never changes the flag itself, so the look changes only after the data is
 * updated and the row is bound again.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

public class CharacteristicHolder extends RecyclerAdapter.ViewHolder<SelectBean>{
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_text1)
    TextView tv_text1;

    private CallBack callBack;

    public CharacteristicHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SelectBean order) {
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callBack.onClick1(getAdapterPosition());
            }
        });
        tv_text1.setText(order.getTitle());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // style of its previous item.
        if (order.isSel()){
            tv_text1.setTextColor(mView.getResources().getColor(R.color.c1890FF));
            lay_item.setBackground(mView.getResources().getDrawable(R.mipmap.icon_c_5));
        }else {
            tv_text1.setTextColor(mView.getResources().getColor(R.color.c65000000));
            lay_item.setBackground(mView.getResources().getDrawable(R.mipmap.icon_c_6));
        }
    }

    public interface CallBack{
        void onClick1(int position);
    }
}
