/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Global hook that may change every request before it is built (NetConfig.requestInterceptor). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
