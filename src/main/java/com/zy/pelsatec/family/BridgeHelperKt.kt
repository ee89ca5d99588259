/*
 * Converts a GIF emoji response item into a url-sourced Emoji, copying its size, gif url, id and
 * md5 and setting a fixed description.
 */
@file:JvmName("BridgeHelperKt")

package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zy.pelsatec.model.responseBean.GifEmojiResponse

fun GifEmojiResponse.GifEmoji.toEmoji(): Emoji {
    val emoji = Emoji()
    emoji.height = h
    emoji.width = w
    emoji.desc = "动图"
    emoji.imageUrl = gif
    emoji.pathSource = "url"
    emoji.id = dataId
    emoji.md5 = md5
    return emoji
}
