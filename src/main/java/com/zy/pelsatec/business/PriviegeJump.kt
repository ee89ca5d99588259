/*
 * Describes one privilege entry as immutable data: colors, media and jump URLs, a task id and an
 * optional prompt.
 */
package com.zy.pelsatec.business

data class PriviegeJump(
    val bgColor: String,

    val blockAuditing: Int,

    val gender: Int,

    val hosJumpUrl: String,

    val iconUrl: String,

    val svgaUrl: String,

    val iosJumpUrl: String,

    val jumpType: Int,

    val jumpUrl: String,

    val taskId: String,

    val textColor: String,

    val activePrivilegePrompt: ActivePrivilegePrompt?
){
    /**
     * Gives taskId, or an empty string if taskId holds null at runtime.
     */
    val taskId0: String
        get() = taskId ?: ""
}
