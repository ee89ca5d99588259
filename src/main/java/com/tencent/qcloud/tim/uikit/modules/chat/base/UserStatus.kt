/*
 * Defines two extra user status codes, 4 and 5, for live-room and voice-hall presence.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base

object UserStatus {
    /**
     * REFERENCE: 在线于直播间的状态
     */
    const val V2TIM_USER_STATUS_LIVE = 4
    /**
     * REFERENCE: 在线于语音厅的状态
     */
    const val V2TIM_USER_STATUS_PARTY = 5

}
