/*
 * Treats a start result code as success only when it equals zero.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.service.impl

internal object TUIPusherStartResultResolver {

    @JvmStatic
    fun isStarted(resultCode: Int): Boolean {
        return resultCode == 0
    }
}
