/*
 * Handles failures in the conversation-conversion scope by posting code -1000 and the
 * HttpManager-formatted message to the recent-chat LiveData.
 */
package com.zy.pelsatec.family

import com.drake.net.scope.AndroidScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.HttpManager

internal class FamilyViewModelQueryRecentChatDoConversationConverClosure1x3(private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>) :
    ((AndroidScope, Throwable) -> Unit) {

    override fun invoke(p1: AndroidScope, p2: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(p2)
        )
    }
}
