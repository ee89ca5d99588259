package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.family.UserBase

class ChatSquareMembersResponse : BaseResponse<ChatSquareMembersResponse>() {
    /**
     * Empty until the response fills it: the view model posts an empty response for the end of
     * the list, which the member picker reads as a page without members.
     */
    var familySquareMembers: List<SquareMember> = emptyList()

    /**
     * Every field is nullable with a private setter, so callers can only read it and must handle a
     * member sent without any field.
     */
    class SquareMember{
        var family: BelongFamily? = null
            private set
        var userBase: UserBase? = null
            private set
        var userId: Int? = null
            private set
        var nickName: String? = null
            private set
        var familyId: Int? = null
            private set
        var createDate: Long? = null
            private set
        var hideMyself: Boolean? = null
            private set
    }

    class BelongFamily{
        var familyName: String? = null
            private set
        var userId: Int? = null
            private set
    }
}
