/*
 * Provides the routed chat service, which opens chat screens and one-to-one calls and reports call
 * state from the shared CallConfig and VoiceChatManager objects. It holds one chat bottom sheet
 * reference at a time. openMessageDialog stores that reference, and either dismissChatSheet or the
 * sheet's own dismiss listener clears it. isChatSheetShowing reads the reference in between. Call
 * control goes through CallConfig.mITRTCAVCall, so closeVideoCall and switchCamera do nothing to a
 * call while it is null.
 */
package com.zy.pelsatec.feature.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ServiceUtils
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment
import com.zy.pelsatec.feature.api.IChatService
import com.zy.pelsatec.service.FloatVideoWindowService
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity
import com.tencent.liteav.login.UserModel
import com.tencent.qcloud.tim.uikit.config.CallConfig
import voice.bridge.VoiceChatManager

@Route(path = "/chat/service/simpleChat")
class ChatServiceImpl : IChatService {

    // 当前打开的聊天底部弹窗
    private var bottomSheet: SimpleChatBottomSheetFragment? = null

    override fun init(context: Context) {
    }

    override fun dismissChatSheet() {
        bottomSheet?.dismissAllowingStateLoss()
        bottomSheet = null
    }

    /**
     * This returns true only while a sheet is held and its dialog exists and is showing. A null
     * sheet or a null dialog gives false.
     */
    override fun isChatSheetShowing(): Boolean {
        return bottomSheet?.dialog?.isShowing == true
    }

    override fun openMessageDialog(
        activity: AppCompatActivity,
        isLive: Boolean,
        onDismiss: () -> Unit
    ) {
        // The listener clears the field before it calls onDismiss, so isChatSheetShowing already
        // returns false inside that callback.
        bottomSheet = SimpleChatBottomSheetFragment.newInstance(activity).apply {
            this.isLive = isLive
            show()
            dismissListener = {
                bottomSheet = null
                onDismiss.invoke()
            }
        }
    }

    fun isFloatWindowRunning(): Boolean {
        return ServiceUtils.isServiceRunning(FloatVideoWindowService::class.java)
    }

    override fun openChat(context: Context, type: Int, userId: String, chatName: String?) {
        ChatActivity.startChat(context, type, userId, chatName)
    }

    // A one-to-one call (TRTC) is going on, shown full screen or as the small window.
    override fun isInMessageCall(): Boolean = CallConfig.isCalling

    override fun isInRoomCall(): Boolean = VoiceChatManager.isInRoom()

    /** Rings userId in the given TRTC room, entered with roomMappingKey as the private map key. */
    override fun startMessageCall(context: Context, userId: Int, roomId: String, roomMappingKey: String) {
        val callee = UserModel().apply {
            this.userId = userId.toString()
            // A roomId that is not an integer falls back to 0. For example, "1234" becomes 1234
            // and "abc" becomes 0.
            this.roomId = roomId.toIntOrNull() ?: 0
            privateMapKey = roomMappingKey
        }
        TCVideoCallActivity.startCallSomeone(context, listOf(callee))
    }

    override fun closeVideoCall() {
        CallConfig.mITRTCAVCall?.hangup()
    }

    override fun switchCamera(activity: AppCompatActivity, isBackCamera: Boolean, callback: () -> Unit) {
        // The TRTC call takes "front camera" as its flag.
        CallConfig.mITRTCAVCall?.switchCamera(!isBackCamera)
        // The callback runs right after the switch request, even when there is no call.
        callback()
    }
}
