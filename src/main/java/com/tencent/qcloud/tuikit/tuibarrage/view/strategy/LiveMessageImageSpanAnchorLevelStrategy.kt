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

class LiveMessageImageSpanAnchorLevelStrategy : LiveMessageImageSpanStrategy {

    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        if (model.anchorValue == null) {
            return null
        }
        val cache = ImageSpanCacheInstance.instance.getImageSpanByType(0)
        if (cache != null) {
            return cache
        }
        val imageView = ImageView(tagTextView.context)
        imageView.setImageResource(R.drawable.live_anchor)
        val parent = LinearLayout(tagTextView.context)
        // The 1.1 dp top padding moves the icon down inside the rendered bitmap.
        parent.setPadding(0, ConvertUtils.dp2px(1.1f), 0, 0)
        // The tag view is detached from any parent it has; only its context is used here.
        val group = tagTextView.parent as? ViewGroup
        group?.removeView(tagTextView)
        parent.addView(imageView)
        // If no bitmap comes back, the method returns null and caches nothing, so the next call
        // tries again.
        return convertViewToBitmap(parent)?.let {
            CenterImageSpan(tagTextView.context, it).also { span ->
                ImageSpanCacheInstance.instance.setImageSpanByType(0, span)
            }
        }
    }
}
