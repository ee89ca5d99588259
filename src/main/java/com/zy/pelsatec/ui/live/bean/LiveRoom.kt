/*
 * Immutable data class describing a user's profile in a live room: levels, counts, privacy and
 * role flags, avatar URLs, decorations, and fan and family membership. Equality and copy cover
 * every constructor property.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.gamlib.bean.DressUp

data class LiveRoom(
		val age: Int,
		val userGender: Int,
		val crystalLevel: Int,
		val expLevel: Int,
		val richLevel: Int,
		val fansNum: Int,
		val charmLevel: Int,
		val type: Int,
		val nobleCardLevel: Int,
		val forbidMsg: Int,
		val black: Int,
		val location: String,
		val userId: String,
		val nickName: String,
		val headImgUrl: String,
		val anchorHeadImg: String,
		val isLike: Boolean,
		val hideLevel: Boolean,
		val hideFans: Boolean,
		val userManager: Boolean,
		val wishRuler: Boolean,
		val decorateResources: ArrayList<DressUp>,
		val fansMember: FansMember,
		val familyMember: FamilyMember

)
