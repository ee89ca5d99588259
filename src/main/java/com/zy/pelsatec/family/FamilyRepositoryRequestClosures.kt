package com.zy.pelsatec.family

// Flow bodies of the FamilyRepository requests that had none (the same requests, ids and payloads
// as the com.zy.pelsatec.feature.family repository pieces): each posts once and emits the answer.

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/** Posts [param] under "requestParam" to the live request [requestId] and emits the parsed answer. */
private suspend inline fun <reified T> FlowCollector<GamResponse<T>>.postLive(
    repository: FamilyRepository, requestId: Int, param: JSONObject, key: String = "requestParam"
) {
    val request = Net.post(HttpManager.livePath(requestId))
    request.body = HttpManager.toRequestBody(repository.wrapRequestParam(key, param))
    emit(request.execute<GamResponse<T>>())
}

internal class FamilyRepositoryApplyJoinClosure(
    private val id: Int, private val timestamp: Long, private val inviteUserId: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<JoinWays>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<JoinWays>>) {
        collector.postLive(repository, 201, JSONObject().apply {
            put("familyId", id)
            put("inviteDate", timestamp)
            put("inviteUserId", inviteUserId)
        })
    }
}

internal class FamilyRepositoryChangeApplyStatusClosure(
    private val applyUserId: String, private val id: String, private val status: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        collector.postLive(repository, 204, JSONObject().apply {
            put("userId", applyUserId)
            put("id", id)
            put("status", status)
        })
    }
}

/** Reports how long (seconds) the user stayed in the family, and whether he is leaving it (leave 1). */
internal class FamilyRepositoryReportFamilyActiveClosure(
    private val familyId: Int, private val seconds: Int, private val leave: Int, private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        collector.postLive(repository, 227, JSONObject().apply {
            put("familyId", familyId)
            put("dataType", 1)
            put("dataNum", seconds)
            put("leave", leave)
        })
    }
}

internal class FamilyRepositoryAcceptFamilyRecruitClosure(
    private val recruitmentId: Int, private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        collector.postLive(repository, 267, JSONObject().apply { put("recruitmentId", recruitmentId) })
    }
}

internal class FamilyRepositoryAddBlacklistMemberClosure(
    private val familyId: String, private val userId: String, private val deleted: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        collector.postLive(repository, 216, JSONObject().apply {
            put("familyId", familyId)
            put("userId", userId)
            put("deleted", deleted)
        })
    }
}

internal class FamilyRepositorySendAirDropClosure(
    private val familyId: String, private val templateId: String, private val isDelay: Boolean,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        collector.postLive(repository, 278, JSONObject().apply {
            put("familyId", familyId)
            put("templateId", templateId)
            put("isDelay", isDelay)
        })
    }
}

/** Shares a noble experience card with one user: type 3 on the noble privilege request 173. */
internal class FamilyRepositorySendNobleExperienceCardClosure(
    private val userId: String, private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = JSONObject().apply {
            put("type", 3)
            put("share2Uids", JSONArray().apply { put(userId) })
        }
        val request = Net.post(HttpManager.commonPath(173))
        request.body = HttpManager.toRequestBody(repository.wrapRequestParam("noblePrivilegeReq", param))
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}

/** Saves the family settings list, sent as its JSON form. */
internal class FamilyRepositorySubmitFamilySettingsClosure(
    private val familySettingWrap: FamilySettingWrap, private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        collector.postLive(repository, 203, JSONObject(GsonUtils.toJson(familySettingWrap)))
    }
}
