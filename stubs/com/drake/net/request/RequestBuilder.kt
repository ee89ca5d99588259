/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.Request

/** Where a File result is written (read by the converter). */
class DownloadTarget {
    var dir: String? = null
    var fileName: String? = null
}

/** Records the result type the caller asked for on the request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The converter for this request's answer: one tagged on the request, else the global one. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
