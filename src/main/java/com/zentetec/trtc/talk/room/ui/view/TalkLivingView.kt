/*
 * Draws a row of vertical bars that pulse in height, each bar offset in phase, with sizes and
 * colours read from styled attributes. Construction reads the attributes, builds the paints and
 * height array, and starts an endless animator. Each animator tick rewrites lineHeights and
 * invalidates the view, and onDraw paints those heights centred vertically. Detaching cancels the
 * animator and attaching restarts it, while onMeasure sizes the view from bar and text metrics
 * alone.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zentetec.trtc.talk.room.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sin

/**
 * 聊天房直播状态跳动条动画
 */
class TalkLivingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var textPaint: Paint
    private lateinit var linePaint: Paint
    private var liveText: String? = ""
    private var textColor: Int = Color.WHITE
    private var lineColor: Int = Color.RED
    private var backgroundColor: Int = Color.parseColor(/* colorString = */"#FF6200EE")
    private var textSize: Float = 16f
    private var lineWidth: Float = 4f
    private var lineSpacing: Float = 4f
    private var lineMaxHeight: Float = 16f
    private var lineCount: Int = 3
    private lateinit var lineHeights: FloatArray


    private var animator: ValueAnimator? = null

    init {
        // Attributes must be read first, because initPaints sizes lineHeights from lineCount and
        // colours the paints from the values read here.
        readAttributes(context ,attrs)
        initPaints()
    }

    private fun initPaints() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = this@TalkLivingView.textSize
        }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            style = Paint.Style.FILL
        }
        // Bars start at half height until the first animation tick.
        lineHeights = FloatArray(lineCount) { lineMaxHeight / 2 }
    // The animation starts from the constructor and is restarted on a later attach.
    startAnimation()

    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.LiveStatusView).apply {
            liveText = getString(R.styleable.LiveStatusView_liveText)
            textColor = getColor(R.styleable.LiveStatusView_textColor, Color.WHITE)
            lineColor = getColor(R.styleable.LiveStatusView_lineColor, Color.RED)
            backgroundColor = getColor(R.styleable.LiveStatusView_backgroundColor, Color.parseColor("#FF6200EE"))
            // These fallback defaults are raw pixels, while dimensions given in XML arrive already
            // converted to pixels.
            textSize = getDimension(R.styleable.LiveStatusView_textSize, 16f)
            lineWidth = getDimension(R.styleable.LiveStatusView_lineWidth, 4f)
            lineSpacing = getDimension(R.styleable.LiveStatusView_lineSpacing, 4f)
            lineMaxHeight = getDimension(R.styleable.LiveStatusView_lineMaxHeight, 16f)
            // A lineCount of 0 draws no bars and yields a measured width of 20 minus lineSpacing.
            lineCount = getInt(R.styleable.LiveStatusView_lineCount, 3)
            recycle()
        }
    }


    private fun startAnimation() {
        animator = ValueAnimator.ofFloat(0.6f, 1f).apply {
            duration = 650
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                for (i in 0 until lineCount) {
                    // Each bar is a quarter cycle ahead of the one before it; at value 0.75 with
                    // lineMaxHeight 16, bar 0 gets 16 and bar 1 gets 0 before clamping.
                    lineHeights[i] =  lineMaxHeight * abs(sin(animatedValue * PI * 2 + i * PI / 2)).toFloat()
                    // Clamps each bar to at least 60% of the maximum, so bar 1 above becomes 9.6
                    // and no bar ever collapses.
                    lineHeights[i] = max(lineHeights[i].toDouble(), (lineMaxHeight * 0.6f).toDouble()).toFloat()
                }
                invalidate()
            }
            start()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Acts only after a detach cancelled the animator; on the first attach it is already
        // running.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制跳动的代表条
        for (i in 0 until lineCount) {
            // With the defaults (width 4, spacing 4), bars start at x 10, 18 and 26, which leaves
            // a 10 px left offset.
            val left = 10f + i * (lineWidth + lineSpacing)
            val top = (height - lineHeights[i]) / 2
            val right = left + lineWidth
            val bottom = top + lineHeights[i]
            canvas.drawRect(left, top, right, bottom, linePaint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //计算文字的高度
        val textBounds = textPaint.fontMetrics
        val textHeight = textBounds!!.bottom - textBounds.top
        //计算动态动画宽度
        val lineTotalWidth = lineCount * lineWidth + (lineCount - 1) * lineSpacing
        val padding = 0f
        //自定义宽度和高度
        val totalWidth = lineTotalWidth + padding + 20
        // Height takes the taller of the font line and the maximum bar, plus 20 px, and ignores
        // the measure specs.
        val totalHeight = max(textHeight.toDouble(), lineMaxHeight.toDouble()).toInt() + 20
        setMeasuredDimension(totalWidth.toInt(), totalHeight)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)

    }


}
