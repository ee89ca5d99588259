/*
 * Adapts a String callback to take an emoji, passing the emoji's JSON, or an empty string when it
 * is null.
 */
package com.zy.pelsatec.base

import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zentetec.trtc.talk.room.ktx.toJsonString

internal class EmoticonSearchCallback(private val block: (String) -> Unit) :
    (Emoji?) -> Unit {
    override fun invoke(emoji: Emoji?) {
        block(if (emoji != null) emoji.toJsonString() ?: "" else "")
    }
}
