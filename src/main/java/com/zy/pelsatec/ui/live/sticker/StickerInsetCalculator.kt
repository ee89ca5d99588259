/*
 * Turns window positions into non-negative pixel insets measured from the canvas top, and keeps
 * the largest candidate.
 */
package com.zy.pelsatec.ui.live.sticker

object StickerInsetCalculator {

    /**
     * A safe line at 300 with the canvas top at 250 gives 50; a line above the canvas gives 0.
     */
    fun calcCanvasInset(safeLineInWindow: Int, canvasTopInWindow: Int): Float {
        return (safeLineInWindow - canvasTopInWindow).coerceAtLeast(0).toFloat()
    }

    fun maxInset(currentInsetPx: Float, candidateInsetPx: Float): Float {
        return maxOf(currentInsetPx, candidateInsetPx.coerceAtLeast(0f))
    }
}
