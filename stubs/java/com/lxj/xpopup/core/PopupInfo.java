package com.lxj.xpopup.core;

import android.view.View;

/**
 * Part of the XPopup stand-in (library not served here): the options set through XPopup.Builder.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    /** The popup is always a view over the activity's content here; kept as given. */
    public boolean isViewMode;
    /** Touches outside the popup reach the views below it. */
    public boolean isClickThrough;
    /** Anchor of an AttachPopupView. */
    public View atView;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
}
