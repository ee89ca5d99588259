/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.request

/** A request without a body (GET): params go into the query string. */
open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        httpUrl?.addQueryParameter(name, value)
    }
}
