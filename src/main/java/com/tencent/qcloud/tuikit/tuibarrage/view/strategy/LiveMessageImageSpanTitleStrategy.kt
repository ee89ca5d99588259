/*
 * Builds an image span that shows the model's tips text as a small badge. A 14dp-square TextView
 * with white 10sp centered text on a drawable background is rendered to a bitmap and wrapped in a
 * QCenterAlignImageSpan. Spans are cached by the tips string, so a repeated tips value reuses the
 * first span built for it.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuikit.tuibarrage.R
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.view.message.QCenterAlignImageSpan

/**
 * 弹幕设置后缀标签
 */

class LiveMessageImageSpanTitleStrategy : LiveMessageImageSpanStrategy {
    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        var qCenterAlignImageSpan: QCenterAlignImageSpan? = null
        model.tips?.let {
            // A null tips value skips this block and returns null, and an empty string returns
            // here, so no empty badge is ever drawn.
            if (model.tips.isNullOrEmpty()) {
                return null
            }

            val imageSpanCacheInstance = ImageSpanCacheInstance.Companion

            // A cache hit on the tips text skips building a new view and bitmap.
            val s = imageSpanCacheInstance.getInstance().getImageSpan(it)
            if (s != null) {
                return s
            }

            val context = tagTextView.context

            val textView = TextView(context)
            textView.setTextColor(ContextCompat.getColor(textView.context, android.R.color.white))
            textView.textSize = 10f
            textView.setBackgroundResource(R.drawable.live_imagespan_red)
            textView.width = ConvertUtils.dp2px(14f)
            textView.height = ConvertUtils.dp2px(14f)
            textView.text = it
            textView.gravity = Gravity.CENTER
            // If the view cannot be turned into a bitmap, nothing is cached and null is returned.
            convertViewToBitmap(textView)?.let { b ->
                qCenterAlignImageSpan = QCenterAlignImageSpan(textView.context, b)
                imageSpanCacheInstance.getInstance().putImageSpan(it, qCenterAlignImageSpan)
            }
        }


        return qCenterAlignImageSpan
    }

}
