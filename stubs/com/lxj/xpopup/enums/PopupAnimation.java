/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.enums;

/** Kept on the popup's options; the stand-in shows and hides without animating. */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScaleAlphaFromRightTop,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateFromBottom,
    TranslateFromTop
}
