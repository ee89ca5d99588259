/*
 * A single shared error callback that passes each error and its message unchanged to
 * ErrorLocalized.onError.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

internal object ErrorToastAction : (CommonDefine.Error, String) -> Unit {
    override fun invoke(
        error: CommonDefine.Error,
        message: String,
    ) {
        ErrorLocalized.onError(error, message)
    }
}
