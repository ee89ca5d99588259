/*
 * Process-wide group-buy state, shared by the float ball manager and view.
 */
package com.zy.pelsatec.ui.chat.chat

import com.zy.pelsatec.model.responseBean.GroupBuyData

object GroupBuyState {
    var groupBuyData: GroupBuyData? = null
    var isClosed = false
    var isEnabled = false
}
