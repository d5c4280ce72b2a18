/*
 * Fills one row of a month-grouped practice-driving list from a PracticeDrivingBean.RowsDTO.
 * onBind first decides the row's frame. A row flagged by isSel shows a year and month header with
 * its own background, other rows hide it, and a row flagged by isEndView gets the closing
 * background. It then fills the same record fields as TrainCarHolder and routes taps on the detail
 * view to the callback given at construction.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.view.CircleImageView;

public class TrainCarHolder1 extends RecyclerAdapter.ViewHolder<PracticeDrivingBean.RowsDTO> {
    @BindView(R.id.tv_coachName)
    TextView tv_coachName;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_CarNumber)
    TextView tv_CarNumber;
    @BindView(R.id.tv_dlCoach)
    TextView tv_dlCoach;
    @BindView(R.id.tv_kemu)
    TextView tv_kemu;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fen)
    TextView tv_fen;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.im_header)
    CircleImageView im_header;
    @BindView(R.id.lay_yue)
    LinearLayout lay_yue;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.lay_view)
    LinearLayout lay_view;


    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_yue)
    TextView tv_yue;


    private CallBack callBack;
    public TrainCarHolder1(View view,CallBack callBack) {
        super(view);
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PracticeDrivingBean.RowsDTO order) {
        // isSel marks the row that opens a group: it shows both header views, the year gets the 年
        // suffix, and the top background applies.
        if (order.isSel()){
            lay_view.setVisibility(View.VISIBLE);
            lay_yue.setVisibility(View.VISIBLE);
            tv_year.setText(order.getYear()+"年");
            tv_yue.setText(order.getMoon());

            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom));
        }else {
            // Rows inside a group hide both header views, so a recycled view that last showed a
            // header does not keep it.
            lay_view.setVisibility(View.GONE);
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom7));
            lay_yue.setVisibility(View.GONE);
        }

        // Checked after isSel so its background wins: a row that both opens and closes a group
        // gets the closing background while still showing the header.
        if (order.isEndView()){
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom2));
        }


        tv_coachName.getPaint().setFakeBoldText(true);
        // Rebinding replaces the listener, so the callback always receives the row bound last.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });
        tv_fen.setText(order.getScore()+"分");
        // Judge type "1" picks the first label and every other value picks the second.
        if (order.getJudgeType().equals("1")){
            tv_type.setText("基础训练");
        }else {
            tv_type.setText("计费训练");
        }

        // Scores above zero get the first color pair; zero or below get the second. A score of 0
        // reads 0分 in the second pair.
        if (order.getScore()>0){
            tv_fen.setTextColor(mView.getResources().getColor(R.color.c0BDBA8));
            tv_fen.setBackground(mView.getResources().getDrawable(R.color.c100BDBA8));
        }else {
            tv_fen.setTextColor(mView.getResources().getColor(R.color.cFF6D47));
            tv_fen.setBackground(mView.getResources().getDrawable(R.color.c10FF6D47));
        }


        tv_coachName.setText(order.getStudentName()==null?"":order.getStudentName());
        tv_school.setText(order.getServerName()==null?"":order.getServerName());
        tv_CarNumber.setText(order.getCarNumber()==null?"":order.getCarNumber());

        // Cleared first so a previous record's span never remains when the end value is missing or
        // under 19 characters.
        tv_time.setText("");
        if (order.getTrainingEnd() != null){
            // only the time part of the end timestamp is shown
            if (order.getTrainingEnd().length()>=19){
                // The begin value is shown in full; substring(10, 19) keeps the nine characters
                // that follow the first ten of the end value.
                tv_time.setText(order.getTrainingBegin()+"—"+order.getTrainingEnd().substring(10, 19));
            }

        }
        // Only KM2 and KM3 set tv_kemu; other subjects leave it as it was.
        if (order.getTrainingSubject().equals("KM2")){
            tv_kemu.setText("科目二");
        }else if (order.getTrainingSubject().equals("KM3")){
            tv_kemu.setText("科目三");
        }


        tv_dlCoach.setText(order.getCoachName() != null ?
                order.getCoachName() : "");
        ToolUtil.setImg(mView.getContext(),im_header,order.getFileUrl(),1);

    }




    /**
     * Implemented by the list owner to handle a tap on a given row's detail view.
     */
    public interface CallBack {
        void onClick(PracticeDrivingBean.RowsDTO order);
    }
}
