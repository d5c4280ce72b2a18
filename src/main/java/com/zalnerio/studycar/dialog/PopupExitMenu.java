/*
 * Centered popup that asks for the exit password and hands the typed text to
 * ItemOnClickListener.value. onCreate fills the field with the constructor's password before
 * initData wires the buttons. The cancel button just dismisses, and the confirm button checks the
 * field first.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupExitMenu extends CenterPopupView {

    private ImageView im_quxiao;
    private ImageView im_queding;
    private String password;

    ItemOnClickListener itemOnClickListener;

    Context context;

    private EditText ed_mima;

    /**
     * The password argument is the text that pre-fills the password field.
     */
    public PopupExitMenu(Context context, String password, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.password = password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ed_mima = this.findViewById(R.id.ed_mima);
        //取消
        im_quxiao = this.findViewById(R.id.im_quxiao);
        //确定
        im_queding = this.findViewById(R.id.im_queding);

        ed_mima.setText(password);

        initData();
    }

    public void initData() {

        //取消按钮
        im_quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //确定按钮
        im_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a tip and returns without dismissing; text made only of
                // spaces is not empty here and passes.
                if(ed_mima.getText().toString().equals("")){
                    ToolUtil.showTip(context, "请输入教练退出密码");
                    return;
                }
                // The field is read at tap time, so any edit to the pre-filled text is what the
                // listener receives, and the listener runs before the popup is dismissed.
                itemOnClickListener.value(ed_mima.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mima_menu;
    }
    public interface ItemOnClickListener {
        void value(String text);
    }
}
