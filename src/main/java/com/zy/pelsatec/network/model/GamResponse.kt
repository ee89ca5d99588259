/*
 * Holds a server reply envelope of resultCode, resultInfo and data, where a resultCode of 0 counts
 * as success. Parsing normalizes "data" before Gson maps the text onto a target type. If "data"
 * holds array or object text, it is replaced by the parsed structure. If the first attempt throws,
 * the text passes through JsonEscaper.fixEscapes and is parsed once more, and a second failure
 * propagates.
 */
package com.zy.pelsatec.network.model

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamlib.base.ktx.JsonEscaper
import java.io.Serializable
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

open class GamResponse<T> : Serializable {

    var resultCode: Int = 0

    var resultInfo: String? = null

    var data: T? = null

    val isSuccessful: Boolean
        get() = resultCode == 0

    @Suppress("UNCHECKED_CAST")
    fun parse(json: String): GamResponse<T> = parse<GamResponse<T>>(json, this.javaClass)

    companion object {
        private fun <T> parseJson(json: String, clazz: Type): T {
            val jObject = JSONObject(json)
            val dataString = jObject.optString("data")
            // optString yields "" for a missing key, so a reply without data is parsed as-is.
            if (dataString.isNullOrBlank()) {
                return GsonUtils.fromJson(json, clazz)
            }

            // Example: {"data":"[1,2]"} becomes {"data":[1,2]}, so Gson sees a real array instead
            // of a string.
            if (dataString.startsWith("[")) {
                val jsonArray = JSONArray(dataString)
                jObject.remove("data")
                jObject.put("data", jsonArray)
                return GsonUtils.fromJson(jObject.toString(), clazz)
            }
            // Text that is neither an array nor an object is parsed directly.
            if (!dataString.startsWith("{")) {
                return GsonUtils.fromJson(json, clazz)
            }
            // Object text, whether nested or string-encoded, is reparsed and put back as a
            // JSONObject.
            val jsonArray = JSONObject(dataString)
            jObject.remove("data")
            jObject.put("data", jsonArray)
            return GsonUtils.fromJson(jObject.toString(), clazz)

        }

        // Exactly one retry follows a failure, on the escape-fixed text. An exception from the
        // retry reaches the caller.
        fun <T> parse(json: String, clazz: Type): T {
            try {
                return parseJson(json, clazz)
            } catch (e: Throwable) {
                e.printStackTrace()
                val newJson = JsonEscaper.fixEscapes(json)
                return parseJson(newJson, clazz)
            }

        }
    }

}
