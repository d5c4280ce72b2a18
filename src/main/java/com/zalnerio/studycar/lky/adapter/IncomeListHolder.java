/*
 * Binds one income entry in a list that groups entries by month. An entry with isSel set shows a
 * year and month header and one background, and the end-view code then may replace that background
 * and hides or shows the divider line. The rest of the row shows goods name, source label, amount
 * and time. The label comes from a Supplier read again at each bind, so a change of type reaches
 * later binds without building new holders.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.util.Supplier;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.bean.IncomeBean;
import com.zalnerio.studycar.view.CircleImageView;

public class IncomeListHolder extends RecyclerAdapter.ViewHolder<IncomeBean.UserIncomeListDTO.ContentDTO> {
    @BindView(R.id.tv_jiaolianame)
    TextView tv_jiaolianame;
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;
    @BindView(R.id.im_touxiang)
    CircleImageView im_touxiang;
    @BindView(R.id.lay_yue)
    LinearLayout lay_yue;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.lay_view)
    LinearLayout lay_view;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_nian)
    TextView tv_nian;
    @BindView(R.id.tv_videoName)
    TextView tv_videoName;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_tujing)
    TextView tv_tujing;


    private CallBack callBack;

    /**
     * Must return non-null when a row binds; a null result throws at equals.
     */
    Supplier<String> type;

    public IncomeListHolder(View itemView, Supplier<String> type, CallBack callBack) {
        super(itemView);
        // type is read at every onBind: the list's current type picks the source label in tv_tujing.
        this.type = type;
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(IncomeBean.UserIncomeListDTO.ContentDTO order) {
        // With isSel set, the header views are shown with dialog_bottom behind the item; otherwise
        // they are hidden and dialog_bottom7 is used, and the old year and month text stays in the
        // hidden views.
        if (order.isSel()) {
            lay_view.setVisibility(View.VISIBLE);
            lay_yue.setVisibility(View.VISIBLE);
            tv_nian.setText(order.getYear() + "年");
            tv_yue.setText(order.getMoon());
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom));
        } else {
            lay_view.setVisibility(View.GONE);
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom7));
            lay_yue.setVisibility(View.GONE);
        }

        // Runs after the isSel block, so end-view 1 or 2 overrides the background chosen there.
        // Any other value keeps that background and shows line.
        if (order.getEndView() == 1) {
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.dialog_bottom2));
            line.setVisibility(View.GONE);
        } else if (order.getEndView() == 2) {
            lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra8_white_bg));
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        tv_videoName.setText(order.getGoodsName() == null ? "" : order.getGoodsName());
        String type = this.type.get();
        // Types other than 1, 2 and 3 leave tv_tujing unchanged, so a recycled row keeps the label
        // of its earlier entry.
        if (type.equals("1")) {
            tv_tujing.setText("推广");
        } else if (type.equals("2")) {
            tv_tujing.setText("推广");
        } else if (type.equals("3")) {
            tv_tujing.setText("路考仪充值");
        }
        // Example: an amount of 12.5 gives "12.5元"; a null create time is appended as the text
        // null.
        tv_num.setText(order.getAmount() + "元");
        tv_shijian.setText("收益时间：" + order.getCreateTime());


    }

    public interface CallBack {

        void onClick(IncomeBean.UserIncomeListDTO.ContentDTO order);
    }
}
