/*
 * Turns a recent-users response into a CloseFriendsResponse for the observer. For each returned
 * user it builds a UserNetizen from that user's fields. It looks up the user's conversation by id
 * to fill the declaration from the last message. A missing or empty list still posts resultCode 0
 * with an empty list, so every emission here reaches the observer as a success.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.RecentUsers
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import family.log.FamilyLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RecentChatCollector(
    private val callback: LifecycleResponseObserver<CloseFriendsResponse>,
    private val conversationMap: Map<String, ConversationInfo>,
    private val scope: CoroutineScope
) : FlowCollector<GamResponse<RecentUsers>> {
    override suspend fun emit(value: GamResponse<RecentUsers>) {
        val response = value
        // Only data decides this branch: null data, a null userList or an empty userList all land
        // here, and the upstream resultCode is not read.
        if (response.data == null || response.data!!.userList.isNullOrEmpty()) {
            val model = CloseFriendsResponse()
            model.userNetizen = emptyList()
            callback.postValue(GamResponse<CloseFriendsResponse>().run {
                resultCode = 0
                data = model
                return@run this
            })
            // Returning here keeps the loop below from running on a null list.
            return
        }
        val recentUsers = response.data!!
        val userNetizens: MutableList<CloseFriendsResponse.UserNetizen> = ArrayList()
        for (user in recentUsers.userList) {
            val userNetizen = CloseFriendsResponse.UserNetizen()
            userNetizen.userId = user.userId.toString()
            userNetizen.onLine = user.online.toString()
            userNetizen.toUserImage = user.headImgUrl
            userNetizen.toUserName = user.nickName
            // The key is the id's string form, so it must match the strings used to build the map;
            // for example, a numeric id 42 looks up "42".
            val conversationInfo = conversationMap[user.userId.toString()]
            userNetizen.declaration =
                if (conversationInfo != null && conversationInfo.lastMessage != null) {
                    // The declaration is null when the last message's extra is null.
                    conversationInfo.lastMessage.extra?.toString()
                } else {
                    // no last message: log the conversation and leave the declaration empty
                    FamilyLogger.logTaggedDebug("conversationInfo:", conversationInfo?.toJson2() ?: "")
                    ""
                }
            userNetizen.closeNum = ""
            userNetizens.add(userNetizen)
        }
        val model = CloseFriendsResponse()
        model.userNetizen = userNetizens
        // Each emission from the upstream flow produces exactly one post to the observer.
        callback.postValue(GamResponse<CloseFriendsResponse>().run {
            resultCode = 0
            data = model
            return@run this
        })
    }
}
