/*
 * View holder for a row whose item is a String. Each bind attaches four click targets to three
 * callbacks keyed by adapter position. The view text and the whole row both call onClick1, the
 * promote text calls onClick2, and the share text calls onClick3. It then passes five text views
 * through ToolUtil.textSize.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.ToolUtil;

public class SiteVideoHolder extends RecyclerAdapter.ViewHolder<String> {


    public SiteVideoHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @BindView(R.id.tv_text1)
    TextView tvtext1;
    @BindView(R.id.tv_text2)
    TextView tvtext2;
    @BindView(R.id.tv_text3)
    TextView tvtext3;
    @BindView(R.id.tv_chakan)
    TextView tvchakan;
    @BindView(R.id.tv_tuiguang)
    TextView tvtuiguang;
    @BindView(R.id.tv_fenxiang)
    TextView tvfenxiang;
    @BindView(R.id.lay_item)
    LinearLayout layitem;

    private CallBack callBack;

    @Override
    protected void onBind(String item) {
        // Listeners are set again on each bind, and each reads the adapter position at tap time,
        // not at bind time.
        tvchakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });
        // A tap anywhere on the row goes to the same callback as the view text.
        layitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });
        tvtuiguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick2(getAdapterPosition());
            }
        });
        tvfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick3(getAdapterPosition());
            }
        });
        // This runs on every bind, so each recycled row passes through ToolUtil.textSize again.
        setTextSize();
    }

    /**
     * tvchakan is not part of this set, so its size is left to the layout.
     */
    public void setTextSize() {
        ToolUtil.textSize(tvtext1);
        ToolUtil.textSize(tvtext2);
        ToolUtil.textSize(tvtext3);
        ToolUtil.textSize(tvtuiguang);
        ToolUtil.textSize(tvfenxiang);
    }

    /**
     * Each method receives the adapter position read when the tap happened.
     */
    public interface CallBack {
        void onClick1(int position);

        void onClick2(int position);

        void onClick3(int position);
    }
}
