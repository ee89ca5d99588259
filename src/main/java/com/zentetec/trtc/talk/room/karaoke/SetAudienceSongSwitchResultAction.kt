/*
 * Applies the audience song-switch response: a zero resultCode calls onSuccess with the requested
 * enabled value, and any other code shows the server message or a fallback.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

/**
 * [KaraokeViewModel.setAudienceSongSwitch] 中 Flow 收到响应后的成功/失败 UI 处理。
 *
 * @param onSuccess 成功回调，可能为 `null`
 */
internal class SetAudienceSongSwitchResultAction(
    private val response: GamResponse<Empty>,
    private val onSuccess: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
    private val model: KaraokeViewModel,
) : () -> Unit {
    override fun invoke() {
        if (response.resultCode == 0) {
            // The callback gets the value that was requested, not one read back from the response,
            // whose payload is Empty.
            onSuccess?.invoke(enabled)
        } else {
            model.toastMessages.value = response.resultInfo ?: "操作失败"
        }
    }
}
