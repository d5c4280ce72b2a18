/*
 * Draws one star of a rating row, with one list item per star. A star whose adapter position is
 * below nanDuNum gets the first image of its pair and the rest get the second. For example, with
 * nanDuNum 3 and five items, positions 0–2 get the first image and 3–4 the second. Type 1 picks
 * the icon_stu pair, and any other type picks the icon_sd pair.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

public class XingItemHolder extends RecyclerAdapter.ViewHolder<String> {

    @BindView(R.id.im_xing)
    ImageView im_xing;

    int nanDuNum=3;//难度系数

    int type = 1;

    private CallBack callBack;

    public XingItemHolder(View itemView, int type, int nanDuNum, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.nanDuNum = nanDuNum;
        this.type = type;
    }

    @Override
    protected void onBind(String str) {

        if (type == 1) {
            // The position, not the item string, decides the image. A nanDuNum of 0 or less gives
            // every star the second image.
            if (getAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_stu_bg29));
            } else {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_stu_bg30));
            }
        } else {
            if (getAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_sd_12));
            } else {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_sd_11));
            }
        }
    }




    public interface CallBack {
        void onClick(String str);
    }
}
