/*
 * Configures a POST request. HttpManager.toRequestBody turns the JSON object into the body. The
 * tag is set only when it is neither null nor blank, so otherwise the request's tag stays
 * unchanged.
 */
package com.zy.pelsatec.network

import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject

internal class HttpManagerPostResultClosure1x1(private val jsonObject: JsonObject, private val tag: String?): (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.body(HttpManager.toRequestBody(jsonObject))
        tag?.let { if (it.isNotBlank()) builder.tag(it) }
    }
}
