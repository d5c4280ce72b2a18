package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's AttachPopupView (library not served here): content placed below the anchor
 * view (popupInfo.atView), or above it when there is no room below.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        // Without an anchor this stub centres the content; XPopup's AttachPopupView throws
        // IllegalArgumentException when it has neither atView nor a touch point.
        return popupInfo.atView == null ? Gravity.CENTER : Gravity.TOP | Gravity.START;
    }

    @Override
    void onShown(View content) {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        post(() -> {
            int[] anchor = new int[2];
            int[] self = new int[2];
            atView.getLocationInWindow(anchor);
            getLocationInWindow(self);
            int below = anchor[1] - self[1] + atView.getHeight();
            int above = anchor[1] - self[1] - content.getHeight();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - content.getWidth()));
            lp.topMargin = below + content.getHeight() <= getHeight() || above < 0 ? below : above;
            content.setLayoutParams(lp);
        });
    }
}
