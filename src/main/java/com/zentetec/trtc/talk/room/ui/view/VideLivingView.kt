/*
 * Draws lineCount rounded bars whose heights are moved by an infinite ValueAnimator. init reads
 * sizes and colors from the LiveStatusView styleable, builds the paint and starting heights, and
 * starts the animator. Each animation frame recomputes every bar height and invalidates, and
 * onDraw draws the bars centered across the view on a shared baseline near the bottom. The
 * animator is cancelled on detach and started again on a later attach.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zentetec.trtc.talk.room.R
import kotlin.math.abs
import kotlin.math.max

class VideLivingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var lineColor: Int = Color.RED
    private var backgroundColor: Int = Color.parseColor("#FF6200EE")
    private var lineWidth: Float = 4f
    private var lineSpacing: Float = 4f
    private var lineMaxHeight: Float = 20f
    private var lineMinHeight: Float = 4f
    private var lineCount: Int = 3
    private var cornerRadius: Float = 2f
    /**
     * Both are assigned in initPaint during init, before any frame or draw can read them.
     */
    private lateinit var paint: Paint
    private var animator: ValueAnimator? = null
    private lateinit var lineHeights: FloatArray

    init {
        readAttributes(context, attrs)
        initPaint()
    }

    /**
     * The defaults repeat the field initializers, so a missing attribute keeps the same value;
     * getDimension returns pixels.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LiveStatusView)
        lineColor = typedArray.getColor(R.styleable.LiveStatusView_lineColor, Color.RED)
        backgroundColor = typedArray.getColor(
            R.styleable.LiveStatusView_backgroundColor, Color.parseColor("#FF6200EE")
        )
        lineWidth = typedArray.getDimension(R.styleable.LiveStatusView_lineWidth, 4f)
        lineSpacing = typedArray.getDimension(R.styleable.LiveStatusView_lineSpacing, 4f)
        lineMaxHeight = typedArray.getDimension(R.styleable.LiveStatusView_lineMaxHeight, 20f)
        lineMinHeight = typedArray.getDimension(R.styleable.LiveStatusView_lineMinHeight, 4f)
        lineCount = typedArray.getInt(R.styleable.LiveStatusView_lineCount, 3)
        cornerRadius = typedArray.getDimension(R.styleable.LiveStatusView_cornerRadius, 2f)
        typedArray.recycle()
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            style = Paint.Style.FILL
        }
        // The middle bar (index lineCount / 2, e.g. 1 of 3) starts at max height and the others at
        // the midpoint: 4 + (20 - 4) * 0.5 = 12 with defaults.
        lineHeights = FloatArray(lineCount) { index ->
            if (index == lineCount / 2) lineMaxHeight
            else lineMinHeight + (lineMaxHeight - lineMinHeight) * 0.5f
        }
        // Started from init, before the view is attached.
        startAnimation()
    }

    private fun startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                for (i in 0 until lineCount) {
                    val baseHeight = if (i == lineCount / 2) lineMaxHeight
                    else lineMinHeight + (lineMaxHeight - lineMinHeight) * 0.5f
                    // Each bar is shifted by pi/3 per index, and abs halves the period, so each
                    // bar pulses twice per 1000 ms loop.
                    val sinValue = abs(Math.sin(progress * Math.PI * 2 + i * Math.PI / 3)).toFloat()
                    // With defaults the amplitude peaks at 0.3 * 16 = 4.8, so the middle bar
                    // reaches 24.8 and the others 16.8.
                    val amplitude = sinValue * (lineMaxHeight - lineMinHeight) * 0.3f
                    lineHeights[i] = max(lineMinHeight, baseHeight + amplitude)
                }
                this@VideLivingView.invalidate()
            }
        }
        animator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts only if the animator is not already running, since init started it before attach.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so it stops redrawing once detached. It is started from
        // init and again on a later attach.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bars share a baseline 10px above the bottom and grow upward; with the default 40px
        // height the tallest bar top is 30 - 24.8 = 5.2.
        val centerY = height.toFloat() - 10
        // Centers the bar block: with defaults it is 3 * 4 + 2 * 4 = 20px wide.
        val startX =
            (width - (lineCount * lineWidth + (lineCount - 1) * lineSpacing)) / 2
        for (i in 0 until lineCount) {
            val left = startX + i * (lineWidth + lineSpacing)
            val right = left + lineWidth
            val top = centerY - lineHeights[i]
            val bottom = centerY
            val rect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    /**
     * Ignores the parent's measure specs and asks for the bar block width plus 20 and max height
     * plus 20, so 40 by 40 with defaults.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth =
            (lineCount * lineWidth + (lineCount - 1) * lineSpacing + 20).toInt()
        val desiredHeight = (lineMaxHeight + 20).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
