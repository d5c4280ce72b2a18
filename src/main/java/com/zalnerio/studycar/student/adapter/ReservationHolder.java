/*
 * Fills a reservation row from a ReservationBean.RowsDTO: car number, date, a start-end time range
 * in bold, and a status icon chosen from the ride status string. Tapping the row reports its
 * current adapter position to the CallBack.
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
import com.zalnerio.studycar.student.bean.ReservationBean;

public class ReservationHolder extends RecyclerAdapter.ViewHolder<ReservationBean.RowsDTO> {



    @BindView(R.id.tv_chepai)
    TextView tv_chepai;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_timedian)
    TextView tv_timedian;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_zhuangtai)
    ImageView im_zhuangtai;

    private CallBack callBack;

    public interface CallBack {
        void onClick(int position);
    }


    public ReservationHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;

    }


    @Override
    protected void onBind(ReservationBean.RowsDTO item) {
        tv_chepai.setText(item.getCarNumber() == null ? "" : item.getCarNumber());
        tv_time.setText(item.getDate() == null ? "" : item.getDate() );
        // The range is shown only when a start time exists. Start "08:00" with a null end gives
        // "08:00-", while a null start blanks the text even if an end time exists.
        if(item.getStartTime()!=null){
        String startTime=     item.getStartTime() == null ? "" : item.getStartTime() ;
        String entTime=     item.getEndTime() == null ? "" : item.getEndTime() ;
            tv_timedian.setText(startTime + "-" + entTime);

        } else {
            tv_timedian.setText("");
        }

      tv_timedian.getPaint().setFakeBoldText(true);
        tv_chepai.getPaint().setFakeBoldText(true);
        tv_time.getPaint().setFakeBoldText(true);

        // Null and "2" both show icon_yy_4, "0" shows icon_sd_76 and "1" shows icon_yy_3. Any
        // other status sets no image, so a recycled row keeps the icon from its previous item.
        if (item.getRideStatus() == null) {
            im_zhuangtai.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_yy_4));

        } else  if (item.getRideStatus().equals("0")) {

            im_zhuangtai.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_sd_76));

        }
        else if (item.getRideStatus().equals("1")) {
            im_zhuangtai.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_yy_3));

        }
        else if (item.getRideStatus().equals("2")) {
            im_zhuangtai.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_yy_4));

        }



        // The position is read when the tap happens, not when the row is bound.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });

    }
}
