/*
 * Shows one training car in a list row. Binding fills the plate, exam type and brand texts and
 * loads the car image. Taps on the row and on the add view go back through the CallBack given at
 * construction, each with the row's current adapter position.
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
import com.zalnerio.studycar.home.bean.CarlistBean;
import com.zalnerio.studycar.util.ToolUtil;

/**
 * 教练车
 */
public class RideCarDetailsHolder extends RecyclerAdapter.ViewHolder<CarlistBean> {
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_add)
    TextView im_add;
    @BindView(R.id.tv_chepai)
    TextView tv_chepai;

    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_pinpai)
    TextView tv_pinpai;
    private CallBack callBack;

    public interface CallBack {
        void onClick1(int pos);

        void onClick2(int pos);
    }

    public RideCarDetailsHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(CarlistBean item) {
        tv_chepai.setText(item.getCarNumber());
        tv_leixing.setText("驾考类型：" + item.getCarModel());
        tv_pinpai.setText(item.getCarBrand());
        // Listeners are set again on every bind. getAdapterPosition is read at click time, so a
        // row that has moved reports where it is now.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(getAdapterPosition());
            }
        });
        im_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick2(getAdapterPosition());
            }
        });

        ToolUtil.setImg(mView.getContext(), im_img, item.getCarImage(), 2);
    }

}
