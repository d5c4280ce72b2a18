/*
 * Centered popup with a single confirm button; onCreate finds tv_queding, and initData attaches a
 * listener that reports 1 through ItemOnClickListener.isCheng and then dismisses the popup.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupSetUpMenu extends CenterPopupView {

    private String content;
    private TextView tv_queding;

    ItemOnClickListener itemOnClickListener;

    Context context;

    public PopupSetUpMenu(Context context, String content, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.content = content;
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        tv_queding = this.findViewById(R.id.tv_queding);
        initData();
    }
    public void initData() {
        //确定
        tv_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 is the only value this popup ever sends, so the callback only signals that the
                // button was tapped; closing the popup another way sends nothing.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_shezhi_menu;
    }
    public interface ItemOnClickListener {
        void isCheng(int idx);
    }
}
