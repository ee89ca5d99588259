/*
 * Loads task ball data for the current user through a cold Flow: each collection puts the user id
 * in a JSON object, wraps it, posts it and emits the one parsed response.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TaskBollRepository : GamRepository() {

    fun queryTaskBoll(): Flow<GamResponse<TaskBollData>> {
        return flow {
            val params = JSONObject()
            params.put("userId", UserInfo.getInstance().userId)
            val body = wrapRequestParam("activityReq", params)
            val request = Net.post(HttpManager.commonPath(187))
            request.body = HttpManager.toRequestBody(body)
            // The flow has no flowOn, so this call runs in the collector's coroutine context.
            emit(request.execute<GamResponse<TaskBollData>>())
        }
    }

}
