package com.zy.pelsatec.ui.mine.web

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** Rings that spread out from the centre and fade while the Doudizhu random match is searching. */
class DoudizhuMatchRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ringCount = 3
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.parseColor("#FFED96")
    }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun startRipple() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2400
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRipple() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopRipple()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = minOf(cx, cy)
        // Rings are spaced evenly over one cycle; each grows from 0 to the edge and fades out.
        for (i in 0 until ringCount) {
            val fraction = (progress + i.toFloat() / ringCount) % 1f
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint)
        }
    }
}
