/*
 * Renders one answer option row and can grade a multi-answer question against the expected answer.
 * onBind sets the title and an A to D letter by adapter position. It then chooses the background,
 * text colours and marker icon from the constructor's type, tiType, Myanswer and answer, together
 * with the item's isSel, isIsdui and isIscuo flags. An empty Myanswer with type 2 or tiType "2"
 * shows selection only. tiType "2" with a non-empty Myanswer compares the whole answer and, when
 * that differs, each row's letter. Every other case shows the flags directly.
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

public class TiItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {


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
     * Gets the clicked row's adapter position; the holder itself never changes an item.
     */
    public interface CallBack {
        void onClick(int position);
    }

    /**
     * Set once per holder. tiType and Myanswer must be non-null because onBind calls equals on
     * them, and answer is read only in the graded multi-answer branch.
     */
    String tiType = "";
    String Myanswer = "";
    String answer = "";
    int type = 1;


    public TiItemHolder(View itemView, String tiType, String Myanswer, String answer, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.tiType = tiType;
        this.type = type;
        this.Myanswer = Myanswer;
        this.answer = answer;
    }

    @Override
    protected void onBind(SelectBean item) {
        tv_text.setText(item.getTitle());
        // The letter set here is read back through tv_zimu.getText in the grading branch, so this
        // switch must stay before it; positions past 3 keep whatever text the reused view had.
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

        // Branches run top to bottom. type 2 with an empty Myanswer skips the tiType checks.
        // tiType "2" with an empty Myanswer takes the second branch, and tiType "2" with a
        // non-empty Myanswer takes the third. Everything else gets the plain result styling.
        if (type == 2 && Myanswer.equals("")) {
            // Hidden while showing selection only, so a reused row does not keep an old marker.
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
        } else if (tiType.equals("2") && !Myanswer.equals("")) {

            //多选

            if (Myanswer.equals(answer)) {
                //如果答对了 , 正确全对了
                if (item.isIsdui()) {
                    // Reached when tiType is "2" and Myanswer equals answer exactly, order
                    // included, so "CA" against "AC" does not match and goes to the per-letter
                    // branch; isIsdui takes precedence over isIscuo.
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

            } else {
                // The row's own letter is searched in Myanswer as a substring. Example: Myanswer
                // "AC" with answer "ABC". Row C at position 2 is found and gets the ra4_jun_bg
                // look with icon_stu_dui1 or icon_stu_cuo. Row B at position 1 is not found and
                // goes to the else branch.
                if (Myanswer.contains(tv_zimu.getText().toString())) {
                    //部分正确
                    if (item.isIsdui()) {
                        // A found letter with isIsdui still gets the ra4_jun_bg colours; only the
                        // icon differs from the isIscuo case.
                        lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_jun_bg));
                        tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                        tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                        im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_dui1));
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
                } else {
                    // Rows whose letter is not in Myanswer never check isIscuo. An isIsdui row
                    // gets the ra4_lv_bg colours with its icon set but kept hidden, and every
                    // other row gets ra4_hui_bg.
                    if (item.isIsdui()) {
                        lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                        tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                        tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                        im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_dui));
                        im_img.setVisibility(View.GONE);
                    } else {
                        lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                        tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                        tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                        im_img.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            // Reached for example with type 1 and tiType "1" whatever Myanswer holds, or with type
            // 2, tiType "1" and a non-empty Myanswer.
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
        // A new listener replaces the old one on each bind, and the position is read when the
        // click happens, not when the row is bound.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });
    }
}
