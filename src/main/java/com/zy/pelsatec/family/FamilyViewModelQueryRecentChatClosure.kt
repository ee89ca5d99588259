/*
 * Builds the recent-chat list from the chat UI kit's cached conversations, or requests them when
 * the cache is empty. Both branches end in FamilyViewModel.queryRecentChatDoConversationConver,
 * either directly or through RecentChatListCallback.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope

internal class FamilyViewModelQueryRecentChatClosure(
    private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>,
    private val model: FamilyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With an empty cache the list is requested with 53 and a callback, and this method
        // returns without posting anything itself.
        if (ConversationManagerKit.getInstance().uiShowConversationList.isEmpty()) {
            ConversationManagerKit.getInstance()
                .getRoomConversationList(53, RecentChatListCallback(liveRequestCallback, model))
        } else {
            // Only the first 50 cached conversations are kept before filtering. With 60 cached,
            // the result holds 48 entries if both excluded ids fall in the first 50, and 50 if
            // neither does.
            val list =
                ConversationManagerKit.getInstance().uiShowConversationList.take(50)
            val conversationInfoList = mutableListOf<ConversationInfo>()
            // leave out the conversations with ids "-2015" and "-2016"
            list.forEach {
                if (it.id != "-2015" && it.id != "-2016") {
                    conversationInfoList.add(it)
                }
            }
            FamilyViewModel.queryRecentChatDoConversationConver(
                liveRequestCallback,
                model,
                conversationInfoList
            )
        }
    }
}
