/*
 * Draws concentric rings around the view's centre that grow outward and fade, driven by one
 * repeating linear animator. Each animation frame triggers a redraw. onDraw derives each ring's
 * radius and alpha from the shared animated fraction and the ring's index. Stopping the animation,
 * which also happens on detach, removes every listener.
 */
package com.zy.gamlib.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class RippleCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private var circleColor: Int = Color.parseColor("#66FFFFFF")

    /**
     * onDraw reads only the list's size. With 2 entries, ring i is shifted by i/2 of a cycle.
     */
    private val rippleOffsets = mutableListOf<Float>() // 每个涟漪占一项，按下标错开进度

    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidate() } // 重绘
    }

    private val minRadius = dpToPx(24f) // 起始半径
    private val maxRadius = dpToPx(34f) // 扩散最大半径

    init {
        for (i in 0 until 2) {
            rippleOffsets.add(i * 0f)
        }
    }

    fun startAnimation() {
        // stopAnimation removes the init listener, so a restart needs this listener added again.
        animator.addUpdateListener { invalidate() }
        animator.start()
    }

    fun stopAnimation() {
        animator.cancel()
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f

        val fraction = animator.animatedFraction

        for (i in rippleOffsets.indices) {
            // With fraction 0.7, ring 0 has progress 0.7 and ring 1 has (0.5 + 0.7) % 1 = 0.2.
            val progress = ((i.toFloat() / rippleOffsets.size + fraction) % 1f)
            // Progress 0.7 gives a radius of 24 + 10 × 0.7 = 31 dp.
            val radius = minRadius + (maxRadius - minRadius) * progress
            // A quadratic fade. Progress 0.7 gives 255 × 0.51 ≈ 130, replacing any alpha set in
            // circleColor.
            val alpha = (255 * (1 - progress * progress)).toInt().coerceIn(0, 255)
            paint.color = circleColor
            paint.alpha = alpha
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

    fun setCircleColor(color: Int) {
        this.circleColor = color
        paint.color = color
        invalidate()
    }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}
