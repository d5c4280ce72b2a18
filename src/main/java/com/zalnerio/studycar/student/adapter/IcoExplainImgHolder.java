/*
 * A cell for the nested image list inside IcoExplainHolder. It binds the img view and keeps a
 * CallBack, but binding a String item changes nothing, so each cell shows what its layout defines.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

public class IcoExplainImgHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.img)
    ImageView img;
    private CallBack callBack;

    public IcoExplainImgHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(int position);
    }

    @Override
    protected void onBind(String item) {

    }


}
