/*
 * Coroutine block that starts loading the room conversation list. It gives the conversation
 * manager a count of 53 and a RecentChatListCallback, which forwards the loaded list to
 * FamilyViewModel.queryRecentChat.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope

internal class RecentChatLoader(
    private val liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>,
    private val viewModel: FamilyViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; results reach the observer only through the callback, not
     * through this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The conversation manager loads its list (the first 53) and hands it to the callback.
        ConversationManagerKit.getInstance().getRoomConversationList(
            53,
            RecentChatListCallback(liveRequestCallback, viewModel)
        )
    }
}
