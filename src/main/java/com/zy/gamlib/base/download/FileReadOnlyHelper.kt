/*
 * Tries to clear write permission on a regular file for all users while keeping it readable and
 * executable. It reports success by whether the file still reads as writable afterward.
 */
package com.zy.gamlib.base.download

import java.io.File

object FileReadOnlyHelper {

    /**
     * 尝试把文件设置为尽量只读。
     * 这里不依赖 chmod 命令，也不调用 Runtime.exec。
     */
    @JvmStatic
    fun makeReadOnly(file: File): Boolean {
        return try {
            if (!file.isFile) return false

            // 顺序尽量先设可读和可执行，最后再去掉写权限
            file.setReadable(true, false)
            file.setExecutable(true, false)
            file.setWritable(false, false)

            // 不使用 setReadOnly() 的返回值，结果以 canWrite 判断
            file.setReadOnly()

            !file.canWrite()
        } catch (_: SecurityException) {
            false
        }
    }

}
