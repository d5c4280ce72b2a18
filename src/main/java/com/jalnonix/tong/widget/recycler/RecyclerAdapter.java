package com.jalnonix.tong.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the app's lists: the view type of a row is the layout id it is inflated from,
 * and taps on a row's root go to the AdapterListener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<T>> {

    private List<T> mDataList = new ArrayList<>();
    private AdapterListener<T> mListener;

    /**
     * Shows the given list and redraws: the list itself is kept, so a caller that refills it in
     * place and notifies shows the new rows.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<T> listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mDataList.get(position));
    }

    /**
     * @return the layout id the row is inflated from
     */
    protected abstract int getItemViewType(int position, T data);

    protected abstract ViewHolder<T> onCreateViewHolder(View root, int viewType);

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder<T> holder = onCreateViewHolder(root, viewType);
        root.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(holder, mDataList.get(position));
            }
        });
        root.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemLongClick(holder, mDataList.get(position));
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.mItems = mDataList;
        holder.onBind(mDataList.get(position));
    }

    public interface AdapterListener<T> {
        void onItemClick(ViewHolder<T> holder, T data);

        void onItemLongClick(ViewHolder<T> holder, T data);
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        /** The row's root view. */
        protected View mView;
        /** All rows of the adapter, for holders whose look depends on their neighbours. */
        protected List<T> mItems;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        protected abstract void onBind(T data);
    }
}
