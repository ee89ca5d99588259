/*
 * Sends one paged POST for the current user, with likeType 4, to commonPath(17), then emits the
 * decoded GamResponse<Users> to the collector, so each invoke makes exactly one request and one
 * emit.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetBlackListClosure(
    private val page: Int,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Users>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Users>>) {
        val body = JSONObject()
        body.put("curPage", page)
        body.put("likeType", 4)
        // The user id is read when invoke runs, not when the object is built, so each run uses
        // whoever is signed in at that moment.
        body.put("userId", UserInfo.getInstance().userId)
        val request = repository.wrapRequestParam("userLike", body)
        val requestBuilder = Net.post(HttpManager.commonPath(17))
        requestBuilder.body = HttpManager.toJsonRequestBody(request)
        // 执行网络请求
        val response = requestBuilder.execute<GamResponse<Users>>()

        collector.emit(response)
    }
}
