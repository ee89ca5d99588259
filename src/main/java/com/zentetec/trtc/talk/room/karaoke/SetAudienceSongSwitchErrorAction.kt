/*
 * Shows the HttpManager error text for a failed audience song-switch request by assigning it to
 * the toast holder's value.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager

/**
 * [KaraokeViewModel.setAudienceSongSwitch] 中请求失败后，弹出错误提示。
 */
internal class SetAudienceSongSwitchErrorAction(
    private val model: KaraokeViewModel,
    private val cause: Throwable,
) : () -> Unit {
    override fun invoke() {
        model.toastMessages.value = HttpManager.instance.errorMessage(cause)
    }
}
