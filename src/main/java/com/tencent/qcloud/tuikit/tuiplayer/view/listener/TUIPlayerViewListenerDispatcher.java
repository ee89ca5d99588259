/*
 * Forwards a play event, with its view and message, to a player view listener, and skips the call
 * when the listener is null so callers need no check of their own.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public final class TUIPlayerViewListenerDispatcher {
    private TUIPlayerViewListenerDispatcher() {
    }

    public static void onPlayEvent(TUIPlayerViewListener listener, TUIPlayerView view,
                                   TUIPlayerViewListener.TUIPlayerEvent event, String msg) {
        if (listener != null) {
            listener.onPlayEvent(view, event, msg);
        }
    }
}
