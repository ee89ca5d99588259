/*
 * A Glide target for SVGA animations that passes 0, 1 and a new empty SVGADynamicEntity to
 * SVGAImageViewDrawableTarget, together with the given view, callback and showLastFrame. It keeps
 * the view, callback and showLastFrame in its own properties.
 */
package app.view

import android.widget.ImageView

import com.opensource.svgaplayer.SVGACallback2
import com.opensource.svgaplayer.SVGADynamicEntity
import com.dallenix.glide.SVGAImageViewDrawableTarget

/**
 * @param imageView 图片
 * @param svgaCallback 回调
 * @param showLastFrame 展示最后一帧
 */
class SvgaImageTarget(
    imageView: ImageView,
    svgaCallback: SVGACallback2?,
    showLastFrame: Boolean
) : SVGAImageViewDrawableTarget(imageView, 0, 1, SVGADynamicEntity(), svgaCallback, showLastFrame) {
    private val imageView: ImageView = imageView
    protected open var callback: SVGACallback2? = svgaCallback
    protected open var showLastFrame: Boolean = showLastFrame


}
