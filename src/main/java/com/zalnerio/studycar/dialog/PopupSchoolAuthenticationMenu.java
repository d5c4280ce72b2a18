/*
 * Centered popup with two image buttons that report the user's choice through
 * ItemOnClickListener.isCheng and then close. onCreate finds both buttons before initData attaches
 * their listeners.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupSchoolAuthenticationMenu extends CenterPopupView {

    private ImageView im_quxiao;
    private ImageView im_queding;

    private String content;

    ItemOnClickListener itemOnClickListener;

    Context context;

    public PopupSchoolAuthenticationMenu(Context context, String content,ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.content = content;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        im_quxiao = findViewById(R.id.im_quxiao);
        im_queding = findViewById(R.id.im_queding);
        initData();
    }
    public void initData() {
        //取消认证
        im_quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 means the cancel button was tapped; the listener is called before the popup is
                // dismissed.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
        //确定认证
        im_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 means the confirm button; a caller tells the two outcomes apart only by this
                // number.
                itemOnClickListener.isCheng(2);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must define im_quxiao and im_queding for the lookups in onCreate to find
        // them.
        return R.layout.pop_jiaxiao_renzheng_menu;
    }
    public interface ItemOnClickListener {
        void isCheng(int idx);
    }
}
