/*
 * Serialises the whole FamilySettingWrap, wraps it under "requestParam", posts it and emits the
 * parsed reply. The request is sent again on each collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.FamilySettingWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 家族设置提交 Flow 请求
 */
internal fun submitFamilySettingsFlow(
    familySettingWrap: FamilySettingWrap,
    repository: FamilyRepository
): Flow<GamResponse<Empty>> = flow {
    // JSONObject throws if toJson2 does not return a JSON object, and that exception ends the flow
    // before any request is made.
    val param = JSONObject(familySettingWrap.toJson2())
            .let { repository.wrapRequestParam("requestParam", it) }
    // 同步执行请求并解析为 GamResponse<Empty>
    val response = Net.post(HttpManager.livePath(203))
        .apply { json(HttpManager.buildBody(param)) }
        .execute<GamResponse<Empty>>()
    emit(response)
}
