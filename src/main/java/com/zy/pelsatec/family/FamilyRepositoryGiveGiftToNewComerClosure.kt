/*
 * Builds a JSON body naming the family, the signed-in sender and the recipient, posts it, and
 * emits the parsed reply. Because the class is a suspend function over a FlowCollector, an
 * instance can serve as a flow body. Each run sends one request and emits once.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryGiveGiftToNewComerClosure(
    private val familyId: Int,
    private val toUserId: Long,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val jsonObj = JSONObject()
        jsonObj.put("familyId", familyId)
        jsonObj.put("formUserId", UserInfo.getInstance().userId)
        jsonObj.put("toUserId", toUserId)
        with(HttpManager.LiveApi) {
            // Unlike the other family calls, this body is wrapped under the key sendIM rather than
            // requestParam.
            val data = familyRepository.wrapRequestParam("sendIM", jsonObj)
            val request = Net.post(HttpManager.livePath(276))
            request.body = HttpManager.toRequestBody(data)
            collector.emit(request.execute<GamResponse<Empty>>())
        }
    }
}
