/*
 * Adapts a two-argument error report to the three-argument resource callback, passing code and
 * message through with a null resource.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import kotlin.jvm.functions.Function2

internal class ResolveErrorCallback(
    private val callback: ((Int, String, KtvAuthorizedResource?) -> Unit)?
) : Function2<Int, String, Unit> {
    override fun invoke(errorCode: Int, message: String) {
        callback?.invoke(errorCode, message, null)
    }
}
