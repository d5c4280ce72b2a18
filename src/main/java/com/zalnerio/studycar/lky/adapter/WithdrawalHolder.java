/*
 * Fills one row of a month-grouped withdrawal list from a WithdrawalBean.RowsDTO. onBind first
 * sets the row frame from isSel and from the integer isEndView code. It then picks the category
 * label, and the status icon based on the withdrawal result. Finally it writes the amount and the
 * withdrawal date.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.util.Supplier;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.bean.WithdrawalBean;

/**
 * Row for one withdrawal record. The list's current type, read at each bind, picks the label and the
 * icon mapping.
 */
public class WithdrawalHolder extends RecyclerAdapter.ViewHolder<WithdrawalBean.RowsDTO> {

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.im_bg)
    ImageView im_bg;


    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.lay_view)
    LinearLayout lay_view;
    @BindView(R.id.lay_yue)
    LinearLayout lay_yue;

    @BindView(R.id.tv_nian)
    TextView tv_nian;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.line)
    View line;


    /**
     * Queried at every bind rather than copied at construction. Its value must be non-null, since
     * onBind calls equals on it.
     */
    Supplier<String> type;
    private CallBack callBack;
    public WithdrawalHolder(View view,Supplier<String> type,CallBack callBack) {
        super(view);
        this.type = type;
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(WithdrawalBean.RowsDTO order) {
        // isSel opens a month group: both header views show, the year gets the 年 suffix, and the
        // top background applies.
        if (order.isSel()){
            lay_view.setVisibility(View.VISIBLE);
            lay_yue.setVisibility(View.VISIBLE);
            tv_nian.setText(order.getYear()+"年");
            tv_yue.setText(order.getMoon());

            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom));
        }else {
            // Other rows hide the header views, so a recycled view does not keep an earlier
            // header.
            lay_view.setVisibility(View.GONE);
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom7));
            lay_yue.setVisibility(View.GONE);
        }

        // isEndView returns a code here, not a flag. Code 1 gives the dialog_bottom2 background
        // and code 2 gives ra8_white_bg; both hide the divider line. Any other value keeps the
        // background chosen above and shows the line. Because this runs after the isSel branch,
        // codes 1 and 2 replace the group-opening background.
        if (order.isEndView() == 1){
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom2));
            line.setVisibility(View.GONE);
        }else if (order.isEndView() == 2){
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra8_white_bg));
            line.setVisibility(View.GONE);

        }else {
            line.setVisibility(View.VISIBLE);
        }



        tv_text1.getPaint().setFakeBoldText(true);
        // A type other than "0", "1" or "2", or a result the chosen branch does not list, sets
        // neither the label nor the icon, so those views keep what they showed last.
        String type = this.type.get();
        // Types "0" and "1" share one icon mapping: result "0" gives bg33, "2" gives bg32 and "1"
        // gives bg57.
        if (type.equals("0")){
            tv_text1.setText("题库");
            if (order.getWithdrawalResult().equals("0")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg33));
            }else if (order.getWithdrawalResult().equals("2")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg32));
            }else if (order.getWithdrawalResult().equals("1")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg57));
            }


        }else if (type.equals("1")){
            tv_text1.setText("视频");
            if (order.getWithdrawalResult().equals("0")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg33));
            }else if (order.getWithdrawalResult().equals("2")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg32));
            }else if (order.getWithdrawalResult().equals("1")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg57));
            }
        }else if (type.equals("2")){
            // Type "2" maps results "0" and "2" to bg33 and result "1" to bg32, so its mapping
            // differs from the other two types.
            tv_text1.setText("路考仪");
            if (order.getWithdrawalResult().equals("0")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg33));
            }else if (order.getWithdrawalResult().equals("1")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg32));
            }else if (order.getWithdrawalResult().equals("2")){
                im_bg.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_lky_bg33));
            }
        }



        // The amount is concatenated as given, with no formatting; an amount of 12.5 shows as
        // ¥12.5.
        tv_num.setText("¥"+order.getAmount());
        tv_time.setText("提现时间："+order.getWithdrawalDate());

    }




    public interface CallBack {
        void onClick(WithdrawalBean.RowsDTO order);
    }
}
