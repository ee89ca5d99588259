/*
 * Request builder block adding each map entry as one parameter, in the map's iteration order.
 */
package com.zy.pelsatec.network

import netrequest.RequestBuilder2

internal class PostFormBlock(
    private val value: Map<String, String>
) : Function1<RequestBuilder2, Unit> {
    override fun invoke(builder: RequestBuilder2) {
        value.forEach { (k, v) -> builder.addParam(k, v) }
    }
}
