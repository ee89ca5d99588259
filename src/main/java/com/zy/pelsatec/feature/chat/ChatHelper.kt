/*
 * Converts an Int dp value into pixels for chat sizes.
 */
package com.zy.pelsatec.feature.chat

import com.zy.pelsatec.utils.MediaUtils

fun Int.toChatValue(): Int {
    return MediaUtils.dipToPx(this.toFloat())
}
