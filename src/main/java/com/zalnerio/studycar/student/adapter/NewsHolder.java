/*
 * Holds a String row and a CallBack with onClick1. Its constructor binds the item view, but onBind
 * does nothing, so the item never reaches the screen.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;

public class NewsHolder extends RecyclerAdapter.ViewHolder<String> {


    private CallBack callBack;

    public interface CallBack {
        void onClick1(int position);
    }


    public NewsHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;

    }


    @Override
    protected void onBind(String item) {


    }
}
