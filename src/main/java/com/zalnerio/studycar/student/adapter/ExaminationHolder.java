/*
 * Shows one answer option of a question: the option text from a SelectBean and a letter from A to
 * D chosen by the row's adapter position. A tap on lay_item reports that position to the CallBack.
 * The question type, the user's answer and the int type arrive through the constructor and are
 * kept in fields.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

public class ExaminationHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    private CallBack callBack;
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    String tiType = "";


    String Myanswer = "";

    int type = 1;


    public ExaminationHolder(View itemView, String s, String Myanswer, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(ExaminationHolder.this, itemView);
        this.callBack = callBack;
        tiType = s;
        this.type = type;
        this.Myanswer = Myanswer;

    }

    @Override
    protected void onBind(SelectBean item) {

        //选项内容
        tv_text.setText(item.getTitle());

        // Positions 0 to 3 map to A to D. A fifth row at position 4 matches no case and keeps
        // whatever letter tv_zimu already shows.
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

        lay_item.setOnClickListener(v -> callBack.onClick(getAdapterPosition()));

    }

    public interface CallBack {
        void onClick(int pos);
    }

}
