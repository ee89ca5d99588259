/*
 * Drawing callback for an SVGA dynamic slot that paints one bitmap with a shared Paint.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** 将头像位图缩放绘制到整个槽位 */
internal class BidQuoteAvatarDraw(
    private val bitmap: Bitmap,
    private val bitmapPaint: Paint
) : (Canvas, Int, Int, Int) -> Boolean {
    override fun invoke(canvas: Canvas, frameIndex: Int, width: Int, height: Int): Boolean {
        // A null source rect takes the whole bitmap, stretched to width×height, so the aspect
        // ratio is not kept; frameIndex is ignored.
        canvas.drawBitmap(
            bitmap,
            null,
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            bitmapPaint
        )
        return true
    }
}
