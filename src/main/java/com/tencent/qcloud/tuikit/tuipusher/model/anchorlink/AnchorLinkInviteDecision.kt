/*
 * Records whether an anchor link invite may proceed, with its context or rejection reason.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

data class AnchorLinkInviteDecision(
    val allowed: Boolean,
    val context: AnchorLinkInviteContext? = null,
    val rejectReason: AnchorInviteRejectReason = AnchorInviteRejectReason.NONE,
)
