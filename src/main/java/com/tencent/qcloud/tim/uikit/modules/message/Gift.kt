/*
 * Immutable record of one gift; as a data class it gets value-based equals, hashCode, copy and
 * componentN over all fifteen properties.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class Gift(
    val diamond: Int,
    val effectImgUrl: String,
    val extJson: String,
    val gender: Int,
    val giftType: Int,
    val given: Boolean,
    val icon: String,
    val id: Int,
    val isShow: Int,
    val md5Key: String,
    val serial: Int,
    val showPositions: String,
    val staticImgUrl: String,
    val tag: String,
    val title: String
)
