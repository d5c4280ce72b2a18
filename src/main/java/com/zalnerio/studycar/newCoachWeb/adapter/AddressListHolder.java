/*
 * Shows a selectable list row with the title and context text of a SelectBean. Taps anywhere on
 * the row go to a CallBack as the row's position. ButterKnife binds the layout views when the
 * holder is built.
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

public class AddressListHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_context)
    TextView tv_context;

    private CallBack callBack;

    public AddressListHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SelectBean bean) {
        // The row listener is replaced on every bind and reads the adapter position at tap time,
        // so a recycled row reports the item it currently shows.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });
        tv_title.setText(bean.getTitle());
        tv_context.setText(bean.getContext());
    }

    public interface CallBack{
        void onClick1(int position);
    }
}
