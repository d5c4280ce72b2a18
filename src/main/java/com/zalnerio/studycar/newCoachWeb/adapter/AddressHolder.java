/*
 * Binds one address into a list row, putting the address text in the title view. Taps on the
 * delete and edit views report the row's position to a CallBack with a type code: 1 for delete and
 * 2 for edit. ButterKnife finds the views in the constructor, so the row layout must contain every
 * bound id.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.bean.AddressBean;

public class AddressHolder extends RecyclerAdapter.ViewHolder<AddressBean>{
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    private CallBack callBack;

    public AddressHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    /**
     * Both listeners are replaced on every bind, so a recycled row never keeps the listeners of
     * its previous item. They read the adapter position when tapped, not when bound, so they
     * follow later moves in the list.
     */
    @Override
    protected void onBind( final AddressBean bean) {
        tv_title.setText(bean.getAddress());

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition(),1);
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition(),2);
            }
        });



    }
    public interface CallBack{
        /**
         * The type is 1 when the delete view is tapped and 2 for the edit view.
         */
        void onClick1(int position,int type);
    }
}
