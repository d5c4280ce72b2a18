/*
 * Fills one coach row from a CoachBean.RowsDTO and draws a five-star rating inside it. onBind
 * loads the avatar, shows the name with a fallback, and writes fixed experience and student
 * counts. It then refills listxing with five empty entries and calls nanduXing, which builds a new
 * inner adapter of XingItemHolder rows and hands it that list. Tapping tv_bangding reports the
 * holder's adapter position to the CallBack.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.student.bean.CoachBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/***
 * description:教练列表
 * */

public class CoachHolder extends RecyclerAdapter.ViewHolder<CoachBean.RowsDTO> {
    private CallBack callBack;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_jiaolian)
    TextView tv_jiaolian;
    @BindView(R.id.im_touxiang)
    CircleImageView im_touxiang;
    @BindView(R.id.tv_bangding)
    TextView tv_bangding;
    @BindView(R.id.tv_jiaoling)
    TextView tv_jiaoling;
    @BindView(R.id.tv_xueyuan)
    TextView tv_xueyuan;
    @BindView(R.id.im_shiming)
    ImageView im_shiming;
    @BindView(R.id.mGvredy_xing)
    RecyclerView mGvredy_xing;
    private RecyclerAdapter<String> adapterxing;//星级适配器
    List<String> listxing = new ArrayList<>();//星级数据
    String type="1";


    public CoachHolder(View itemView,String type,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(CoachHolder.this, itemView);
        this.callBack = callBack;
        this.type=type;

    }

    @Override
    protected void onBind(CoachBean.RowsDTO item) {
        //绑定点击事件
        tv_bangding.setOnClickListener(v -> callBack.onClick1(getAdapterPosition()));

        ToolUtil.setImg(mView.getContext(), im_touxiang, item.getHeadimgurl(), 1);

        // A null name shows the default text 教练 instead of an empty field.
        tv_jiaolian.setText(item.getName()==null?"教练":item.getName());

        // Clearing first keeps the list at exactly five entries each time the holder is rebound.
        // The entries carry no data; only their count decides how many star rows appear.
        listxing.clear();
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");

        tv_jiaoling.setText("5年");
        tv_xueyuan.setText("200名");

        // The value 5 is handed on by nanduXing to every XingItemHolder it creates.
        nanduXing(5);
    }
    public void nanduXing(int num) {//难度

        // Each call replaces adapterxing with a new adapter whose view type is always
        // item_stu_xing1. num and the constant 2 reach every star row through XingItemHolder's
        // constructor, and star taps do nothing.
        adapterxing=new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View itemView, int viewType) {
                return new XingItemHolder(itemView, 2, num, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String result) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_stu_xing1;
            }
        };
        mGvredy_xing.setAdapter(adapterxing);
        adapterxing.setDataList(listxing);
    }

    public interface CallBack {
        void onClick1(int pos);
    }
}
