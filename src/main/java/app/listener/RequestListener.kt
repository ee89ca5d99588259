/*
 * Callbacks for following one request: start, response, progress as total and current counts,
 * completion and error.
 */
package app.listener

import model.ErrorInfo
import model.RequestInfo
import model.ResponseData

interface RequestListener {
    fun onStart()
    fun onResponse(requestInfo: RequestInfo, responseData: ResponseData)
    fun onProgress(total: Int, current: Int)
    fun onComplete()
    fun onError(errorInfo: ErrorInfo)
}
