/*
 * Receives the conversation list that is requested when the cache is empty. It passes the
 * conversations to queryRecentChatDoConversationConver as they arrive, without the 50-item limit
 * or the id filter that the cached branch applies.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse

internal class RecentChatListCallback(
    private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>,
    private val model: FamilyViewModel,
) : ((MutableList<ConversationInfo>) -> Unit) {

    override fun invoke(conversationList: MutableList<ConversationInfo>) {
        FamilyViewModel.queryRecentChatDoConversationConver(
            liveRequestCallback,
            model,
            conversationList
        )
    }
}
