/*
 * Loads one page of the current user's like list: invoke sends curPage, likeType and the user id
 * to common path 17, wrapped under "userLike" rather than "requestParam", and emits the parsed
 * GetTargetUsersResponse.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询列表数据
internal class FamilyRepositoryQueryFollowsClosure(
    private val page: Int,
    private val likeType: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<GetTargetUsersResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GetTargetUsersResponse>>) {
        val param = JSONObject().apply {
            put("curPage", page)
            put("likeType", likeType)
            // Read from the UserInfo singleton each time invoke runs, not at construction, so the
            // request carries the id that is current at collection time.
            put("userId", UserInfo.getInstance().userId)
        }
        val params = repository.wrapRequestParam("userLike", param)
        val response = Net.post(HttpManager.commonPath(17)).apply {
            body = HttpManager.toJsonRequestBody(params)
        }.execute<GamResponse<GetTargetUsersResponse>>()
        collector.emit(response)
    }
}
