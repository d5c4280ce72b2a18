/*
 * Bottom-sheet popup that can preview an image and reports which of four tappable areas was
 * pressed, then closes itself. The constructor only stores the context, the image string and the
 * listener. onCreate runs once the layout from getImplLayoutId has been inflated, so it can look
 * up the views before handing off to initData, which sets the preview visibility and wires the
 * clicks. Every choice goes through the same listener method with a fixed code from 1 to 4, so the
 * caller decides what each code means.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.FileUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class PopupShareMenu extends BottomPopupView {
    private TextView tv_quxiao;
    Context context;
    /**
     * lay_bg wraps the preview image and stays hidden unless urlImg is non-empty.
     */
    private LinearLayout lay_vx,lay_pyq,lay_baocun, lay_bg;
    ItemOnClickListener itemOnClickListener;
    private ImageView img;
    private String urlImg;
    public PopupShareMenu(Context context, String urlImg, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener=itemOnClickListener;
        this.context = context;
        this.urlImg=urlImg;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_quxiao=findViewById(R.id.tv_quxiao);
        lay_vx=findViewById(R.id.lay_vx);
        lay_pyq=findViewById(R.id.lay_pyq);
        lay_baocun=findViewById(R.id.lay_baocun);
        img=findViewById(R.id.img);
        lay_bg=findViewById(R.id.lay_bg);

        initData();
    }

    public void initData() {
        // Hidden first so that an empty urlImg leaves no blank preview area; only a non-empty
        // string makes it visible again.
        lay_bg.setVisibility(View.GONE);
        if (!urlImg.equals("")){
            lay_bg.setVisibility(View.VISIBLE);
            // The string is passed to FileUtil.base64ToBitmap, and the bitmap it returns is shown
            // directly in img.
            img.setImageBitmap(FileUtil.base64ToBitmap(urlImg));

        }
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes map as tv_quxiao → 1, lay_vx → 2, lay_pyq → 3 and lay_baocun → 4. Each
                // handler calls the listener before dismiss, so the callback runs while the popup
                // is still showing.
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
        lay_vx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(2);
                dismiss();
            }
        });
        lay_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(3);
                dismiss();
            }
        });
        lay_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.isCheng(4);
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_fenxiang_menu;
    }
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void isCheng(int index);
    }

}
