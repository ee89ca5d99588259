package com.tencent.qcloud.tuikit.tuiplayer.model.service.impl

object TUIPlayerStartResultResolver {
    @JvmStatic
    fun resolve(renderCode: Int, playCode: Int): Int {
        // A render failure takes precedence over the play result.
        return if (renderCode == 0) playCode else renderCode
    }
}
