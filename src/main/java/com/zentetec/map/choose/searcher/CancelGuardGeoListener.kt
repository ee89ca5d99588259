/*
 * Forwards reverse-geocode callbacks to the wrapped cancelable listener. Once that listener is
 * cancelled, each success or failure is silently dropped instead.
 */
package com.zentetec.map.choose.searcher

import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.map.tools.net.http.HttpResponseListener

/** 逆地理编码搜索回调 */
class CancelGuardGeoListener(private val listener: TencentPoiSearcher.CancelableResponseListener) :
    HttpResponseListener<BaseObject> {
    override fun onSuccess(
        statusCode: Int,
        response: BaseObject
    ) {
        if (listener.isCancelled()) return
        listener.onSuccess(statusCode, response)
    }

    override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
        if (listener.isCancelled()) return
        listener.onFailure(statusCode, message, error)
    }
}
