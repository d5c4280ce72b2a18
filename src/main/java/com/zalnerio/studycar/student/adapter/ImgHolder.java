/*
 * Shows a SelectBean as an image-only row: the item's title string is passed to ToolUtil.setImg as
 * the image source, and the title text view is hidden. A tap on the row reports the current
 * adapter position through CallBack.onClick1.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.util.ToolUtil;

public class ImgHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    private CallBack callBack;

    public interface CallBack {
        void onClick1(int position);
    }

    public ImgHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SelectBean item) {

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onClick1(getAdapterPosition());
            }
        });
        // The title, not a separate image field, drives the picture. tv_title is set GONE on every
        // bind, so a recycled row shows no text either.
        ToolUtil.setImg(mView.getContext(),im_img, item.getTitle(),2);
        tv_title.setVisibility(View.GONE);
    }
}
