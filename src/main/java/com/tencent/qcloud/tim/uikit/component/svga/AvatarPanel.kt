/*
 * Composite view that stacks a ShapeableImageView avatar with a second image view for a decorative
 * frame, both inflated from one layout, and configures padding, stroke and placeholder from XML
 * attributes in init. Avatar pictures go through loadAvatar, while the three play variants fill
 * the frame: a blank URL recycles the frame view, a URL ending in .png, .jpg or .webp loads as a
 * plain untransformed image, and any other URL loads as an SVGA animation. Every loading method
 * creates the shared request manager on first use, so no setup call is required beforehand. The
 * play variants catch and print any Throwable instead of propagating it.
 */
package com.tencent.qcloud.tim.uikit.component.svga

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tim.uikit.R
import com.zy.gamlib.R.layout
import com.zy.gamlib.R.styleable
import com.zy.gamlib.base.ktx.recycleImageView
import com.zy.gamlib.base.ktx.releaseImage
import app.image.ImageLoader2
import app.image.SvgaRequestManager
import com.bumptech.glide.signature.ObjectKey
import ui.lifecycle.MiscUtils

class AvatarPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Target of every play variant; recycled through avatarFrameGone when no URL is given.
     */
    private var avatarFrame: AppCompatImageView
    var avatar: ShapeableImageView

    /**
     * Starts at 16dp converted to pixels, then is replaced by the XML attribute value in init.
     */
    private var padding: Int = ConvertUtils.dp2px(16f)
    /**
     * Built lazily by ImageLoader2.withView(avatar) in whichever loading method runs first; each
     * one checks isInitialized before use.
     */
    private lateinit var glideRequests: SvgaRequestManager
    /**
     * Shown at construction and reused as the loading placeholder in loadAvatar; defaults to the
     * bundled head drawable unless the XML attribute overrides it.
     */
    private var placeholderResId: Int = R.drawable.zentetec_default_head

    init {
        val root = View.inflate(context, layout.common_avatar_svga_item, this)
        avatarFrame =
            root.findViewById(com.tencent.qcloud.tuicore.R.id.avatarFrame)!!
        avatar = root.findViewById(R.id.avatar)!!
        // All attributes are read before recycle() at the end, since a TypedArray may not be read
        // after it is recycled.
        context.obtainStyledAttributes(attrs, styleable.AvatarPanel).apply {
            padding = getDimension(styleable.AvatarPanel_avatar_padding, 16f).toInt()
            avatar.setPadding(padding, padding, padding, padding)
            // A stroke is applied only when a color is set and the width is positive; for example,
            // a color with width 0 leaves the avatar without a stroke.
            getColorStateList(styleable.AvatarPanel_avatar_strokeColor)?.let { colors ->
                getDimension(styleable.AvatarPanel_avatar_strokeWidth, 0f).let {
                    if (it > 0) {
                        setStroke(
                            colors,
                            it
                        )
                    }
                }
            }
            placeholderResId =
                getResourceId(styleable.AvatarPanel_avatar_placeholder, placeholderResId)
            avatar.setImageResource(placeholderResId)
            recycle()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun reset() {
    }

    /**隐藏svga*/
    fun stop() {
        avatarFrameGone()
    }

    /**
     * Accepts any model type the request manager can load, not only strings.
     */
    fun loadAvatar(url:Any){
        if (!this::glideRequests.isInitialized) {
            glideRequests = ImageLoader2.withView(avatar)
        }
        glideRequests.load(url)
            .placeholder(placeholderResId)
            .into(avatar)
    }

    fun play(url: String?) {
        try {
            MiscUtils.logMessage("avatarPanel:"+url);
            if (url.isNullOrBlank()) {
                avatarFrameGone()
            } else {
                if (!this::glideRequests.isInitialized) {
                    glideRequests = ImageLoader2.withView(avatar)
                }
                avatarFrame.visibility = VISIBLE
                //静态头像用静态加载
                if (url.endsWith(".png")
                    || url.endsWith(".jpg")
                    || url.endsWith(".webp")
                ) {
                    // Unlike playNoTag, the frame's current image is released before the static
                    // load starts.
                    avatarFrame.releaseImage()
                    glideRequests.load(url)
                        .dontTransform()
                        .into(avatarFrame)
                    return
                }
                // Set only on the SVGA path; the static branch returns before reaching it.
                setTag(R.id.view_common, url)
                //SVGA 头像用SVGA加载
                glideRequests.asSvgaResource()
                    .load(url)
                    .signature(ObjectKey(url ?: ""))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(SVGAImageViewDrawableTarget(avatarFrame))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**不添加tag*/
    fun playNoTag(url: String) {
        try {
            if (url.isNullOrBlank()) {
                avatarFrameGone()
            } else {
                if (!this::glideRequests.isInitialized) {
                    glideRequests = ImageLoader2.withView(avatar)
                }
                avatarFrame.visibility = VISIBLE
                //静态头像用静态加载
                if (url.endsWith(".png")
                    || url.endsWith(".jpg")
                    || url.endsWith(".webp")
                ) {
                    glideRequests.load(url)
                        .dontTransform()
                        .into(avatarFrame)
                    return
                }

                //SVGA 头像用SVGA加载
                glideRequests.asSvgaResource()
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .signature(ObjectKey(url))
                    .into(SVGAImageViewDrawableTarget(avatarFrame))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Applies to the avatar image only, never to the frame; init calls it when the XML supplies
     * both color and width.
     */
    open fun setStroke(color: ColorStateList, width: Float) {
        avatar.apply {
            strokeColor = color
            strokeWidth = width
        }
    }

    /**
     * Follows the same branches as play(url), including the release before a static load, but
     * without logging or setting the view tag.
     */
    fun play(url: String?, userid: String) {
        try {
            if (url.isNullOrBlank()) {
                avatarFrameGone()
            } else {
                if (!this::glideRequests.isInitialized) {
                    glideRequests = ImageLoader2.withView(avatar)
                }
                avatarFrame.visibility = VISIBLE
                //静态头像用静态加载
                if (url.endsWith(".png")
                    || url.endsWith(".jpg")
                    || url.endsWith(".webp")
                ) {
                    avatarFrame.releaseImage()
                    glideRequests.load(url)
                        .dontTransform()
                        .into(avatarFrame)
                    return
                }
                //SVGA 头像用SVGA加载
                glideRequests.asSvgaResource()
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .signature(ObjectKey(url ?: ""))
                    .into(SVGAImageViewDrawableTarget(avatarFrame))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by stop() and by every play variant when the URL is blank.
     */
    private fun avatarFrameGone() {
        avatarFrame.recycleImageView()
    }
}
