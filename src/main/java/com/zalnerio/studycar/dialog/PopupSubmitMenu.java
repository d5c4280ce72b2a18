/*
 * Centered confirmation popup that shows a message supplied by the caller and two buttons. Each
 * button reports a fixed code to the listener and then closes the popup. onCreate finds the views,
 * wires the handlers through initData and then sets the message text.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupSubmitMenu extends CenterPopupView {
    private TextView tv_kaoshi,tv_queding;
    Context context;
    private TextView tv_text;
    ItemOnClickListener itemOnClickListener;
    private String str;
    public PopupSubmitMenu(Context context, String str, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener=itemOnClickListener;
        this.context = context;
        this.str=str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_text=findViewById(R.id.tv_text);
        tv_kaoshi=findViewById(R.id.tv_kaoshi);
        tv_queding=findViewById(R.id.tv_queding);
        initData();

        // The message is set only once, here, so changing str afterwards does not change the text
        // shown.
        tv_text.setText(str);

    }

    public void initData() {
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_queding reports 1 and tv_kaoshi reports 2. In both handlers the listener is
                // called before dismiss.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
        tv_kaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(2);
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kaoshijiaojuan_menu;
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void isCheng(int index);
    }

}
