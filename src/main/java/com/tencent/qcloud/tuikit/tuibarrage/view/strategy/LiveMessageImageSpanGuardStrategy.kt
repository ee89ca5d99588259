package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuikit.tuibarrage.R
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.CenterImageSpan

class LiveMessageImageSpanGuardStrategy : LiveMessageImageSpanStrategy {

    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        // Any non-zero guard value gets the same icon, not only 1.
        if (model.guard == 0) {
            return null
        }
        val cache = ImageSpanCacheInstance.instance.getImageSpanByType(1)
        if (cache != null) {
            return cache
        }
        val imageView = ImageView(tagTextView.context)
        imageView.setImageResource(R.drawable.ic_live_guard)
        val parent = LinearLayout(tagTextView.context)
        parent.setPadding(0, ConvertUtils.dp2px(1.1f), 0, 0)
        // The tag view is detached from any parent it has; only its context is used here.
        val group = tagTextView.parent as? ViewGroup
        group?.removeView(tagTextView)
        parent.addView(imageView)
        // A failed render returns null and leaves the cache empty, so the next guard message
        // renders again.
        return convertViewToBitmap(parent)?.let {
            CenterImageSpan(tagTextView.context, it).also { span ->
                ImageSpanCacheInstance.instance.setImageSpanByType(1, span)
            }
        }
    }
}
