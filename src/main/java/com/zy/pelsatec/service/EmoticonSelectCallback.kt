/*
 * Adapts an emoji pick into a string callback by serializing the emoji to JSON; a null emoji
 * yields an empty string.
 */
package com.zy.pelsatec.service

import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zentetec.trtc.talk.room.ktx.toJsonString

internal class EmoticonSelectCallback(
    private val onSelect: (String) -> Unit
) : (Emoji?) -> Unit {
    override fun invoke(emoji: Emoji?) {
        onSelect(emoji?.toJsonString().orEmpty())
    }
}
