/*
 * Builds cold flows that each post one JSON request and emit the parsed GamResponse of Visitors
 * once collected. Both methods fill a JSONObject with the current user's id and paging fields,
 * wrap it with wrapRequestParam under a name, and post it through Net. Nothing is sent until a
 * collector subscribes, and each collection sends a fresh request.
 */
package com.zy.pelsatec.ui.mine.wholookme

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.Visitors
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class MineVisitorsRepository : GamRepository() {

    fun queryFemaleVisitors(page : Int,likeType:Int) =

        flow<GamResponse<Visitors>> {
            val param = JSONObject().apply {
                put("userId",UserInfo.getInstance().userId)
                // likeType goes out as listType and page unchanged as startRow.
                put("listType",likeType)
                put("startRow", page)
            }
            val requestParam = wrapRequestParam("userLike",param)
            // The flow emits exactly one value, so a later page needs a new call with another page
            // number.
            emit(
                Net.post(HttpManager.commonPath(212)).apply {
                    body = HttpManager.toRequestBody(requestParam)
                }.execute<GamResponse<Visitors>>()
            )
        }

    fun queryRecommend(page : Int) =
        flow<GamResponse<Visitors>> {
            val param = JSONObject().apply {
                put("userId",UserInfo.getInstance().userId)
                put("page", page)
                // Page size is fixed at 20, and location and city are sent as constant values.
                put("pageSize", 20)
                put("latitude", 0.0)
                put("longitude", 0.0)
                put("currentCity", "")
                put("isRecommend", true)
                put("isShowGuide", false)
                put("homeTabCode", "recommend")
            }
            val requestParam = wrapRequestParam("userInfo",param)
            emit(
                Net.post(HttpManager.imPath(137)).apply {
                    body = HttpManager.toRequestBody(requestParam)
                }.execute<GamResponse<Visitors>>()
            )
        }




}
