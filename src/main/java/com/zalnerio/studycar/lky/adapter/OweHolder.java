/*
 * Binds one fee row: it shows a service level name, the user name, the total amount and the total
 * count. It also fills a pay button with the amount and wires it to pass amount, name, count and
 * user id to the CallBack. The button is then hidden on every bind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.PayFeesBean;

public class OweHolder extends RecyclerAdapter.ViewHolder<PayFeesBean.RowsDTO> {
    @BindView(R.id.tv_jiaxiaoName)
    TextView tv_jiaxiaoName;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_num)
    TextView tv_num;

    private CallBack callBack;

    public OweHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.callBack = callBack;
    }

    @Override
    protected void onBind(PayFeesBean.RowsDTO order) {
        // Fake bold is applied on each bind and stays on.
        tv_jiaxiaoName.getPaint().setFakeBoldText(true);
        // Shows the most specific non-empty service level name, checking 3, then 2, then 1. If all
        // three are null or empty, the text is cleared.
        if (order.getServerLevel3Name() != null && !order.getServerLevel3Name().equals("")) {
            tv_jiaxiaoName.setText(order.getServerLevel3Name());
        } else if (order.getServerLevel2Name() != null && !order.getServerLevel2Name().equals("")) {
            tv_jiaxiaoName.setText(order.getServerLevel2Name());
        } else if (order.getServerLevel1Name() != null && !order.getServerLevel1Name().equals("")) {
            tv_jiaxiaoName.setText(order.getServerLevel1Name());
        } else {
            tv_jiaxiaoName.setText("");
        }
        // A null user name is shown as empty.
        tv_name.setText(order.getUserName() != null ? order.getUserName() : "");
        tv_num.setText(order.getTotalAmount());
        tv_number.setText(order.getTotalCount());
        // Example: a total amount of 30 gives "支付30元" on the pay button.
        tv_zhifu.setText("支付" + order.getTotalAmount() + "元");
        // Hiding comes after the text and before the listener, so the button stays hidden whatever
        // the data; a GONE view gets no taps.
        tv_zhifu.setVisibility(View.GONE);
        tv_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "" + turns the amount into a string whatever type the getter returns, and
                // the user name falls back to empty as in tv_name.
                callBack.onClick("" + order.getTotalAmount(), order.getUserName() != null ? order.getUserName() : "", order.getTotalCount(), order.getUserId());
            }
        });


    }

    public interface CallBack {
        void onClick(String zongamount, String mubianame, String sumCount, String userId);
    }
}
