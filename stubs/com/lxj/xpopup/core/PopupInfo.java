/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an XPopup.Builder collected for one popup. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupPosition popupPosition;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public int animationDuration = -1;
    public XPopupCallback xPopupCallback;
    /** The view whose place an attach popup takes when no atView is given. */
    public View watchView;
    public Boolean autoDismiss = true;
    /** Touches outside the content go on to the views underneath instead of the popup. */
    public boolean isTouchThrough = false;
}
