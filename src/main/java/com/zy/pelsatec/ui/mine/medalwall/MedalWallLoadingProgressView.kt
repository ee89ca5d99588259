/*
 * Draws a fixed-size gradient progress bar with a star marking the current position. setProgress
 * clamps a fraction to 0..1, stores it and requests a redraw, and onSizeChanged records the area
 * inside the padding. onDraw centres a 165x5 dp bar in that area and paints the grey track, then
 * the filled gradient part with a yellow line under it, then the star path built once in the
 * constructor. onMeasure always asks for the bar width plus padding by 20 dp plus padding.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class MedalWallLoadingProgressView : View {
    private var progress = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private val barWidth = 165f // 进度条宽度(dp)
    private val barHeight = 5f // 进度条高度(dp)

    private val startColor = Color.parseColor("#837BFF")
    private val endColor = Color.parseColor("#FA64FF")
    private val highlightColor = Color.parseColor("#FFE91E")

    private val strokeWidth = 4f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 底轨灰色
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 进度条紫色
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG) // 进度条下方的黄色线
    private val starPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 星星填充
    private val starPath = Path()

    /**
     * Pixels per dp; every dp size in this view, including the bar, the star and the line widths,
     * is multiplied by it.
     */
    private val density = context.getResources().getDisplayMetrics().density

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 灰色轨道
        trackPaint.setColor(Color.parseColor("#26BABABC"))
        trackPaint.setStrokeWidth(0.5f * density)
        trackPaint.setStyle(Paint.Style.FILL_AND_STROKE)

        linePaint.setColor(highlightColor)
        linePaint.setAlpha(180)
        linePaint.setStrokeWidth(4.0f * density)
        linePaint.setStyle(Paint.Style.STROKE)
        linePaint.setStrokeCap(Paint.Cap.ROUND)

        // 构建星形路径
        buildStarPath()
    }

    /**
     * Values outside 0..1 are clamped, so 1.3 stores 1 and -0.2 stores 0; invalidate then
     * schedules onDraw.
     */
    fun setProgress(per: Float) {
        var per = per
        per = per.coerceIn(0.0f, 1.0f)
        this.progress = per
        invalidate()
    }

    fun getProgress(): Float {
        return progress
    }

    /**
     * Builds a five-pointed star centred on the origin with an outer radius of 7 dp and an inner
     * radius of 3.5 dp. Outer points sit every 72° starting from 90°, and inner points sit 36°
     * between them. Because y grows downward, the first point lies straight below the centre.
     * onDraw translates the canvas to place the star.
     */
    private fun buildStarPath() {
        val starSize = 14f * density
        var rotation = 90f
        starPath.reset()

        val radius = starSize / 2
        val innerRadius = radius / 2

        for (j in 0..<5) {
            val angle = (j * 72 + rotation).toFloat()
            val innerAngle = angle + 36

            val x1 = 0f + (radius * cos(Math.toRadians(angle.toDouble()))).toFloat()
            val y1 = 0f + (radius * sin(Math.toRadians(angle.toDouble()))).toFloat()
            val x2 = 0f + (innerRadius * cos(Math.toRadians(innerAngle.toDouble()))).toFloat()
            val y2 = 0f + (innerRadius * sin(Math.toRadians(innerAngle.toDouble()))).toFloat()

            if (j == 0) starPath.moveTo(x1, y1)
            else starPath.lineTo(x1, y1)
            starPath.lineTo(x2, y2)
        }
        starPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = getPaddingLeft().toFloat()
        val centerY = getPaddingTop() + contentHeight / 2

        val barW = barWidth * density
        val barH = barHeight * density

        val left = startX + contentWidth / 2 - barW / 2
        val top = centerY - barH / 2
        val right = left + barW
        val bottom = top + barH

        val rect = RectF(left, top, right, bottom)
        trackPaint.setColor(Color.parseColor("#26BABABC")) // 显示完整灰色轨道
        canvas.drawRoundRect(rect, barH / 2, barH / 2, trackPaint)

        // 紫色进度条
        if (progress > 0) {
            // At density 3 the bar is 495 x 15 px; progress 0.01 gives 4.95 px, which the minimum
            // raises to 15 px so the rounded ends still form a circle.
            val totalWidth = barW * progress
            // 进度过小时至少保留一个圆头的宽度
            val progRight = left + totalWidth.coerceAtLeast(barH)
            val progRect = RectF(left, top, progRight, bottom)

            // The gradient spans only the filled part, so the whole purple-to-pink range shows at
            // any progress.
            val gradient = LinearGradient(
                left, 0f,
                progRight, 0f,
                startColor, endColor,
                Shader.TileMode.CLAMP
            )
            progressPaint.setShader(gradient)
            progressPaint.setAlpha(255)
            // Overrides the alpha 180 set in the constructor; each draw sets it to 100 before use.
            linePaint.setAlpha(100)
            canvas.drawLine(left, bottom + 2 * density, progRight, bottom + 2 * density, linePaint)
            canvas.drawRoundRect(progRect, barH / 2, barH / 2, progressPaint)
        }

        // 星
        val starCenterX = left + barW * progress
        val starCenterY = centerY
        canvas.save()
        canvas.translate(starCenterX, starCenterY)

        starPaint.setColor(Color.parseColor("#FFE91E"))
        starPaint.setAlpha(255)
        canvas.drawPath(starPath, starPaint)

        // 星内高光
        starPaint.setColor(Color.WHITE)
        starPaint.setAlpha(150)
        val scale = 0.7f
        // Scales about the star's centre because the canvas is already translated there; restore
        // undoes both the translate and the scale.
        canvas.scale(scale, scale)
        canvas.drawPath(starPath, starPaint)

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = (barWidth * this.density + getPaddingLeft() + getPaddingRight()).toInt()
        // Ignores both measure specs; at density 2 with no padding this always requests 330 x 40
        // px.
        val desiredHeight = (20 * this.density + getPaddingTop() + getPaddingBottom()).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = w - getPaddingLeft() - getPaddingRight().toFloat()
        contentHeight = h - getPaddingTop() - getPaddingBottom().toFloat()
    }
}
