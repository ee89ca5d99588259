/*
 * Subscribes to engine live-info changes and forwards each to the app observer, converting the
 * info with toLiveInfo and every flag with toLiveModifyFlag.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager

class ObserverWrapper(private val observer: LiveListManager.Observer) :
    TUILiveListManager.Observer() {
    override fun onLiveInfoChanged(
        liveInfo: TUILiveListManager.LiveInfo,
        modifyFlagList: List<TUILiveListManager.LiveModifyFlag>
    ) {
        observer.onLiveInfoChanged(liveInfo.toLiveInfo(), modifyFlagList.map { it.toLiveModifyFlag() })
    }
}
