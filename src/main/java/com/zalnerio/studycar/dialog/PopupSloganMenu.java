/*
 * Centered input popup that shows a prefilled text field and hands the entered text back only when
 * it is non-empty. onCreate finds the field and the two image buttons, fills the field with the
 * constructor string, and then lets initData attach the handlers. Cancelling closes the popup
 * without any callback.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupSloganMenu extends CenterPopupView {
    private EditText ed_mima;
    private ImageView im_quxiao,im_queding;
    Context context;
    ItemOnClickListener itemOnClickListener;
    private String str;
    public PopupSloganMenu(Context context, String str, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener=itemOnClickListener;
        this.context = context;
        this.str=str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ed_mima=findViewById(R.id.ed_mima);
        im_quxiao=findViewById(R.id.im_quxiao);
        im_queding=findViewById(R.id.im_queding);

        // Prefilled before the listeners are attached, so editing starts from the caller's current
        // text.
        ed_mima.setText(str);
        initData();
    }

    public void initData() {
        im_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        im_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exactly empty field shows a tip and keeps the popup open. Whitespace-only
                // text such as "  " is not empty, so it passes through to the listener.
                if(ed_mima.getText().toString().equals("")){
                    ToolUtil.showTip(context,"请输入车身标语");
                    return;
                }
                // The text is read again here rather than cached, so the value delivered is what
                // the field holds at the moment of the tap.
                itemOnClickListener.value(ed_mima.getText().toString());
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_slogan_menu;
    }
    public interface ItemOnClickListener {
        void value(String text);
    }

}
