/*
 * Binds one bank entry into a list row: onBind puts the item's bank name in tv_name, hides
 * tv_code, and makes a tap on the row background pass that same item to the CallBack given at
 * construction. ButterKnife.bind in the constructor fills the three view fields before any bind
 * runs.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.CarBean;

public class BankHolder extends RecyclerAdapter.ViewHolder<CarBean.RowsDTO> {
    @BindView(R.id.lay_bg)
    LinearLayout lay_bg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_code)
    TextView tv_code;

    private CallBack callBack;
    /**
     * The constructor replaces this default with the passed types, so a null types makes onBind
     * throw at the equals call.
     */
    String type = "1";

    public BankHolder(View itemView, String types, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.callBack = callBack;
        type = types;
    }

    @Override
    protected void onBind(CarBean.RowsDTO order) {
        // With either branch the row shows the bank name and hides tv_code.
        if (type.equals("1")) {
            tv_name.setText(order.getBankName());
            tv_code.setVisibility(View.GONE);

        } else {
            tv_name.setText(order.getBankName());
            tv_code.setVisibility(View.GONE);

        }
        // A new listener is set on every bind, so a recycled row reports the item it shows now;
        // callBack must be non-null by the time of a tap.
        lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick(order);
            }
        });


    }

    public interface CallBack {
        void onClick(CarBean.RowsDTO order);
    }
}
