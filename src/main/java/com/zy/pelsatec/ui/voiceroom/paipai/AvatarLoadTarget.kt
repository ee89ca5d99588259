/*
 * Glide target that hands a loaded avatar bitmap to PaiPaiRoomDelegate for an SVGA entity and then
 * sets up the handheld sign slot. Each target captures the delegate's generation at creation, and
 * both callbacks compare it before acting.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADynamicEntity

/** 以 180×180 加载头像；若 generation 已过期则忽略结果 */
class AvatarLoadTarget(
    private val generation: Long,
    private val delegate: PaiPaiRoomDelegate,
    private val entity: SVGADynamicEntity,
    private val view: AppCompatImageView
) : CustomTarget<Bitmap>(180, 180) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A newer delegate generation means this result belongs to an earlier setup, so it is
        // dropped.
        if (generation != delegate.generation) return
        delegate.setBidQuoteAvatar(entity, resource)
        delegate.setupHandheldSignSlot(view, entity, generation)
    }

    /**
     * The bitmap is passed on at once and no reference is kept here, so there is nothing to
     * release.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (generation != delegate.generation) return
        // On failure the slot is still set up, just without an avatar.
        delegate.setupHandheldSignSlot(view, entity, generation)
    }
}
