/*
 * Sends medal-wall requests to the server, one method per operation, each returned as a cold Flow
 * that does nothing until collected and then emits exactly one GamResponse. Every method follows
 * the same path. It builds a JSONObject payload and passes it with a key to the inherited
 * wrapRequestParam. It encodes the result through HttpManager.encodeParam and posts it as JSON to
 * HttpManager.commonPath of a fixed number. It then runs the call with Net's execute, which parses
 * the body into the typed GamResponse. The methods share no state, so they may be called in any
 * order, and each new collection of a returned flow sends the request again.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.zy.pelsatec.model.responseBean.MedalStarRecordUI
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.model.responseBean.MyMedalsResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Holds no fields; the request helpers come from GamRepository and the HttpManager object.
 */
class MedalWallRepository : GamRepository() {

    // ======================== 基础信息 ========================
    /**
     * 查询主页勋章数据
     */

    fun queryMedalWallState() = flow {
        // 1.构建请求参数
        val replyParam = JSONObject()
        // Here and in oneClickClaim the payload object is empty and the key is an empty string,
        // while every other method passes "requestParam".
        val requestParam = wrapRequestParam("",replyParam)

        val httpManager = HttpManager
        // execute runs in the collecting coroutine and nothing here catches its exceptions, so a
        // failed request or parse reaches the collector as an exception rather than as an emitted
        // value.
        val response = Net.post(httpManager.commonPath(214)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalWallUiState>>()

        // Because there is a single emit, the collector receives one response and the flow then
        // completes.
        emit(response)
    }

    /**
     * 领取礼包
     */
    fun obtainGiftBox(rankLevel: Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            put("rankLevel", rankLevel)
        }
        // rankLevel is sent exactly as given; this method does no range check on it.
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(219)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<Empty>>()

        emit(response)
    }
    /**
     * 一键领取
     */

    fun oneClickClaim() = flow {
        // 1.构建请求参数
        val replyParam = JSONObject()
        val requestParam = wrapRequestParam("",replyParam)

        val httpManager = HttpManager
        // The response parses into the same MedalWallUiState type as queryMedalWallState, so both
        // calls return data of the same shape.
        val response = Net.post(httpManager.commonPath(218)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalWallUiState>>()

        emit(response)
    }

    /**
     * 我的勋章列表
     */
    fun queryMyMedals(userId: String , cursorYear:Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // The userId argument is sent under the key familyCode, and cursorYear is passed
            // through unchanged.
            put("familyCode", userId)
            put("cursorYear", cursorYear)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(221)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MyMedalsResponse>>()

        emit(response)
    }

    /**
     * 星耀列表
     */
    fun queryStarRecord(userId: String, page:Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // This uses the same key mapping as queryMyMedals, with page in place of cursorYear.
            // The repository keeps no page counter, so callers must track which page to ask for
            // next.
            put("familyCode", userId)
            put("page", page)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(222)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalStarRecordUI>>()

        emit(response)
    }

    /**
     * 勋墙详情
     */
    fun queryMedalWallGallery(hallCode: String, userId:String) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // hallCode is sent as familyCode and userId as userId. Both arguments are Strings, so
            // the compiler cannot catch them being swapped at a call site.
            put("familyCode", hallCode)
            put("userId", userId)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(223)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalWallGallery>>()

        emit(response)
    }

    /**
     * 勋墙点赞/取消点赞
     */
    fun giveLike(userId: String) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // The payload holds only userId, with no separate field that selects like versus
            // unlike.
            put("userId", userId)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(225)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalGalleryLikeItem>>()

        emit(response)
    }

    /**
     * 勋章分享到家族
     */
    fun shareToFamily(body: JSONObject) = flow {
        // 1.构建请求参数
        val requestParam = wrapRequestParam("requestParam",body)

        // The caller supplies the whole payload, which goes to wrapRequestParam as is, so its keys
        // are not checked in this method.
        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(224)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<Empty>>()

        emit(response)
    }

    // ======================== 操作勋章 ========================
    /**
     * 获取勋章详情
     */
    fun queryMedalDetail(badgeId: Long, userId:String) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // badgeId is sent as a Long, and userId is again sent under familyCode.
            put("badgeId", badgeId)
            put("familyCode", userId)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(226)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<BadgeDetailUIState>>()

        emit(response)
    }
    /**
     * 获取勋章
     */
    fun getSingleMedal(badgeId: Long, level: Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            // getSingleMedal, wearMedal, unSnatchMedal and shareMedalData all send the same
            // badgeId and level pair. They differ only in path number and response type, so
            // another call of this shape needs only a new number and type.
            put("badgeId", badgeId)
            put("level", level)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(217)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<Empty>>()

        emit(response)
    }

    /**
     * 展示/取消展示勋章
     */
    fun wearMedal(badgeId: Long, level: Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            put("badgeId", badgeId)
            put("level", level)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        // Only the path number separates this call from unSnatchMedal, which sends an identical
        // payload to 399.
        val response = Net.post(httpManager.commonPath(398)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<Empty>>()

        emit(response)
    }

    /**
     * 卸下勋章
     */
    fun unSnatchMedal(badgeId: Long, level: Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            put("badgeId", badgeId)
            put("level", level)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(399)).apply {
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<Empty>>()

        emit(response)
    }

    /**
     * 勋章分享
     */
    fun shareMedalData(badgeId: Long, level: Int) = flow {
        // 1.构建请求参数
        val replyParam = JSONObject().apply {
            put("badgeId", badgeId)
            put("level", level)
        }
        val requestParam = wrapRequestParam("requestParam",replyParam)

        val httpManager = HttpManager
        val response = Net.post(httpManager.commonPath(232)).apply {
            // This is the only one of the four badgeId and level calls that parses a data body,
            // MedalShareItem; the other three expect Empty.
            json(httpManager.encodeParam(requestParam))
        }.execute<GamResponse<MedalShareItem>>()

        emit(response)
    }
}
