/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** A request with a body (POST): the body set here, or else a form of the params. */
open class BodyRequest : BaseRequest() {

    var body: RequestBody? = null

    private val form = FormBody.Builder()
    private var hasForm = false

    fun body(body: RequestBody?) {
        this.body = body
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(JSON)
    }

    fun json(body: JSONObject?) {
        json(body?.toString())
    }

    override fun param(name: String, value: String?) {
        form.add(name, value ?: "")
        hasForm = true
    }

    override fun requestBody(): RequestBody =
        body ?: if (hasForm) form.build() else ByteArray(0).toRequestBody(null)

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
