/*
 * Drives one cell of an image list. A cell whose title is empty shows a fixed placeholder and
 * hides its remove button. Any other cell loads the title as an image source with Glide and shows
 * the remove button. Taps on an empty cell's image go to onClick1, and taps on a filled cell's
 * remove button go to onClick2, both with the adapter position.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

public class ImgListHolder extends RecyclerAdapter.ViewHolder<SelectBean>{
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.im_remove)
    ImageView im_remove;

    private CallBack callBack;

    public ImgListHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    // An empty title marks the slot for adding a new image; otherwise it holds the image path.
    @Override
    protected void onBind(SelectBean order) {
        // Both listeners check the title when tapped, not when bound, so tapping a filled cell's
        // image or an empty cell's hidden remove button does nothing.
        im_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getTitle().equals("")){
                    callBack.onClick1(getAdapterPosition());
                }
            }
        });
        im_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!order.getTitle().equals("")){
                    callBack.onClick2(getAdapterPosition());
                }
            }
        });

        if (order.getTitle().equals("")){
            im_remove.setVisibility(View.GONE);
            im_img.setImageResource(R.mipmap.icon_c_7);
        }else {
            Glide.with(mView.getContext()).load(order.getTitle()).into(im_img);
            im_remove.setVisibility(View.VISIBLE);
        }
    }

    public interface CallBack{
        void onClick1(int position);
        void onClick2(int position);
    }
}
