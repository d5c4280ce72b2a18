/*
 * Holds a String row with a single tv_text view and a ViewListener. The constructor binds the
 * view, but onBind leaves the text untouched, so the row shows whatever the layout sets.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

public class ItemChangdiHolder extends RecyclerAdapter.ViewHolder<String> {


    @BindView(R.id.tv_text)
    TextView tv_text;
    private ViewListener viewListener;
    String type;
    public interface ViewListener {
        void view1onClick( int position);

    }

    public ItemChangdiHolder(View itemView, ViewListener viewListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.viewListener = viewListener;
    }

    @Override
    protected void onBind(String item) {

    }


}
