package com.zy.pelsatec.feature.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ServiceUtils
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment
import com.zy.pelsatec.feature.api.IChatService
import com.zy.pelsatec.service.FloatVideoWindowService
import com.zy.pelsatec.ui.chat.chat.ChatActivity

@Route(path = "/chat/service/simpleChat")
class ChatServiceImpl : IChatService {

    // 当前打开的聊天底部弹窗
    private var bottomSheet: SimpleChatBottomSheetFragment? = null

    override fun init(context: Context) {
    }

    /**
     * Clears the reference even if the sheet was already gone, so isChatSheetShowing reports false
     * afterwards.
     */
    override fun dismissChatSheet() {
        bottomSheet?.dismissAllowingStateLoss()
        bottomSheet = null
    }

    override fun isChatSheetShowing(): Boolean {
        // True only when a sheet is held and its dialog exists and is showing; any null in the
        // chain gives false.
        return bottomSheet?.dialog?.isShowing == true
    }

    override fun openMessageDialog(
        activity: AppCompatActivity,
        isLive: Boolean,
        onDismiss: () -> Unit
    ) {
        // Opening again replaces the held reference without dismissing a sheet that is already
        // open.
        bottomSheet = SimpleChatBottomSheetFragment.newInstance(activity).apply {
            setLive(isLive)
            show()
            // The reference is cleared before onDismiss runs, so the callback already sees no
            // sheet showing.
            setDismissListener {
                bottomSheet = null
                onDismiss.invoke()
            }
        }
    }

    override fun isFloatWindowRunning(): Boolean {
        return ServiceUtils.isServiceRunning(FloatVideoWindowService::class.java)
    }

    override fun openChat(context: Context, type: Int, userId: String, chatName: String?) {
        ChatActivity.startChat(context, type, userId, chatName)
    }
}
