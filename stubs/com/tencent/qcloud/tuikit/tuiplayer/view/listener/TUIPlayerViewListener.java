/* Stand-in for TUIPlayer (com.tencent.qcloud.tuikit.tuiplayer), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public interface TUIPlayerViewListener {
    enum TUIPlayerEvent {
        TUIPLAYER_EVENT_LINKMIC_START, TUIPLAYER_EVENT_LINKMIC_STOP
    }

    /* Answers a request: true accepts. */
    interface ResponseCallback {
        void response(boolean accept);
    }

    void onPlayStarted(TUIPlayerView view, String url);

    void onPlayStopped(TUIPlayerView view, String url);

    void onPlayEvent(TUIPlayerView view, TUIPlayerEvent event, String message);

    void onReceiveJoinUserRequest(TUIPlayerView view, ExtInfo info, ResponseCallback callback);

    void clickLinkUser(String userId, String name);

    void onRejectJoinAnchorResponse(TUIPlayerView view, int reason);
}
