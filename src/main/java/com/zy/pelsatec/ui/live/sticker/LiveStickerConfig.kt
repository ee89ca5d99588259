/*
 * Holds the sticker settings read through Gson names and selects the sticker list or current
 * sticker for a mode. Mode 1 selects the text variants, and any other value selects the image
 * variants.
 */
package com.zy.pelsatec.ui.live.sticker

import com.google.gson.annotations.SerializedName

data class LiveStickerConfig(
    @SerializedName("textMaxLength") var textMaxLength: Int = 20,
    @SerializedName("defaultText") var defaultText: String = "关注主播",
    @SerializedName("safeArea") var safeArea: LiveStickerSafeArea = LiveStickerSafeArea(),
    @SerializedName("textStickers") var textStickers: List<LiveStickerAsset> = emptyList(),
    @SerializedName("imageStickers") var imageStickers: List<LiveStickerAsset> = emptyList(),
    @SerializedName("currentTextSticker") var currentTextSticker: LiveStickerAsset = LiveStickerAsset(),
    @SerializedName("currentImageSticker") var currentImageSticker: LiveStickerAsset = LiveStickerAsset()
) {
    fun getStickers(mode: Int): List<LiveStickerAsset> {
        return if (mode == 1) textStickers else imageStickers
    }

    /**
     * Any mode other than 1 uses the current image sticker and passes mode 2. Both branches pass
     * defaultText.
     */
    fun buildDraft(mode: Int): LiveStickerDraft? {
        return if (mode == 1) {
            currentTextSticker.toSticker(1, defaultText)
        } else {
            currentImageSticker.toSticker(2, defaultText)
        }
    }
}
