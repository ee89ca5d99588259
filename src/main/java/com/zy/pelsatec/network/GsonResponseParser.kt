/*
 * Parses a response string with a Gson that keeps nulls. When the string is a JSON object with a
 * data field, that field is unwrapped first.
 */
package com.zy.pelsatec.network

import com.google.gson.GsonBuilder
import n8.JsonConverter
import org.json.JSONObject
import java.lang.reflect.Type

class GsonResponseParser : JsonConverter(code = "errorCode", message = "errorMsg") {
    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> String.parseBody(succeed: Type): R? {
        var body = this
        // Text that is not a JSON object, or that has no data key, throws here; the exception is
        // swallowed and the whole text is parsed instead.
        try {
            val json = JSONObject(body)
            body = json.getString("data")
        } catch (e: Exception) {
        }
        val e = gson.fromJson<R>(body, succeed)
        return e
    }

}
