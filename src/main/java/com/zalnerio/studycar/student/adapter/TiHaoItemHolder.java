/*
 * Renders one answer option row in a question list. onBind labels the row A to D by its adapter
 * position and shows the item title. It then picks the background, text colours and marker icon
 * from the item's flags and the answer state given to the constructor. While Myanswer is empty and
 * either type is 2 or tiType is "2", rows reflect only isSel; in every other case they reflect
 * isIsdui and isIscuo. Clicks go to the CallBack with the row's position, and the holder changes
 * no item itself.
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

public class TiHaoItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {


    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.im_img)
    ImageView im_img;

    private CallBack callBack;

    /**
     * Gets the adapter position of a clicked row; any new look appears only after the owner binds
     * the item again.
     */
    public interface CallBack {
        void onClick(int position);
    }

    /**
     * These three values are fixed for the holder's life and must be non-null, because onBind
     * calls equals on tiType and Myanswer and a null would throw NullPointerException.
     */
    String tiType = "";
    String Myanswer = "";
    int type = 1;

    public TiHaoItemHolder(View itemView, String tiType, String Myanswer, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.tiType = tiType;
        this.type = type;
        this.Myanswer = Myanswer;
    }

    @Override
    protected void onBind(SelectBean item) {
        tv_text.setText(item.getTitle());
        // Only positions 0 to 3 get a letter; any other position leaves tv_zimu showing whatever
        // text the reused view already had.
        switch (getAdapterPosition()) {
            case 0:
                tv_zimu.setText("A");
                break;
            case 1:
                tv_zimu.setText("B");
                break;
            case 2:
                tv_zimu.setText("C");
                break;
            case 3:
                tv_zimu.setText("D");
                break;
        }

        // Branches are tried in order, so with type 2 and an empty Myanswer the tiType check is
        // never reached. Example: type 1, tiType "2", Myanswer "" takes the second branch, while
        // type 1, tiType "1", Myanswer "" falls through to the result styling.
        if (type == 2 && Myanswer.equals("")) {
            // The marker is hidden in selection mode, so a reused row that last showed a result
            // icon does not keep it.
            im_img.setVisibility(View.GONE);
            if (item.isSel()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
            } else {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
            }
        } else if (tiType.equals("2") && Myanswer.equals("")) {
            //多选
            im_img.setVisibility(View.GONE);
            if (item.isSel()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
            } else {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
            }


        } else {
            // isIsdui is checked before isIscuo, so an item with both flags gets ra4_lv_bg and
            // icon_stu_dui; with neither flag the row gets ra4_hui_bg and no icon.
            if (item.isIsdui()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_dui));
                im_img.setVisibility(View.VISIBLE);
            } else if (item.isIscuo()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_jun_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_cuo));
                im_img.setVisibility(View.VISIBLE);
            } else {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                im_img.setVisibility(View.GONE);
            }

        }
        // A new listener replaces the old one on every bind. The position is read when the click
        // happens rather than captured now, so it follows the row's current place in the adapter.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });
    }
}
