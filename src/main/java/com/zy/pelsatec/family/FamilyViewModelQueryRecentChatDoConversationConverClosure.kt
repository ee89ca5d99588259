/*
 * Takes a list of chat conversations, gathers their user ids and queries the family repository for
 * those users as a flow. It then launches a lifecycle-bound coroutine that receives the flow, the
 * response callback and an id-to-conversation map, and registers a catch handler that gets the
 * callback.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.Lifecycle
import com.drake.net.scope.AndroidScope
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Holds the conversations, the view model whose repository is queried, and the callback that also
 * supplies the lifecycle owner bounding the launched work.
 */
class FamilyViewModelQueryRecentChatDoConversationConverClosure(
    private val infos: List<ConversationInfo>,
    private val model: FamilyViewModel,
    private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ids: MutableList<String> = ArrayList()
        // Insertion-ordered map from user id to conversation. A repeated user id keeps its first
        // position but holds the later conversation, while ids lists it twice.
        val conversationIds: LinkedHashMap<String, ConversationInfo> =
            LinkedHashMap()
        for (info: ConversationInfo in infos) {
            ids.add(info.userId)
            conversationIds[info.userId] = info
        }
        // An empty conversation list still calls queryUserList, with an empty id list.
        val source: Flow<GamResponse<RecentUsers>> = model.familyRepository.queryUserList(ids)
        // Collected on the main dispatcher until the callback's lifecycle owner is destroyed
        AndroidScope(liveRequestCallback.lifecycleOwner, Lifecycle.Event.ON_DESTROY, Dispatchers.Main)
            .launch(
                FamilyViewModelQueryRecentChatDoConversationConverInvokeSuspendInlinedLaunchInDefaultClosure1x1(
                    source,
                    liveRequestCallback,
                    conversationIds
                )
            ).catch(
                FamilyViewModelQueryRecentChatDoConversationConverClosure1x3(liveRequestCallback)
            )
    }
}
