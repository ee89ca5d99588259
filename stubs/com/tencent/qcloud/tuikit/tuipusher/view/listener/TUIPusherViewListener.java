/* Stand-in for TUIPusher (com.tencent.qcloud.tuikit.tuipusher), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

/* Listener of the pusher view: its response callback, and the PK signalling that reaches an anchor. */
public interface TUIPusherViewListener {
    /* Answers an invitation (PK or link): true accepts. */
    interface ResponseCallback {
        void response(boolean accept);
    }

    /* Another anchor invites this one to a PK; the callback carries the answer. */
    void onReceivePKRequest(TUIPusherView pusherView, String userId, ExtInfo extInfo, ResponseCallback callback);

    /* The PK runs (both anchors' pushers hear it). */
    void onStartPK(TUIPusherView pusherView);

    /* The other anchor ended the PK. */
    void onStopPK(TUIPusherView pusherView);
}
