/*
 * RecyclerView adapter that inflates layout_viewpager2_item for each page. It hands each position
 * and its VideoModel to RecyclerItemNormalHolder.onBind. The list reference is shared with the
 * caller and is replaced by setListData1, which redraws one page.
 */
package com.zalnerio.studycar.newStudentWeb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newStudentWeb.bean.VideoModel;
import com.zalnerio.studycar.util.RecyclerItemNormalHolder;

import java.util.List;

/**
 * Pages of VideoViewPagerActivity's vertical ViewPager2, one video each.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerItemNormalHolder> {

    private final Context context;
    /**
     * Not copied: the adapter reads the caller's list directly, so adding or removing items there
     * must be followed by a matching notify call.
     */
    private List<VideoModel> list;

    public ViewPagerAdapter(Context context, List<VideoModel> list) {
        this.context = context;
        this.list = list;
    }

    /** Takes the list again and rebinds the page at pos, whose URL has just been fetched. */
    public void setListData1(List<VideoModel> list, int pos) {
        this.list = list;
        // Only pos is rebound. The new list must keep the same size, because no insert or remove
        // is announced to the pager.
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemNormalHolder holder, int position) {
        holder.onBind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor and setListData1 must receive a non-null
        // list.
        return list.size();
    }
}
