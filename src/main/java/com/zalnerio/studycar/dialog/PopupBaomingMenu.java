/*
 * Centered result popup whose icon, texts and buttons depend on the type string. Type "2" swaps in
 * another icon and appointment-success texts and keeps both text buttons, while any other type
 * hides tv_quxiao. onCreate finds the views and calls initData to wire the clicks, and only then
 * applies the type-specific changes. Every button closes the popup, and some first report code 1
 * through ItemOnClickListener.isCheng.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupBaomingMenu extends CenterPopupView {
    Context context;
    private TextView tv_quxiao,tv_tijiao,tv_text1,tv_text2;
    private ImageView im_tou,im_guanbi;
    String type;
    ItemOnClickListener itemOnClickListener;
    public PopupBaomingMenu(Context context, String type, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context=context;
        this.type=type;
    }
    @Override
    protected void onCreate() {

        super.onCreate();
       tv_quxiao=findViewById(R.id.tv_quxiao);
       tv_tijiao=findViewById(R.id.tv_tijiao);
       tv_text1=findViewById(R.id.tv_text1);
       tv_text2=findViewById(R.id.tv_text2);
       im_tou=findViewById(R.id.im_tou);
       im_guanbi=findViewById(R.id.im_guanbi);
       initData();
        // type must be non-null. For example, type "1" takes the else branch and hides tv_quxiao,
        // leaving tv_tijiao and the close icon as the only controls.
        if (type.equals("2")){
            im_tou.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_yy_13));
            tv_text1.setText("预约成功");
            tv_text2.setText("恭喜您，预约成功！去查看");
            tv_tijiao.setText("去查看");
        }else {
            tv_quxiao.setVisibility(View.GONE);
        }
    }
    public void initData() {
       tv_quxiao.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // Code 1 is reported only when type is "1". For type "2", the one case where this
               // button stays visible, a tap just closes the popup without calling the listener.
               if (type.equals("1")){
                   itemOnClickListener.isCheng(1);
               }
               dismiss();
           }
       });
       im_guanbi.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // The close icon never notifies the listener, so the caller cannot tell this close
               // apart from the user ignoring the popup.
               dismiss();
           }
       });
       tv_tijiao.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // The submit button reports 1 for every type, so the caller must rely on the type
               // it passed in to know which variant was confirmed.
               itemOnClickListener.isCheng(1);
               dismiss();
           }
       });
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件的接口
         */
        void isCheng(int type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_baoming_menu;
    }

}
