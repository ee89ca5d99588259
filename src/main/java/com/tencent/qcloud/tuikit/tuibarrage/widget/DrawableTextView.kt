/*
 * Draws a pill-shaped label: a rounded rectangle filled with a horizontal two-colour gradient, a
 * badge image at its left edge with short bold text over it, and the main text to the right of the
 * badge. Setters only store values, update the two text paints and request a redraw. onDraw then
 * works out every position from those fields and fixed dp sizes. While the view is attached, a
 * pre-draw listener calls an optional callback each time the view is about to draw while shown.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ConvertUtils
import java.io.File

class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mLeftTextPaint: Paint? = null
    private var mOvalPaint: Paint? = null
    private var text: String? = null
    private var leftText: String? = null
    private var radius = 30f
    private var textSize = 10f
    private var leftTextSize = 8f
    private var textColor = Color.WHITE
    private var leftTextColor = Color.WHITE
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var mTextPaint: Paint? = null

    private var leftDrawable: Drawable? = null
    private var leftFilePath: String? = null
    private var startColor = 0
    private var endColor = 0
    /**
     * This only sets how far the gradient runs, and it is recomputed from the text width on every
     * draw.
     */
    private var ovalWidth = 51f
    private val TAG = "DrawableTextView"
    private var onVisibilityChangeListener: (() -> Unit)? = null
    /**
     * Returning true lets each frame draw, so the callback fires on every shown frame and not only
     * when visibility changes.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (isShown && visibility == VISIBLE) {
            onVisibilityChangeListener?.invoke()
        }
        true
    }

    init {
        // The badge area is 20 by 14 dp. The main text's x position and the pill's left inset are
        // measured from it.
        bitmapWidth = dipToPx(20f).toInt()
        bitmapHeight = dipToPx(14f).toInt()
        // Paint sizes and colours are set here; the text and left-text setters update them.
        mTextPaint = Paint().apply {
            textSize = dipToPx(this@DrawableTextView.textSize)
            isAntiAlias = true
            color = textColor
        }
        mLeftTextPaint = Paint().apply {
            textSize = dipToPx(this@DrawableTextView.leftTextSize)
            isAntiAlias = true
            isFakeBoldText = true
            color = leftTextColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When a file path is set, the decoded bitmap replaces any drawable given to
        // setLeftDrawable, and the file is decoded again on each draw.
        leftFilePath?.let {
            leftDrawable = BitmapDrawable(
                context.resources,
                BitmapFactory.decodeFile(File(it).path)
            )
        }
        mOvalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        if (text.isNullOrEmpty()) {
            ovalWidth = dipToPx(51f)
        } else {
            // For example, at density 2 with text 40 px wide, the gradient spans 46 + 40 = 86 px,
            // and CLAMP keeps endColor beyond that.
            ovalWidth = dipToPx(23f) + mTextPaint!!.measureText(text!!)
        }
        val gradient = LinearGradient(
            0f, 0f,
            ovalWidth,
            dipToPx(14f),
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        mOvalPaint!!.shader = gradient
        // The pill starts a quarter of the badge width in (10 px for a 40 px badge), so the badge
        // overlaps its left end. It runs to the full view width and height.
        canvas.drawRoundRect(
            (bitmapWidth / 4).toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            radius,
            radius,
            mOvalPaint!!
        )

        leftDrawable?.let {
            it.setBounds(0, dipToPx(0.5f).toInt(), dipToPx(21f).toInt(), dipToPx(14f).toInt())
            it.draw(canvas)
        }

        // The main text starts at the badge's right edge. Its y is the vertical centre plus a
        // quarter of the font spacing plus 1 dp, which gives an approximate baseline.
        val baseline = mTextPaint!!.fontSpacing.let { texty ->
            bitmapWidth.toFloat() to (height / 2).toFloat() + texty / 4 + dipToPx(1f)
        }

        if (!text.isNullOrEmpty()) {
            canvas.drawText(text!!, baseline.first, baseline.second, mTextPaint!!)
        }

        // An empty badge falls back to "1"
        if (leftText.isNullOrEmpty()) {
            // The default is written back to the field, so it stays until setLeftText is called
            // again.
            leftText = "1"
        }
        val leftTextW = mLeftTextPaint!!.measureText(leftText!!)
        // This centres the badge text across the badge width, shifted 2 px left, and places it
        // vertically against the badge height rather than the view height.
        val leftBaseline = mLeftTextPaint!!.fontSpacing.let { texty ->
            (bitmapWidth.toFloat() - leftTextW) / 2 - 2 to (bitmapHeight / 2).toFloat() + texty / 4 + dipToPx(1f)
        }
        canvas.drawText(leftText!!, leftBaseline.first, leftBaseline.second, mLeftTextPaint!!)
    }

    fun setBackgroundColor(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    fun setLeftDrawable(leftDrawable: Drawable?) {
        this.leftDrawable = leftDrawable
        invalidate()
    }

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        invalidate()
    }

    fun setLeftTextColor(@ColorInt leftTextColor: Int) {
        this.leftTextColor = leftTextColor
        mLeftTextPaint?.color = leftTextColor
        invalidate()
    }

    /**
     * Sizes are given in dp and converted here, the same way as in the init block.
     */
    fun setLeftTextSize(leftTextSize: Float) {
        this.leftTextSize = leftTextSize
        mLeftTextPaint?.textSize = dipToPx(leftTextSize)
        invalidate()
    }

    fun setText(text: String?) {
        this.text = text
        invalidate()
    }

    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        mTextPaint?.color = textColor
        invalidate()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        mTextPaint?.textSize = dipToPx(textSize)
        invalidate()
    }

    /**
     * ConvertUtils returns whole pixels, so every dp size in this view is rounded before use.
     */
    private fun dipToPx(dip: Float): Float {
        return ConvertUtils.dp2px(dip).toFloat()
    }

    private fun setupVisibilityListener() {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun getLeftDrawable(): Drawable? {
        return this.leftDrawable
    }

    /**
     * The listener is registered on attach and removed on detach, so the callback runs only while
     * the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupVisibilityListener()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    /**
     * postInvalidate lets the redraw be requested from a thread other than the UI thread.
     */
    fun refreshUI() {
        postInvalidate()
    }

    /**
     * Unlike most setters, this does not invalidate, so the path takes effect on the next draw.
     */
    fun setLeftFilePath(leftFilePath: String?) {
        this.leftFilePath = leftFilePath
    }

    fun setOnVisibilityChangeListener(listener: () -> Unit) {
        this.onVisibilityChangeListener = listener
    }

    /**
     * This does not invalidate either, so the new corner radius appears on the next redraw.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }
}
