/*
 * Main-thread handler for the room-entry response on the internal route, which picks one of three
 * outcomes by result code. Code -2 shows the end screen and the message. Code 0 with data opens
 * the room, either at once or after the native library is downloaded. Anything else shows the
 * message. In both non-entry outcomes the floating room is exited unless needExit is set.
 */
package com.zy.pelsatec.base

import android.app.Activity
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat

internal class RouteInternalResultAction(
    private val response: GamResponse<VoiceRoomInfo>,
    private val needExit: Boolean,
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : () -> Unit {
    override fun invoke() {
        when {
            // Checked first, so a -2 response never reaches the entry branch even when it carries
            // data.
            response.resultCode == -2 -> {
                response.data?.let {
                    //在独立页面（VoicePartyOverActivity）显示结束信息
                    VoicePartyOverActivity.launcher.launch(top, it)
                }
                if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                }
                // With needExit true, the floating room is left as it is.
                if (!needExit) {
                    PartyEasyFloat.exitRoom4()
                }
            }

            // Requires both code 0 and non-null data; a code 0 response with null data falls
            // through to the else branch.
            response.resultCode == 0 && response.data != null -> {
                // Only partyChannel 1 waits on ZegoSoLoader; other channels, and channel 1 with
                // the library already loaded, enter directly.
                if (response.data!!.partyChannel == 1 && !ZegoSoLoader.isLoaded()) {
                    //so 未加载时先下载加载，完成后再进入房间
                    AppRouterDelegate.runAfterZegoLoad(
                        top = top,
                        action = RouteInternalOpenRoom(
                            response = response,
                            top = top,
                            partyId = partyId,
                            roomId = roomId,
                            anchor = anchor,
                            from = from,
                            shareUser = shareUser,
                            needExit = needExit
                        )
                    )
                } else {
                    AppRouterDelegate.startTalkLiveRoom(
                        context = top,
                        partyId = partyId,
                        roomId = roomId,
                        anchor = anchor,
                        from = from,
                        shareUser = shareUser,
                        needExit = needExit,
                        voiceRoomInfo = response.data!!
                    )
                }
            }

            else -> {
                if (!needExit) {
                    PartyEasyFloat.exitRoom4()
                }
                if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                }
            }
        }
    }
}
