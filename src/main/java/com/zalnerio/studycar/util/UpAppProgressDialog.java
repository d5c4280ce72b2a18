/*
 * Builds and shows an app-update popup anchored to a given view as soon as it is constructed. The
 * constructor stores its arguments and then calls onCreate. onCreate hands those values to a
 * PopUpdateAppMenu hosted in an XPopup. Values the menu reports are relayed to the caller's
 * listener when one was given.
 */
package com.zalnerio.studycar.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerio.studycar.dialog.PopUpdateAppMenu;
import com.lxj.xpopup.XPopup;

public class UpAppProgressDialog {
    private Activity mContext;
    private Dialog dialog;

    ItemOnClickListener itemOnClickListener;

    private boolean vs;

    private boolean isgengxin;

    /**
     * These are static, so they are shared by every instance, and each new construction overwrites
     * them.
     */
    private static String UpUrl;
    private static String remarks;

    private View textView;
    public interface ItemOnClickListener {
        void item(String value);
    }

    private TextView tv_gengxin = null;

    private String mSavePath;
    private int progress;
    private boolean cancelUpdate = false;
    private ProgressBar mProgressBar;
    private LinearLayout lay_num;
    private TextView tv_jindu;
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private String mSaveName;
    private static String mUrl;
    public UpAppProgressDialog(Activity mContext, View textView, boolean vs,
                               boolean isgengxin, String upUrl, String remarks, String mSaveName,final ItemOnClickListener itemOnClickListener) {
        this.mContext = mContext;
        this.itemOnClickListener = itemOnClickListener;
        this.vs = vs;
        this.isgengxin = isgengxin;
        // This writes the static fields through the instance, so the most recently built dialog
        // decides their values for all.
        this.UpUrl = upUrl;
        this.remarks = remarks;
        this.textView=textView;
        this.mSaveName = mSaveName;
        // Runs last so the popup receives fields that are already set; the popup is shown before
        // the constructor returns.
        onCreate();
    }

    private void onCreate() {

        // Back press and outside taps are both disabled, so neither closes the popup.
        new XPopup.Builder(mContext)
                .atView(textView) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopUpdateAppMenu(textView, mContext,
                        vs,isgengxin,UpUrl,remarks,mSaveName, new PopUpdateAppMenu.ItemOnClickListener() {
                            @Override
                            public void item(String value) {
                                // The null check lets callers pass no listener; the value is
                                // forwarded unchanged.
                                if (itemOnClickListener != null) itemOnClickListener.item(value);
                            }

                        }))
                .show();

    }



}
