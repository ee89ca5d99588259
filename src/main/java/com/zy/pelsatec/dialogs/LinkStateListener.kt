/*
 * Receives link request state transitions, along with the link type, and updates to a link user.
 */
package com.zy.pelsatec.dialogs

import com.zy.pelsatec.ui.live.bean.LinkUser

/**
 * 在线状态变化监听接口（麦位或视频）
 */
interface LinkStateListener {
    fun onLinkChanged(oldReqState: Int, newReqState: Int, linkType: Int)

    fun onLinkUserUpdated(state: Boolean, linkUser: LinkUser)
}
