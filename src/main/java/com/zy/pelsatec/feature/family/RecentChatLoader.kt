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
    override suspend fun invoke(scope: CoroutineScope) {
        // Two paths reach the same dispatch, one through an asynchronous callback and one inline.
        if (!ConversationManagerKit.getInstance().isLoadData) {
            // conversations not loaded yet: load them first, then dispatch from the callback
            ConversationManagerKit.getInstance().getConversationList(
                53,
                RecentChatListCallback(liveRequestCallback, viewModel)
            )
        } else {
            val conversations = ConversationManagerKit.getInstance().getRecentChatConversationList(50)
            val mList: MutableList<ConversationInfo> = ArrayList()
            // the two reserved conversation ids are left out
            for (bean in conversations) {
                // These ids are dropped only on this branch; the callback branch passes every
                // conversation on.
                if (bean.id != "-2015" && bean.id != "-2016") {
                    mList.add(bean)
                }
            }
            // An empty list still dispatches, so a user query is made with no ids.
            FamilyViewModel.dispatchCloseFriends(liveRequestCallback, viewModel, mList)
        }
    }
}
