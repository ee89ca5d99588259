/*
 * Loads images into ImageViews with Glide. Every host-based overload (View, Activity or Fragment)
 * gets a RequestManager through glideWith and hands off to the RequestManager overload of the same
 * name. Those host overloads also replace a null model with "" first. Most models pass through
 * ImageLoader2.resolveUrl before load, and the variants differ in transformation (circle crop,
 * center crop plus rounded corners, none), disk cache strategy, decode size and placeholder. Icon
 * and badge loads attach AutoStartListener so animated drawables start playing once ready, and
 * preloadBadgeIcon fills the caches ahead of a badge load.
 */
package com.zy.pelsatec.utils

import android.app.Activity
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.ConvertUtils
import com.zy.pelsatec.widgets.RoundedCornersTransformation
import com.zy.gamlib.R
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.getRequestManager as glideWith
import me.jessyan.autosize.utils.AutoSizeUtils

object GlideKtxUtils {


    /**
     * Takes its request manager from the given View, which may differ from the target ImageView.
     */
    @JvmStatic
    inline fun loadCircleUrl(
        context: View,
        url: String?,
        view: ImageView?,
    ) {
        loadCircleUrl(context.glideWith(), url, view)
    }

    @JvmStatic
    fun loadCircleUrl(
        url: String?,
        view: ImageView?,
    ) {
        // A null view is skipped here, whereas the RequestManager overload below throws on a null
        // view.
        if (view != null) {
            loadCircleUrl(view.glideWith(), url, view)
        }
    }

    @JvmStatic
    fun loadCircleUrl(
        requestManager: RequestManager,
        url: String?,
        view: ImageView?,
    ) {
        // bitmapTransform(CircleCrop()) crops the decoded bitmap to a circle before it reaches the
        // view.
        val transform = RequestOptions.bitmapTransform(CircleCrop())
        // DiskCacheStrategy.ALL keeps both the source data and the cropped result on disk, so
        // repeat loads skip the download and the re-crop; view must be non-null, since the !!
        // throws NullPointerException otherwise.
        requestManager
            .load(ImageLoader2.resolveUrl(url))
            .apply(transform)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_small)
            .error(R.mipmap.zentetec_ic_loading_small)
            .into(view!!)
    }


    /**
     * asGif decodes only GIF data, so any other format fails and shows the error drawable;
     * PREFER_ARGB_8888 keeps full alpha and colour depth per frame.
     */
    @JvmStatic
    fun loadGif(
        context: RequestManager,
        gif: Any,
        imageView: ImageView,
    ) {
        context
            .asGif()
            .load(gif)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .error(R.mipmap.zentetec_ic_voice_sign_mask)
            .placeholder(R.mipmap.zentetec_ic_voice_sign_mask)
            .into(imageView)
    }


    /**
     * Decodes at the source's own pixel size (SIZE_ORIGINAL on both axes) rather than the
     * ImageView's measured size, so large sources are not downscaled to the view. A
     * placeholderResId of 0, which several host overloads pass, leaves no placeholder or error
     * drawable.
     */
    @JvmStatic
    fun loadIcon(
        requestManager: RequestManager,
        url: Any,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int,
    ) {
        val options = RequestOptions()
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        requestManager
            .load(ImageLoader2.resolveUrl(url))
            .apply(options)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .listener(createAutoStartListener())
            .into(imageView)
    }

    /**
     * dontTransform skips the scaleType-based transformation Glide would otherwise add in
     * into(ImageView), so the image is cached and shown as decoded.
     */
    @JvmStatic
    fun loadImage(
        requestManager: RequestManager,
        url: Any,
        imageView: ImageView,
    ) {
        requestManager
            .load(ImageLoader2.resolveUrl(url))
            .dontTransform()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Same pipeline as the RequestManager loadCircleUrl, but accepts any model type rather than
     * only String; a null view throws at the !!.
     */
    @JvmStatic
    fun loadCircleIcon(
        requestManager: RequestManager,
        iconUrl: Any?,
        view: ImageView?,
    ) {
        val transform = RequestOptions.bitmapTransform(CircleCrop())
        requestManager
            .load(ImageLoader2.resolveUrl(iconUrl))
            .apply(transform)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_small)
            .error(R.mipmap.zentetec_ic_loading_small)
            .into(view!!)
    }



    /**
     * cornerRadius is in dp and converted with AutoSizeUtils, e.g. 8 dp becomes about 24 px at
     * density 3. MultiTransformation runs CenterCrop first and the corner transformation second,
     * so corners are cut on the already-cropped bitmap. No error drawable is set, and caching uses
     * Glide's default strategy.
     */
    @JvmStatic
    fun loadRoundedCorner(
        requestManager: RequestManager,
        url: Any,
        view: ImageView,
        cornerRadius: Int,
    ) {
        val cornerTransformation = RoundedCornersTransformation(
            AutoSizeUtils.dp2px(BaseApplication.appContext, cornerRadius.toFloat()),
            0
        )
        val squareTransform = MultiTransformation(
            CenterCrop(),
            cornerTransformation
        )

        requestManager

            .load(ImageLoader2.resolveUrl(url))
            .placeholder(R.drawable.zentetec_bg_placeholder_r8)
            .apply(
                RequestOptions.bitmapTransform(
                    squareTransform
                )
            )
            .into(view)

    }

    @JvmStatic
    fun loadCircleIcon(
        activity: Activity,
        iconUrl: Any?,
        view: ImageView?,
    ) {
        loadCircleIcon(activity.glideWith(), iconUrl, view)
    }

    @JvmStatic
    fun loadCircleUrl(
        context: Activity,
        url: String?,
        view: ImageView?,
    ) {
        loadCircleUrl(context.glideWith(), url, view)
    }

    @JvmStatic
    fun loadCircleIcon(
        context: View,
        iconUrl: Any?,
        view: ImageView?,
    ) {
        loadCircleIcon(context.glideWith(), iconUrl, view)
    }


    /**
     * A null url becomes "" because the RequestManager overload takes a non-null Any.
     */
    @JvmStatic
    fun loadRoundedCorner(
        activity: Activity,
        url: Any?,
        view: ImageView,
        cornerRadius: Int,
    ) {
        loadRoundedCorner(activity.glideWith(), (url ?: ""), view, cornerRadius)
    }

    @JvmStatic
    fun loadRoundedCorner(
        view: View,
        url: Any?,
        imageView: ImageView,
        cornerRadius: Int,
    ) {
        loadRoundedCorner(view.glideWith(), (url ?: ""), imageView, cornerRadius)
    }


    @JvmStatic
    fun loadGif(
        activity: Activity,
        gif: Any,
        imageView: ImageView,
    ) {
        loadGif(activity.glideWith(), gif, imageView)
    }

    @JvmStatic
    fun loadGif(
        fragment: Fragment,
        gif: Any,
        imageView: ImageView,
    ) {
        loadGif(fragment.glideWith(), gif, imageView)
    }


    /** Same as loadIcon(view, url, imageView). */
    @JvmStatic
    fun loadIconView(view: View, url: Any?, imageView: ImageView) = loadIcon(view, url, imageView)

    /** Same as loadIcon(activity, url, imageView). */
    @JvmStatic
    fun loadIconActivity(activity: Activity, url: Any, imageView: ImageView) = loadIcon(activity, url, imageView)

    @JvmStatic
    fun loadIcon(
        activity: Activity,
        url: Any,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = 0,
    ) {
        loadIcon(activity.glideWith(), url, imageView, placeholderResId)
    }

    @JvmStatic
    fun loadIcon(
        fragment: Fragment,
        url: Any,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int,
    ) {
        loadIcon(fragment.glideWith(), url, imageView, placeholderResId)
    }

    @JvmStatic
    fun loadIcon(
        fragment: Fragment,
        url: Any,
        imageView: ImageView,
    ) {
        // Passes 0, so neither placeholder nor error drawable is shown.
        loadIcon(fragment.glideWith(), url, imageView, 0)
    }

    @JvmStatic
    fun loadIcon(
        view: View,
        url: Any?,
        imageView: ImageView,
    ) {
        // Same null-to-"" substitution as the other host overloads.
        loadIcon(view.glideWith(), (url ?: ""), imageView, 0)
    }

    @JvmStatic
    fun loadIcon(
        view: View,
        url: Any?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int,
    ) {
        loadIcon(view.glideWith(), (url ?: ""), imageView, placeholderResId)
    }

    @JvmStatic
    fun loadImage(
        activity: Activity,
        url: Any?,
        imageView: ImageView,
    ) {
        loadImage(activity.glideWith(), (url ?: ""), imageView)
    }

    @JvmStatic
    fun loadImage(
        fragment: Fragment,
        url: Any?,
        imageView: ImageView,
    ) {
        loadImage(fragment.glideWith(), (url ?: ""), imageView)
    }

    @JvmStatic
    fun loadImage(
        view: View,
        url: Any?,
        imageView: ImageView,
    ) {
        loadImage(view.glideWith(), (url ?: ""), imageView)
    }

    /**
     * 勋章图：按 80dp 方形尺寸加载，不做变换。
     */
    @JvmStatic
    fun buildSquareIcon(context: View, iconUrl: Any?): RequestBuilder<Drawable> {
        // Returns an unstarted builder, so nothing loads until the caller adds a target. The
        // single-argument override sets width and height to the same 80 dp value, and HIGH
        // priority moves it ahead of normal-priority requests.
        return context.glideWith()
            .load(iconUrl)
            .error(R.mipmap.zentetec_ic_loading_square)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_square)
            .dontTransform()
            .priority(Priority.HIGH)
            .override(ConvertUtils.dp2px(80f))
    }

    @JvmStatic
    fun preloadBadgeIcon(requestManager: RequestManager, iconUrl: Any?, animate: Boolean) {
        // Same 80 dp size as buildSquareIcon, but converted through AutoSizeUtils.
        val badgeSizePx = AutoSizeUtils.dp2px(BaseApplication.appContext, 80f)
        // DATA caches only the fetched source bytes, not the resized result. A later loadBadgeIcon
        // at SIZE_ORIGINAL, whose decoded size differs from this 80 dp preload, can therefore
        // still reuse the downloaded data from disk.
        val request = requestManager
            .load(ImageLoader2.resolveUrl(iconUrl ?: ""))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.HIGH)
            .override(badgeSizePx, badgeSizePx)
        // dontAnimate turns off Glide's animated decoders, so an animated source yields a static
        // image.
        if (!animate) {
            request.dontAnimate()
        }
        // preload() runs the request without a view; the result only fills Glide's caches.
        request.preload()
    }

    /**
     * 勋章图：加载完成后自动播放动图。
     */
    @JvmStatic
    fun loadBadgeIcon(
        view: View,
        iconUrl: Any?,
        imageView: ImageView,
        placeholderResId: Int = R.mipmap.zentetec_ic_loading_small,
        animate: Boolean = true,
    ) {
        // Uses the same DATA strategy as preloadBadgeIcon so a preloaded badge is read from disk.
        // The listener starts the drawable when it is animated.
        val request = view.glideWith()
            .load(ImageLoader2.resolveUrl(iconUrl ?: ""))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .priority(Priority.HIGH)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .listener(createAutoStartListener())
        // With animate false the drawable is static and not Animatable, so the listener has
        // nothing to start.
        if (!animate) {
            request.dontAnimate()
        }
        request.into(imageView)
    }

    /**
     * Starts any delivered drawable that implements Animatable, such as an animated GIF.
     */
    class AutoStartListener : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            (resource as? Animatable)?.start()
            // Returning false lets Glide go on to set the resource on the target; true would mark
            // the event as handled and the view would not receive it.
            return false
        }

        /**
         * Also false, so Glide still shows the error drawable.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean = false
    }

    /**
     * Returns a new listener per call; the class holds no state.
     */
    fun createAutoStartListener(): RequestListener<Drawable> = AutoStartListener()

}
