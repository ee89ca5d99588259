package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.CenterImageSpan
import com.tencent.qcloud.tuikit.tuibarrage.widget.GiftLiveMsgView

import java.util.concurrent.Future

class LiveMessageImageSpanGiftStrategy : LiveMessageImageSpanStrategy {

    /**
     * Blocks the calling thread until Glide finishes the load. Any exception, including a failed
     * load, is printed and turns into a null result.
     */
    private fun downloadDrawableFromUrl(imageUrl: String): Drawable? {
        var drawable: Drawable? = null
        try {
            val futureTarget: Future<Drawable> = Glide.with(Utils.getApp())
                .asDrawable()
                .load(imageUrl)
                .submit()
            drawable = futureTarget.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }

    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        val url = model.giftThumbUrl ?: return null
        val cached = ImageSpanCacheInstance.instance.getImageSpanByKey(url)
        if (cached != null) {
            return cached
        }
        val giftView = GiftLiveMsgView(tagTextView.context)
        giftView.setUrl(url)
        // Returns null when the gift view cannot be rendered to a bitmap.
        return convertViewToBitmap(giftView)?.let {
            CenterImageSpan(tagTextView.context, it)
        }
    }
}
