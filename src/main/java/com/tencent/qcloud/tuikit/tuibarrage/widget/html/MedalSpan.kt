/*
 * Draws an inline pill-shaped medal inside a TextView: a rounded background, text inset from the
 * left, and an optional remote icon pinned to the right end. getSize measures the medal and, when
 * asked, widens the line's font metrics so the line is at least the medal's height. getSize also
 * starts a single Glide load for the icon. When the icon arrives it is stored and the TextView is
 * invalidated, so the next draw includes it. Both methods switch the shared Paint to the medal
 * text size and put back every Paint setting they change.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MedalSpan(
    private val view: TextView,
    text: String?,
    private val iconUrl: String?,
    backgroundColor: String?,
    textColor: String?,
    width: String?,
    height: String?
) : ReplacementSpan() {

    companion object {
        private const val DEFAULT_BACKGROUND_COLOR = "#7637FF"
        private const val DEFAULT_TEXT_COLOR = "#FFFFFF"
        private const val DEFAULT_ICON_WIDTH_DP = 64
        private const val DEFAULT_HEIGHT_DP = 20
        private const val TEXT_SIZE_DP = 11
        private const val HORIZONTAL_PADDING_DP = 5
        private const val TEXT_ICON_SPACING_DP = 3
    }

    /**
     * A null text becomes empty, so the width is then only padding, spacing and icon.
     */
    private val medalText: String = text ?: ""

    /**
     * Null, empty or unparseable color strings fall back to the defaults, so construction never
     * throws on bad colors.
     */
    private val backgroundColor: Int = parseColor(backgroundColor, DEFAULT_BACKGROUND_COLOR)
    private val textColor: Int = parseColor(textColor, DEFAULT_TEXT_COLOR)

    /**
     * Width and height strings are dp values. Non-numeric, zero or negative input uses the
     * default, so "30" gives dp(30) and "-5" gives dp(20).
     */
    private val heightPx: Int = dp(toPositiveIntOrDefault(height, DEFAULT_HEIGHT_DP))
    private val iconWidthPx: Int = dp(toPositiveIntOrDefault(width, DEFAULT_ICON_WIDTH_DP))
    private val textSizePx: Float = dp(TEXT_SIZE_DP).toFloat()
    private val horizontalPaddingPx: Int = dp(HORIZONTAL_PADDING_DP)
    private val textIconSpacingPx: Int = dp(TEXT_ICON_SPACING_DP)

    private val backgroundRect = RectF()

    /**
     * A load starts only while a URL is present and neither a drawable nor a request is held.
     * Because request is never reset, at most one load is started per span.
     */
    private var drawable: Drawable? = null
    private var request: Request? = null

    private fun ensureIconLoaded() {
        if (!iconUrl.isNullOrEmpty() && drawable == null && request == null) {
            // The target asks Glide for an image sized iconWidthPx by heightPx.
            request = Glide.with(view).load(iconUrl)
                .into(object : CustomTarget<Drawable>(iconWidthPx, heightPx) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Bounds are set at the origin because draw translates the canvas to the
                        // icon's spot.
                        resource.setBounds(Rect(0, 0, iconWidthPx, heightPx))
                        drawable = resource
                        // The TextView is redrawn so the spans paint again, now with the icon.
                        view.invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        drawable = null
                    }
                })
                .request
        }
    }

    /**
     * For example, "#ZZ" makes Color.parseColor throw IllegalArgumentException, so the default
     * color is used instead.
     */
    private fun parseColor(value: String?, defaultValue: String): Int {
        return try {
            Color.parseColor(if (value.isNullOrEmpty()) defaultValue else value)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(defaultValue)
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The Paint also draws the surrounding text, so its color, style and size are saved here
        // and put back at the end.
        val originColor = paint.color
        val originStyle = paint.style
        val originTextSize = paint.textSize

        paint.textSize = textSizePx
        // Passing null metrics returns only the width. This call also re-runs the icon-load check.
        val width = getSize(paint, text, start, end, null)

        // Finds the vertical center of the glyph box around baseline y. For y=100, ascent=-30 and
        // descent=8, this gives (200-30+8)/2 = 89.
        val contentCenterY = (y * 2 + paint.fontMetricsInt.ascent + paint.fontMetricsInt.descent) / 2f
        val backgroundTop = contentCenterY - heightPx / 2f
        val backgroundLeft = x
        val backgroundRight = x + width

        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        backgroundRect.set(backgroundLeft, backgroundTop, backgroundRight, backgroundTop + heightPx)
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(backgroundRect, heightPx / 2f, heightPx / 2f, paint)

        paint.color = textColor
        // ascent+descent is negative, so the baseline sits below the center line and the glyphs
        // end up centered on it.
        val textY = contentCenterY - (paint.ascent() + paint.descent()) / 2f
        canvas.drawText(medalText, x + horizontalPaddingPx, textY, paint)

        drawable?.let {
            // The icon's right edge lines up with the background's right edge. The text-to-icon
            // spacing is already part of the width.
            val left = (backgroundRight - iconWidthPx).toFloat()
            canvas.save()
            canvas.translate(left, backgroundTop)
            it.draw(canvas)
            canvas.restore()
        }

        paint.color = originColor
        paint.style = originStyle
        paint.textSize = originTextSize
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The load is started from here because the layout measures spans before it draws them.
        ensureIconLoaded()

        val originTextSize = paint.textSize
        paint.textSize = textSizePx
        // Sums the left padding, text width, spacing and icon width. At density 2 with 40px of
        // text: 10+40+6+128 = 184px.
        val contentWidth = horizontalPaddingPx +
                paint.measureText(medalText).toInt() +
                textIconSpacingPx +
                iconWidthPx
        // Any height the medal has beyond the text is split between ascent and descent, with an
        // odd pixel going to descent. For heightPx=40, ascent=-24 and descent=6: padding=10, so
        // ascent=-29 and descent=11. If the text is taller than the medal, the metrics stay as
        // they are.
        if (fm != null) {
            val textFontMetrics = paint.fontMetricsInt
            val textHeight = textFontMetrics.descent - textFontMetrics.ascent
            val verticalPadding = (heightPx - textHeight).coerceAtLeast(0)
            val halfPadding = verticalPadding / 2
            fm.ascent = textFontMetrics.ascent - halfPadding
            fm.descent = textFontMetrics.descent + (verticalPadding - halfPadding)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        paint.textSize = originTextSize
        return contentWidth
    }

    private fun dp(value: Int): Int {
        return ConvertUtils.dp2px(value.toFloat())
    }

    /**
     * Returns the parsed value only when it is greater than zero.
     */
    private fun toPositiveIntOrDefault(value: String?, defaultValue: Int): Int {
        return value?.toIntOrNull()?.takeIf { it > 0 } ?: defaultValue
    }
}
