/*
 * Takes a link-click listener, and in one case a URL, but neither method calls the listener, so no
 * click is passed on from here.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view.videoview;

public final class LinkClickDispatcher {
    // Intentionally does nothing.
    public static void notifyLinkClickWithoutUrl(TUIVideoView.OnLinkClickListener listener) {
    }

    // Intentionally does nothing.
    public static void notifyLinkClick(TUIVideoView.OnLinkClickListener listener, String url) {
    }
}
