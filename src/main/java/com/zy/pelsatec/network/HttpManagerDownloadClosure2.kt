/*
 * Singleton function object over (AndroidScope, Throwable); its one shared instance keeps no
 * state.
 */
package com.zy.pelsatec.network

import com.drake.net.scope.AndroidScope

// 下载失败时打印异常堆栈
internal object HttpManagerDownloadClosure2 : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        p2.printStackTrace()
    }
}
