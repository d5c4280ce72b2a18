/*
 * Binds one revenue record row. It shows school, student, subject, split status, pay type and
 * order details, maps each code to a fixed label, and shows the revenue with a plus sign. The
 * duration row is hidden first and shown again only for pay type 4. Codes outside the known sets
 * leave the old label in place.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.ShouyiBean;

public class RevenueRecordsHolder extends RecyclerAdapter.ViewHolder<ShouyiBean.RowsDTO> {
    @BindView(R.id.tv_jiaxiaoName)
    TextView tv_jiaxiaoName;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.tv_xueyuanName)
    TextView tv_xueyuanName;
    @BindView(R.id.tv_kemu)
    TextView tv_kemu;
    @BindView(R.id.tv_fenzhangZhuangTai)
    TextView tv_fenzhangZhuangTai;
    @BindView(R.id.tv_zhifuleixing)
    TextView tv_zhifuleixing;
    @BindView(R.id.lay_shichang)
    LinearLayout lay_shichang;
    @BindView(R.id.tv_liancheShiChang)
    TextView tv_liancheShiChang;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tv_dingdanbianhao;
    @BindView(R.id.tv_zhifushijian)
    TextView tv_zhifushijian;
    @BindView(R.id.tv_chepaihao)
    TextView tv_chepaihao;
    @BindView(R.id.tv_denglujiaolian)
    TextView tv_denglujiaolian;


    private CallBack callBack;

    public RevenueRecordsHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.callBack = callBack;
    }

    @Override
    protected void onBind(ShouyiBean.RowsDTO order) {
        // Fake bold on both texts is set on every bind and never turned off here.
        tv_jiaxiaoName.getPaint().setFakeBoldText(true);
        tv_yuan.getPaint().setFakeBoldText(true);
        // The school name only overwrites the text when it is non-empty. Otherwise the text is
        // cleared.
        if (order.getSchoolName() != null && !order.getSchoolName().equals("")) {
            tv_jiaxiaoName.setText(order.getSchoolName());
        } else {
            tv_jiaxiaoName.setText("");
        }
        // A null student name is shown as empty, and so are the null fields set below from cost
        // duration onward.
        tv_xueyuanName.setText(order.getStudentName() == null ? "" : order.getStudentName());

        //考科目三，编码为KM3  科目二，编码为KM2
        if (order.getSubject().equals("KM2")) {
            tv_kemu.setText("科目二");
        } else if (order.getSubject().equals("KM3")) {
            tv_kemu.setText("科目三");
        }
        //0未分账1分账成功2分账失败
        if (order.getDivideStatus().equals("0")) {
            tv_fenzhangZhuangTai.setText("未分账");
        } else if (order.getDivideStatus().equals("1")) {
            tv_fenzhangZhuangTai.setText("分账成功");
        } else if (order.getDivideStatus().equals("2")) {
            tv_fenzhangZhuangTai.setText("分账失败");
        }

        //支付类型
//        0:充值
//        1:支付
//        2:退款
//        3:提现
//        4:欠费补交
//        5:合作模式资金
//        6:分账
        lay_shichang.setVisibility(View.GONE);

        // lay_shichang was just hidden, so only pay type 4 shows it; the reset keeps a recycled
        // row from showing it for other types.
        if (order.getPayType().equals("0")) {
            tv_zhifuleixing.setText("充值");
        } else if (order.getPayType().equals("1")) {
            tv_zhifuleixing.setText("支付");
        } else if (order.getPayType().equals("2")) {
            tv_zhifuleixing.setText("退款");
        } else if (order.getPayType().equals("3")) {
            tv_zhifuleixing.setText("提现");
        } else if (order.getPayType().equals("4")) {
            tv_zhifuleixing.setText("欠费补交");
            lay_shichang.setVisibility(View.VISIBLE);
        } else if (order.getPayType().equals("5")) {
            tv_zhifuleixing.setText("合作模式资金");
        } else if (order.getPayType().equals("6")) {
            tv_zhifuleixing.setText("分账");
        }

        // The duration text is set for every row, even while its container is hidden.
        tv_liancheShiChang.setText(order.getCostDuration() == null ? "" : order.getCostDuration());
        tv_dingdanbianhao.setText(order.getId() == null ? "" : order.getId());
        tv_zhifushijian.setText(order.getCreateTime() == null ? "" : order.getCreateTime());
        tv_chepaihao.setText(order.getCarNumber() == null ? "" : order.getCarNumber());
        tv_denglujiaolian.setText(order.getCoachName() == null ? "" : order.getCoachName());

        // Example: a revenue of 25 gives "+25元".
        tv_yuan.setText("+" + order.getRevenue() + "元");


    }

    public interface CallBack {
        void onClick(String orderNo);
    }
}
