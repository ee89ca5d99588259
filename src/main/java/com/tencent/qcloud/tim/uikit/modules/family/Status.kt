/*
 * Holds integer dot and state flags for box, cash box, CP and rank task entries.
 */
package com.tencent.qcloud.tim.uikit.modules.family

data class Status(
    val boxTaskDot: Int,
    val boxTaskState: Int,
    val cashBoxDot: Int,
    val cashBoxState: Int,
    val cpBoxDot: Int,
    val cpBoxState: Int,
    val cpImgBoxDot: Int,
    val rankState: Int
)
