/*
 * Everything tracked for one anchor-link invite; inviteId stays null until recordInviteSent copies
 * in the sent id.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

import com.tencent.qcloud.tuicore.model.ExtInfo

data class AnchorLinkInviteContext(
    val targetUserId: String,
    val micId: String?,
    val extInfo: ExtInfo?,
    val mode: AnchorInviteMode,
    val inviteId: String? = null
)
