/*
 * Emoji handler whose invoke ignores its argument and does nothing.
 */
package com.zy.pelsatec.ui.emoticon

import com.tencent.qcloud.tim.uikit.component.face.Emoji

/**
 * 空实现
 */
internal object EmojiNoOpAction : (Emoji) -> Unit {
    override fun invoke(emoji: Emoji) {

    }
}
