/*
 * Shows one answer option of a multiple-choice list. The letter label comes from the row's adapter
 * position, and the colors come from the item's selected flag. A tap on the row reports the
 * position at tap time to the CallBack.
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

public class ExaminationItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    String tiType = "";
    String Myanswer = "";

    private CallBack callBack;

    public interface CallBack {
        void onClick(int position);
    }

    public ExaminationItemHolder(View itemView, String tiType, String Myanswer, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.tiType = tiType;
        this.Myanswer = Myanswer;
    }

    @Override
    protected void onBind(SelectBean item) {

        // The letter depends on position, not on item: position 2 shows "C". Positions above 3
        // match no case, so the label keeps whatever text it had before.
        switch (getAdapterPosition()) {
            case 0:
                tv_zimu.setText("A");
                break;
            case 1:
                tv_zimu.setText("B");
                break;
            case 2:
                tv_zimu.setText("C");
                break;
            case 3:
                tv_zimu.setText("D");
                break;
        }
        // Unselected rows get the white1 background with c85000000 text. Selected rows switch to
        // the c1890FF background with white1 text.
        if (!item.isSel()) {
            lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.color.white1));
            tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));

        } else {
            lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.color.c1890FF));
            tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white1));


        }


        // getAdapterPosition is read inside the click, so a row that moved after binding still
        // reports its current index.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });

    }


}
