/*
 * Wraps a single emoticon; addLike unpacks it and puts it first.
 */
package com.tencent.qcloud.tim.uikit.component.face

data class EmoticonWrapper (
    val emoticon: Emoticon
)
