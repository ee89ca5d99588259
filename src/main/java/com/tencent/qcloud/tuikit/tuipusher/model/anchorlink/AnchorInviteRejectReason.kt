/*
 * Reasons prepareInvite gives for refusing an anchor-link invite.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

enum class AnchorInviteRejectReason {
    NONE,
    INVALID_TARGET,
    DUPLICATE,
    AUDIENCE_LINKING,
    PK_BUSY,
    LINK_FULL,
    NOT_READY
}
