/*
 * Pairs a chosen signal action with the invite context it concerns, if any.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

data class AnchorLinkSignalResult(
    val action: AnchorLinkSignalAction,
    val context: AnchorLinkInviteContext? = null,
)
