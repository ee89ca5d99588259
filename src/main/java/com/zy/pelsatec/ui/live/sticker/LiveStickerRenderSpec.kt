/*
 * Reduces a draft or an asset to what a view needs in order to draw it: the image URL, optional
 * overlay text and a normalized color.
 */
package com.zy.pelsatec.ui.live.sticker

data class LiveStickerRenderSpec(
    val imageUrl: String,
    val overlayText: String?,
    val fontColor: String
) {
    companion object {
        /**
         * Overlay text exists only for mode 1 and is cut to 8 characters. Other modes get null,
         * which lets the text view be hidden.
         */
        fun fromSticker(sticker: LiveStickerDraft): LiveStickerRenderSpec {
            return LiveStickerRenderSpec(
                imageUrl = sticker.url,
                overlayText = sticker.fontText
                    .let(StickerTextFormatter::truncateText)
                    .takeIf { sticker.mode == 1 },
                fontColor = StickerColorParser.normalizeHex(sticker.fontColor)
            )
        }

        /**
         * The mode comes from the caller, not from the asset. Blank asset text falls back to
         * defaultText.
         */
        fun fromAsset(
            asset: LiveStickerAsset,
            mode: Int,
            defaultText: String
        ): LiveStickerRenderSpec {
            return LiveStickerRenderSpec(
                imageUrl = asset.url,
                overlayText = StickerTextFormatter.truncateText(asset.fontText.orEmpty().ifBlank { defaultText })
                    .takeIf { mode == 1 },
                fontColor = StickerColorParser.normalizeHex(asset.fontColor)
            )
        }
    }
}
