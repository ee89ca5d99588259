/*
 * Builds request bodies for API calls. Each body holds the caller's JSON, the current user id and
 * one device and app description that is created once and then shared.
 */
package com.zy.pelsatec.m

import app.channel.ChannelHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.network.model.requestBean.BaseBean
import com.zy.gamlib.base.utils.CommonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.request.ApiRequest
import app.state.AppInfoHolder

open class GamRepository : ApiRequest() {
    companion object {
        /**
         * The bean is filled on first access, turned into JSON text with Gson and parsed into a
         * JSONObject. The same instance is then reused, so later changes to the token, channel or
         * version are not picked up. Only the first ABI reported by the device is included.
         */
        val deviceProperties: JSONObject by lazy {
            BaseBean.DevicePropertiesBean()
                .setVersionCode(AppUtils.getAppVersionCode().toString())
                .setAppId(AppInfoHolder.token)
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(Utils.getApp()))
                .setModel("${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}")
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(AppInfoHolder.channel)
                .setAbi(DeviceUtils.getABIs()[0])
                .let { JSONObject(GsonUtils.toJson(it)) }
        }

        /** The app/device description sent with every request (the same object as deviceProperties). */
        @JvmStatic
        fun getAppConfig(): JSONObject = deviceProperties
    }

    /**
     * A non-blank key nests the payload, so key "data" gives {"data":{...}}. A blank key copies
     * each top-level field of json into the new object.
     */
    override fun wrapRequestParam(key: String, json: JSONObject): JSONObject {
        return JSONObject().apply {
            if (key.isNotBlank()) {
                put(key, json)
            } else {
                json.keys().forEach {key ->
                    put(key, json.get(key))
                }
            }
            // These keys are written after the payload, so they replace any userId or
            // deviceProperties fields copied from json.
            put("userId", UserInfo.getInstance().userId)
            put("deviceProperties", deviceProperties)
        }
    }

    @Throws(JSONException::class)
    fun wrapRequestParam(key: String = "", json: JSONArray): JSONObject {
        return JSONObject().apply {
            if (key.isNotBlank()) {
                put(key, json)
            }
            put("userId", UserInfo.getInstance().userId)
            put("deviceProperties", deviceProperties)
        }
    }
}
