/*
 * Requests the family welcome text for one type and emits the parsed reply once per collection.
 * The type string is packed into JSON, the repository wraps it under "requestParam", and the
 * result is posted as the request body.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that loads the family welcome text of the given type and emits the parsed response.
 */
internal class FamilyRepositoryGetFamilyWelcomeTextClosure(
    private val type: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyWelComeText>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWelComeText>>) {
        val params = JSONObject().apply {
            put("type", type)
        }
        val requestParam = repository.wrapRequestParam("requestParam", params)

        val request = Net.post(HttpManager.livePath(245))
        request.body = HttpManager.toRequestBody(requestParam)

        // If execute throws, emit is skipped, so collectors get the exception instead of a value.
        collector.emit(request.execute<GamResponse<FamilyWelComeText>>())
    }
}
