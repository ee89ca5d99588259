/*
 * Wraps three mini-game network requests and hands their results to observers through LiveData.
 * fetchGameList and createGame publish an empty or placeholder response when a request fails, so
 * observers hear back on those paths. createGame builds a two-player JSON request, sends it
 * Base64-encoded and adds an MD5 hex signature of the same JSON with a fixed suffix. playGame
 * sends an action code, and PlayCallback uses that action to decide whether a result goes into
 * ChatThrottle's shared timestamp list or into playLiveData.
 */
package com.zy.pelsatec.ui.mine.web

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.model.responseBean.SmallGameCreateResponse
import com.zy.pelsatec.model.responseBean.SmallGameListResponse
import com.zy.pelsatec.model.responseBean.SmallGamePlayResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.gamlib.base.ktx.setLiveValue
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.ChatThrottle
import com.zy.gamlib.base.utils.LogUtils2
import java.security.MessageDigest

class GameWebViewModel : BaseViewModel() {

    private val listLiveData = MutableLiveData<SmallGameListResponse>()

    private val createLiveData = MutableLiveData<SmallGameCreateResponse>()

    private val playLiveData = MutableLiveData<SmallGamePlayResponse>()

    /**
     * The getters return the mutable LiveData objects themselves, and the callbacks write through
     * them.
     */
    fun getListLiveData() = listLiveData

    fun getCreateLiveData() = createLiveData

    fun getPlayLiveData() = playLiveData

    fun fetchGameList() {
        NetUtils.postRechargeData(this, 426, "", "", SmallGameListResponse::class.java,
            object : ResultCallback<SmallGameListResponse>() {
                override fun onSuccess(result: SmallGameListResponse?) {
                    // A null result or a null responseBean becomes an empty response.
                    val list = result?.responseBean ?: SmallGameListResponse()
                    getListLiveData().setLiveValue(list)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getListLiveData().setLiveValue(SmallGameListResponse())
                }

            })
    }

    //创建房间
    fun createGame(toUserId: String) {

        // The request lists two players: the current user first and toUserId second. Every other
        // field is a fixed value.
        val msgMap = mapOf(
            "gameid" to 925,//玩法
            "round" to 1,//局数
            "players" to listOf(
                mapOf(
                    "account" to UserInfo.getInstance().userId,
                    "subplatid" to "sampleplat",
                    "ip" to "127.0.0.1",
                    "headimg" to "https://assets.sampleplat.example/common/default_head_img_male.png"
                ),
                mapOf(
                    "account" to toUserId,
                    "subplatid" to "sampleplat",
                    "ip" to "127.0.0.1",
                    "headimg" to "https://assets.sampleplat.example/common/default_head_img_female.png"
                )
            ),
            "dizhu" to -1
        )
        val gson = Gson()
        // Both the Base64 body and the signature come from this one string, so if either is built
        // from a different serialization, the two no longer match.
        val msgJson = gson.toJson(msgMap)

// 然后对消息体进行 Base64 编码
        val msgBytes = msgJson.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded body on a single line with no newline characters.
        val body = Base64.encodeToString(msgBytes, Base64.NO_WRAP)
        LogUtils2.log("fktest7","body: $body")
// 计算消息签名
        val msgSign = md5(msgJson + "abcd")
        LogUtils2.log("fktest7","sign: $msgSign")

// 将消息签名添加到请求参数中

        NetUtils.createGame(this, body, msgSign,
            SmallGameCreateResponse::class.java,
            object : ResultCallback<SmallGameCreateResponse>() {
                override fun onSuccess(result: SmallGameCreateResponse?) {
                    // A null result gets the same placeholder (0, empty strings, empty list) as
                    // both failure paths, so observers receive a value on every callback shown
                    // here.
                    getCreateLiveData().setLiveValue(
                        result ?: SmallGameCreateResponse(0, "", "", listOf())
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    getCreateLiveData().setLiveValue(
                        SmallGameCreateResponse(0, "", "", listOf())
                    )
                }

                override fun onServerFailure(code: Int, msg: String?) {
                    getCreateLiveData().setLiveValue(
                        SmallGameCreateResponse(0, "", "", listOf())
                    )
                }

            })
    }

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray(Charsets.UTF_8))
        // Each byte is formatted as two lowercase hex digits, so the 16-byte digest becomes 32
        // characters. For example, byte 0x0a becomes "0a" and byte -1 becomes "ff".
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun playGame(
        action: Int,
        confCode: String,
        id: String? = "",
        familyId: String = "",
        toUserId: String = ""
    ) {
        // For action 3, the shared timestamp list is cleared before the request is sent, whatever
        // the outcome.
        if (action == 3) {
            ChatThrottle.timestamps.clear()
        }
        NetUtils.postLiveData(
            this, 427, "requestParam",
            mapOf(
                "act" to action,
                "confCode" to confCode,
                "id" to (id ?: ""),
                "familyId" to familyId,
                "toUserId" to toUserId
            ),
            SmallGamePlayResponse::class.java, PlayCallback(action, this)
        )
    }

    /**
     * The callback carries the action so it can route the response, and the view model so it can
     * publish to playLiveData.
     */
    class PlayCallback(
        private val action: Int, private val viewModel: GameWebViewModel
    ) : ResultCallback<SmallGamePlayResponse>() {

        override fun onSuccess(result: SmallGamePlayResponse?) {
            // A null result or a null responseBean becomes an empty response.
            val res = result?.responseBean ?: SmallGamePlayResponse()

            when (action) {
                1 -> {
                    // Action 1 only records the player's end time (0 when it is missing) in the
                    // shared list and publishes nothing.
                    ChatThrottle.timestamps.add(
                        res.player?.endTime ?: 0L
                    )
                }

                // Only action 2 publishes the play response; any other action ignores a successful
                // result.
                2 -> {
                    viewModel.getPlayLiveData().setLiveValue(res)
                }
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            // Every action shows the failure message, but only action 2 also publishes an empty
            // response, so observers of playLiveData are not left waiting.
            ToastUtil.toastShortMessage(msg)
            if (action == 2) {
                viewModel.getPlayLiveData().setLiveValue(SmallGamePlayResponse())
            }
        }

    }

}
