/*
 * Requests the members of one family by posting its numeric familyId, then emits the reply parsed
 * as GamResponse<FamilyMembers> to the collector that runs it.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryLoadAllFamilyMembersClosure(
    private val familyId: Int,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
        val jsonObj = JSONObject()
        jsonObj.put("familyId", familyId)
        with(HttpManager.LiveApi) {
            val data = familyRepository.wrapRequestParam("requestParam", jsonObj)
            // No pageNum or pageSize fields are sent here, unlike the blacklist request, so the
            // body names only the family.
            val request = Net.post(HttpManager.livePath(232))
            request.body = HttpManager.toRequestBody(data)
            collector.emit(request.execute<GamResponse<FamilyMembers>>())
        }
    }
}
