/*
 * Immutable pairing of a link span with a user name, either nullable.
 */
package com.tencent.qcloud.tuikit.tuibarrage.model

import android.text.style.URLSpan

data class HtmlModel(
    val urlSpan: URLSpan?,
    val userName: String?
)
