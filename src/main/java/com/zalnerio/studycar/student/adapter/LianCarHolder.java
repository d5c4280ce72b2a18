/*
 * Binds a String row whose tv_guiji text view is its only tap target. Tapping it reports the
 * holder's current adapter position to the CallBack.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

public class LianCarHolder extends RecyclerAdapter.ViewHolder<String> {

    @BindView(R.id.tv_guiji)
    TextView tv_guiji;

    private CallBack callBack;
    public interface CallBack {
        void onClick(int postion);

    }

    public LianCarHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;

    }


    @Override
    protected void onBind(String item) {
        // The item value is not read. The listener is replaced on each bind, and the position is
        // read at tap time, so a moved row reports its new index.
        tv_guiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });
    }


}
