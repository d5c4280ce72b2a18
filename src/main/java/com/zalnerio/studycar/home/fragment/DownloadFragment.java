/*
 * Opens a download menu popup, anchored to the tvTijiao view, each time that view is tapped.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.databinding.FragmentXiazaiBinding;
import com.zalnerio.studycar.dialog.PopupDownloadMenu;
import com.lxj.xpopup.XPopup;

public class DownloadFragment extends BaseFragment<FragmentXiazaiBinding> {

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // XPopup builds the popup with a shadow background, view mode and click-through,
                // placed relative to tvTijiao. A new PopupDownloadMenu is created on every tap,
                // and its isCheng callback is empty, so choosing a menu entry has no effect here.
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .isViewMode(true)
                        .isClickThrough(true)
                        .atView(viewBinding.tvTijiao)
                        .asCustom(new PopupDownloadMenu(mContext, "",
                                new PopupDownloadMenu.ItemOnClickListener() {

                                    @Override
                                    public void isCheng(int i) {

                                    }
                                }
                        ))
                        .show();

            }
        });

    }


}
