package com.zy.pelsatec.network

import com.google.gson.JsonObject
import request.BodyRequestBuilder

internal class HttpManagerPostResultClosure1x1(private val jsonObject: JsonObject, private val tag: String?): (BodyRequestBuilder) -> Unit {
    override fun invoke(builder: BodyRequestBuilder) {
        builder.apply {
            setBody(HttpManager.instance.jsonObjectToBody(jsonObject))
            // A null or blank tag leaves the builder's existing tag unchanged.
            tag?.let { if(it.isNotBlank()) setTag(it) }
        }
    }
}
