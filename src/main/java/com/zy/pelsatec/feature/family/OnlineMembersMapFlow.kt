/*
 * Presents an upstream flow of OnLineMembers responses as a flow of GroupMemberInfo list
 * responses, with the mapping done only while collecting.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.family.OnLineMembers
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineMembersMapFlow(private val upstream: Flow<GamResponse<OnLineMembers>>):
    Flow<GamResponse<List<GroupMemberInfo>>> {

    /**
     * Every collect starts a new upstream collection through a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<GamResponse<List<GroupMemberInfo>>>) {
        upstream.collect(OnlineMembersMapCollector(collector))
    }
}
