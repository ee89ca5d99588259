/*
 * Builds the request bodies for sticker update and delete calls, and clamps positions into a safe
 * area. Each body builder parses the live id first, so an invalid id throws before any map is
 * built.
 */
package com.zy.pelsatec.ui.live.sticker

import kotlin.math.roundToInt

object LiveStickerRequests {

    /**
     * Surrounding spaces are trimmed, so " 42 " gives 42. Zero, negative numbers and non-numbers
     * throw IllegalArgumentException.
     */
    fun parseLiveId(liveId: String): Long {
        return liveId.trim().toLongOrNull()?.takeIf { it > 0L }
            ?: throw IllegalArgumentException("liveId must be a positive integer")
    }

    /**
     * Rounds to three decimals: 0.12345 becomes 0.123 and 0.1236 becomes 0.124.
     */
    fun roundRatio(value: Float): Float = (value * 1000f).roundToInt() / 1000f

    /**
     * Clamps between left and right, so it suits a horizontal ratio. normalized() may reset fields
     * on the safe area passed in.
     */
    fun clampToSafeArea(value: Float, safeArea: LiveStickerSafeArea): Float {
        val normalized = safeArea.normalized()
        return value.coerceIn(normalized.left, normalized.right)
    }

    /**
     * Clamps a vertical ratio into the safe area shrunk by 15% of its height at each end. With the
     * defaults 0.16 to 0.62, the height is 0.46 and the padding 0.069, so the range is 0.229 to
     * 0.551.
     */
    fun clampToInnerSafeArea(value: Float, safeArea: LiveStickerSafeArea): Float {
        val normalized = safeArea.normalized()
        val contentPadding = (normalized.bottom - normalized.top) * 0.15f
        return value.coerceIn(
            normalized.top + contentPadding,
            normalized.bottom - contentPadding
        )
    }

    fun buildLiveIdBody(liveId: String): Map<String, Any> {
        return mapOf("liveId" to parseLiveId(liveId))
    }

    fun buildUpdateBody(liveId: String, sticker: LiveStickerDraft): Map<String, Any> {
        return buildMap<String, Any> {
            this["liveId"] = parseLiveId(liveId)
            this["mode"] = sticker.mode
            this["url"] = sticker.url
            this["xRatio"] = roundRatio(sticker.xRatio)
            this["yRatio"] = roundRatio(sticker.yRatio)
            // Text and color are sent only for mode 1; other modes leave them out.
            if (sticker.mode == 1) {
                this["fontText"] = sticker.fontText
                this["fontColor"] = sticker.fontColor
            }
            this["delete"] = false
        }
    }

    /**
     * A delete names only the live id and the mode, with no URL or position.
     */
    fun buildDeleteBody(liveId: String, mode: Int): Map<String, Any> {
        return mapOf(
            "liveId" to parseLiveId(liveId),
            "mode" to mode,
            "delete" to true
        )
    }
}
