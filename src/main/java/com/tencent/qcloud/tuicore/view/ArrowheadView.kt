/*
 * Draws a horizontal bar whose filled width is progress times the view width, painted with a
 * two-colour linear gradient and overlaid with a bitmap. The colours, corner radius and gradient
 * angle are read once from XML attributes in init. setProgress stores the fraction and schedules a
 * redraw. Each onDraw builds a rounded shape sized to the current fraction and takes its shader
 * from getGradient, which spans only the filled width rather than the whole view. The private
 * showAnimation replaces any running animator with one counting from 0 to 100 that only
 * invalidates on each frame.
 */
package com.tencent.qcloud.tuicore.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.tencent.qcloud.tuicore.R
import kotlin.math.cos
import kotlin.math.sin

class ArrowheadView constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val TAG = "ArrowheadView"

    /**
     * Gradient colours. When the attributes are missing they default to -1, which is opaque white,
     * and without attrs they stay 0, which is transparent.
     */
    var startColor: Int = 0
    var endColor: Int = 0

    /**
     * Corner radius in pixels. It always applies to the left corners, and to the right corners
     * only near full progress.
     */
    var cornerRadius: Float = 0f

    /**
     * Angle in degrees. With 0 the gradient runs plainly left to right along the vertical centre.
     */
    var gradientAngle: Int = 0
    private var mValueAnimator: ValueAnimator? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ArrowheadView)
            try {
                startColor = typedArray.getColor(R.styleable.ArrowheadView_arr_startColor, -1)
                endColor = typedArray.getColor(R.styleable.ArrowheadView_arr_endColor, -1)
                cornerRadius = typedArray.getDimension(R.styleable.ArrowheadView_arr_radius, 0f)
                gradientAngle = typedArray.getInt(R.styleable.ArrowheadView_arr_gradientAngle, 0)
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Expected as a fraction of the width. It is not clamped, so values above 1 size the bounds
     * past the right edge.
     */
    private var progress: Float = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        // postInvalidate lets callers update progress from a non-UI thread.
        postInvalidate()
    }

    /**
     * The gradient line is centred in the filled rectangle. With an angle of 90 on a 200x40 filled
     * area, x is about 0 and y is 20, so the line runs from (100,0) to (100,40), top to bottom.
     */
    private fun getGradient(): LinearGradient {
        val rectWidth = width * progress
        val rectHeight = height
        var startX = 0f
        var startY = height / 2.toFloat()
        var endX = rectWidth
        var endY = height / 2.toFloat()
        if (gradientAngle != 0) {
            //计算渐变线的起点和终点坐标
            val radians = Math.toRadians(gradientAngle.toDouble())
            val x = (rectWidth / 2 * cos(radians)).toFloat()
            val y = (rectHeight / 2 * sin(radians)).toFloat()
            startX = rectWidth / 2 - x
            startY = rectHeight / 2f - y
            endX = rectWidth / 2 + x
            endY = rectHeight / 2f + y
        }

        // With CLAMP, points beyond the line's ends take the nearest end colour.
        val colors = intArrayOf(startColor, endColor)
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun showAnimation(start: Int, repeatCount: Int, duration: Long) {
        mValueAnimator?.cancel()

        mValueAnimator = ValueAnimator.ofFloat(0f, 100f)
        mValueAnimator?.repeatCount = repeatCount
        mValueAnimator?.interpolator = LinearInterpolator()
        mValueAnimator?.duration = duration
        mValueAnimator?.addUpdateListener { (it.animatedValue as Float).let { value ->
            Log.d(TAG, "showAnimation: value="+value)
            invalidate()
        } }
        mValueAnimator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Round all corners once the bar is nearly full, otherwise only the left side
        val radius = progress > 0.9f

        // RoundRectShape takes x/y radius pairs clockwise from top-left, so the second array keeps
        // the top-left and bottom-left corners rounded and squares the right edge.
        val outerRadii = if (radius) floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        ) else floatArrayOf(
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            0f,
            0f,
            cornerRadius,
            cornerRadius
        )
        val roundRectShape = RoundRectShape(outerRadii, null, null)
        // A new drawable and shader are built on every draw, so a progress change needs no cached
        // state.
        val shapeDrawable = ShapeDrawable(roundRectShape)
        val paint = shapeDrawable.paint
        paint.shader = getGradient()
        // The width is truncated to whole pixels, so a 300 px view at 0.5 fills 150 px.
        shapeDrawable.setBounds(0, 0, (width * progress).toInt(), height)
        shapeDrawable.draw(canvas)

        // The bitmap is decoded from resources on every draw.
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.zentetec_ic_live_play_anim_2
        )
        val bitmapRect = RectF()
        // The bitmap is scaled into a rectangle offset right by its own width, as wide as the view
        // and as tall as the bitmap. For a 40 px bitmap in a 300 px view it spans x 40 to 340.
        bitmapRect.set(
            bitmap.width.toFloat(),
            0f,
            bitmap.width.toFloat() + width,
            bitmap.height.toFloat()
        )
        canvas.drawBitmap(bitmap, null, bitmapRect, null)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
