/*
 * Room action callback: on success it runs the given block, and on error it shows the localized
 * error and finishes the host activity.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.common.toError
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

class ExitOnErrorCallback(
    private val block: () -> Unit, private val fragment: BaseRoomLiveFragment
) : TUIRoomDefine.ActionCallback {
    override fun onError(errorCode: TUICommonDefine.Error, errorMessage: String) {
        // Skipped when the fragment is no longer attached, because requireActivity would throw.
        if (fragment.isDetached || !fragment.isAdded) return
        ErrorLocalized.onError(errorCode.toError(), errorMessage)
        fragment.requireActivity().finish()
    }

    override fun onSuccess() {
        block.invoke()
    }
}
