/*
 * Reacts to the result of entering a group for the fragment. Success opens the chosen
 * conversation's history at showIndex. An error either reuses that same path or puts an error
 * message into the fragment's state layout.
 */
package com.tencent.qcloud.tim.uikit.simple

import logging.AppLogger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * 加入群组回调
 */
internal class JoinGroupRoomCallback(
    private val groupId: String,
    private val fragment: SimpleChatFragment,
    private val conversationInfo: ConversationInfo,
    private val showIndex: Int
) : V2TIMCallback {
    override fun onSuccess() {
        AppLogger.info("SimpleChatFragment", "enter room success. roomId: $groupId")
        fragment.showItemHistory(conversationInfo, showIndex)
    }

    override fun onError(code: Int, desc: String?) {
        AppLogger.info("SimpleChatFragment", "enter room fail, code:$code msg:$desc")
        // Only the already-member code is treated like success; every other code ends in an error
        // state.
        when (code) {
            // 群成员已满
            10014 -> fragment.binding.stateLayout.showError("群成员已满")
            // 已在群内，直接展示历史消息
            10013 -> fragment.showItemHistory(conversationInfo, showIndex)
            else -> fragment.binding.stateLayout.showError("加入频道异常")
        }
    }
}
