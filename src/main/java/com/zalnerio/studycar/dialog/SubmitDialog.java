/*
 * Shows a centered confirmation popup with a title and two text lines, and dims the activity
 * window to 0.6 while the popup is open. The constructor stores the strings and callback and runs
 * init. init fills the labels, chooses the confirm button's look from whether text1 is empty,
 * shows the popup at once, and wires the two image buttons. Pressing im_chongzhi calls
 * callBack.select and pressing im_queding calls callBack.guanbi, each followed by dismiss.
 * Dismissal restores alpha 1 whatever caused it.
 */
package com.zalnerio.studycar.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class SubmitDialog {

    private CallBack callBack;

    private View popupView;

    private RecyclerView rv_recyclerview1;

    private PopupWindow popupWindow;
    private RecyclerAdapter<SelectBean> adapter1;

    List<SelectBean> list1 = new ArrayList<>();

    private View view;
    private ImageView im_chongzhi;
    private ImageView im_queding;

    /**
     * Labels filled from the constructor strings; tv_queding carries the word shown with the
     * confirm image.
     */
    private TextView tv_title, tv_text1, tv_text2, tv_queding;

    /**
     * Container that is hidden when text1 is empty.
     */
    private LinearLayout lay_item;

    /**
     * Title and the two body strings; text1 also selects the popup's mode.
     */
    private String title, text1, text2;

    /**
     * Constructing the object both fills the popup and shows it, because init ends by displaying
     * it.
     */
    public SubmitDialog(View view, String title, String text1, String text2, CallBack callBack) {


        this.view = view;
        this.callBack = callBack;
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
        init();
    }


    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.activity_jiaojuan_dialog, null);
        im_chongzhi = popupView.findViewById(R.id.im_chongzhi);
        im_queding = popupView.findViewById(R.id.im_queding);
        tv_title = popupView.findViewById(R.id.tv_title);
        tv_text1 = popupView.findViewById(R.id.tv_text1);
        tv_text2 = popupView.findViewById(R.id.tv_text2);
        tv_queding = popupView.findViewById(R.id.tv_queding);

        lay_item = popupView.findViewById(R.id.lay_item);
        tv_title.setText(title);
        tv_text1.setText(text1);
        tv_text2.setText(text2);
        // text1 must not be null. An empty text1 hides lay_item and swaps the confirm button's
        // image and word.
        if (text1.equals("")) {

            lay_item.setVisibility(View.GONE);

            im_queding.setImageDrawable(popupView.getResources().getDrawable(R.mipmap.icon_stu_bg31));
            tv_queding.setText("确定");
        } else {
            // A non-empty text1 keeps lay_item visible and pairs image icon_stu_bg33 with the word
            // 交卷.
            im_queding.setImageDrawable(popupView.getResources().getDrawable(R.mipmap.icon_stu_bg33));
            tv_queding.setText("交卷");
        }

        // Both dimensions wrap content, so the size follows the layout and texts.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 这行代码是点击外部消失的功能，如果不添加这句代码的话，点击外部的时候不会消失
        popupWindow.setFocusable(true);// 设置是否获得焦点
        popupWindow.setOutsideTouchable(true);// 设置是否能进行事件的接收,true能点击外部，false就是不能点击（点击外部没有效果）
        // The window is dimmed before showing and only the dismiss listener brings it back to 1.
        // The cast requires an AppCompatActivity context.
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        // Centered in the anchor's window with no offset; the popup is shown immediately, not
        // posted, so the anchor must already be attached to a window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Only restores alpha and calls no callback, so an outside touch closes the popup without
        // select or guanbi.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1);
            }
        });


        // Each button notifies the caller first and then closes the popup.
        im_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.select();
                popupWindow.dismiss();
            }
        });
        im_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.guanbi();
                popupWindow.dismiss();

            }
        });
    }

    int pos = -1;

    /**
     * Neither method carries data; the caller only learns which button closed the popup.
     */
    public interface CallBack {

        void select();

        void guanbi();
    }

    /**
     * Closes the popup on the caller's request; only the window alpha is restored and no callback
     * runs.
     */
    public void guanbi() {
        popupWindow.dismiss();
    }

    /**
     * Sets the window alpha in the activity's layout params and applies them again: 0.6 dims the
     * window, 1 restores it.
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, float f) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Row holder whose tv_name is filled by ButterKnife through its generated binding class.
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
            // Selected rows get color c0089FF and others c90000000 before the title is set.
            if (selectBean.isSel()) {

                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c0089FF));
            } else {
                tv_name.setTextColor(itemView.getContext().getResources().getColor(R.color.c90000000));

            }
            tv_name.setText(selectBean.getTitle());
        }
    }
}
