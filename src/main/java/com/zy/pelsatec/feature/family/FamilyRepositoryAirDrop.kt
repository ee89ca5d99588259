/*
 * Sends a bag id and a usability flag as a POST to the live endpoint at path index 279. It emits
 * the parsed AirdropDetails response into the caller's flow collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.getAirDrop(
    bagId: String,
    isGetUsable: Boolean,
    collector: FlowCollector<GamResponse<AirdropDetails>>,
) {
  val wrapRequestParam =
      wrapRequestParam(
          "requestParam",
          JSONObject().apply {
            put("bagId", bagId)
            put("isGetUsable", isGetUsable)
          },
      )
  val netRequest = Net.post(HttpManager.livePath(279))
  netRequest.body = HttpManager.toRequestBody(wrapRequestParam)
  // The emission happens only after execute returns. If execute throws, the error propagates and
  // nothing is emitted.
  return collector.emit(netRequest.execute<GamResponse<AirdropDetails>>())
}
