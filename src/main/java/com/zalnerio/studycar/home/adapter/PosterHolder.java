/*
 * View holder for a poster row. It shows the poster image loaded with Glide, or a fixed
 * placeholder when the row has no file id, and the poster name below it. A tap anywhere on the row
 * sends the row id to the callback that the activity passed to the constructor.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.PosterListBean;

public class PosterHolder extends RecyclerAdapter.ViewHolder<PosterListBean.RowsDTO> {
    public PosterHolder(View itemView,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @BindView(R.id.lay_item)
    LinearLayout layitem;
    @BindView(R.id.im_img)
    ImageView imimg;
    @BindView(R.id.tv_context)
    TextView tvcontext;

    private CallBack callBack;
    @Override
    protected void onBind(PosterListBean.RowsDTO order) {
        // Glide loads an image only for a non-null, non-empty fileId. The URL is AppConfig.Headimgurl
        // with the id appended.
        if (order.getFileId() != null && !order.getFileId().equals("")) {
            // The same placeholder is set as the error image, so a failed load looks the same as a
            // row with no file id.
            Glide.with(mView).load(AppConfig.Headimgurl + order.getFileId())
                    .error(R.mipmap.icon_shipinbg).into(imimg);
        } else {
            // Clearing cancels any Glide load still pending from the row this recycled holder
            // showed before, so a late image cannot replace the placeholder.
            Glide.with(mView).clear(imimg);
            imimg.setImageResource(R.mipmap.icon_shipinbg);
        }
        tvcontext.setText(order.getPosterName());
        // The listener is replaced on each bind and captures the current row, so a tap reports
        // that row's id.
        layitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order.getId());
            }
        });
    }

    public interface CallBack {

        void onClick(String id);

    }
}
