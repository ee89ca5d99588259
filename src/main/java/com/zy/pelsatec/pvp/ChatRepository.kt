/*
 * Wraps chat, emoticon, lucky bag, fate match, privilege and voice room requests to the backend,
 * each as its own cold Flow. Every function follows the same path: fill a JSONObject, pass it
 * through the inherited wrapRequestParam, post it to an endpoint chosen by number from
 * HttpManager's path helpers, and emit the parsed GamResponse once. Nothing is sent until the flow
 * is collected, and collecting it again sends the request again. No state is shared between the
 * calls, so they can be made in any order.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.family.LuckyBagSet
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse
import com.zy.pelsatec.model.responseBean.FateMatchData
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.flow

/**
 * Each function here emits exactly one value per collection. Any exception thrown while the
 * request is built or executed reaches the collector rather than being emitted as a value.
 */
class ChatRepository : GamRepository() {
    /**
     * Sends an empty JSON object, so only the endpoint and the wrapping tell the server what is
     * being checked.
     */
    fun activityCheck() = flow {
        val jsonObject = JSONObject()
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.acSlashPath(131)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<Empty>>()
        )
    }

    /**
     * 添加喜欢表情
     */
    fun addLikeEmoticon(
        md5: String,
        gif: String,
    ) = flow {
        val jsonObject = JSONObject()
        jsonObject.put("md5", md5)
        jsonObject.put("gif", gif)
        // The first wrapRequestParam argument differs between calls. This one passes "", while
        // deleteEmoticon, getMyLikeEmoticonList, queryEmoticonList, queryFateMatchData and the
        // lucky bag queries pass "requestParam". Keep each call's value when editing.
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(117)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<EmoticonWrapper>>()
        )
    }

    /**
     * 删除表情
     */
    fun deleteEmoticon(ids: List<Int>
    ) = flow {
        val jsonObject = JSONObject()
        // The ids are sent as one string value holding JSON text, not as a nested array. For
        // example, [3, 7] is sent as "delEmojiGifIds": "[3,7]".
        jsonObject.put("delEmojiGifIds", JSONArray(ids).toString())
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(118)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<Empty>>()
        )
    }

    /**
     * 撤回消息
     */
    fun doRevokerMsg(
        seq: Long,
        createTime: Long,
    ) = flow {
        val jsonObject = JSONObject().apply {
            put("seq", seq)
            // The server receives milliseconds, so a createTime of 12 is sent as 12000. Callers
            // must pass seconds, or the value ends up a thousand times too large.
            put("createTime", createTime * 1000) //秒转为毫秒
        }
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.livePath(284)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<Empty>>()
        )
    }

    fun doRewardRequestAction(
        params: String,
    ) = flow {
        val jsonObject = JSONObject().apply {
            // The caller's params string is sent as-is under jsonStr, with no parsing or checks
            // here.
            put("jsonStr", params)
        }
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.commonPath(169)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<LuckyBagEvent>>()
        )
    }

    fun generateAiInspirationReply(
        toUserId: Long,
        recentMessagesOverride: List<AiInspirationRecentMessage>,
    ) = flow {
        val jsonObject = JSONObject().apply {
            put("toUserId", toUserId)
            // The override list is serialised in full by toJsonArray, keeping its order. An empty
            // list sends an empty array.
            put("recentMessages", toJsonArray(recentMessagesOverride))
        }
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(131)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<AiInspirationReplyResponse>>()
        )
    }

    fun getFemaleUserSubsily(toUser: String) = flow {
        val jsonObject = JSONObject().apply {
            // toUser is a String here, while generateAiInspirationReply sends toUserId as a Long.
            put("toUserId", toUser)
        }
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(128)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<UserSubsidyRecord>>()
        )
    }

    /**
     * 已喜欢的表情包列表
     */
    fun getMyLikeEmoticonList() = flow {
        val jsonObject = JSONObject()
        // The page and size are fixed, so only the first 200 liked emoticons are ever requested.
        // Nothing here asks for later pages.
        jsonObject.put("pageNum", 1)
        jsonObject.put("pageSize", 200)
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(120)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<EmoticonPackget>>()
        )
    }

    fun moveLikeEmoticon(
        ids: List<Int>,
    ) = flow {
        val jsonObject = JSONObject()
        // Unlike deleteEmoticon, the id list is put directly into the object rather than first
        // being turned into a JSON array string.
        jsonObject.put("sorts", ids)
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(122)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<Empty>>()
        )
    }

    fun moveLikeEmotionToFront(id: Int) = flow {
        val jsonObject = JSONObject()
        // Only a single id is sent. The server decides where "front" is, and no other ordering
        // data goes with it.
        jsonObject.put("id", id)
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(119)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<Empty>>()
        )
    }

    fun privilegeActive() = flow {
        // The request carries no parameters. The PriviegeJump result depends only on the endpoint
        // and the wrapped request.
        val jsonObject = JSONObject()
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.commonPath(207)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<PriviegeJump>>()
        )
    }

    /**
     * 查询免费聊天次数
     */
    fun queryChatFreeBag(toUserId: String) = flow {
        val jsonObject = JSONObject()
        jsonObject.put("toUserId", toUserId)
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(115)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<BottomTaskResponse>>()
        )
    }

    fun queryEmoticonList(
        keyword: String,
        isHot: Boolean,
    ) = flow {
        val jsonObject = JSONObject()
        // The isHot flag is sent under the key shared. keyword is sent unchanged, including when
        // it is empty.
        jsonObject.put("shared", isHot)
        jsonObject.put("keyword", keyword)
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        emit(
            Net.post(HttpManager.chatPath(116)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<GifEmojiResponse>>()
        )
    }

    /**
     * 获取心动灵感分页数据
     */
    fun queryFateMatchData() = flow {
        val jsonObject = JSONObject()
        // The page is always 1, so each call requests the same first page.
        jsonObject.put("page", 1)
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        emit(
            Net.post(HttpManager.imPath(136)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<FateMatchData>>()
        )
    }

    /**
     * 查询红包详情
     */
    fun queryLuckyBagDetail(
        fromUserId: String,
        toUserId: String,
    ) = flow {
        val jsonObject = JSONObject()
        // The fromUserId value is sent as sendUserId.
        jsonObject.put("sendUserId", fromUserId)
        // The value passed as toUserId is sent under the key redId.
        jsonObject.put("redId", toUserId)
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        // Unlike the other functions, the response is held in a local before emit. The result is
        // the same single emitted GamResponse.
        val requestParams = Net.post(HttpManager.imPath(112)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<LuckyBagEvent>>()
        emit(requestParams)
    }

    /**
     * 查询红包列表
     */
    fun queryLuckyBagList() = flow {
        val jsonObject = JSONObject()
        // The body is an empty object, so the list returned depends only on the endpoint.
        val requestParam = wrapRequestParam("requestParam", jsonObject)
        emit(
            Net.post(HttpManager.imPath(110)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<LuckyBagSet>>()
        )
    }

    /**
     * 查询一个新的心动
     */
    fun queryNewFateMeeting() = flow {
        val jsonObject = JSONObject()
        // With no parameters, repeated calls make identical requests.
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.imPath(114)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<FateMeeting>>()
        )
    }

    /**
     * 查询直播间信息
     */
    fun queryVoiceRoomStatus(partyId: Long) = flow {
        val jsonObject = JSONObject().apply {
            // partyId is the only field sent to the voice room endpoint, which returns
            // VoiceRoomStatus.
            put("partyId", partyId)
        }
        val requestParam = wrapRequestParam("", jsonObject)
        emit(
            Net.post(HttpManager.voicePath(40)).apply {
                body = HttpManager.toRequestBody(requestParam)
            }.execute<GamResponse<VoiceRoomStatus>>()
        )
    }

    /** Each recent message as one JSON object with its speaker, content and msgTime. */
    private fun toJsonArray(messages: List<AiInspirationRecentMessage>): JSONArray = JSONArray().apply {
        // JSONObject.put returns the same object, so the chain builds one object per message. The
        // objects are appended in list order.
        messages.forEach { put(JSONObject().put("speaker", it.speaker).put("content", it.content).put("msgTime", it.msgTime)) }
    }
}
