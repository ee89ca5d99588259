/*
 * Keeps app credentials and mutable signing state in one shared instance. An access token leads to
 * getSignTicket, which stores the sign ticket. buildSign then makes a fresh nonce and a SHA-1
 * signature over that ticket, and getFaceId posts both to request a face id. startFaceVerify hands
 * a face id, sign and nonce to the Tencent face SDK and reports the outcome. The ticket must be
 * stored before anything signs, and the nonce field is valid only for the signature made just
 * before it.
 */
package com.zy.pelsatec.helper

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.JsonUtils
import com.drake.net.Net
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.util.UUID

class TIMFaceVerifyHelper {
    private val appId = "YOUR_APP_ID"
    private val version = "1.0.0"
    private val licence = "YOUR_FACE_SDK_LICENCE"
    private val reserved: String = ""
    private var accessToken: String? = null
    /**
     * Filled by getSignTicket; buildSign needs it non-null.
     */
    private var signTicket: String? = null
    /**
     * Overwritten by each buildSign call and read afterwards by getFaceId, so the request body
     * carries the nonce that was signed.
     */
    private var nonce = ""
    private var extraInfo = ""

    fun getAccessToken(): String? {
        return accessToken
    }

    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    fun setSignTicket(signTicket: String?) {
        this.signTicket = signTicket
    }

    /**
     * The flow is cold, so nothing is sent until it is collected. Each collection builds a new
     * order number from the current time, signs, posts, and emits the response as one String.
     */
    fun getFaceId(sourcePhotoStr: String): Flow<String> {
        return flow {
            val orderNo = "testReflect" + System.currentTimeMillis()
            val url =
                "https://miniprogram-kyc.tencentcloudapi.com/api/server/getAdvFaceId?orderNo=$orderNo"
            // This must run before nonce is read below, because buildSign replaces it.
            val sign = buildSign()
            val params = ArrayMap<String, String>().apply {
                put("appId", appId)
                put("orderNo", orderNo)
                put("version", "1.0.0")
                put("sign", sign)
                put("nonce", nonce)
                put("userId", UserInfo.getInstance().userId)
                put("sourcePhotoStr", sourcePhotoStr)
                put("sourcePhotoType", "2")
            }
            val json = JSONObject(params)
            val request = Net.post(url)
            request.body = HttpManager.instance.toRequestBody(json)
            emit(request.execute<String>())
        }
    }

    /**
     * Makes a 32-character nonce (a UUID without dashes) and signs appId, user id, version and
     * nonce with the stored ticket.
     */
    fun buildSign(): String {
        nonce = UUID.randomUUID().toString().replace("-", "")
        val params = ArrayList<String>().apply {
            add(appId)
            add(UserInfo.getInstance().userId)
            add(version)
            add(nonce)
        }
        return sign(params, signTicket!!)
    }

    /**
     * Drops null entries, adds the ticket, sorts, joins without separators and returns the
     * uppercase hex SHA-1. The list passed in is changed. For example, ["b","a"] with ticket "c"
     * hashes "abc".
     */
    fun sign(values: MutableList<String>, ticket: String): String {
        values.removeAll { it == null }
        values.add(ticket)
        values.sort()

        val sb = StringBuilder()
        for (str in values) {
            sb.append(str)
        }
        return EncryptUtils.encryptSHA1ToString(sb.toString()).uppercase()
    }

    /**
     * The nonce parameter shadows the field, so the caller must pass the nonce its sign was made
     * with.
     */
    fun startFaceVerify(
        context: Context,
        agreementNo: String,
        faceId: String,
        sign: String,
        nonce: String,
        listener: (WbFaceVerifyResult) -> Unit
    ) {
        val inputData = Bundle()
        val userId = UserInfo.getInstance().userId
        val data = WbCloudFaceVerifySdk.InputData(
            faceId,
            agreementNo,
            appId,
            version,
            nonce,
            userId,
            sign,
            FaceVerifyStatus.Mode.GRADE, licence
        )
        inputData.putSerializable("inputData", data)
        inputData.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
        inputData.putString("colorMode", "white")
        inputData.putString("customerTipsInUpload", "已提交审核,请等待结果")
        inputData.putInt("uiType", 1)
        inputData.putString("compareType", "idCard")
        inputData.putBoolean("videoUpload", false)
        inputData.putBoolean("videoCheck", false)
        inputData.putBoolean("playVoice", false)
        // The listener gets one result on either path, and the SDK is released afterwards.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(context, inputData, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context) { result ->
                    listener.invoke(result)
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                // Wraps the login error in a failed result, so callers handle both paths through
                // the same listener.
                val result = WbFaceVerifyResult()
                result.setIsSuccess(false)
                result.error = error
                listener.invoke(result)
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    /**
     * Suspends until the request finishes. Any exception goes to onFailure with code -1000 and
     * HttpManager's message, and a response goes to onData.
     */
    suspend fun postFaceId(sourcePhotoStr: String, listener: ApiCallback<String>) {
        getFaceId(sourcePhotoStr)
            .catch {
                listener.onFailure(-1000, HttpManager.instance.errorMessage(it))
            }
            .collect {
                listener.onData(it)
            }
    }

    /**
     * Requests a SIGN ticket and stores the first ticket's value. An empty or missing array keeps
     * the old ticket, and errors are ignored.
     */
    fun getSignTicket(lifecycleOwner: LifecycleOwner, accessToken: String) {
        val url =
            "https://kyc.qcloud.com/api/oauth2/api_ticket?app_id=$appId&access_token=$accessToken&type=SIGN&version=$version"
        HttpManager.instance.get(lifecycleOwner, url, {
            val jsonArray = JsonUtils.getJSONArray(it, "tickets", null)
            if (jsonArray != null && jsonArray.length() > 0) {
                // A missing value is stored as an empty string.
                setSignTicket(JsonUtils.getString(jsonArray.get(0).toString(), "value", ""))
            }
        }, {i, s -> })
    }

    companion object {
        /**
         * Created eagerly; every caller shares its token, ticket and nonce.
         */
        private val instance: TIMFaceVerifyHelper = TIMFaceVerifyHelper()

        @JvmStatic
        fun getInstance(): TIMFaceVerifyHelper {
            return instance
        }
    }
}
