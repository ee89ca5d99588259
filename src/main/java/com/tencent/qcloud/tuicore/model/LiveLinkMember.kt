/*
 * A Serializable data class for one link participant whose micState and cameraState codes are read
 * as flags: the camera is enabled only at 1.
 */
package com.tencent.qcloud.tuicore.model

import java.io.Serializable

data class LiveLinkMember(
    var userId: String? = null,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val rtcPlayUrl: String? = null,
    val contValue: String? = null,
    val richLevelUri: String? = null,
    val micState: Int = 1,
    val cameraState: Int = 2
) : Serializable {
    val isCameraEnabled: Boolean
        get() = cameraState == 1

    /**
     * micState 3 sets both this flag and isMicMute, since isMicMute is true for every value except
     * 1.
     */
    val isMicAnchorMute: Boolean
        get() = micState == 3

    val isMicMute: Boolean
        get() = micState != 1
}
