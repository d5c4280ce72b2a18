/*
 * Shows a single-choice list of SelectBean rows in a PopupWindow placed under the anchor view,
 * then reports the choice through CallBack. The constructor stores its arguments and runs init.
 * init inflates the layout, builds the popup, posts the show until the anchor is laid out, and
 * wires the adapter and the two image buttons. Row taps and both buttons read and change the isSel
 * flags in list1, which is the caller's own list, and they also change the pos field. Every
 * dismissal resets the activity window alpha to 1 and calls callBack.guanbi.
 */
package com.zalnerio.studycar.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolDialog {

    private CallBack callBack;

    private View popupView;

    private RecyclerView rv_recyclerview1;

    private PopupWindow popupWindow;
    private RecyclerAdapter<SelectBean> adapter1;

    /**
     * The constructor replaces this with the caller's list, so flag changes made here are visible
     * to the caller through the same list object.
     */
    List<SelectBean> list1 = new ArrayList<>();

    private View view;
    private ImageView im_chongzhi;
    private ImageView im_queding;

    /**
     * Popup width in pixels, passed straight to PopupWindow; the height wraps the content.
     */
    private int mWidth;

    /**
     * Constructing the object builds the popup and schedules its display through init; there is no
     * separate show step.
     */
    public SchoolDialog(View view, List<SelectBean> list1,int mWidth, CallBack callBack) {


        this.view = view;
        this.callBack = callBack;
        this.list1 = list1;
        this.mWidth = mWidth;
        init();
    }


    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.activity_jiaxiao_dialog, null);
        rv_recyclerview1 =  popupView.findViewById(R.id.rv_recyclerview1);
        im_chongzhi = popupView.findViewById(R.id.im_chongzhi);
        im_queding = popupView.findViewById(R.id.im_queding);

        popupWindow = new PopupWindow(popupView, mWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 这行代码是点击外部消失的功能，如果不添加这句代码的话，点击外部的时候不会消失
        popupWindow.setFocusable(true);// 设置是否获得焦点
        popupWindow.setOutsideTouchable(true);// 设置是否能进行事件的接收,true能点击外部，false就是不能点击（点击外部没有效果）

        // Runs on every dismissal, whether it comes from a button, from guanbi() or from an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The cast requires the anchor's context to be an AppCompatActivity; alpha 1 makes
                // the window fully opaque again.
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1);
                callBack.guanbi();
            }
        });

        // Posting defers the show until the anchor has been laid out, so its screen position and
        // height are real values rather than zero.
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标


                int px = location[0];//获取x坐标
                // Example: an anchor at screen position (30, 200) with height 48 puts the popup's
                // top-left corner at (30, 248).
                int py = location[1] + view.getHeight();//获取y坐标（加上自身高度，显示在下方）

                popupWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY,
                        px, py);
            }
        });


        // Every row uses the item_xm_name2 layout id as its view type and gets an ItemHolder.
        rv_recyclerview1.setAdapter(adapter1 = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new SchoolDialog.ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {

                return R.layout.item_xm_name2;
            }

        });
        adapter1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Single choice by title: every flag is cleared, then every bean whose title
                // equals the tapped one is set. With titles [A, B, A], tapping either A selects
                // indices 0 and 2 and leaves pos at 2. Titles must be non-null.
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSel(false);
                    if (list1.get(i).getTitle().equals(selectBean.getTitle())) {
                        pos = i;
                        list1.get(i).setSel(true);
                    }
                }

                // Handing the same list back makes the rows redraw with their new colors.
                adapter1.setDataList(list1);

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {

            }
        });


        adapter1.setDataList(list1);
        im_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears every flag in the shared list and reports -1 as "no choice" before
                // closing.
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSel(false);
                }
                callBack.select(list1, -1);
                popupWindow.dismiss();
            }
        });
        im_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan keeps the highest selected index. pos is not reset first, so when no
                // flag is set it keeps its last value, which is -1 only if no row was ever tapped.
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).isSel())
                        pos = i;
                }
                // Only a non-negative index is reported and closes the popup; otherwise the popup
                // stays open and a tip is shown.
                if (pos >= 0) {
                    callBack.select(list1, pos);
                    popupWindow.dismiss();
                } else {
                    ToolUtil.showTip(v.getContext(), "请选择驾校");

                }

            }
        });
    }

    /**
     * Index into list1 of the chosen bean, -1 for none; item taps and the confirm scan write it.
     */
    int pos = -1;

    /**
     * select receives the list and the chosen index (-1 after reset). guanbi runs on every
     * dismissal, so after a button press it follows select.
     */
    public interface CallBack {

        void select(List<SelectBean> list1, int pos);

        void guanbi();
    }

    /**
     * Dismissing here also fires the dismiss listener, so callBack.guanbi runs for this path too.
     */
    public void guanbi() {
        popupWindow.dismiss();
    }

    /**
     * Writes the alpha into the activity window's attributes and reapplies them. 1 is opaque, and
     * smaller values make the whole window translucent.
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, float f) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Row holder; ButterKnife fills tv_name from the row view through the generated binding class.
     */
    public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        protected void onBind(SelectBean selectBean) {
            // Selected rows use color c0089FF and all others c90000000; the title text is set in
            // both cases.
            if (selectBean.isSel()) {

                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c0089FF));
            } else {
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c90000000));

            }
            tv_name.setText(selectBean.getTitle());
        }
    }
}
