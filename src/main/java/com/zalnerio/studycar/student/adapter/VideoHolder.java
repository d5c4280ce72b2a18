/*
 * Binds a video list row. The string item is ignored, and each bind only applies ToolUtil.textSize
 * to the three labels and hides views according to the type fixed at construction. With type "1"
 * or any other unlisted value everything stays visible, "2" hides the lay_anniu button bar, and
 * "3" also hides tv_text3.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.ToolUtil;

public class VideoHolder extends RecyclerAdapter.ViewHolder<String> {

    @BindView(R.id.lay_anniu)
    LinearLayout lay_anniu;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;

    /**
     * Overwritten by the constructor argument, so it must not be null there, because setTextSize
     * calls type.equals.
     */
    String type = "1";

    private CallBack callBack;
    public VideoHolder(View itemView,String type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type=type;

    }

    @Override
    protected void onBind(String videoBean) {

        setTextSize();

    }

    /**
     * Hidden views are never made visible again. Rows still come out right because one holder
     * always keeps the same type.
     */
    public void setTextSize() {
        ToolUtil.textSize(tv_text1);
        ToolUtil.textSize(tv_text2);
        ToolUtil.textSize(tv_text3);
        if (type.equals("2")){
            lay_anniu.setVisibility(View.GONE);
        }else if (type.equals("3")){
            lay_anniu.setVisibility(View.GONE);
            tv_text3.setVisibility(View.GONE);
        }
    }

    public interface CallBack {
        void onClick(String videoBean);
    }
}
