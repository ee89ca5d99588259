package com.zy.pelsatec.network

import request.RequestBuilder

/**
 * Request-configuration function that leaves the RequestBuilder unchanged.
 */
internal object GetResult : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
    }
}
