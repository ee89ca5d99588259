/*
 * Runs a coroutine body that collects the given flow with a RecentChatCollector, which turns each
 * emitted response into a CloseFriendsResponse using conversationMap. collect suspends until the
 * flow completes, so an exception from the flow is rethrown from invoke.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FamilyViewModelQueryRecentChatDoConversationConverInvokeSuspendInlinedLaunchInDefaultClosure1x1(
    private val flow: Flow<Any?>,
    private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>,
    private val conversationMap: MutableMap<String, ConversationInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RecentChatCollector(scope, liveRequestCallback, conversationMap))
    }
}
