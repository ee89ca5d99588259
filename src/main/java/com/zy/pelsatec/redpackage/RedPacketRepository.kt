/*
 * Builds cold flows for red-packet and decoration-frame requests. Each method packs its arguments
 * into a JSONObject, wraps it with wrapRequestParam under a key, and sends it through the
 * inherited get or post to a numbered livePath or commonPath endpoint. It then emits the one typed
 * response. Nothing is sent until a flow is collected, and the methods share no state of their own
 * beyond the UserInfo singleton and CLIENT_USER_ID.
 */
package com.zy.pelsatec.redpackage

import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.network.model.Empty
import org.json.JSONObject
import kotlinx.coroutines.flow.flow

/**
 * 类描述:红包请求仓库层
 */
class RedPacketRepository : GamRepository() {
    // 获取红包中奖情况
    fun fetchEarliestRedpacket(familyId: Int) = flow {
        // The body runs on each collection, so collecting the same flow twice builds the JSON
        // again and sends a second request.
        val json = JSONObject().apply {
            put("familyId", familyId)
        }
        val response = post<CheckRedPacketStatusResult> {
            param = wrapRequestParam("requestParam", json)
            url = livePath(226)
        }
        emit(response)
    }

    // 查询红包镶边头像框
    fun queryRedPacketCover(page: Int) = flow {
        val json = JSONObject().apply {
            // The page argument is sent under the decorateType key, so callers must pass the
            // decoration type here.
            put("decorateType", page)
        }
        val response = get<CoverData> {
            param = wrapRequestParam(REQUEST_PARAM_KEY, json)
            url = commonPath(172)
        }
        emit(response)
    }

    // 查询当前使用红包镶边
    fun queryCurrentUseRedPacketCover(page: Int) = flow {
        val json = JSONObject().apply {
            put("decorateType", page)
        }
        // The payload matches queryRedPacketCover; only endpoint 173 differs, so the two must be
        // kept in step if the key changes.
        val response = get<CoverData> {
            param = wrapRequestParam(REQUEST_PARAM_KEY, json)
            url = commonPath(173)
        }
        emit(response)
    }

    // 佩戴
    fun dressUp(id: Int, checked: Int) = flow {
        val json = JSONObject().apply {
            put("decorateId", id)
            // checked is passed through unvalidated, so its meaning depends wholly on the caller's
            // value.
            put("checked", checked)
        }
        val response = post<Empty> {
            param = wrapRequestParam("requestParam", json)
            url = commonPath(174)
        }
        emit(response)
    }

    // 取消佩戴
    fun takeOffDressUp(type: Int) = flow {
        val json = JSONObject().apply {
            put("decorateType", type)
        }
        val response = post<Empty> {
            param = wrapRequestParam(REQUEST_PARAM_KEY, json)
            url = commonPath(175)
        }
        emit(response)
    }

    // 发送红包
    fun sendRedPacket(
        amount: Int,
        totalCount: Int,
        words: String,
        familyId: Int?
    ) = flow {
        // The user id is read when the flow is collected, not when sendRedPacket is called, so a
        // user change in between is picked up.
        val userInfo = UserInfo.getInstance()
        val userBase = JSONObject().apply {
            put("userId", userInfo.userId)
        }
        val json = JSONObject().apply {
            put("amount", amount)
            // The greeting text in words goes out under the qrcodeUrl key, so the server-side name
            // must stay as is.
            put("qrcodeUrl", words)
            put("count", totalCount)
            put("sour", 1)
            put("clientUserId", CLIENT_USER_ID)
            put("userBase", userBase)
            // With a null familyId, org.json's put removes the key, so the request then carries no
            // familyId at all.
            put("familyId", familyId)
        }
        val response = post<CheckRedPacketStatusResult> {
            // This is the only method here that wraps its payload under REQUEST_PARAM_ALIASES_KEY.
            param = wrapRequestParam(REQUEST_PARAM_ALIASES_KEY, json)
            url = livePath(231)
        }
        emit(response)
    }

    // 查询红包状态
    fun queryRedPacket(id: Int) = flow {
        val userInfo = UserInfo.getInstance()
        val json = JSONObject().apply {
            put("id", id)
            put("clientUserId", CLIENT_USER_ID)
            // Here userId is sent flat, while sendRedPacket and openRedPacket nest it inside a
            // userBase object.
            put("userId", userInfo.userId)
        }
        val response = get<CheckRedPacketStatusResult> {
            param = wrapRequestParam(REQUEST_PARAM_KEY, json)
            url = livePath(224)
        }
        emit(response)
    }

    // 查询红包抢得名单
    fun getRedPacketSnatchedList(
        id: Int,
        page: Int // 页码
    ) = flow {
        val json = JSONObject().apply {
            put("id", id)
            put("pageNum", page)
            // The page size is fixed at 200 per request; page only selects which batch comes back.
            put("pageSize", 200)
        }
        val response = post<RedpackDetail> {
            param = wrapRequestParam("requestParam", json)
            url = livePath(225)
        }
        emit(response)
    }


    // 查询可用钻石
    fun queryAvailableDiamond() = flow {
        val json = JSONObject().apply {
            val userInfo = UserInfo.getInstance()
            val userBase = JSONObject().apply {
                put("userId", userInfo.userId)
            }
            put("userBase", userBase)
        }
        val response = post<Available> {
            param = wrapRequestParam("", json)
            url = livePath(234)
        }
        emit(response)
    }

    /**
     * Sends the packet id, CLIENT_USER_ID and a nested userBase as a GET to livePath(235), and
     * emits the OpenRedPacket result.
     */
    fun openRedPacket(id: Int) = flow {
        val json = JSONObject().apply {
            val userInfo = UserInfo.getInstance()
            val userBase = JSONObject().apply {
                put("userId", userInfo.userId)
            }
            put("userBase", userBase)
            put("id", id)
            put("clientUserId", CLIENT_USER_ID)
        }
        val response = get<OpenRedPacket> {
            param = wrapRequestParam(REQUEST_PARAM_KEY, json)
            url = livePath(235)
        }
        emit(response)
    }

}
