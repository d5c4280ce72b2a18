/*
 * Holds the views of one row in a TrajectoryBean.RowsDTO list. The constructor binds the image,
 * text, layout and nested RecyclerView fields through ButterKnife, and stores the CallBack and
 * type string passed in by the owner.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.student.bean.TrajectoryBean;
import com.zalnerio.studycar.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrajectoryHolder extends RecyclerAdapter.ViewHolder<TrajectoryBean.RowsDTO> {

    @BindView(R.id.im_shiming)
    ImageView im_shiming;
    @BindView(R.id.im_touxiang)
    CircleImageView im_touxiang;
    @BindView(R.id.tv_jiaoling)
    TextView tv_jiaoling;
    @BindView(R.id.tv_jiaolian)
    TextView tv_jiaolian;
    @BindView(R.id.tv_xueyuan)
    TextView tv_xueyuan;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_bangding)
    TextView tv_bangding;
    @BindView(R.id.mGvredy_xing)
    RecyclerView mGvredy_xing;

    private CallBack callBack;

    /**
     * Meant to receive a row position through onClick1.
     */
    public interface CallBack {
        void onClick1(int position);
    }

    /**
     * Defaults to "1", but the constructor always overwrites it with whatever the caller passes,
     * null included.
     */
    String type = "1";
    private RecyclerAdapter<String> adapterxing;
    List<String> listxing = new ArrayList<>();

    public TrajectoryHolder(View itemView, String type, CallBack callBack) {
        super(itemView);
        // All @BindView fields stay null until this call fills them from itemView.
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type = type;

    }

    @Override
    protected void onBind(TrajectoryBean.RowsDTO item) {


    }
}
