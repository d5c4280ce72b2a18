/*
 * Shows one driving school entry. Binding writes the name, city and star score, builds a nested
 * five-row star list from the whole part of the score, loads the head image, and fills the course
 * texts or clears them when there is no course. Row taps go to the CallBack with the current
 * adapter position. The star list and its adapter are holder state that every bind replaces.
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
import com.zalnerio.studycar.home.bean.SchoolBean;
import com.zalnerio.studycar.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名信息
 */
public class SignUpHolder extends RecyclerAdapter.ViewHolder<SchoolBean.RowsDTO> {
    @BindView(R.id.mGvredy_xing)
    RecyclerView mGvredy_xing;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_fen)
    TextView tv_fen;
    @BindView(R.id.tv_kechengName)
    TextView tv_kechengName;
    @BindView(R.id.tv_xuefei)
    TextView tv_xuefei;

    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.im_img)
    ImageView im_img;
    /**
     * Shared across binds of this holder; onBind clears and refills it, so it holds five entries
     * on every bind instead of growing each time the row is recycled.
     */
    List<String> listxing = new ArrayList<>();

    private CallBack callBack;

    public interface CallBack {
        void onClick1(int pos);

        void onClick2(int pos);

        void onClick3(int pos);
    }

    public SignUpHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SchoolBean.RowsDTO item) {
        tv_text1.setText(item.getName());
        tv_shi.setText(item.getCityName());
        tv_fen.setText(item.getStar() + "分");
        // The five entries are blank; the score reaches the nested rows through nanduXing's
        // argument, not through this list.
        listxing.clear();
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        // A null or empty star maps to 0; any other value is parsed as a number and its whole part
        // is used, e.g. "4" gives 4 and "4.5" gives 4.
        nanduXing((item.getStar() != null && !item.getStar().equals("")) ? (int) Double.parseDouble(item.getStar()) : 0);
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(getAdapterPosition());
            }
        });

        ToolUtil.setImg(mView.getContext(), im_img, item.getHeadimg(), 2);
        // With no course, the three course views are cleared.
        if (item.getCourse() != null) {
            tv_kechengName.setText(item.getCourse().getName());
            tv_xuefei.setText(item.getCourse().getPrice() + "元起");
            tv_leixing.setText(item.getCourse().getCarModel());
        } else {
            tv_kechengName.setText("");
            tv_xuefei.setText("");
            tv_leixing.setText("");
        }
    }

    private RecyclerAdapter<String> adapterxing;

    /**
     * Sets a new adapter on the nested RecyclerView on each call. Each nested row uses
     * item_stu_xing1, its holder gets num and the fixed 2, and its click callback does nothing.
     * For example, a star of "3.7" passes 3 to all five rows.
     */
    public void nanduXing(int num) {
        mGvredy_xing.setAdapter(adapterxing = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new XingItemHolder(root, 2, num, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String position) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String item) {
                return R.layout.item_stu_xing1;
            }
        });
        // setDataList runs after setAdapter, on the same listxing instance that onBind refills, so
        // nanduXing has to be called after that refill.
        adapterxing.setDataList(listxing);

    }
}
