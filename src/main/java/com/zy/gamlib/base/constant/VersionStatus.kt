/*
 * Defines string constants for the alpha, beta and release version statuses.
 */
package com.zy.gamlib.base.constant

object VersionStatus {
    const val ALPHA = "VERSION_STATUS_ALPHA"                 // 内部测试
    const val BETA = "VERSION_STATUS_BETA"                      // 外部
    const val RELEASE = "VERSION_STATUS_RELEASE"        // 正式发布
}
