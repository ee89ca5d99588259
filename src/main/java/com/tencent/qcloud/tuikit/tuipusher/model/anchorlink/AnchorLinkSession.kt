/*
 * Holds one anchor link session's ids, version number, member user ids and primary peer.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

data class AnchorLinkSession(
    val sessionId: String,
    val micId: String?,
    val sessionVersion: Int,
    val memberUserIds: List<String>,
    val primaryPeerUserId: String?,
    val currentUserId: String?,
)
