/*
 * Converts dp to pixels by density, rounding half up: 10dp at density 2.75 gives 28.
 */
package com.zy.gamlib.base.ktx

import android.content.Context

fun Context.dpToPx(dpValue: Float): Int {
    val scale: Float = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
