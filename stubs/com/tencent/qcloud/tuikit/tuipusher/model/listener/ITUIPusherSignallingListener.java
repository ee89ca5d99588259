/* Stand-in for TUIPusher (com.tencent.qcloud.tuikit.tuipusher), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuipusher.model.listener;

public interface ITUIPusherSignallingListener {
    /* How the other anchor answered a PK invitation. */
    enum PKResponseState {
        ACCEPT
    }
}
