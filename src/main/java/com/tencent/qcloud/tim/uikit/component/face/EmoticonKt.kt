/*
 * Converts an emoticon record into the Emoji model and builds an empty default record.
 */
package com.tencent.qcloud.tim.uikit.component.face

import com.blankj.utilcode.util.GsonUtils

/**
 * The numeric id becomes a string, and gif goes into imageUrl.
 */
fun Emoticon.toEmoji(): Emoji {
    return Emoji().apply {
        this.id = this@toEmoji.id.toString()
        this.imageUrl = this@toEmoji.gif
        this.emoticonId = this@toEmoji.emoticonId
        this.updateTime = this@toEmoji.updateTime
        this.md5 = this@toEmoji.md5
        this.selectIndex = this@toEmoji.selectIndex
    }
}

fun getDefaultEmotion(): Emoticon {
    return GsonUtils.fromJson("{}", Emoticon::class.java)!!
}
