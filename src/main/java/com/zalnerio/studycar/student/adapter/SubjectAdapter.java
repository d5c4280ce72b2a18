/*
 * Lists SelectBean items, each as its title on a background chosen from the item's flags. Taps on
 * a tile go to the listener set through SetOnClick, with the position bound to that row. The
 * adapter keeps the list it was given and reads it on every bind and count, so changes to that
 * list show once the adapter is notified.
 */
package com.zalnerio.studycar.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<SelectBean> list;
    private Context context;
    private OnClickListener onClickListener;

    public SubjectAdapter(Context context, List<SelectBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be called before the first tap, because the click handler calls onClickListener without
     * a check.
     */
    public void SetOnClick(OnClickListener listener) {
        this.onClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_tihao, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(list.get(position).getTitle());

        // isdui is tested first, so an item with both flags set gets the ra4_lv_bg style. With
        // neither flag set, the row gets ra4_hui_bg. Every branch sets both background and text
        // colour, so recycled rows are fully restyled.
        if (list.get(position).isIsdui()) {
            viewHolder.lay_bg.setBackgroundDrawable(viewHolder.itemView.getResources().getDrawable(R.drawable.ra4_lv_bg));
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c00D097));
        } else if (list.get(position).isIscuo()) {
            viewHolder.lay_bg.setBackgroundDrawable(viewHolder.itemView.getResources().getDrawable(R.drawable.ra4_jun_bg));
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.cFF6C00));
        } else {

            viewHolder.lay_bg.setBackgroundDrawable(viewHolder.itemView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c90000000));
        }

        viewHolder.lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is the one captured at bind time, so it stays accurate only until
                // the list changes and the row is bound again.
                onClickListener.setType(position);

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickListener {
        public void setType(int position);
    }
}
