/*
 * Holds one text view for a list of strings; onBind ignores the item and only sets fake bold on
 * tv_jiaxiaoName's paint, leaving its text as it was.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

public class MyshouYiJiLuHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.tv_jiaxiaoName)
    TextView tv_jiaxiaoName;


    private CallBack callBack;

    public MyshouYiJiLuHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.callBack = callBack;
    }

    @Override
    protected void onBind(String order) {
        // Set on every bind and never turned off here.
        tv_jiaxiaoName.getPaint().setFakeBoldText(true);


    }

    public interface CallBack {
        void onClick(String order);
    }
}
