/*
 * Holds a String row, runs ButterKnife binding on the item view and keeps a CallBack. onBind
 * leaves the row's views exactly as they are, whatever the item.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IcoExplainDetailsHolder extends RecyclerAdapter.ViewHolder<String> {
    private RecyclerAdapter<String> adapter;
    private CallBack callBack;

    public IcoExplainDetailsHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(int position);
    }

    List<String> list = new ArrayList<>();

    @Override
    protected void onBind(String item) {


    }


}
