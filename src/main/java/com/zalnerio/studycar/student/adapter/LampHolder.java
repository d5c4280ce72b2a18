/*
 * Holds a String row and a CallBack that takes the item itself rather than a position. onBind and
 * setTextSize both do nothing, so binding leaves the row unchanged.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;

public class LampHolder extends RecyclerAdapter.ViewHolder<String> {

    private CallBack callBack;

    public LampHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(String item);
    }

    @Override
    protected void onBind(String item) {

    }

    public void setTextSize() {

    }

}
