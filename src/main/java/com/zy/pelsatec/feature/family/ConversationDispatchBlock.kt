/*
 * Turns a list of chat conversations into a user-details request and routes the result to an
 * observer. It collects each conversation's user id and keeps an id-to-conversation map. It then
 * asks the repository for a flow of those users and collects it on the main thread, in a scope
 * tied to the observer's lifecycle. Emissions go to RecentChatCollector, and failures go to
 * ConversationErrorHandler.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drake.net.scope.AndroidScope
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ConversationDispatchBlock(
    private val conversations: List<ConversationInfo>,
    private val viewModel: FamilyViewModel,
    private val liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userIds = mutableListOf<String>()
        val conversationInfoMap: MutableMap<String, ConversationInfo> = mutableMapOf()
        conversations.forEach {
            // The `!!` throws if any conversation lacks a user id; a repeated id appears twice in
            // the list, while the map keeps only the last conversation for it.
            userIds.add(it.userId!!)
            conversationInfoMap[it.userId!!] = it
        }
        val recentUsersFlow = viewModel.repository.queryUserList(userIds)
        // The scope is cancelled on ON_DESTROY of the observer's owner, or of the whole process
        // lifecycle when the observer has no owner.
        AndroidScope(
            liveRequestCallback.owner ?: ProcessLifecycleOwner.get(),
            Lifecycle.Event.ON_DESTROY,
            Dispatchers.Main
        ).launch {
            recentUsersFlow.collect(RecentChatCollector(liveRequestCallback, conversationInfoMap, this))
        }.`catch`(ConversationErrorHandler(liveRequestCallback))
    }
}
