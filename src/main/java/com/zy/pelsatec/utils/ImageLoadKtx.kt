package com.zy.pelsatec.utils

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Small Glide and size helpers the adapters call. Requests are tied to the given view's or
 * fragment's lifecycle, so they stop when that screen goes away.
 */

/** Loads [url] into [imageView], with the request tied to this view. */
fun View.loadImage2(url: Any?, imageView: ImageView) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
}

/** Loads [url] into [imageView], with the request tied to [view]. */
fun loadImage(view: View, url: Any?, imageView: ImageView) = view.loadImage2(url, imageView)

/** Loads [url] into [imageView], with the request tied to this fragment. */
fun Fragment.loadImageFragment(url: Any?, imageView: ImageView) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
}

@JvmName("loadImageIntoFragment")
fun loadImageFragment(fragment: Fragment, url: Any?, imageView: ImageView) =
    fragment.loadImageFragment(url, imageView)

/** Loads [url] cropped to fill [imageView], with corners rounded by [radiusPx]. */
fun View.loadRounded(url: Any?, imageView: ImageView, radiusPx: Int) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(radiusPx.coerceAtLeast(1)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

/** Loads [url] into [imageView] at its own size, without any transformation. */
fun View.loadRaw(imageView: ImageView, url: Any?) {
    Glide.with(this).load(url)
        .dontTransform()
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

/** This many dp in px, with the screen's density. */
fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.dipToPx(): Float = dp2px()

/** [millis] (epoch ms) as text in [pattern], in the device's time zone. */
fun date2String(millis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
