/*
 * Converts each upstream response holding OnLineMembers into a response holding a GroupMemberInfo
 * list, then emits it to the wrapped downstream collector.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.family.OnLineMembers
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineMembersMapCollector(private val downstream: FlowCollector<GamResponse<List<GroupMemberInfo>>>) :
    FlowCollector<GamResponse<OnLineMembers>> {

    override suspend fun emit(value: GamResponse<OnLineMembers>) {
        // Null data or null onlineMembers gives a null list, not an empty one; each userId becomes
        // a string account, so 42 becomes "42".
        val list = value.data?.onlineMembers?.map {
            GroupMemberInfo().apply {
                account = it.userId.toString()
                iconUrl = it.headImgUrl
                nameCard = it.nickName
                userStatus = it.userStatus
                partyId = it.partyId
            }
        }
        // A new response copies only resultCode and resultInfo, so failure codes pass through with
        // null data.
        val output = GamResponse<List<GroupMemberInfo>>()
        output.resultCode = value.resultCode
        output.resultInfo = value.resultInfo
        output.data = list
        downstream.emit(output)
    }
}
