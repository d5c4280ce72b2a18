/*
 * Shows a popup list of SelectBean titles, attached to an anchor, whose width comes from the
 * constructor in dp. Tapping a row marks it as selected in the shared list, hands the list and the
 * chosen index to the ItemOnClickListener, and closes the popup. Each row's text color and
 * background follow the bean's sel flag when it is bound.
 */
package com.zalnerio.studycar.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部项目列表
 */

public class PopupListHMenu extends AttachPopupView {
    View view;
    private RecyclerAdapter<SelectBean> adapter;
    ItemOnClickListener itemOnClickListener;

    List<SelectBean> list = new ArrayList<>();
    int mWidth;

    public PopupListHMenu(Context context, List<SelectBean> list, int mWidth, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        // Keeps the caller's list itself and replaces the empty ArrayList from the field
        // initializer, so the sel flags set on clicks change the caller's beans.
        this.list = list;
        this.mWidth = mWidth;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initData looks up the popup's views with findViewById, so it is called here after
        // super.onCreate and not from the constructor.
        initData();
    }

    public void initData() {

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview1);

        LinearLayout lay_item = (LinearLayout) findViewById(R.id.lay_item);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lay_item.getLayoutParams();
        // 将 dp 值转换为像素值
        // mWidth is taken as dp and converted to pixels. For example, 120 at density 2.0 gives 240
        // px, and any fraction is truncated.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mWidth, getResources().getDisplayMetrics());
        lay_item.setLayoutParams(params);
        // Every row uses the same item_xm_name layout, and each row view is wrapped in a Holder.
        adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected int getItemViewType(int position, SelectBean bean) {
                return R.layout.item_xm_name;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new Holder(root);
            }

        };
        mRecyclerView.setAdapter(adapter);

        adapter.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, SelectBean data) {
                int in = 0;
                // Clears sel on every bean, then sets it on each bean whose title equals the
                // tapped one, so in ends as the last matching index. With titles A, B, A and a tap
                // on either A, both A rows become selected and in is 2; if nothing matched, in
                // would stay 0.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSel(false);
                    if ((list.get(i).getTitle().equals(data.getTitle()))) {
                        in = i;
                        list.get(i).setSel(true);
                    }
                }
                // The listener gets the whole list and the index, not the tapped bean, and the
                // popup is dismissed after it returns.
                itemOnClickListener.liebiao(list, in);
                dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, SelectBean data) {

            }
        });
        adapter.setDataList(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list_h_menu;
    }

    public interface ItemOnClickListener {
        void liebiao(List<SelectBean> list, int in);
    }

    public class Holder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean bean) {
            // Selected rows get the blue text color and the ra5_blue_bg background. Other rows get
            // the other color and no background, which also clears a background left on a reused
            // row.
            if (bean.isSel()) {
                tv_name.setTextColor(getResources().getColor(R.color.c0089FF));
                lay_bg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra5_blue_bg));
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.c90000000));
                lay_bg.setBackground(null);

            }
            tv_name.setText(bean.getTitle());
        }
    }

}
