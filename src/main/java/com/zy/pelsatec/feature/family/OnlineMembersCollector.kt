/*
 * Forwards each online-member list response emitted by a flow to the callback observer unchanged,
 * whatever its resultCode or null data.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineMembersCollector(private val callback: LifecycleResponseObserver<List<GroupMemberInfo>>) :
    FlowCollector<GamResponse<List<GroupMemberInfo>>> {

    /**
     * emit only delegates here, and this can also be called directly outside any flow.
     */
    fun postResponse(response: GamResponse<List<GroupMemberInfo>>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<List<GroupMemberInfo>>) {
        postResponse(value)
    }
}
