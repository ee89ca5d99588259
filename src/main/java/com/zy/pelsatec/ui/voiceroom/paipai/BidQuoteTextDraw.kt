/*
 * Drawing callback for an SVGA dynamic slot that draws one text string with a given Paint.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Canvas
import android.graphics.Paint

/** 在槽位中居中绘制文字 */
internal class BidQuoteTextDraw(
    private val textPaint: Paint,
    private val text: String
) : (Canvas, Int, Int, Int) -> Boolean {
    override fun invoke(canvas: Canvas, frameIndex: Int, width: Int, height: Int): Boolean {
        val fm = textPaint.fontMetrics
        // Centres the glyph box vertically: for height 100, ascent -30 and descent 8, the baseline
        // is 50 - (-22)/2 = 61.
        val baseline = height / 2f - (fm.ascent + fm.descent) / 2f
        // x is half the width, so the text is centred horizontally only if textPaint uses
        // Paint.Align.CENTER.
        canvas.drawText(text, width / 2f, baseline, textPaint)
        return true
    }
}
