/*
 * Fills one row of a practice-driving record list from a PracticeDrivingBean.RowsDTO. The
 * constructor binds the annotated views and keeps a callback. onBind then writes the score,
 * training-type label, colors, names, car number, time span, subject label, coach name and avatar.
 * It also wires the detail view to pass the bound row to the callback. Views must be bound before
 * onBind runs, since every step writes through those fields.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.view.CircleImageView;

public class TrainCarHolder extends RecyclerAdapter.ViewHolder<PracticeDrivingBean.RowsDTO> {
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
    @BindView(R.id.tv_km)
    TextView tv_km;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fen)
    TextView tv_fen;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.im_header)
    CircleImageView im_header;

    /**
     * Called with the row whose detail view is tapped.
     */
    private CallBack callBack;
    public TrainCarHolder(View view,CallBack callBack) {
        super(view);
        // The view fields stay null until this binding runs, so it must precede any onBind call.
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PracticeDrivingBean.RowsDTO order) {
        tv_coachName.getPaint().setFakeBoldText(true);
        // A new listener is attached at each bind and replaces the one from the row this view
        // showed before, so a tap always reports the current row.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });
            tv_fen.setText(order.getScore()+"分");
        // Judge type "1" selects the first label; any other value, including an empty string,
        // selects the second.
        if (order.getJudgeType().equals("1")){
            tv_type.setText("基础训练");
        }else {
            tv_type.setText("计费训练");
        }

        // Only a score above zero takes the first color pair; zero and negatives take the second.
        // For a score of 5, tv_fen reads 5分 in the first pair.
        if (order.getScore()>0){
            tv_fen.setTextColor(mView.getResources().getColor(R.color.c0BDBA8));
            tv_fen.setBackground(mView.getResources().getDrawable(R.color.c100BDBA8));
        }else {
            tv_fen.setTextColor(mView.getResources().getColor(R.color.cFF6D47));
            tv_fen.setBackground(mView.getResources().getDrawable(R.color.c10FF6D47));
        }


        // Null student name, server name and car number show as empty text rather than the word
        // null.
        tv_coachName.setText(order.getStudentName()==null?"":order.getStudentName());
        tv_school.setText(order.getServerName()==null?"":order.getServerName());
        tv_CarNumber.setText(order.getCarNumber()==null?"":order.getCarNumber());

       // Reset first so a reused row never keeps the previous record's span when the end value is
       // null or shorter than 19 characters.
       tv_time.setText("");
       if (order.getTrainingEnd() != null){
            // only the time part of the end timestamp is shown
            if (order.getTrainingEnd().length()>=19){
                // The begin value is shown whole, while substring(10, 19) takes characters 10
                // through 18 of the end value, nine characters in all.
                tv_time.setText(order.getTrainingBegin()+"—"+order.getTrainingEnd().substring(10, 19));
            }

        }
        // Only KM2 and KM3 map to labels; other subjects leave tv_km untouched.
        if (order.getTrainingSubject().equals("KM2")){
            tv_km.setText("科目二");
        }else if (order.getTrainingSubject().equals("KM3")){
            tv_km.setText("科目三");
        }


        tv_dlCoach.setText(order.getCoachName() != null ?
                order.getCoachName() : "");
        ToolUtil.setImg(mView.getContext(),im_header,order.getFileUrl(),1);

    }




    /**
     * Implemented by the list owner to react to a tap on a row's detail view.
     */
    public interface CallBack {
        void onClick(PracticeDrivingBean.RowsDTO order);
    }
}
