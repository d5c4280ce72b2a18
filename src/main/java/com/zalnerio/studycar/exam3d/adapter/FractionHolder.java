/*
 * Shows ProjectsBean entries as rows inflated from R.layout.item_fraction1, each with one
 * two-color text line and a fixed label. onCreateViewHolder inflates the row, the ViewHolder binds
 * its views through ButterKnife, and onBindViewHolder formats the entry and wires the taps.
 * Tapping either the row or the label passes the row position to the listener.
 */
package com.zalnerio.studycar.exam3d.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
public class FractionHolder extends RecyclerView.Adapter<FractionHolder.ViewHolder> {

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

    public FractionHolder(Context context,List<ProjectsBean> list) {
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
        String text0 = "";
        String text1 = "";
        String time = "";

        // Null name, context and fraction become empty text so the concatenation never prints
        // null.
        if (list.get(position).getProjectsName() == null) {
            text = "";
        } else {
            text = list.get(position).getProjectsName();
        }
        if (list.get(position).getContext() == null) {
            text0 = "";
        } else {
            text0 = list.get(position).getContext();
        }
        if (list.get(position).getFraction() == null) {
            text1 = "";
        } else {
            // A fraction of 10 shows as -10; a null one leaves just (分).
            text1 = "-" + list.get(position).getFraction();
        }
        // A start value of -1 means no time and leaves an empty [] at the front.
        if (list.get(position).getStartFraction() != -1) {
            time = FileUtil.second2Minute1(list.get(position).getStartFraction());
        } else {
            time = "";
        }
        //设置不同字体的颜色
        String str = "[" + time + "]" + "[" + text + "]" + text0;
        // With time empty, name A, context B and fraction 10, str is [][A]B, length 6, and the
        // full text [][A]B(-10分) gets white1 on indices 0 to 5 and cF757501 on 6 to 11.
        int length = str.length();
        SpannableString spannableString = new SpannableString(str + "(" + text1 + "分)");
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white1)),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cF757501)),
                length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tv_name.setText(spannableString);
        holder.tv_fen.setText("转到扣分前5秒");

        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * ButterKnife.bind fills these fields through FractionHolder$ViewHolder_ViewBinding, which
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
