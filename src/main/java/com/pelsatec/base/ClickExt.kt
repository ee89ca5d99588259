package com.pelsatec.base

import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import com.google.gson.Gson

/*
 * Click helpers the family, affinity and dialog screens use: every name here sets a click
 * listener that drops repeat taps arriving within [CLICK_INTERVAL_MS] of the last accepted one
 * (so a double tap cannot open a screen twice), plus small touch-area and size helpers.
 */

/** Taps closer together than this, in ms, count as one. */
const val CLICK_INTERVAL_MS = 500L

/** Listener that passes a click on only if the last accepted one was at least [interval] ms ago. */
private class IntervalClickListener(
    private val interval: Long,
    private val block: (View) -> Unit,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            block(v)
        }
    }
}

fun View.setOnClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) {
    setOnClickListener(IntervalClickListener(interval, listener))
}

/** Sets the same repeat-proof click on each of [views]; null views are skipped. */
fun setOnClick(vararg views: View?, listener: (View) -> Unit) {
    views.forEach { it?.setOnClick(listener = listener) }
}

fun View.setClickListener(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setDebouncedClickListener(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.singleClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setSafeClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.onDebouncedClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setDebouncedClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setOnSafeClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.onClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.clickDebounce(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.clickWithDebounce(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.throttleClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setOnDebouncedClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setOnThrottleClick(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setOnSafeClickListener(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.onClickDebounced(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

fun View.setClickWithDelay(interval: Long = CLICK_INTERVAL_MS, listener: (View) -> Unit) =
    setOnClick(interval, listener)

/**
 * Grows the area that takes this view's taps by [extraPx] on every side, through a touch
 * delegate on the parent (after layout). The parent holds one delegate, so the last expanded
 * child wins.
 */
fun View.onTouchAreaSize(extraPx: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-extraPx, -extraPx)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/** [onTouchAreaSize] with the margin in dp. */
fun View.expandTouchAreaByDp(dp: Int) = onTouchAreaSize(dip(dp))

/** [value] dp in px, with the screen's density. */
fun dip(value: Int): Int =
    (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This object as JSON (Gson). */
fun Any.toJson(): String = Gson().toJson(this)
