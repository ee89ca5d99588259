/*
 * A draggable floating recharge ball that inflates its layout, loads its icon and text colour from
 * FloatBallStateManager's pay data, and counts down once a second to the pay end time. Touches
 * move it inside the parent. A short, small press becomes performClick, and any other release
 * snaps it to the nearer side edge. Expiry, the close button and the end of the countdown all call
 * ConfigPayFloatBallManager.hide, which stops the timer through cancelCountdown.
 */
package com.zy.pelsatec.dialogs.pay

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import floatball.FloatBallStateManager
import com.syvadex.tianliao.R
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.utils.GlideImageLoader
import logging.AppLogger
import kotlin.math.hypot

class ConfigPayFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Raw screen position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Raw position of the previous event, so each move shifts the view by only the change since
     * then.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downTime = 0L
    private var timeText: TextView? = null
    private var countdown: CountDownTimer? = null
    private var headImage: ImageView? = null
    private var closeImage: ImageView? = null

    /**
     * For example, 3725 seconds gives 01:02:05, and hours are not capped at 23.
     */
    fun formatTime(seconds: Long): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    fun cancelCountdown() {
        countdown?.cancel()
        countdown = null
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_config_pay_float_ball, this, true)
        // 拦截触摸事件（必须加）
        isClickable = true
        isFocusable = true
        // 触摸监听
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
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    var newX = v.x + dx
                    var newY = v.y + dy
                    // The clamp keeps the whole ball inside the parent. For example, with a parent
                    // 1080 wide and a ball 150 wide, x stays in 0..930.
                    val maxX = parent.width - v.width
                    val maxY = parent.height - v.height
                    if (newX < 0) newX = 0f
                    if (newX > maxX) newX = maxX.toFloat()
                    if (newY < 0) newY = 0f
                    if (newY > maxY) newY = maxY.toFloat()
                    v.x = newX
                    v.y = newY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val moved = hypot(
                        event.rawX - downRawX,
                        event.rawY - downRawY
                    )
                    val dt = System.currentTimeMillis() - downTime
                    // 移动距离小且按下时间短视为点击，否则贴边吸附
                    if (moved <= touchSlop && dt < 300L) {
                        v.performClick()
                    } else {
                        val center = v.x + v.width / 2
                        val half = parent.width / 2
                        // For example, with a parent 1080 wide and a ball 150 wide at x 500, the
                        // centre is 575, which is more than 540, so the ball animates to x 930
                        // over 200 ms.
                        val targetX = if (center <= half) 0f else (parent.width - v.width).toFloat()
                        v.animate().x(targetX).setDuration(200).start()
                    }
                    true
                }

                else -> false
            }
        }

        headImage = findViewById(R.id.ivHead)
        timeText = findViewById(R.id.time)
        closeImage = findViewById(R.id.ivClose)

        // 悬浮球数据
        val tagData = FloatBallStateManager.getPayData()
        // The icon and colour are read only at construction, so when show reuses this view it
        // keeps them.
        GlideImageLoader.loadNoTransform(this,headImage,tagData?.iconImg)

        AppLogger.debug("ConfigPayFloatBallView","this:${this} | iconImg: ${tagData?.iconImg}")
        // 时间
        val endTime = tagData?.endTime
        timeText?.let {
            val floatBallExtra = tagData?.styleExtra
            // 样式
            it.setTextColor(floatBallExtra?.floatColor.parseColor())
        }

        closeImage?.setOnThrottleClickListener {
            // 点击关闭键，隐藏悬浮球
            ConfigPayFloatBallManager.hide()
        }

        // 倒计时
        if (endTime != null && endTime > 0) {
            // Remaining time is measured once here, and the timer then ticks every 1000 ms until
            // it runs out.
            val remainMillis = endTime - System.currentTimeMillis()

            if (remainMillis > 0) {
                // start returns the timer itself, so countdown holds it for cancelCountdown.
                countdown = CountdownTicker(remainMillis, this).start()
            } else {
                // 已过期，直接取消
                ConfigPayFloatBallManager.hide()
            }
        }else {
            // Without a positive end time the text stays empty and no countdown starts.
            timeText?.text = ""
        }
    }

    private class CountdownTicker(millis: Long, private val owner: ConfigPayFloatBallView) :
        CountDownTimer(millis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val tv = owner.timeText ?: return
            // Seconds are truncated, so 59,999 ms left shows 00:00:59.
            tv.text = owner.formatTime(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            // 倒计时结束，隐藏悬浮球
            ConfigPayFloatBallManager.hide()
        }
    }
    private fun String?.parseColor(): Int {
        // Null, blank or unparsable colour strings fall back to black instead of throwing.
        if (this.isNullOrBlank()) return Color.BLACK

        return try {
            Color.parseColor(this.trim())
        } catch (e: Throwable) {
            Color.BLACK
        }
    }

    /**
     * Reports the click as handled whatever the superclass returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
