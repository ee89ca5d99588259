/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

/* The way cleared views slide out. */
public enum SlideDirection {
    LEFT, RIGHT
}
