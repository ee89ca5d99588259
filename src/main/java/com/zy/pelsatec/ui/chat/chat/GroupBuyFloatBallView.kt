/*
 * Draggable floating ball that counts down to the group buy's expire time. Its touch listener
 * moves the view by raw pointer deltas, kept inside the parent. A short press that barely moves
 * counts as a click; anything else animates the ball to the nearer side edge. On creation it reads
 * GroupBuyState once to start a one-second CountDownTimer, whose finish calls
 * GroupBuyFloatBallManager.reset, and cancelCountDown stops that timer.
 */
package com.zy.pelsatec.ui.chat.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zy.pelsatec.feature.chat.R

@SuppressLint("ClickableViewAccessibility")
class GroupBuyFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var countDownTimer: CountDownTimer? = null

    /**
     * Updated after every move, so each move applies only the new delta.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Press position and time, kept so that a tap can be told from a drag on release.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var downTime = 0L
    /**
     * Pointer travel up to this many pixels still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var headView: ImageView?=null
    private var timeView: TextView?=null

    /**
     * Example: 3725 seconds gives 01:02:05; hours do not wrap, so 100 hours prints 100:00:00.
     */
    fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_group_buy_float_ball, this, true)
        isClickable = true
        isFocusable = true
        setOnTouchListener { view, event ->
            val parent = view.parent as ViewGroup
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    lastRawX = downRawX
                    lastRawY = downRawY
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    var newX = view.x + dx
                    var newY = view.y + dy
                    // Clamping keeps the whole ball inside the parent; a parent 1080 wide and a
                    // ball 150 wide limit x to 0..930.
                    val maxX = parent.width - view.width
                    val maxY = parent.height - view.height
                    if (newX < 0) newX = 0f
                    if (newX > maxX) newX = maxX.toFloat()
                    if (newY < 0) newY = 0f
                    if (newY > maxY) newY = maxY.toFloat()
                    view.x = newX
                    view.y = newY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val upTime = System.currentTimeMillis()
                    val distance = Math.hypot((event.rawX - downRawX).toDouble(), (event.rawY - downRawY).toDouble()).toFloat()
                    // Example: a 5 px move released after 120 ms is a tap; the same move held for
                    // 400 ms, or any move beyond the slop, snaps the ball to an edge.
                    if (distance <= touchSlop && upTime - downTime < 300) {
                        // 认为是点击
                        view.performClick()
                    } else {
                        // 判断靠左还是靠右
                        val center = parent.width / 2
                        val ballCenter = view.x + view.width / 2
                        // With a parent 1080 wide the centre is 540; a ball 150 wide at x 400 has
                        // its centre at 475 and snaps to 0.
                        val targetX = if (ballCenter <= center) 0f else (parent.width - view.width).toFloat()
                        view.animate().x(targetX).setDuration(200).start()
                    }
                }
                else -> return@setOnTouchListener false
            }
            true
        }
        headView = findViewById(R.id.ivHead)
        timeView = findViewById(R.id.time)
        val data = GroupBuyState.groupBuyData
        // With no data, expireTime is 0, so remain is zero or negative and the timer finishes
        // without ticking.
        val expireTime = data?.expireTime ?: 0L
        val now = System.currentTimeMillis()
        val remain = expireTime - now
        // Ticks every second and shows whole seconds left, so 90500 ms left shows 00:01:30.
        countDownTimer = object : CountDownTimer(remain, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeView?.text = formatTime(millisUntilFinished / 1000)
            }
            override fun onFinish() {
                GroupBuyFloatBallManager.reset()
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The base call runs the click listener set by the manager, and the click is always reported
     * as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
