/*
 * Posts a cover image URL and a family name, then emits the FamilyWrap response once per
 * collection of the cold Flow; the inner JSON is wrapped under "requestParam" before it is encoded
 * as the body.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.createFamily(url: String, familyName: String): Flow<GamResponse<FamilyWrap>> {
    return flow {
        val requestParam = JSONObject().apply {
            // url is sent under the "coverImage" key, and nothing here checks its format.
            put("coverImage", url)
            put("familyName", familyName)
        }
        val jsonParam = wrapRequestParam("requestParam", requestParam)
        val response = Net.post(HttpManager.livePath(200)).apply {
            body = HttpManager.toRequestBody(jsonParam)
        }.execute<GamResponse<FamilyWrap>>()
        emit(response)
    }
}
