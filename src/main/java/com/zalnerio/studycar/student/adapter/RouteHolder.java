/*
 * Holds a row whose String item is never bound; it keeps the CallBack passed in and runs
 * ButterKnife.bind, which has no annotated fields to fill in this class.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;

public class RouteHolder extends RecyclerAdapter.ViewHolder<String> {
    private RouteHolder.CallBack callBack;

    public interface CallBack {
        void onClick(String tl_id, String tl_name, String tl_tel, String text);
    }

    public RouteHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(String item) {
    }

}
