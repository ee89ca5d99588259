/*
 * Holds the optional text and image sticker assets that Gson reads from an interactive sticker
 * payload, and turns them into drafts.
 */
package com.zy.pelsatec.ui.live.sticker

import com.google.gson.annotations.SerializedName

data class LiveInteractiveStickerPayload(
    @SerializedName("textSticker") private val textSticker: LiveStickerAsset? = null,
    @SerializedName("imageSticker") private val imageSticker: LiveStickerAsset? = null
) {
    /**
     * The text draft comes first and the image draft second. An absent asset, or one with a blank
     * URL, gives null and is dropped, so the list holds zero to two drafts.
     */
    fun toStickers(): List<LiveStickerDraft> {
        return listOf(
            textSticker?.toSticker(defaultMode = 1, defaultText = ""),
            imageSticker?.toSticker(defaultMode = 2, defaultText = "")
        ).filterNotNull()
    }
}
