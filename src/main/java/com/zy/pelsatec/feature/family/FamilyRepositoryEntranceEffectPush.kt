/*
 * Asks the live endpoint at path index 260 to push the entrance effect for a family. The family id
 * is combined with a family-scene anti-cheat token, then wrapped, posted and emitted as a
 * FamilyMembers response.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import anticheat.AntiCheatTokenProvider
import anticheat.RequestParamBuilder
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.entranceEffectPush(
    familyId: Int,
    collector: FlowCollector<GamResponse<FamilyMembers>>,
) {
  // Anti-cheat token of the family scene, sent along with the request parameters
  val antiCheatToken = AntiCheatTokenProvider.getToken(MultiSceneAntiCheatScene.FAMILY)
  // RequestParamBuilder merges the map and the token under the "requestParam" name, and its result
  // is parsed back into a JSONObject.
  val requestParam =
      JSONObject(
          RequestParamBuilder.build(
              "requestParam",
              mapOf<String, Any?>(
                  "familyId" to familyId,
              ),
              antiCheatToken,
          ),
      )
  // This call passes an empty key, while the other calls here pass "requestParam". That name was
  // already given to the builder above.
  val wrappedParam = wrapRequestParam("", requestParam)
  val netRequest = Net.post(HttpManager.livePath(260))
  netRequest.body = HttpManager.toRequestBody(wrappedParam)
  return collector.emit(netRequest.execute<GamResponse<FamilyMembers>>())
}
