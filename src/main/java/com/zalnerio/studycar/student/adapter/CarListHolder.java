/*
 * Fills one car row from a CarBean.RowsDTO. It shows an online or offline icon, the car number,
 * coach name and last online time, and the per-hour or per-lap prices for km2 and km3, and loads
 * im_header through ToolUtil. A tap on the row reports the holder's adapter position to the
 * CallBack passed into the constructor.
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
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.util.ToolUtil;

public class CarListHolder extends RecyclerAdapter.ViewHolder<CarBean.RowsDTO> {
    private CallBack callBack;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_header)
    ImageView im_header;
    @BindView(R.id.im_type)
    ImageView im_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_CarNumber)
    TextView tv_CarNumber;
    @BindView(R.id.tv_km2)
    TextView tv_km2;
    @BindView(R.id.tv_km3)
    TextView tv_km3;
    @BindView(R.id.tv_time)
    TextView tv_time;



    public CarListHolder(View itemView,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(CarListHolder.this, itemView);
        this.callBack = callBack;

    }

    @Override
    protected void onBind(CarBean.RowsDTO item) {
        //点击事件
        lay_item.setOnClickListener(v -> callBack.onClick1(getAdapterPosition()));
        // Only the exact text OFFLINE picks icon_w_48; every other status, including an empty one,
        // gets icon_w_49.
        if (item.getOnlineStatus().equals("OFFLINE")){
            im_type.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_w_48));
        }else {
            im_type.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_w_49));
        }
        // A null car number, coach name or online time is shown as empty text rather than passed
        // through.
        tv_CarNumber.setText(item.getCarNumber()==null?"":item.getCarNumber());
        tv_name.setText(item.getCoachName()==null?"":item.getCoachName());
        tv_time.setText(item.getLastOnlineTime()==null?"":item.getLastOnlineTime());
        //km2价格
        if (item.getKm2PriceMode().equals("BY_HOUR")){
            // Any mode other than BY_HOUR is priced per lap. A km2Price of 150 in BY_HOUR mode
            // shows as 150元/小时, and in any other mode it shows as 150元/圈.
            tv_km2.setText(item.getKm2Price()+"元/小时");
        }else {
            tv_km2.setText(item.getKm2Price()+"元/圈");
        }
        //km3价格
        if (item.getKm3PriceMode().equals("BY_HOUR")){
            tv_km3.setText(item.getKm3Price()+"元/小时");
        }else {
            tv_km3.setText(item.getKm3Price()+"元/圈");
        }

        ToolUtil.setImg(mView.getContext(), im_header, item.getHeadimgurl(), 1);
    }


    /**
     * The callback receives the adapter position rather than the item, so the caller looks the row
     * up in its own list.
     */
    public interface CallBack {
        void onClick1(int position);
    }
}
