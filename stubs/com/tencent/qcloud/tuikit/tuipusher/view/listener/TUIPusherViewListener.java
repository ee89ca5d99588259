/* Stand-in for TUIPusher (com.tencent.qcloud.tuikit.tuipusher), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

/* Listener of the pusher view; the app only uses its response callback. */
public interface TUIPusherViewListener {
    /* Answers an invitation (PK or link): true accepts. */
    interface ResponseCallback {
        void response(boolean accept);
    }
}
