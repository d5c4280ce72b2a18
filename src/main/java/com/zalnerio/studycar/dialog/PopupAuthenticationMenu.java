/*
 * Centered two-button confirmation popup that reports which image button was tapped as an int code
 * to ItemOnClickListener.isCheng and then closes itself. The constructor stores its arguments,
 * onCreate finds the buttons, and initData, called last, attaches the click handlers.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupAuthenticationMenu extends CenterPopupView {
    Context context;
    private ImageView im_quxiao,im_queding;
    private String text;
    ItemOnClickListener itemOnClickListener;
    public PopupAuthenticationMenu(Context context, String text, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context=context;
        this.text=text;
    }
    @Override
    protected void onCreate() {

        super.onCreate();
       im_quxiao=findViewById(R.id.im_quxiao);
       im_queding=findViewById(R.id.im_queding);
       initData();
    }
    public void initData() {
        im_quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // im_quxiao sends code 1 and im_queding sends code 2, and the listener tells them
                // apart only by this number. Each tap calls back first and then dismisses.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
        im_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(2);
                dismiss();
            }
        });
    }
    /**
     * The listener must be non-null because both handlers call it without a check.
     */
    public interface ItemOnClickListener {
        /**
         * 点击事件的接口
         */
        void isCheng(int cheng);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_renzheng_menu;
    }

}
