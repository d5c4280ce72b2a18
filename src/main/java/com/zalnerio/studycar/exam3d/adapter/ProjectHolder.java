/*
 * Shows ProjectsBean entries as rows from the same R.layout.item_fraction1 layout, each reading
 * [time]name beside a fixed label, and reports taps by position. onBindViewHolder formats the
 * entry and sets the same listener call on both the row and the label.
 */
package com.zalnerio.studycar.exam3d.adapter;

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
import com.zalnerio.studycar.exam3d.bean.ProjectsBean;
import com.zalnerio.studycar.util.FileUtil;

import java.util.List;

/**
 * 功能：适配器
 */
public class ProjectHolder extends RecyclerView.Adapter<ProjectHolder.ViewHolder> {

    /**
     * Must be set through SetOnClick before any tap, since both click handlers call it directly.
     */
    private OnClickListener onClickListener;

    public void SetOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void setType(int type);
    }

    private Context context;
    private List<ProjectsBean> list;

    public ProjectHolder(Context context,List<ProjectsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fraction1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String text = "";
        String time = "";
        // A null name becomes empty text so the row never prints null.
        if (list.get(position).getProjectsName() == null) {
            text = "";
        } else {
            text = list.get(position).getProjectsName();
        }
        // A start value of -1 means no time: a name X then shows as []X.
        if (list.get(position).getStartFraction() != -1) {
            time = FileUtil.second2Minute1(list.get(position).getStartFraction());
        } else {
            time = "";
        }
        holder.tv_name.setText("[" + time + "]" + text);
        //转到项目前5秒
        holder.tv_fen.setText("转到项目前5秒");

        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row and label both report this bind-time position, so either tap has the same
                // effect.
                onClickListener.setType(position);
            }
        });
        holder.tv_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.setType(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through ProjectHolder$ViewHolder_ViewBinding, which
     * assigns them by name.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_fen)
        TextView tv_fen;
        @BindView(R.id.lay_item)
        LinearLayout lay_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
