/*
 * Zero-argument callback that, when invoked, turns the captured throwable into a toast through
 * HttpManager.errorMessage.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager

/** 歌曲列表请求失败时提示错误。 */
internal class LoadSongListFailure(
    private val model: KaraokeViewModel,
    private val throwable: Throwable,
) : Function0<Unit> {
    override operator fun invoke() {
        model.toastMessages.value = HttpManager.errorMessage(throwable)
    }
}
