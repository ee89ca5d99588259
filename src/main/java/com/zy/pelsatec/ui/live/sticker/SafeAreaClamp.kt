/*
 * Computes the allowed center ratio for a sticker along one axis. It combines a safe area given in
 * ratios with pixel reserves for half the content size, the optional resize handles and a start
 * inset.
 */
package com.zy.pelsatec.ui.live.sticker

object SafeAreaClamp {

    fun clampWithHandles(
        value: Float,
        safeStart: Float,
        safeEnd: Float,
        canvasSize: Float,
        contentSize: Float,
        handleSize: Float,
        handleInset: Float = 0f,
        startInsetPx: Float = 0f,
        hasStartHandle: Boolean,
        hasEndHandle: Boolean
    ): Float {
        // Without a canvas size the pixel reserves cannot be turned into ratios, so only the safe
        // area applies.
        if (canvasSize <= 0f) {
            return value.coerceIn(safeStart, safeEnd)
        }

        // Half of a handle sticks out past the content edge, less its inset, and never by a
        // negative amount.
        val handleReachPx = (handleSize / 2f - handleInset).coerceAtLeast(0f)
        val extraStartPx = if (hasStartHandle) handleReachPx else 0f
        val extraEndPx = if (hasEndHandle) handleReachPx else 0f
        val resolvedStartInsetPx = startInsetPx.coerceAtLeast(0f)

        val minCenterPx = resolvedStartInsetPx + contentSize / 2f + extraStartPx
        val endReservePx = contentSize / 2f + extraEndPx

        // For example, canvas 1000, content 200, handle 40 with no inset and both handles: the
        // reach is 20, minCenter is (0+100+20)/1000 = 0.12 and maxCenter is 1-0.12 = 0.88.
        val minCenter = minCenterPx / canvasSize
        val maxCenter = 1f - endReservePx / canvasSize

        // When the content plus its handles does not fit in the canvas, the sticker is centered.
        if (minCenter > maxCenter) {
            return 0.5f
        }

        // Respect the outer safe area, but never exceed the pixel-based bounds
        // required to keep image and handle inside the canvas padding.
        val start = maxOf(safeStart, minCenter)
        val end = minOf(safeEnd, maxCenter)
        // When the safe area and the pixel bounds do not overlap, the pixel bounds take
        // precedence.
        return if (start <= end) {
            value.coerceIn(start, end)
        } else {
            value.coerceIn(minCenter, maxCenter)
        }
    }
}
