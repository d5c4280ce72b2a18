/*
 * Adapts a list of ProjectImgBean to rows of item_im_projet. Each row shows img2 when the bean's
 * sel flag is true and img1 otherwise, with the bean's name. Taps are reported by row index
 * through the listener given to SetOnClick. The adapter keeps the list reference it was given, so
 * a change to a bean's sel shows only when that row is bound again.
 */
package com.zalnerio.studycar.exam3d.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.databinding.ItemImProjetBinding;
import com.zalnerio.studycar.exam3d.bean.ProjectImgBean;

import java.util.List;

/**
 * Signal icons (item_im_projet): img2 while the signal is on (sel), img1 otherwise, with its name.
 */
public class ProjectImgHolder extends RecyclerView.Adapter<ProjectImgHolder.ViewHolder> {

    /**
     * Stays null until SetOnClick is called; taps are ignored meanwhile.
     */
    private OnClickListener onClickListener;

    public void SetOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void setType(int position);
    }

    private Context context;
    private List<ProjectImgBean> list;

    public ProjectImgHolder(Context context, List<ProjectImgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, since RecyclerView adds item views itself.
        return new ViewHolder(ItemImProjetBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProjectImgBean bean = list.get(position);
        holder.binding.img.setImageResource(bean.isSel() ? bean.getImg2() : bean.getImg1());
        holder.binding.tvName.setText(bean.getName());
        // A new listener is set on each bind, so a reused row reports the position of the bean it
        // currently shows.
        holder.binding.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The index points into list, letting the listener read or update the matching
                    // bean.
                    onClickListener.setType(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemImProjetBinding binding;

        public ViewHolder(ItemImProjetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
