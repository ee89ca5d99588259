/*
 * Posts only a bag id to the live endpoint at path index 280. It emits the resulting
 * AirdropDetails response into the given flow collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.getAirDropDetails(
    bagId: String,
    collector: FlowCollector<GamResponse<AirdropDetails>>,
) {
  val wrapRequestParam =
      wrapRequestParam(
          "requestParam",
          JSONObject().apply {
            // Unlike getAirDrop, this sends no isGetUsable flag, only the bag id.
            put("bagId", bagId)
          },
      )
  val netRequest = Net.post(HttpManager.livePath(280))
  netRequest.body = HttpManager.toRequestBody(wrapRequestParam)
  return collector.emit(netRequest.execute<GamResponse<AirdropDetails>>())
}
