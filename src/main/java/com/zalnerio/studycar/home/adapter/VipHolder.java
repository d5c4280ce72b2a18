/*
 * View holder for a selectable option row. Each bind only switches the background of layyue
 * between two drawables, based on the item's selected flag. The constructor binds views with
 * ButterKnife and keeps the type string and listener passed in.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

public class VipHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    public VipHolder(View itemView, String type, ViewListener viewListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.viewListener = viewListener;
        this.type = type;
    }

    @BindView(R.id.rl_view)
    RelativeLayout rlview;
    @BindView(R.id.lay_yue)
    LinearLayout layyue;
    @BindView(R.id.tv_text1)
    TextView tvtext1;
    @BindView(R.id.tv_text2)
    TextView tvtext2;
    @BindView(R.id.tv_text3)
    TextView tvtext3;
    @BindView(R.id.tv_text4)
    TextView tvtext4;

    String type;
    private ViewListener viewListener;

    /**
     * A single callback that takes an adapter position.
     */
    public interface ViewListener {
        void view1onClick(int position);
    }

    @Override
    protected void onBind(SelectBean selectBean) {
        // Both branches set a background, so a recycled holder never keeps the drawable from its
        // previous row.
        if (selectBean.isSel()){
            layyue.setBackground(mView.getResources().getDrawable(R.mipmap.icon_tj_bg3));
        }else {
            layyue.setBackground(mView.getResources().getDrawable(R.mipmap.icon_tj_bg4));
        }
    }
}
