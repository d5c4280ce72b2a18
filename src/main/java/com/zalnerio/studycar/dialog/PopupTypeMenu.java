/*
 * Popup attached to an anchor view that offers two search options, highlights the one currently
 * chosen and reports the pick as a code plus a label. When modeType is "2" it replaces both labels
 * with an alternative pair of texts. With any other modeType the layout's own labels stay on
 * screen, and clicks report a second pair of texts. When type is "1" or "2" it highlights the
 * matching option; with any other value it highlights neither.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.AttachPopupView;

public class PopupTypeMenu extends AttachPopupView {
    TextView tv_mingcheng,tv_haoma;
    Context context;
    ItemOnClickListener itemOnClickListener;
    String type,modeType;
    public PopupTypeMenu(Context context,String type,String modeType, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.context = context;
        this.itemOnClickListener=itemOnClickListener;
        this.type=type;
        this.modeType=modeType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_mingcheng=findViewById(R.id.tv_mingcheng);
        tv_haoma=findViewById(R.id.tv_haoma);
        // Only the exact string "2" switches the labels. The click handlers repeat the same test,
        // so the label reported matches the label shown.
        if(modeType.equals("2")){
            tv_mingcheng.setText("车牌搜索");
            tv_haoma.setText("学生搜索");
        }

        // The highlight colour is the only sign of the current choice; both options stay
        // clickable.
        if(type.equals("1")){
            tv_mingcheng.setTextColor(context.getResources().getColor(R.color.c1890FF));
        }else  if(type.equals("2")){
            tv_haoma.setTextColor(context.getResources().getColor(R.color.c1890FF));
        }
        tv_mingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(modeType.equals("2")){
                   // The code is "1" for tv_mingcheng and "2" for tv_haoma in both modes; only the
                   // label text depends on modeType.
                   itemOnClickListener.onClock1("1","车牌搜索");
               }else {
                   itemOnClickListener.onClock1("1","名称搜索");
               }

                dismiss();
            }
        });
        tv_haoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modeType.equals("2")){
                    itemOnClickListener.onClock1("2","学生搜索");
                }else {
                    itemOnClickListener.onClock1("2","号码搜索");
                }


                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_leixing_menu;
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void onClock1(String type,String name);
    }

}
