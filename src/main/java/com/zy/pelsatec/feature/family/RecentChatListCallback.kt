/*
 * Callback that the conversation manager invokes with the loaded conversation list. It passes that
 * list, along with the observer and view model, to FamilyViewModel.queryRecentChat.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse

internal class RecentChatListCallback(
    private val liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>,
    private val viewModel: FamilyViewModel
) : Function1<List<ConversationInfo>, Unit> {
    override fun invoke(conversations: List<ConversationInfo>) {
        FamilyViewModel.queryRecentChat(liveRequestCallback, viewModel, conversations)
    }
}
