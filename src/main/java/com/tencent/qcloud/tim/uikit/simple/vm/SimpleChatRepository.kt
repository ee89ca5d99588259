/*
 * Builds chat, airdrop and square requests as cold flows: each public method puts its arguments
 * into a JSONObject, passes it with a key to the inherited wrapRequestParam, posts the result as
 * the body to a numbered chat or live path through Net, and emits the parsed GamResponse once.
 * Nothing is sent until the flow is collected, and each collection sends a new request. The
 * airdrop-details and square-join flows hand the work to private helpers that receive the
 * repository explicitly.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import org.json.JSONObject
import app.request.ApiRequest

class SimpleChatRepository: ApiRequest() {
    companion object {
        private const val TAG = "SimpleRepository"
    }

    /**
     * Sends the same fields as acceptTruth under "sendIM", except that userQuestionList replaces
     * content and the post goes to chat path 102 instead of 101.
     */
    fun acceptChatterBoxes(
        toUserId: String,
        formUserId: String,
        type: Int,
        qMsgKey: String,
        qMsgTime: String,
        userQuestionList: String
    ) = flow<GamResponse<Empty>> {
        // The key names, including formUserId, are written into the body exactly as given, so
        // changing them changes the request.
        val json = JSONObject().apply {
            put("toUserId", toUserId)
            put("formUserId", formUserId)
            put("type", type)
            put("qMsgKey", qMsgKey)
            put("qMsgTime", qMsgTime)
            put("userQuestionList", userQuestionList)
        }
        val requestParam = wrapRequestParam("sendIM", json)
        // execute runs inside the flow body, so the collector's coroutine context decides which
        // thread waits; if execute throws, nothing is emitted and the exception reaches the
        // collector.
        val response = Net.post(HttpManager.chatPath(102)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)

    }

    fun acceptTruth(
        toUserId: String,
        formUserId: String,
        type: Int,
        qMsgKey: String,
        qMsgTime: String,
        content: String
    ) = flow<GamResponse<Empty>> {

        val json = JSONObject().apply {
            put("toUserId", toUserId)
            put("formUserId", formUserId)
            put("type", type)
            put("qMsgKey", qMsgKey)
            put("qMsgTime", qMsgTime)
            put("content", content)
        }
        val requestParam = wrapRequestParam("sendIM", json)
        val response = Net.post(HttpManager.chatPath(101)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }

    /**
     * The element type is inferred from emit as GamResponse<AirdropDetails>, and isGetUsable goes
     * into the JSON as a boolean.
     */
    fun getAirDrop(bagId: String, isGetUsable: Boolean) = flow {
        val json = JSONObject().apply {
            put("bagId", bagId)
            put("isGetUsable", isGetUsable)
        }
        val requestParam = wrapRequestParam("requestParam", json)
        val response = Net.post(HttpManager.livePath(279)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<AirdropDetails>>()
        emit(response)
    }


    fun getAirDropDetails(bagId: String) = flow {

        // this@SimpleChatRepository is needed because inside the flow lambda "this" is the
        // FlowCollector, and the helper calls wrapRequestParam on the repository.
        val response = getAirDropDetails1(bagId, this@SimpleChatRepository)

        emit(response)
    }

    fun querySquareTab() = flow{
        // Sends no fields of its own; the reply is parsed as SquareTabs.
        val requestParam = wrapRequestParam("", JSONObject())
        val response = Net.post(HttpManager.livePath(270)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<SquareTabs>>()
        emit(response)
    }

    fun joinSquareChat(familyId: String) = flow {
        // The join reply is parsed as GamResponse<SquareTabs>, the same type that querySquareTab
        // emits.
        val response = joinSquareChat1(familyId, this@SimpleChatRepository)
        emit(response)
    }

    /** Posts the details request for one airdrop bag (livePath 280, under "requestParam") and returns the reply. */
    private fun getAirDropDetails1(bagId: String, repository: SimpleChatRepository): GamResponse<AirdropDetails> {
        val requestParam = repository.wrapRequestParam("requestParam", JSONObject().apply { put("bagId", bagId) })
        return Net.post(HttpManager.livePath(280)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<AirdropDetails>>()
    }

    /** Joins a family's square chat (livePath 273, params under an empty key) and returns the reply. */
    private fun joinSquareChat1(familyId: String, repository: SimpleChatRepository): GamResponse<SquareTabs> {
        val requestParam = repository.wrapRequestParam("", JSONObject().apply { put("familyId", familyId) })
        return Net.post(HttpManager.livePath(273)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<SquareTabs>>()
    }
}
