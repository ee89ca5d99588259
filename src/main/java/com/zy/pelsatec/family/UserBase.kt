/*
 * Holds a user's base profile, levels and optional dress-up list. The nickname, avatar, id, charm
 * level and decorations can be reassigned in place.
 */
package com.zy.pelsatec.family

import com.zy.gamlib.bean.DressUp
import java.io.Serializable

data class UserBase(
    val accountStatus: Int,
    val banned: Boolean,
    val gender: Int,
    val age: Int,
    val richLevel: Int?,
    var charmLevel: Int?,
    var headImgUrl: String,
    var nickName: String,
    var userId: Int,
    var decorateResources: ArrayList<DressUp>?
):Serializable
