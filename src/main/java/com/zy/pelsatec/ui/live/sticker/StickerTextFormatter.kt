/*
 * Chooses sticker text and caps it at 8 characters.
 */
package com.zy.pelsatec.ui.live.sticker

object StickerTextFormatter {

    /**
     * A non-null current text wins even when blank. Otherwise non-blank asset text is used, and
     * then the default.
     */
    fun resolveText(assetText: String?, defaultText: String, currentText: String?): String {
        val raw = currentText
            ?: assetText?.takeIf { it.isNotBlank() }
            ?: defaultText
        return truncateText(raw)
    }

    fun truncateText(value: String): String = value.take(8)
}
