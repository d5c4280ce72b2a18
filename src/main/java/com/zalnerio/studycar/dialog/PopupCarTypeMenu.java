/*
 * Shows an anchored popup listing car types, marks the tapped one as selected and reports its
 * index back. onCreate finds the list view and calls initData, which builds the adapter with
 * ItemHolder rows and hands it list1, the list passed to the constructor. A row tap rewrites the
 * sel flags in list1 by title, passes the chosen index to ItemOnClickListener.isCheng and
 * dismisses the popup. ItemHolder reads those flags and list1's size to style each row.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupCarTypeMenu extends AttachPopupView {

    private RecyclerView rv_recyclerview1;
    ItemOnClickListener itemOnClickListener;
    Context context;
    /**
     * Holds the caller's list after construction; the click handler changes its sel flags in
     * place, so the caller's SelectBean objects end up marked too.
     */
    List<SelectBean> list1 = new ArrayList<>();
    private RecyclerAdapter<SelectBean> adapter1;

    public PopupCarTypeMenu(Context context, List<SelectBean> list, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.list1 = list;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        rv_recyclerview1 = this.findViewById(R.id.rv_recyclerview1);

        initData();
    }

    public void initData() {
        adapter1 = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean o) {
                return R.layout.item_xm_name3;
            }
        };
        //设置布局
        rv_recyclerview1.setAdapter(adapter1);
        // 添加点击
        adapter1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, SelectBean o) {
                // Every entry is cleared, then each entry whose title equals the tapped one is
                // marked; sel keeps the last such index, and stays 0 if none matches.
                int sel = 0;
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSel(false);
                    if(list1.get(i).getTitle().equals(o.getTitle())){
                        list1.get(i).setSel(true);
                        sel = i;
                    }
                }
                itemOnClickListener.isCheng(sel);
                dismiss();
            }
            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, SelectBean o) { }
        });

        adapter1.setDataList(list1);

    }
    /**
     * Dims or restores an activity window by writing alpha into its layout params; setAttributes
     * has to be called again for the change to take effect.
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public interface CallBack {
        void select(List<SelectBean> list, int position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_cartype_dialog;
    }
    public interface ItemOnClickListener {
        void isCheng(int idx);
    }
    public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.line)
        View line;

        public ItemHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        @Override
        protected void onBind(SelectBean bean) {
            // Selected rows get blue text and the rounded blue background; others get the other
            // text color and no background, so a recycled view loses an earlier highlight.
            if (bean.isSel()) {
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c0089FF));
                lay_bg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra5_blue_bg));
            } else {
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c90000000));
                lay_bg.setBackground(null);
            }
            // Hides the divider on the row whose adapter position is list1's last index: with four
            // entries, position 3 gives 3 + 1 == 4 and the line is GONE, while positions 0 to 2
            // show it.
            if(list1.size() == getAbsoluteAdapterPosition()+1){
                line.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
            }
            tv_name.setText(bean.getTitle());
        }
    }
}
