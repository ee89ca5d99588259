/*
 * Carries one room's details in a response; every field starts null and only this class can set
 * it.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class DoudizhuRoomResponse : BaseResponse<DoudizhuRoomResponse>() {

    var confCode: String? = null
        private set

    var maxPlayer: Int? = null
        private set

    var members: List<DoudizhuRoomMember>? = null
        private set

    var ownerId: Long? = null
        private set

    /**
     * Kept apart from members; nothing here keeps it equal to that list's size.
     */
    var playerNum: Int? = null
        private set

    var roomId: Long? = null
        private set

    /** 房间状态 */
    var state: Int? = null
        private set
}
