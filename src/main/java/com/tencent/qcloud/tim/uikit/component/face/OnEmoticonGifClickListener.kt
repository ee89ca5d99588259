/*
 * Callbacks for emoticon search results, closing, and custom face taps.
 */
package com.tencent.qcloud.tim.uikit.component.face

interface OnEmoticonGifClickListener {
    fun onSearchOnClick(emojis: List<Emoji>)
    fun onClose()
    fun onCustomFaceClick(position: Int, emoji: Emoji?)
}
