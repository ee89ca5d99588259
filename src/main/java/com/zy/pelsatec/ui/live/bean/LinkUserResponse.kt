/*
 * Response body holding the apply, mic and invite lists of LinkUser plus anchor info; each field
 * defaults to null.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LinkUserResponse : BaseResponse<LinkUserResponse>() {
    var applyUserList: List<LinkUser>? = null
    var micUserList: List<LinkUser>? = null
    var inviteUserList: List<LinkUser>? = null
    var userAnchorInfo: UserAnchorInfo? = null
}
