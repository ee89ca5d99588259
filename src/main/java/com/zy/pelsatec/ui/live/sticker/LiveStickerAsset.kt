/*
 * Describes one sticker asset as Gson reads it, with a default for every missing field, and
 * converts it into a draft.
 */
package com.zy.pelsatec.ui.live.sticker

import com.google.gson.annotations.SerializedName

data class LiveStickerAsset(
    @SerializedName("mode")
    private val mode: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("fontText", alternate = ["text"])
    val fontText: String = "",
    @SerializedName("fontColor")
    val fontColor: String = "#F04E78",
    @SerializedName("xRatio")
    private val xRatio: Float = 0.5f,
    @SerializedName("yRatio")
    private val yRatio: Float = 0.35f
) {
    /**
     * Returns null when the URL is blank. A mode other than 1 or 2 falls back to defaultMode, so
     * mode 0 with defaultMode 2 gives 2. Blank text falls back to defaultText, and the result is
     * cut to 8 characters.
     */
    fun toSticker(defaultMode: Int, defaultText: String): LiveStickerDraft? {
        if (url.isNullOrBlank()) return null
        return LiveStickerDraft(
            mode = mode.takeIf { it == 1 || it == 2 } ?: defaultMode,
            url = url.orEmpty(),
            fontText = StickerTextFormatter.truncateText(fontText.orEmpty().ifBlank { defaultText }),
            fontColor = StickerColorParser.normalizeHex(fontColor),
            xRatio = xRatio,
            yRatio = yRatio
        )
    }
}
