/*
 * Enlarges the playmate tab's touch area by padding pixels per side through its parent's
 * TouchDelegate. For example, a hit rect of (100,40,200,80) with padding 30 becomes
 * (70,10,230,110), in parent coordinates.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class PlaymateTabHitAreaExpander(private val view: View, private val padding: Int) : Runnable {

    override fun run() {
        val rect = Rect()
        view.isEnabled = true
        view.getHitRect(rect)
        rect.top -= padding
        rect.bottom += padding
        rect.left -= padding
        rect.right += padding

        val touchDelegate = TouchDelegate(rect, view)
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }

    }


}
