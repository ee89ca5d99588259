/*
 * Loads sticker images from a resolved URL into an ImageView with Glide and disk caching of all
 * data. The default path hands the request straight to the view. The bitmap path decodes a Bitmap,
 * may cap its size and passes it to BitmapViewTarget, which wraps it as a stretchable nine-patch
 * drawable. Every result, failure or clear passes through showDrawable, which sets the drawable
 * and forces a relayout.
 */
package com.zy.pelsatec.ui.live.sticker

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ninepatch.NinePatchBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.pelsatec.utils.GlideImageLoader

object StickerImageLoader {
    fun load2(imageView: ImageView, url: String, needBitmap: Boolean = false) {
        if (needBitmap) {
            loadBitmap(imageView, url)
            return
        }
        // Clearing first keeps the previous sticker from showing while the new one loads.
        imageView.setImageDrawable(null)
        Glide.with(imageView)
            .load(GlideImageLoader.resolveUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private fun loadBitmap(view: ImageView, url: String) {
        view.setImageDrawable(null)
        // This relayout lets the view re-measure without the old drawable before the bitmap
        // arrives.
        view.requestLayout()
        Glide.with(view)
            .asBitmap()
            .load(GlideImageLoader.resolveUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .also { StickerStretchHelper.stretchOrMinValue(true)?.let { maxValue -> it.override(maxValue.toInt()) } }
            .into(BitmapViewTarget(view))
    }

    class BitmapViewTarget(view: ImageView) : CustomViewTarget<ImageView, Bitmap>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            showDrawable(errorDrawable)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Stretch a thin band through the middle of the bitmap in both directions;
            // fall back to the plain bitmap if that fails.
            val drawable = runCatching {
                NinePatchBuilder()
                    .setBitmap(resource, view.resources)
                    .addHorizontalPatchRegion(NinePatchBuilder.PatchRegion(0.5f, 0.51f))
                    .addVerticalPatchRegion(NinePatchBuilder.PatchRegion(0.5f, 0.51f))
                    .toNinePatchDrawable()
            }.getOrElse { BitmapDrawable(view.resources, resource) }
            // If the nine-patch build throws, the fallback BitmapDrawable draws the bitmap without
            // stretch regions.
            showDrawable(drawable)
        }

        /**
         * Showing the placeholder drops the view's reference to the bitmap Glide is releasing.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            showDrawable(placeholder)
        }

        private fun showDrawable(drawable: Drawable?) {
            view.setImageDrawable(drawable)
            // The new drawable may have a different intrinsic size, so the view must be measured
            // again.
            view.requestLayout()
        }
    }
}
