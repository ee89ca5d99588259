/*
 * Forwards a tap on a span of text to an optional callback and draws the span without an
 * underline.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class LiveClickableSpan : ClickableSpan() {

    interface LiveClickableSpanCallBack {
        /** Invoked when this span is tapped. */
        fun click()
    }

    var liveClickableSpanCallBack: LiveClickableSpanCallBack? = null

    override fun onClick(widget: View) {

        // With no callback set, a tap does nothing.
        liveClickableSpanCallBack?.click()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
