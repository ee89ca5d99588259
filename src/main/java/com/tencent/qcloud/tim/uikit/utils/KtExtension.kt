/*
 * Converts dp to whole pixels using the system density, truncating the fraction: 10.dp at density
 * 2.75 gives 27.
 */
package com.tencent.qcloud.tim.uikit.utils

import android.content.res.Resources

val Int.dp: Int
    get() {
        val dm = Resources.getSystem().displayMetrics
        return (this * dm.density).toInt()
    }
