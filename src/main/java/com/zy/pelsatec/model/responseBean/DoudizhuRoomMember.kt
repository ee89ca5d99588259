/*
 * Describes one room member, with seat, owner and ready states held as nullable Ints that each
 * default to null.
 */
package com.zy.pelsatec.model.responseBean

data class DoudizhuRoomMember(
    /** userId : long */
    val userId: Long? = null,
    /** nickName : string */
    val nickName: String? = null,
    /** headImgUrl : string */
    val headImgUrl: String? = null,
    val gender: Int? = null,
    val seat: Int? = null,
    val isOwner: Int? = null,
    val readyState: Int? = null
)
