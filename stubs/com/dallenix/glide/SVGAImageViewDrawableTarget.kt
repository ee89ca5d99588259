/* Stand-in for the SVGA Glide plugin (com.dallenix.glide), which the registry does not serve: only the members this app calls. Loading really goes through Glide; the SVGA content renders nothing. */
package com.dallenix.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGACallback2
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * Glide target that shows a loaded SVGA resource in [player] as an [SVGAAnimationDrawable]
 * (which draws nothing) and starts it. [loops] 0 means endless. The third argument, which callers
 * pass as 1, and [showLastFrame] have no effect in this stand-in. A failed load reports
 * onFailure.
 */
open class SVGAImageViewDrawableTarget @JvmOverloads constructor(
    player: ImageView,
    loops: Int = 0,
    @Suppress("UNUSED_PARAMETER") mode: Int = 1,
    dynamicItem: SVGADynamicEntity = SVGADynamicEntity(),
    callback: SVGACallback2? = null,
    @Suppress("UNUSED_PARAMETER") showLastFrame: Boolean = false
) : ImageViewTarget<SVGAResource>(player) {
    private val playLoops = loops
    private val playDynamicItem = dynamicItem
    private val playCallback = callback

    override fun onResourceReady(resource: SVGAResource, transition: Transition<in SVGAResource>?) {
        val drawable = SVGAAnimationDrawable(resource.videoItem, playLoops, playDynamicItem, playCallback)
        view.setImageDrawable(drawable)
        drawable.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        playCallback?.onFailure()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        (view.drawable as? SVGAAnimationDrawable)?.stop()
        super.onLoadCleared(placeholder)
    }

    override fun setResource(resource: SVGAResource?) {
        if (resource == null) {
            view.setImageDrawable(null)
        }
    }
}
