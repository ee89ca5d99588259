/*
 * Converts a recent-users response into a CloseFriendsResponse and posts it with resultCode 0.
 * Each user is copied into a UserNetizen, and the conversation stored under that user id in
 * conversationMap supplies the declaration from its last message's extra. A null data field or an
 * empty user list produces an empty userNetizen list rather than an error.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.blankj.utilcode.util.LogUtils
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.toJson2
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RecentChatCollector(
    private val scope: CoroutineScope,
    private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>,
    private val conversationMap: MutableMap<String, ConversationInfo>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flow is untyped, so a value that is not a GamResponse throws ClassCastException
        // here.
        val response = value as GamResponse<*>
        if (response.data == null || (response.data as RecentUsers).userList.isNullOrEmpty()) {
            val closeFriendsResponse = CloseFriendsResponse().apply {
                userNetizen = emptyList()
            }
            val gamResponse = GamResponse<CloseFriendsResponse>().apply {
                resultCode = 0
                data = closeFriendsResponse
            }
            liveRequestCallback.postValue(gamResponse)
        } else {
            val list = mutableListOf<CloseFriendsResponse.UserNetizen>()
            (response.data as RecentUsers).userList?.forEach {
                val userNetizen = CloseFriendsResponse.UserNetizen()
                userNetizen.userId = it.userId.toString()
                userNetizen.onLine = it.online.toString()
                userNetizen.toUserImage = it.headImgUrl
                userNetizen.toUserName = it.nickName
                // conversationMap is keyed by the user id as a string, so userId 42 looks up "42".
                val info = conversationMap[it.userId.toString()]
                // The declaration becomes the extra's text, or null when the last message has no
                // extra. It becomes an empty string, after logging, when there is no conversation
                // or no last message.
                if (null != info && null != info.lastMessage) {
                    if (null != info.lastMessage.extra) {
                        userNetizen.declaration = info.lastMessage.extra.toString()
                    } else {
                        userNetizen.declaration = null
                    }
                } else {
                    LogUtils.e("conversationInfo:", info?.toJson2())
                    userNetizen.declaration = ""
                }
                userNetizen.closeNum = ""
                list.add(userNetizen)
            }
            val closeFriendsResponse = CloseFriendsResponse().apply {
                userNetizen = list
            }
            val gamResponse = GamResponse<CloseFriendsResponse>().apply {
                resultCode = 0
                data = closeFriendsResponse
            }
            liveRequestCallback.postValue(gamResponse)
        }
    }
}
