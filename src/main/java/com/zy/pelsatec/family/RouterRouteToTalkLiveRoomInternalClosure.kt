/*
 * Runs in a coroutine scope, calls enterParty for partyId and handles each emitted response on the
 * main thread. A flow error becomes a toast built by HttpManager.toErrorMessage. A resultCode of
 * -2 opens the party-over screen with the returned data. A code of 0 with data enters the room
 * through Router.enterTalKLiveRoom, after a Router.loadingSo step when needed. Any other outcome
 * toasts resultInfo, and the non-entry branches also dismiss the party float unless needExit is
 * true.
 */
package com.zy.pelsatec.family

import android.app.Activity
import app.floatwindow.FloatWindows
import com.drake.net.utils.runMain
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 请求进入语聊房并处理返回结果
 */
internal class RouterRouteToTalkLiveRoomInternalClosure(
    private val partyId: Long, private val needExit: Boolean, private val top: Activity, private val roomId: String,
    private val anchor: Boolean, private val from: Int, private val shareUser: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GlobalGamRepository.getInstance().enterParty(partyId)
            .catch { e ->
                //toast error
                runMain {
                    // Toasts and activity launches are UI work, so both the error path and the
                    // result path go through runMain.
                    ToastUtil.toastShortMessage(HttpManager.instance.toErrorMessage(e))
                }
            }
            .collect { response ->
                runMain {
                    if (response.resultCode == -2){
                        // 派对已结束
                        response.data?.apply {
                            VoicePartyOverActivity.launchWithInfo(top,this)
                        }
                        // toast tips
                        if (!response.resultInfo.isNullOrBlank()) ToastUtil.toastShortMessage(response.resultInfo)
                        // The float is closed only when needExit is false.
                        if (!needExit) FloatWindows.dismissPartyFloat()
                    }
                    else if (response.resultCode == 0 && response.data != null) {
                        // When partyChannel is 1 and ZegoSoLoader.loaded is false, entry is moved
                        // into the loadingSo callback, so it waits for the library download.
                        if (response.data!!.partyChannel == 1 && !ZegoSoLoader.loaded) {
                            Router.loadingSo(top) {
                                // 直接进房间
                                Router.enterTalKLiveRoom(
                                        top,
                                        partyId,
                                        roomId,
                                        anchor,
                                        from,
                                        shareUser,
                                        needExit,
                                        response.data!!
                                )
                            }
                            // This return skips the direct entry below, so the room is not entered
                            // before the library is ready, nor entered twice.
                            return@runMain
                        }
                        Router.enterTalKLiveRoom(
                            top,
                            partyId,
                            roomId,
                            anchor,
                            from,
                            shareUser,
                            needExit,
                            response.data!!
                        )
                    }else {
                        // Reached for any code other than -2 or 0, and for code 0 with null data.
                        if (!needExit) FloatWindows.dismissPartyFloat()
                        //toast error
                        if (!response.resultInfo.isNullOrBlank()) ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }
    }
}
