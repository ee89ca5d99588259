/*
 * A composite avatar view that shows an image in a ShapeableImageView with a separate overlay
 * frame image on top. Inflating the layout and reading styled attributes sets the padding, an
 * optional stroke and a placeholder. loadImage fills the avatar. setAvatarUrl and loadUrl fill the
 * frame, choosing between a static Glide load and an SVGA animation from the URL's suffix. All
 * loads share one lazily created RequestManager bound to the avatar view.
 */
package com.zy.gamlib.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import glide.GlideApp
import com.bumptech.glide.RequestManager
import com.bumptech.glide.signature.ObjectKey
import com.dallenix.glide.SVGAResource

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.zy.gamlib.R
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.recycleImageView
import com.zy.gamlib.base.ktx.releaseImage

open class AvatarPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced in init by the avatar_padding attribute, whose fallback of 16 is raw pixels rather
     * than dp.
     */
    private var padding = ConvertUtils.dp2px(16f)
    var avatar: ShapeableImageView
    private val frame: AppCompatImageView
    /**
     * Created on first load and then reused by all three load methods.
     */
    private var glideRequests: RequestManager? = null
    var placeholderResId = 0

    init {
        val root = View.inflate(context, R.layout.common_avatar_svga_item, this)
        frame = root.findViewById<AppCompatImageView>(R.id.avatarFrame)!!
        avatar = root.findViewById<ShapeableImageView>(R.id.avatar)!!
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarPanel)
        padding = ta.getDimension(R.styleable.AvatarPanel_avatar_padding, 16f).toInt()
        avatar.setPadding(padding, padding, padding, padding)
        val strokeColor = ta.getColorStateList(R.styleable.AvatarPanel_avatar_strokeColor)
        val strokeWidth = ta.getDimension(R.styleable.AvatarPanel_avatar_strokeWidth, 0f)
        // A stroke is applied only when both a color and a positive width are given.
        if (null != strokeColor && strokeWidth > 0f) {
            setStroke(strokeColor, strokeWidth)
        }
        // Falls back to the app component's default head resource; a result of 0 leaves the avatar
        // image unset.
        val id = ta.getResourceId(
            R.styleable.AvatarPanel_avatar_placeholder,
            BaseApplication.instance
                .createComponent().defaultHeadRes
        )
        placeholderResId = id
        if (id != 0) avatar.setImageResource(id)
        ta.recycle()
    }

    fun loadImage(url: Any) {
        if (null == glideRequests) {
            glideRequests = GlideApp.with(avatar)
        }
        val rs = glideRequests!!
        // Loads into the avatar itself, not the frame, with the configured placeholder shown while
        // loading.
        rs.load(url)
            .placeholder(placeholderResId)
            .into(avatar)
    }

    fun setAvatarUrl(avatarUrl: String?) {
        // Any exception during loading is caught and printed, so a bad URL never crashes the
        // caller.
        runCatching {
            if (avatarUrl.isNullOrBlank()) {
                clear()
                return@runCatching
            }
            if (null == glideRequests) {
                glideRequests = GlideApp.with(avatar)
            }
            val rs = glideRequests!!
            frame.isVisible = true
            // The suffix check is case-sensitive, so "a.PNG" takes the SVGA branch.
            if (avatarUrl.run { endsWith(".png") || endsWith(".jpg") || endsWith(".webp") }) {
                frame.releaseImage()
                // dontTransform keeps the frame image unscaled by any Glide transformation.
                rs.load(avatarUrl).dontTransform().into(frame)
            } else {
                // Stores the URL under the view_common tag key; the plain frame tag read by
                // isLoading is separate.
                setTag(R.id.view_common, avatarUrl)
                rs.`as`(SVGAResource::class.java)
                    .load(avatarUrl)
                    .signature(ObjectKey(avatarUrl))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(SVGAImageViewDrawableTarget(frame))
            }
        }.onFailure { it.printStackTrace() }
    }

    fun loadUrl(avatarUrl: String) {
        runCatching {
            if (avatarUrl.isBlank()) {
                clear()
                return@runCatching
            }
            if (null == glideRequests) {
                glideRequests = GlideApp.with(avatar)
            }
            val rs = glideRequests!!
            frame.isVisible = true
            // Same branching as setAvatarUrl, but without releasing the old frame image or setting
            // the URL tag.
            if (avatarUrl.run { endsWith(".png") || endsWith(".jpg") || endsWith(".webp") }) {
                rs.load(avatarUrl).dontTransform().into(frame)
            } else {
                rs.`as`(SVGAResource::class.java)
                    .load(avatarUrl)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .signature(ObjectKey(avatarUrl))
                    .into(SVGAImageViewDrawableTarget(frame))
            }
        }.onFailure { it.printStackTrace() }
    }

    open fun setStroke(color: ColorStateList, width: Float) {
        avatar.strokeColor = color
        avatar.strokeWidth = width
    }

    fun clear() {
        frame.recycleImageView()
    }

    fun isLoading(): Boolean {
        // Returns true only when the frame's plain tag is a Request that is running or complete; a
        // null tag or any other object gives false.
        return frame.tag?.run { this as? Request }?.run { isRunning || isComplete } ?: false
    }

    fun reset() {
        clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
