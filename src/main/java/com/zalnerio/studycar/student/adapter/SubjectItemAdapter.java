/*
 * Lists SelectBean items as titles with single selection. Binding picks each title's colour from
 * the item's flags. A tap marks only the tapped item as selected, redraws the list and then passes
 * the position to the listener. The list given to the constructor is held and changed in place, so
 * the caller's items carry the new sel flags.
 */
package com.zalnerio.studycar.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.List;

public class SubjectItemAdapter extends RecyclerView.Adapter<SubjectItemAdapter.ViewHolder> {
    private List<SelectBean> list;
    private Context context;
    private OnClickListener onClickListener;

    public SubjectItemAdapter(Context context, List<SelectBean> list) {
        this.context = context;
        this.list = list;
    }

    public void SetOnClick(OnClickListener listener) {
        this.onClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_tihao1, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The colour and image visibility are reset first, so a recycled row starts from the
        // default before the flags are checked.
        viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c90000000));
        viewHolder.tv_name.setText(list.get(position).getTitle());
        viewHolder.img.setVisibility(View.GONE);
        // Order matters here: iscuo or isdui gives c1890FF and wins over sel. A selected item that
        // has either flag keeps c1890FF, and only an item with neither flag shows the cFF7B00
        // selection colour.
        if (list.get(position).isIscuo()) {
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c1890FF));
        } else if (list.get(position).isIsdui()) {
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c1890FF));
        } else if (list.get(position).isSel()) {
            viewHolder.tv_name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.cFF7B00));
        }
        viewHolder.lay_bg.setBackgroundDrawable(viewHolder.itemView.getResources().getDrawable(R.color.cfff2f2f2));
        viewHolder.lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing every sel flag before setting one keeps at most one item selected.
                // notifyDataSetChanged then rebinds all rows, so the old selection loses its
                // colour too; for example, tapping row 2 after row 0 leaves only row 2 with sel
                // true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSel(false);
                }
                list.get(position).setSel(true);
                notifyDataSetChanged();
                // The listener is called after the redraw is requested, and it must already have
                // been set through SetOnClick.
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
