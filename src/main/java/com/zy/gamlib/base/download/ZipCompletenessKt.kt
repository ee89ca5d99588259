/*
 * Checks that every file expected after extraction sits beside the archive with the same byte size
 * as its zip entry. An empty requirement list passes; a missing archive or any read error fails.
 */
package com.zy.gamlib.base.download

import java.io.File
import java.util.zip.ZipFile

/**
 * 检查解压后需要的文件是否都存在，且大小与压缩包中对应条目一致。
 */
fun DynamicFile.isZipComplete(): Boolean {
    if (requiredFilesAfterUnzip.isEmpty()) return true
    val targetDir = savePath.parentFile ?: return false
    if (!savePath.isFile) return false

    return try {
        ZipFile(savePath).use { zip ->
            requiredFilesAfterUnzip.all { requiredFile ->
                val entryName = requiredFile.relativeTo(targetDir).invariantSeparatorsPath
                val entry = zip.getEntry(entryName)
                entry != null &&
                    !entry.isDirectory &&
                    entry.size > 0 &&
                    requiredFile.isFile &&
                    requiredFile.length() == entry.size
            }
        }
    } catch (_: Exception) {
        false
    }
}
