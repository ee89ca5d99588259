package com.zy.pelsatec.base

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the touchable area of this view by extra pixels on every side, through a TouchDelegate
 * set on its parent. The parent keeps one delegate, so this replaces any set before.
 */
fun View.touchSlopDelegate(extra: Int) {
    val parentView = parent as? View ?: return
    // Posted so the hit rect is read after layout, when the view has its final bounds.
    parentView.post {
        val bounds = Rect()
        getHitRect(bounds)
        bounds.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(bounds, this)
    }
}
