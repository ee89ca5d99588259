/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;

public interface ITUIBarragePresenter {
    /* Shows a local tip line in the given display view; nothing is sent to the room. */
    void sendLiveTipMessage(ITUIBarrageDisplayView view, String userId, String message);
}
