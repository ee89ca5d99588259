/*
 * Uses the list of joined groups to decide whether the fragment must first join groupId or can
 * show the conversation's history right away. A failed query shows an error in the state layout.
 */
package com.tencent.qcloud.tim.uikit.simple

import logging.AppLogger
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * 查询已加入群组列表的回调
 */
internal class QueryOrJoinGroupCallback(
    private val groupId: String,
    private val fragment: SimpleChatFragment,
    private val conversation: ConversationInfo,
    private val index: Int
) : V2TIMValueCallback<List<V2TIMGroupInfo?>> {
    override fun onSuccess(groupList: List<V2TIMGroupInfo?>?) {
        // A null list counts as empty, so the group gets joined.
        val squareList = groupList?.map { it?.groupID } ?: emptyList()
        AppLogger.debug("SimpleChatFragment", "joined group list:$squareList")
        if (groupId !in squareList) {
            fragment.joinGroup(conversation, index, groupId)
        } else {
            // This branch passes fragment.showIndex, not the index given at construction.
            fragment.showItemHistory(conversation, fragment.showIndex)
        }
    }

    override fun onError(code: Int, desc: String) {
        fragment.binding.stateLayout.showError("获取广场失败")
    }
}
