/*
 * Requests one page of airdrop records from the live endpoint at path index 282. It emits the
 * parsed response, typed as a single AirdropDetails, into the collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.getAirdropRecord(
    pageNum: Int,
    collector: FlowCollector<GamResponse<AirdropDetails>>,
) {
  val wrapRequestParam =
      wrapRequestParam(
          "requestParam",
          JSONObject().apply {
            put("pageNum", pageNum)
            // The page size is fixed at 20, so callers can only choose which page to fetch, never
            // its length.
            put("pageSize", 20)
          },
      )
  val netRequest = Net.post(HttpManager.livePath(282))
  netRequest.body = HttpManager.toRequestBody(wrapRequestParam)
  return collector.emit(netRequest.execute<GamResponse<AirdropDetails>>())
}
