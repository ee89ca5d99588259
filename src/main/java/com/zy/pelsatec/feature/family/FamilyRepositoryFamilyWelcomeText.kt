/*
 * Fetches the family welcome text for a given type string from the live endpoint at path index
 * 245. It emits the FamilyWelComeText response into the collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyWelComeText
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.getFamilyWelcomeText(
    type: String,
    collector: FlowCollector<GamResponse<FamilyWelComeText>>,
) {
  val wrapRequestParam =
      wrapRequestParam(
          "requestParam",
          JSONObject().apply {
            // The type string is sent exactly as given, with no check here.
            put("type", type)
          },
      )
  val netRequest = Net.post(HttpManager.livePath(245))
  netRequest.body = HttpManager.toRequestBody(wrapRequestParam)
  return collector.emit(netRequest.execute<GamResponse<FamilyWelComeText>>())
}
