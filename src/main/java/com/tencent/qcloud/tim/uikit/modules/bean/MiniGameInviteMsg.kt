/*
 * Carries the fields of a mini-game invite; equals, hashCode and copy are generated over all
 * eleven properties.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

/**
 * Every property is a nullable var that defaults to null, so an instance can be created with no
 * arguments and filled in later.
 */
data class MiniGameInviteMsg(
    var id: String? = null,
    var state: Int? = null,
    var title: String? = null,
    var gameIconUrl: String? = null,
    var bgUrl: String? = null,
    var name: String? = null,
    var description: String? = null,
    var winner: String? = null,
    var loser: String? = null,
    var inviteExpireTime: Long? = null,
    var expireDuration: Long? = null,
) {
}
