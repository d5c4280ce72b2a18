/*
 * Fills one row of a three-row comparison table in a RecyclerView. ButterKnife binds the views in
 * the constructor, and onBind puts the bound item's getStr1 in the first column. The adapter
 * position picks the getter used for the other three columns: row 0 reads getStr2, row 1 getStr3
 * and row 2 getStr4, each taken from the shared mItems list. Rows 0 and 2 get one background and
 * row 1 another, which gives the table alternating stripes.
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
import com.zalnerio.studycar.student.bean.CurricumBean;

import java.util.HashMap;
import java.util.Map;

public class VIPHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.im_img1)
    ImageView im_img1;
    @BindView(R.id.im_img2)
    ImageView im_img2;
    @BindView(R.id.im_img3)
    ImageView im_img3;


    /**
     * Replaced in the constructor by the caller's map, so the holder keeps the caller's map
     * instance and not this empty HashMap.
     */
    Map<String, CurricumBean> map = new HashMap<>();


    private CallBack callBack;

    public VIPHolder(View itemView, Map<String, CurricumBean> map, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.map = map;

    }


    /**
     * The item passed in supplies only the first column, and the position decides everything else.
     * A position other than 0, 1 or 2 matches no case, so those columns and the background keep
     * whatever an earlier row left on this recycled holder.
     */
    @Override
    protected void onBind(SelectBean mCurriculumHeaderBean) {


        tv_text1.setText(mCurriculumHeaderBean.getStr1());

        // Each branch below sets both the image and the text visibility, because holders are
        // reused: setting only one of them could leave a view from a previous row visible beside
        // it.
        int position = getAdapterPosition();
        switch (position) {
            case 0:
                // White background for rows 0 and 2, which frame the shaded row 1.
                lay_item.setBackground(mView.getResources().getDrawable(R.color.white1));
                // Columns run in reverse list order: mItems.get(2) fills tv_text2/im_img1 and
                // get(0) fills tv_text4/im_img3. mItems must hold at least three entries. An
                // empty string shows the image in place of the text. A null value throws.
                if (mItems.get(2).getStr2().equals("")) {
                    im_img1.setVisibility(View.VISIBLE);
                    tv_text2.setVisibility(View.GONE);
                } else {
                    im_img1.setVisibility(View.GONE);
                    tv_text2.setVisibility(View.VISIBLE);
                    tv_text2.setText(mItems.get(2).getStr2());
                }
                if (mItems.get(1).getStr2().equals("")) {
                    im_img2.setVisibility(View.VISIBLE);
                    tv_text3.setVisibility(View.GONE);
                } else {
                    im_img2.setVisibility(View.GONE);
                    tv_text3.setVisibility(View.VISIBLE);
                    tv_text3.setText(mItems.get(1).getStr2());
                }
                if (mItems.get(0).getStr2().equals("")) {
                    im_img3.setVisibility(View.VISIBLE);
                    tv_text4.setVisibility(View.GONE);
                } else {
                    im_img3.setVisibility(View.GONE);
                    tv_text4.setVisibility(View.VISIBLE);
                    tv_text4.setText(mItems.get(0).getStr2());
                }
                break;
            // Row 1 reads getStr3. For example, if mItems.get(2).getStr3() is "", im_img1 shows
            // and tv_text2 is hidden, and a value such as "5" is shown in tv_text2 instead.
            case 1:
                lay_item.setBackground(mView.getResources().getDrawable(R.color.cfff4f4f4));
                if (mItems.get(2).getStr3().equals("")) {
                    im_img1.setVisibility(View.VISIBLE);
                    tv_text2.setVisibility(View.GONE);
                } else {
                    im_img1.setVisibility(View.GONE);
                    tv_text2.setVisibility(View.VISIBLE);
                    tv_text2.setText(mItems.get(2).getStr3());
                }
                if (mItems.get(1).getStr3().equals("")) {
                    im_img2.setVisibility(View.VISIBLE);
                    tv_text3.setVisibility(View.GONE);
                } else {
                    im_img2.setVisibility(View.GONE);
                    tv_text3.setVisibility(View.VISIBLE);
                    tv_text3.setText(mItems.get(1).getStr3());
                }
                if (mItems.get(0).getStr3().equals("")) {
                    im_img3.setVisibility(View.VISIBLE);
                    tv_text4.setVisibility(View.GONE);
                } else {
                    im_img3.setVisibility(View.GONE);
                    tv_text4.setVisibility(View.VISIBLE);
                    tv_text4.setText(mItems.get(0).getStr3());
                }
                break;
            // Row 2 uses the same layout rules as row 0 but reads getStr4.
            case 2:
                lay_item.setBackground(mView.getResources().getDrawable(R.color.white1));
                if (mItems.get(2).getStr4().equals("")) {
                    im_img1.setVisibility(View.VISIBLE);
                    tv_text2.setVisibility(View.GONE);
                } else {
                    im_img1.setVisibility(View.GONE);
                    tv_text2.setVisibility(View.VISIBLE);
                    tv_text2.setText(mItems.get(2).getStr4());
                }
                if (mItems.get(1).getStr4().equals("")) {
                    im_img2.setVisibility(View.VISIBLE);
                    tv_text3.setVisibility(View.GONE);
                } else {
                    im_img2.setVisibility(View.GONE);
                    tv_text3.setVisibility(View.VISIBLE);
                    tv_text3.setText(mItems.get(1).getStr4());
                }
                if (mItems.get(0).getStr4().equals("")) {
                    im_img3.setVisibility(View.VISIBLE);
                    tv_text4.setVisibility(View.GONE);
                } else {
                    im_img3.setVisibility(View.GONE);
                    tv_text4.setVisibility(View.VISIBLE);
                    tv_text4.setText(mItems.get(0).getStr4());
                }
                break;
        }
    }

    /**
     * Click hooks that take a row position, passed in through the constructor.
     */
    public interface CallBack {
        void onClick1(int position);

        void onClick2(int position);
    }


}
