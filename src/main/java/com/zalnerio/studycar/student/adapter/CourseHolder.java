/*
 * Fills one course row from a CourseBean.RowsDTO. It shows the name, a description shortened past
 * 25 characters, a ¥ price, the car model, a cover image, a VIP level badge and a status tag. The
 * level is read through getCourseLevelVo, and lay_name is hidden on every bind. A tap anywhere on
 * the row sends the holder's adapter position to the CallBack.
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
import com.zalnerio.studycar.student.bean.CourseBean;
import com.zalnerio.studycar.util.ToolUtil;

/***
 * description:课程Adapter
 * */

public class CourseHolder extends RecyclerAdapter.ViewHolder<CourseBean.RowsDTO> {
    private CallBack callBack;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_qian)
    TextView tv_qian;
    @BindView(R.id.tv_xiangqing)
    TextView tv_xiangqing;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.lay_name)
    LinearLayout lay_name;
    @BindView(R.id.tv_jiaxiaoName)
    TextView tv_jiaxiaoName;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.im_dengji)
    ImageView im_dengji;
    int type;

    public CourseHolder(View itemView, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(CourseHolder.this, itemView);
        this.callBack = callBack;
        this.type = type;

    }

    @Override
    protected void onBind(CourseBean.RowsDTO item) {
        //课程名称
        tv_name.setText(item.getName() == null ? "" : item.getName());
        //详情

        if (item.getDescription() != null) {
            // Descriptions longer than 25 characters are cut to their first 25 plus "...", so a
            // 30-character text shows as 28. A text of exactly 25 is shown whole, and a null
            // description clears the text.
            if (item.getDescription().length() > 25) {
                tv_xiangqing.setText(item.getDescription().substring(0, 25) + "...");
            } else {
                tv_xiangqing.setText(item.getDescription());
            }
        } else {
            tv_xiangqing.setText("");
        }
        //价格
        tv_qian.setText("¥" + item.getPrice());
        //类型
        tv_leixing.setText("驾考类型：" + item.getCarModel());

        lay_item.setOnClickListener(v -> callBack.onClick1(getAdapterPosition()));

        ToolUtil.setImg(mView.getContext(), im_img, item.getImageId(), 2);

        // The badge is made visible before the level check because a recycled row may have been
        // hidden by a null level. Without this reset, a later level of 1 to 3 would stay
        // invisible.
        im_dengji.setVisibility(View.VISIBLE);

        //等级

        if (item.getCourseLevelVo().getLevel() == null) {
            im_dengji.setVisibility(View.GONE);
        } else if (item.getCourseLevelVo().getLevel().equals("1")) {
            // Levels 1, 2 and 3 pick icon_vip1, icon_vip2 and icon_vip3. Any other non-null value
            // leaves the badge visible with whatever drawable it already had.
            im_dengji.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_vip1));
        } else if (item.getCourseLevelVo().getLevel().equals("2")) {
            im_dengji.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_vip2));
        } else if (item.getCourseLevelVo().getLevel().equals("3")) {
            im_dengji.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_vip3));
        }




        //图标状态
        if (item.getStatus().equals("1")) {
            // Status 1 shows tv_zhuangtai and any other value hides it, so recycled rows are reset
            // in both directions.
            tv_zhuangtai.setVisibility(View.VISIBLE);
        } else {
            tv_zhuangtai.setVisibility(View.GONE);
        }


        // lay_name is hidden on every bind, whatever the item holds.
        lay_name.setVisibility(View.GONE);

    }


    /**
     * The callback reports a position rather than the course, so the caller maps it back to its
     * own data list.
     */
    public interface CallBack {
        void onClick1(int position);
    }
}
