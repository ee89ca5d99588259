/*
 * Forwards one or more inflation items to the shared AsyncInflateManager, and does nothing when
 * none are given.
 */
package com.zy.pelsatec.utils.asyncLayout

import android.content.Context

object AsyncInflateLauncher {

    fun inflate(
        context: Context,
        vararg items: AsyncInflateItem
    ) {
        if (items.isEmpty()){
            return
        }
        AsyncInflateManager.instance.asyncInflate(
            context,
            *items
        )
    }
}
