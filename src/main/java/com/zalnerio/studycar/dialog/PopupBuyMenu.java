/*
 * Centered popup that turns a tap on its main area or on its close icon into a numeric code for
 * ItemOnClickListener.ItemOnClick, and closes itself after either tap. onCreate finds both views
 * and then calls initData to attach the handlers.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupBuyMenu extends CenterPopupView {
    Context context;
    private RelativeLayout rl_view;
    ItemOnClickListener itemOnClickListener;
    private ImageView im_guanbi;
    public PopupBuyMenu(Context context, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context=context;
    }
    @Override
    protected void onCreate() {

        super.onCreate();
        im_guanbi=findViewById(R.id.im_guanbi);
        rl_view=findViewById(R.id.rl_view);
        initData();
    }
    public void initData() {
        rl_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on rl_view reports 1.
                itemOnClickListener.ItemOnClick(1);
                dismiss();
            }
        });

        im_guanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing still notifies the listener, with code 2, so the caller learns about
                // every way the popup is left through these two views.
                itemOnClickListener.ItemOnClick(2);
                dismiss();

            }
        });

    }
    public interface ItemOnClickListener {
        /**
         * 点击事件的接口
         */
        public void ItemOnClick(int position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_buy_menu;
    }

}
