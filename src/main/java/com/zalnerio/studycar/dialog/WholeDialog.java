/*
 * Shows a drop-down selection list in a PopupWindow as soon as it is constructed, one row per
 * SelectBean. Tapping a row marks the beans with that title as selected and all others as
 * unselected. It then passes the list and the chosen index to the CallBack and dismisses the
 * popup. Any dismissal resets the host activity's window alpha to 1. The list is held by
 * reference, so the selection flags change on the caller's own beans.
 */
package com.zalnerio.studycar.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.List;

/**
 * 全区域
 */
public class WholeDialog {

    private View view;
    private PopupWindow popupWindow;
    private View popupView;
    private CallBack callBack;
    private RecyclerView rv_recyclerview1;
    /**
     * This is the list instance the caller passed in, not a copy; row taps set flags on its beans,
     * and the same list goes back through the callback.
     */
    List<SelectBean> list1;
    private RecyclerAdapter<SelectBean> adapter1;
    private int mWidth;

    /**
     * Building the object shows the popup at once, so construct it only when the list is ready and
     * the popup should appear.
     */
    public WholeDialog(View view, List<SelectBean> list, int mWidth, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
        this.list1 = list;
        this.mWidth = mWidth;
        init();
    }

    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.activity_zheng_dian_dialog, null);
        rv_recyclerview1 = popupView.findViewById(R.id.rv_recyclerview1);

        // The width comes from the caller in pixels, and the height wraps the inflated content.
        popupWindow = new PopupWindow(popupView, mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it, and focusable lets the popup take key events.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is shown at the top of the anchor's window with no offset, before the adapter
        // is filled; rows appear once the data is set below.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);

        // Runs on every dismissal, from a row tap or an outside touch. The anchor's context must
        // be an AppCompatActivity or the cast fails.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1.0f);
            }
        });

        // Every row uses one layout, so the view type is always R.layout.item_xm_name.
        adapter1 = new RecyclerAdapter<SelectBean>() {
            @Override
            protected int getItemViewType(int position, SelectBean infoList) {
                return R.layout.item_xm_name;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }
        };
        rv_recyclerview1.setAdapter(adapter1);
        adapter1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> rholder, SelectBean infoList) {
                // Stays 0 if no title matches the tapped bean.
                int position = 0;
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSel(false);
                    // Matching is by title, not by identity. With titles A, B, A, tapping either A
                    // selects indexes 0 and 2, and position ends as 2, the last match.
                    if (list1.get(i).getTitle().equals(infoList.getTitle())) {
                        list1.get(i).setSel(true);
                        position = i;
                    }
                }
                // The callback fires before dismiss, so the alpha reset in onDismiss comes after
                // the caller has handled the selection.
                callBack.select(list1,position);
                popupWindow.dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> rholder, SelectBean infoList) {

            }
        });
        adapter1.setDataList(list1);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Butter Knife fills the three view fields from the row in the constructor, and onBind
     * restyles them for each bean.
     */
    public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.line)
        View line;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean infoList) {
            // Both branches set the color and background because holders are recycled; without the
            // else, a reused row would keep the blue selected style.
            if (infoList.isSel()){
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c0089FF));
                lay_bg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra5_blue_bg));
            }else {
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c90000000));
                lay_bg.setBackground(null);
            }

            // Hides the divider on the last row only. With 3 items, the row at absolute position 2
            // gives 2 + 1 == 3. The else branch restores the divider on recycled holders.
            if (mItems.size() == getAbsoluteAdapterPosition()+1){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }

            tv_name.setText(infoList.getTitle());
        }


    }

    /**
     * Receives the same list passed to the constructor with isSel updated, and the index chosen in
     * onItemClick.
     */
    public interface CallBack {
        void select(List<SelectBean> list,int index);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
        // Alpha applies to the whole activity window: 1.0f is fully opaque and smaller values make
        // it translucent.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
