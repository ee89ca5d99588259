/*
 * Mutable holder for one member's id, nickname, gender code, avatar and family id.
 */
package com.zy.pelsatec.model.responseBean

class MemberList {
    var userId: Long = 0
    var nickName: String? = null
    var gender: Int = 0
    var headImgUrl: String? = null
    var familyId: String = ""
}
