/*
 * A View click callback whose invocation has no effect.
 */
package com.zentetec.map.choose

import android.view.View

internal object ViewClickListener : (View) -> Unit {

    override operator fun invoke(it: View) {
        // 空实现
    }
}
