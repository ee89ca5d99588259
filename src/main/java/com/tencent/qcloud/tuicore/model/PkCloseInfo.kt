/*
 * Records which PK closed, the closer's nickname and close time; Serializable.
 */
package com.tencent.qcloud.tuicore.model

import java.io.Serializable

data class PkCloseInfo(
    val pkId: String? = null,
    val closeNickName: String? = null,
    val closeTime: Long = 0
) : Serializable
