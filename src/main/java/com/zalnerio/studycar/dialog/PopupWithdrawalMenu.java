/*
 * Centered popup that shows a message supplied by the caller in tv_text2, with two action buttons
 * and a close icon. tv_quxiao and tv_tijiao each report code 1 to the listener and then close the
 * popup; im_guanbi closes it without any callback. onCreate finds all the views, attaches the
 * handlers through initData and then sets the message.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupWithdrawalMenu extends CenterPopupView {
    private TextView tv_quxiao, tv_tijiao, tv_text1,tv_text2;
    Context context;
    ItemOnClickListener itemOnClickListener;
    String str;
    private ImageView im_tou,im_guanbi;
    public PopupWithdrawalMenu(Context context, String str, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.str=str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_quxiao = findViewById(R.id.tv_quxiao);
        tv_tijiao = findViewById(R.id.tv_tijiao);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        im_tou = findViewById(R.id.im_tou);
        im_guanbi=findViewById(R.id.im_guanbi);

        initData();

        // The message is set once, after the handlers are attached; later changes to str are not
        // shown.
        tv_text2.setText(str);
    }

    public void initData() {
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same code 1 as tv_tijiao below, so a listener reacting to 1 treats
                // both taps the same way.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
        im_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this icon skips the listener, so a caller waiting for a callback
                // gets none.
                dismiss();
            }
        });
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_withdrawal_menu;
    }

    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void isCheng(int index);
    }

}
