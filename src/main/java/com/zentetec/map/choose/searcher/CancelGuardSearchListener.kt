/*
 * Forwards POI search callbacks to the wrapped cancelable listener. After that listener is
 * cancelled, both success and failure are dropped, so a stale search never reaches its caller.
 */
package com.zentetec.map.choose.searcher

import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.map.tools.net.http.HttpResponseListener

/** POI 关键字搜索回调（含可取消包装） */
class CancelGuardSearchListener(private val listener: TencentPoiSearcher.CancelableResponseListener) :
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
