package com.zy.pelsatec.ui.voiceroom.fragment

import android.text.style.URLSpan
import android.webkit.URLUtil

/**
 * URLSpan点击逻辑
 * 1. 含 "&" 的非网络URL按 "type=xxx&key=value" 解析
 * 2. 仅识别两种类型的URL，type 为 "1" 或 "2" 时回调 (type, value)
 * 3. 网络链接回调 ("0", url)，其余不符合规则的url则ignore
 *
 * @param urlSpan        被点击的 URLSpan
 * @param listener       回调 (type, value)
 */
fun parseUrlSpan(urlSpan: URLSpan, listener: (String, String) -> Unit) {
    // Only the first two "&" parts are read, e.g. "type=1&uid=42&x=y" calls back ("1", "42").
    val url: String = urlSpan.url
    if (url.contains("&") && !URLUtil.isNetworkUrl(url)) {
        try {
            val splitUrl = url.split("&")
            val firstUrl = splitUrl[0].split("=")
            // A trailing "&" leaves an empty second part with no "=", so nothing is called back.
            if (splitUrl.size < 2 || !splitUrl[1].contains("=")) {
                return
            }
            if (firstUrl[1] == "1" || firstUrl[1] == "2") {
                val secondUrl  = splitUrl[1].split("=")
                listener.invoke(firstUrl[1], secondUrl[1])
            }
        } catch (e: Exception) {
        }
    } else if (!url.isBlank() && URLUtil.isNetworkUrl(url)) {
        // only web url
        listener.invoke("0", url)
    }
}
