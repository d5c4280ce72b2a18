/*
 * Bottom-sheet popup that lists numbered items with correct and wrong counts, colours each item by
 * its two flags and reports the tapped item's number. The constructor stores the counts and the
 * list. onCreate finds the views, builds the adapter in initData and then writes the counts into
 * the three text views. After creation, noitf lets the caller refresh the counts and redraw the
 * list; before creation it does nothing. The list field holds the caller's own list object, so the
 * caller's changes to it appear on the next noitf.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupSubjectMenu extends BottomPopupView {
    private RecyclerView rv_recyclerview1;
    Context context;
    private RecyclerAdapter<SelectBean> adapter1;
    /**
     * The constructor replaces this with its argument, so the empty ArrayList is only a default.
     */
    List<SelectBean> list1 = new ArrayList<>();
    ItemOnClickListener itemOnClickListener;
    private TextView tv_duiNum, tv_cuoNum, tv_jiweizhi;
    /**
     * Plain copies of the counts, shown only as text. dangqianNum and zongTiNum form the
     * "current/total" pair.
     */
    int duiNum, cuoNum, zongTiNum, dangqianNum;

    public PopupSubjectMenu(Context context, int duiNum, int cuoNum, int zongTiNum, int dangqianNum, List<SelectBean> list1, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.list1 = list1;
        this.duiNum = duiNum;
        this.cuoNum = cuoNum;
        this.zongTiNum = zongTiNum;
        this.dangqianNum = dangqianNum;
    }

    public void noitf(int duiNum, int cuoNum, int zongTiNum, int dangqianNum) {
        // adapter1 is created only in onCreate. Calling noitf before then skips every update, and
        // the new counts are not stored either.
        if (adapter1 != null) {
            adapter1.setDataList(list1);
            this.duiNum = duiNum;
            this.cuoNum = cuoNum;
            this.zongTiNum = zongTiNum;
            this.dangqianNum = dangqianNum;
            tv_duiNum.setText(duiNum + "");
            tv_cuoNum.setText(cuoNum + "");
            // For dangqianNum 7 and zongTiNum 50 the label reads "7/50".
            tv_jiweizhi.setText(dangqianNum + "/" + zongTiNum);
        }


    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_recyclerview1 = findViewById(R.id.rv_recyclerview1);
        tv_duiNum = findViewById(R.id.tv_duiNum);
        tv_cuoNum = findViewById(R.id.tv_cuoNum);
        tv_jiweizhi = findViewById(R.id.tv_jiweizhi);
        initData();
        // Same formatting as in noitf; the two places must stay in step.
        tv_duiNum.setText(duiNum + "");
        tv_cuoNum.setText(cuoNum + "");
        tv_jiweizhi.setText(dangqianNum + "/" + zongTiNum);
    }

    public void initData() {
        rv_recyclerview1.setAdapter(adapter1 = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                // Every item uses the same layout, whatever its position.
                return R.layout.item_xm_tihao;
            }
        });
        adapter1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean itemData) {
                // The item's title must parse as an integer. A title of "12" reports 12, while a
                // non-numeric title throws NumberFormatException before dismiss runs.
                itemOnClickListener.isCheng(Integer.parseInt(itemData.getTitle()));
                dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean itemData) {

            }
        });

        // Loads the caller's list into the new adapter; later refreshes go through noitf.
        adapter1.setDataList(list1);
    }

    /**
     * ViewHolder whose fields ButterKnife fills from the item layout. onBind chooses the
     * background and text colour from the item's two flags.
     */
    public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean item) {
            tv_name.setText(item.getTitle());
            // isIsdui is checked first, so an item with both flags set gets the first style. Only
            // items with neither flag get the third style.
            if (item.isIsdui()) {
                lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_lv_bg));
                tv_name.setTextColor(mView.getResources().getColor(R.color.c00D097));
            } else if (item.isIscuo()) {
                lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_jun_bg));
                tv_name.setTextColor(mView.getResources().getColor(R.color.cFF6C00));
            } else {
                lay_bg.setBackgroundDrawable(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
                tv_name.setTextColor(mView.getResources().getColor(R.color.c90000000));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tihao_menu;
    }

    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void isCheng(int index);
    }

}
