/*
 * Integer dot and state values; only taskDot has a default, -1, when omitted.
 */
package com.zy.pelsatec.family

data class FamilyManagerDot(
    val taskDot: Int = -1,
    val boxTaskDot: Int,
    val boxTaskState: Int,
    val cashBoxState: Int,
    val cashBoxDot: Int,
    val cpBoxDot: Int,
    val cpImgBoxDot: Int,
    val cpBoxState: Int,
    val rankState: Int
)
