/*
 * Shows a floating bubble with the caller's round avatar and a running call timer, and lets the
 * user drag it within its parent. The touch listener works on raw screen coordinates. On press it
 * records the start point and time. On each move it shifts the view by the change since the last
 * event, kept inside the parent. On release it either counts the touch as a click or slides the
 * bubble to the nearer side edge. The timer starts as though CallConfig.callTime seconds have
 * already passed, and stopTimer ends it.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView

import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.utils.GlideImageLoader

class CallFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Updated on every move event, so each drag step adds only the change since the previous
     * event.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Fixed at press time so that the release can measure the total distance and how long the
     * touch lasted.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var downTime = 0L
    /**
     * Pixel distance below which a touch is not treated as a drag; only the release check uses it.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private lateinit var headImage: ImageView
    private var callTimer: Chronometer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_call_float_ball, this, true)
        isClickable = true
        isFocusable = true

        setOnTouchListener { v, event ->
            val parent = v.parent as ViewGroup
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    lastRawX = downRawX
                    lastRawY = downRawY
                    downTime = System.currentTimeMillis()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // For example, if lastRawX is 100 and rawX is 112, dx is 12, so the view moves
                    // 12 px right.
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY

                    var newX = v.x + dx
                    var newY = v.y + dy
                    // The limits keep the right and bottom edges inside the parent. If the view is
                    // wider than the parent, maxX is negative and the second clamp wins, giving a
                    // negative x.
                    val maxX = parent.width - v.width
                    val maxY = parent.height - v.height
                    if (newX < 0) newX = 0f
                    if (newX > maxX.toFloat()) newX = maxX.toFloat()
                    if (newY < 0) newY = 0f
                    if (newY > maxY.toFloat()) newY = maxY.toFloat()

                    v.x = newX
                    v.y = newY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val deltaX = event.rawX - downRawX
                    val deltaY = event.rawY - downRawY
                    // Measured from the press point rather than the last point, so moving 3 px
                    // across and 4 px down gives 5.
                    val dist = Math.hypot(deltaX.toDouble(), deltaY.toDouble()).toFloat()
                    val upTime = System.currentTimeMillis()
                    val duration = upTime - downTime
                    // A short, nearly stationary touch counts as a click; otherwise snap to the nearer side
                    if (dist <= touchSlop && duration < 300) {
                        v.performClick()
                        true
                    } else {
                        val parentWidth = parent.width
                        val screenCenter = parentWidth / 2
                        // For example, with a parent 1080 wide and a view 120 wide, the centre is
                        // 540; x=400 puts the middle at 460, which snaps to 0, and anything past
                        // 540 snaps to 960.
                        val targetX =
                            if ((v.x + v.width / 2) <= screenCenter) 0f else (parentWidth - v.width).toFloat()
                        // Only x is animated, so the bubble keeps the height where it was dropped.
                        v.animate().x(targetX).setDuration(200).start()
                        true
                    }
                }

                else -> false
            }
        }

        // The layout must contain ivHead, otherwise !! throws here.
        headImage = findViewById<ImageView>(R.id.ivHead)!!
        GlideImageLoader.loadCircle(context, headImage, CallConfig.callHeadUrl)

        callTimer = findViewById(R.id.chronometer)
        // Setting the base earlier makes the display continue an existing call; for example, a
        // callTime of 65 shows 01:05 at once.
        callTimer?.base = SystemClock.elapsedRealtime() - CallConfig.callTime * 1000
        callTimer?.start()
    }

    fun stopTimer() {
        callTimer?.stop()
        // Clearing the reference makes any later call to stopTimer do nothing.
        callTimer = null
    }

    /**
     * Calls super so click listeners and accessibility events still fire, and always reports the
     * click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
