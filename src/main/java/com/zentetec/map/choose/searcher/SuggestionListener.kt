/*
 * Turns Tencent input-suggestion responses into a list of Poi and resumes the waiting coroutine
 * with it. A failure resumes with an empty list rather than an exception.
 */
package com.zentetec.map.choose.searcher

import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 腾讯输入提示搜索的 HTTP 回调，桥接到调用方的 [CancellableContinuation]。 */
class SuggestionListener(
    private val continuation: CancellableContinuation<List<Poi>>
) : TencentPoiSearcher.CancelableResponseListener() {
    override fun onSuccess(statusCode: Int, response: BaseObject) {
        // A response that is not a SuggestionResultObject, or has no data, yields an empty list. A
        // missing title, address or city becomes an empty string.
        val rs = (response as? SuggestionResultObject)?.data?.map {
            val latLng = it.latLng
            Poi(it.title ?: "", it.address ?: "", latLng.latitude, latLng.longitude, it.city ?: "")
        } ?: emptyList()
        continuation.resume(rs)
    }

    override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
        continuation.resume(emptyList())
    }
}
