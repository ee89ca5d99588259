/*
 * Rewrites image urls so the image server returns a scaled copy, by putting an imageView2 query
 * with width, height and quality 85 before any # fragment. Pixel sizes are worked out once from dp
 * values. Each resizeUrlN helper passes one size as both width and height to resizeImageUrl, and
 * the appendSize names forward to those helpers. fullImageUrl cuts the query back off, and the
 * file also holds small helpers for truncating text and making random ids.
 */
@file:JvmName("ImageUrlKt")

package com.zy.gamlib.base.ktx

import com.blankj.utilcode.util.ConvertUtils
import java.util.UUID

/**
 * Each of these is converted with the device density when the file class is first loaded, so it
 * holds pixels, not dp.
 */
@JvmField
val dp20 = ConvertUtils.dp2px(20f)
@JvmField
val dp30 = ConvertUtils.dp2px(30f)
@JvmField
val dp40 = ConvertUtils.dp2px(40f)
@JvmField
val dp50 = ConvertUtils.dp2px(50f)
@JvmField
val dp60 = ConvertUtils.dp2px(60f)
@JvmField
val dp80 = ConvertUtils.dp2px(80f)
@JvmField
val dp100 = ConvertUtils.dp2px(100f)
@JvmField
val dp120 = ConvertUtils.dp2px(120f)
@JvmField
val dp160 = ConvertUtils.dp2px(160f)

/**
 * Keeps the first maxLength characters and adds three dots only when the text is longer, and null
 * gives an empty string; with maxLength 3, abcdef gives abc...
 */
fun String?.ellipsize(maxLength: Int): String {
    val s = this.orEmpty()
    return if (s.isEmpty() || s.length <= maxLength) s else s.substring(0, maxLength) + "..."
}

fun String?.resizeUrl20(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp20, dp20)
}


fun String?.resizeUrl30(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp30, dp30)
}


fun String?.resizeUrl40(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp40, dp40)
}


fun String?.resizeUrl50(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp50, dp50)
}


fun String?.resizeUrl60(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp60, dp60)
}


fun String?.resizeUrl80(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp80, dp80)
}

fun String?.resizeUrl120(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp120, dp120)
}

fun String?.resizeUrl160(): String? {
    if (this == null) {
        return null
    }
    return this.resizeImageUrl(dp160, dp160)
}


/**
 * The default size is the 80dp one.
 */
fun String?.resizeUrlDefault(): String? {
    if (this == null) {
        return null
    }
    return this.resizeUrl80()
}

fun String?.resizeImageUrl(w: Int, h: Int): String? {
    if (this == null) {
        return null
    }
    // Values that do not start with http, such as local paths, are returned unchanged.
    if (!startsWith("http") && !startsWith("https")) {
        return this
    }
    // A url that already carries an imageView2 query keeps it, whatever its size.
    if (contains("?imageView2")) {
        return this
    }
    val filter = "imageView2/0/w/$w/h/$h/q/85".intern()
    if (endsWith(filter)) {
        return this
    }
    // A # at position 0 is not treated as a fragment and falls to the else branch.
    val index = indexOf("#")
    if (index > 0) {
        val source = substring(0, index)
        val sourceSharp = substring(index)
        if (source.endsWith(filter)) {
            return this
        }
        // Any existing query is dropped, not merged: with w and h 100, a url ending
        // pic.png?x=1#top becomes pic.png?imageView2/0/w/100/h/100/q/85#top.
        if (source.contains("?")) {
            val value = source.substring(0, source.indexOf("?"))
            return "$value?$filter$sourceSharp"
        } else {
            return "$source?$filter$sourceSharp"
        }
    } else {
        if (contains("?")) {
            return "${substring(0, indexOf("?"))}?${filter}"
        }
        return "${this}?${filter}"
    }
}

/**
 * Gives 32 lowercase hex characters, a random UUID with its dashes removed.
 */
fun randomId(): String =
        UUID.randomUUID().toString().replace("-", "")

/*
 * appendSize / appendViewSize names of the resize helpers above, as the screens call them
 * (Java through ImageUrlKt, Kotlin as plain functions or, for appendSize40, as an extension).
 */

fun String?.appendSize40(): String? = resizeUrl40()

fun appendSize50(url: String?): String? = url.resizeUrl50()

fun appendSize60(url: String?): String? = url.resizeUrl60()

fun appendSize120(url: String?): String? = url.resizeUrl120()

fun appendSize160(url: String?): String? = url.resizeUrl160()

fun appendDefaultViewSize(url: String?): String? = url.resizeUrlDefault()

fun appendViewSize(url: String?, w: Int, h: Int): String? = url.resizeImageUrl(w, h)

/** The picture at full size: the url without the imageView2 resize query added above. */
fun fullImageUrl(url: String?): String? {
    if (url == null) {
        return null
    }
    // Cuts at the first ?imageView2 and keeps other query strings; a url that starts with
    // ?imageView2 is returned whole.
    val index = url.indexOf("?imageView2")
    return if (index > 0) url.substring(0, index) else url
}
