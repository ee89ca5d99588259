/*
 * Shows an image hint in a PopupWindow just above a RecyclerView item, placed from the item's
 * on-screen position plus given offsets. The latest window is kept in one shared field that each
 * call overwrites.
 */
package com.zy.gamlib.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

object PopupHelper {

    private var popupWindow: PopupWindow? = null

    fun showHintAtPosition(
        context: Context,
        recyclerView: RecyclerView,
        position: Int,
        resId: Int,
        offsetX: Int,
        offsetY: Int
    ) {
        // Nothing is shown when the list has no layout manager or the item at position is not
        // currently laid out, such as when scrolled off screen.
        val layoutManager = recyclerView.layoutManager ?: return
        val targetView = layoutManager.findViewByPosition(position) ?: return

        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // Screen coordinates pair with Gravity.NO_GRAVITY in showAtLocation, so an item top of 400
        // with offsetY 20 and a 60-pixel image puts the popup top at 360.
        val x = location[0] + offsetX
        val y = location[1] + offsetY

        val popupImage = ImageView(context).apply {
            setImageResource(resId)
        }

        // A focusable window with a transparent background and outside touch enabled, so a tap
        // outside dismisses it.
        popupWindow = PopupWindow(popupImage, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }

        // Measuring first supplies measuredHeight, letting the popup's bottom edge sit at y
        // instead of its top.
        popupImage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWindow?.showAtLocation(recyclerView, Gravity.NO_GRAVITY, x, y - popupImage.measuredHeight)
    }

}
