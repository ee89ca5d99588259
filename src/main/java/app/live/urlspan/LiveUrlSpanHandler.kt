/*
 * Parses custom span links of the form "key=type&key=id" and acts on the type value. Types "1" and
 * "2" carry a user id. handleUrlSpan opens a user card through the presenter, and dispatchUrlSpan
 * hands the type and id to a callback. Every other type is ignored, and malformed links are
 * swallowed by the catch. Only dispatchUrlSpan also forwards plain http/https URLs, using type
 * "0".
 */
package app.live.urlspan

import android.content.Context
import android.text.style.URLSpan
import android.webkit.URLUtil

import app.live.link.ShowLivePresenter

/**
 * 用来处理 不同类型的链接点击后 的操作
 */
class LiveUrlSpanHandler {

    companion object {

        @JvmStatic
        fun handleUrlSpan(
            context: Context,
            urlSpan: URLSpan,
            presenter: ShowLivePresenter,
            contentId: String?,
            liveId: String,
            anchorId: String
        ) {
            val url = urlSpan.url
            // Only non-network links containing '&' are parsed; handleUrlSpan does nothing for
            // http/https URLs.
            if (url.contains("&") && !URLUtil.isNetworkUrl(url)) {
                try {
                    val nameValuePairs = url.split("&")
                    // The type is the value after '=' in the first segment. If that segment has no
                    // '=', nameValue[1] throws, and the catch skips the link.
                    val nameValue = nameValuePairs[0].split("=")

                    // Without '=' in the second segment there is no id to pass, so the link is
                    // dropped.
                    if (nameValuePairs.size < 2 || nameValuePairs[1].contains("=") != true) return

                    // Example: "type=1&uid=42" opens the user card for "42"; types "3" to "6" and
                    // any others do nothing.
                    when (nameValue[1]) {
                        "1", "2" -> presenter.showUserCardPlain(
                            context,
                            nameValuePairs[1].split("=")[1],
                            contentId,
                            liveId,
                            anchorId,
                        )

                        "3", "4", "5" -> {
                            // 不处理
                        }

                        "6" -> {
                            // 不处理
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // 跳过非法链接
                }
            }
        }

        @JvmStatic
        fun dispatchUrlSpan(urlSpan: URLSpan, block: (type: String, id: String) -> Unit) {
            val url = urlSpan.url
            if (url.contains("&") && !URLUtil.isNetworkUrl(url)) {
                try {
                    val nameValuePairs = url.split("&")
                    val nameValue = nameValuePairs[0].split("=")

                    // Same guard as in handleUrlSpan: a second segment without '=' ends the call
                    // before the block runs.
                    if (nameValuePairs.size < 2 || nameValuePairs[1].contains("=") != true) return
                    when (nameValue[1]) {
                        "1", "2" -> {
                            val userIdValuePairs = nameValuePairs[1].split("=")
                            // Example: "type=2&id=7" invokes block("2", "7").
                            block.invoke(nameValue[1], userIdValuePairs[1])
                        }

                        "3", "4", "5" -> {
                            // 不处理
                        }

                        "6" -> {
                            // 不处理
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // 跳过非法链接
                }
            } else {
                // This branch is reached when there is no '&' or the URL is http/https. Only
                // network URLs reach the block, as type "0" with the full URL as the id.
                if (!url.isNullOrBlank() && URLUtil.isNetworkUrl(url)) {
                    block.invoke("0", url)
                }
            }
        }

    }

}
