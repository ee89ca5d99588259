/*
 * Turns a possibly blank color string into an Android color int. Blank or null input becomes the
 * default hex. A bare six- or eight-digit hex value gets a "#" prefix.
 */
package com.zy.pelsatec.ui.live.sticker

import android.graphics.Color

object StickerColorParser {
    private const val DEFAULT_TEXT_COLOR = "#F04E78"
    private val HEX_COLOR_REGEX = Regex("^[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?$")

    fun parseColor(value: String?): Int {
        val normalized = normalizeHex(value)
        // For example, "ff0000" becomes "#ff0000". "#ff0000" fails the regex and is passed through
        // unchanged.
        val finalValue = if (normalized.matches(HEX_COLOR_REGEX)) {
            "#$normalized"
        } else {
            normalized
        }
        // Falls back to the default color #F04E78 when parsing fails
        return runCatching { Color.parseColor(finalValue) }.getOrDefault(0xFFF04E78.toInt())
    }

    fun normalizeHex(value: String?): String {
        val trimmed = value?.trim()
        return if (trimmed.isNullOrEmpty()) DEFAULT_TEXT_COLOR else trimmed
    }
}
