/*
 * Enters a voice party room by collecting the enterParty flow and handling each response on the
 * main thread. Code -2 opens VoicePartyOverActivity and shows resultInfo. Code 0 with data sends
 * the room bundle, first loading the Zego native libraries when partyChannel is 1. Any other
 * result shows resultInfo, and flow errors show HttpManager's message as a toast.
 */
package com.zy.pelsatec.base

import android.app.Activity
import com.drake.net.utils.runMain
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.VoicePartyRepository
import kotlinx.coroutines.flow.catch

internal suspend fun routerToFragmentLiveRoomInternal(
    partyId: Long,
    top: Activity,
    roomId: String,
    anchor: Boolean,
    from: Int,
    shareUser: String,
) {
    VoicePartyRepository().enterParty(partyId)
        .catch { e ->
            runMain {
                ToastUtil.toastShortMessage(HttpManager.errorMessage(e))
            }
        }.collect {response ->
            runMain {
                // In the -2 case the over screen opens only when data is present, and the toast
                // shows only when resultInfo is non-blank, so both, one or neither can happen.
                if (response.resultCode == -2) {
                    response.data?.let {
                        VoicePartyOverActivity.start(top, it)
                    }
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                } else {
                    // Code 0 with null data falls through to the else branch, so only resultInfo,
                    // if any, is shown.
                    if (response.resultCode == 0 && response.data != null) {
                        val data = response.data
                        data?.run {
                            if (this.partyChannel == 1) {
                                if (!ZegoSoLoader.isLoaded()) {
                                    // Enter the room only after the Zego native libraries are loaded
                                    AppRouterDelegate.runAfterZegoLoad(top) {
                                        AppRouterDelegate.sendPartyRoomBundle(partyId, roomId, anchor, from, shareUser, this)
                                    }
                                    // Skips the direct send below, so the bundle is sent once,
                                    // from the load callback.
                                    return@run
                                }
                            }
                            // Reached when partyChannel is not 1 or when the libraries are already
                            // loaded.
                            AppRouterDelegate.sendPartyRoomBundle(partyId, roomId, anchor, from, shareUser, this)
                        }
                    } else {
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtil.toastShortMessage(response.resultInfo)
                        }
                    }
                }
            }
        }
}
