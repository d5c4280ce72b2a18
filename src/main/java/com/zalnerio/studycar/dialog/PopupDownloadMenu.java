/*
 * Bottom popup offering three share buttons and a close button. onCreate looks up the four image
 * views and then calls initData, which attaches their click listeners. Closing dismisses the
 * popup, while each share button only shows a short toast with its label and leaves the popup
 * open.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PopupDownloadMenu extends BottomPopupView {

    private String title;
    private ImageView im_vx;
    private ImageView im_pengyouquan;
    private ImageView im_lianjie;
    private ImageView im_guanbi;

    ItemOnClickListener itemOnClickListener;

    Context context;

    public PopupDownloadMenu(Context context, String title, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.title = title;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // These lookups must come before initData, because initData sets listeners on these fields
        // and would hit null views otherwise.
        im_guanbi = this.findViewById(R.id.im_guanbi);
        im_vx = this.findViewById(R.id.im_vx);
        im_pengyouquan = this.findViewById(R.id.im_pengyouquan);
        im_lianjie = this.findViewById(R.id.im_lianjie);

        initData();
    }

    public void initData() {
        //关闭
        im_guanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        //分享到微信
        im_vx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the Context passed to the constructor; the toast text is the only response
                // to this tap.
                Toast.makeText(context, "微信",
                        Toast.LENGTH_SHORT).show();

            }
        });
        //分享到朋友圈
        im_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "朋友圈",
                        Toast.LENGTH_SHORT).show();
            }
        });
        //链接
        im_lianjie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "链接",
                        Toast.LENGTH_SHORT).show();

            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base class; it has to contain im_guanbi, im_vx,
        // im_pengyouquan and im_lianjie for the lookups in onCreate to find them.
        return R.layout.pop_xiazai_menu;
    }
    public interface ItemOnClickListener {
        void isCheng(int idx);
    }
}
