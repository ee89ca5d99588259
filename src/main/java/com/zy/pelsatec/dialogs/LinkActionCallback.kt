package com.zy.pelsatec.dialogs

import com.zy.pelsatec.ui.live.bean.LinkUser

/**
 * 连麦操作回调
 */
interface LinkActionCallback {
    /**
     * seatIndex is the seat the action applies to.
     */
    fun onSeatAction(seatIndex: Int, action: Int, er: Int)
    
    /**
     * @param linked 当前是否连麦中
     * @param user 连麦用户
     */
    fun onLinkStatusChanged(linked: Boolean, user: LinkUser?)
}
