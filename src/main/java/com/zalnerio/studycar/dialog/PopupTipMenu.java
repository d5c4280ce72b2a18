/*
 * Centered two-button popup with a title and body text supplied by the caller. It reports the
 * chosen button through OnClick and then closes. onCreate fills both texts before initData
 * attaches the handlers.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupTipMenu extends CenterPopupView {
    private TextView tv_quxiao,tv_queding,tv_title,tv_tip;
    Context context;
    ItemOnClickListener itemOnClickListener;
    private String title,tip;
    public PopupTipMenu(Context context,String title,   String tip,ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener=itemOnClickListener;
        this.context = context;
        this.title=title;
        this.tip=tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title=findViewById(R.id.tv_title);
        tv_queding=findViewById(R.id.tv_queding);
        tv_quxiao=findViewById(R.id.tv_quxiao);
        tv_tip=findViewById(R.id.tv_tip);
        tv_title.setText(title);
        tv_tip.setText(tip);
        initData();
    }

    public void initData() {
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_queding sends 2 and tv_quxiao sends 1. That is the reverse of
                // PopupSubmitMenu, where tv_queding sends 1, so a listener cannot handle codes
                // from both popups in the same way.
                itemOnClickListener.OnClick(2);
                dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.OnClick(1);
                dismiss();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tip_menu;
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void OnClick(int index);
    }

}
