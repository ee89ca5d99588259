package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 拍拍房间状态定义。
 */
object PaipaiRoomStatus {
    /** 空闲。 */
    const val IDLE = 0

    /** 邀请中。 */
    const val INVITING = 1

    /** 竞价中。 */
    const val BIDDING = 2

    /** 送礼中。 */
    const val GIFTING = 3

    /** 结果展示。 */
    const val RESULT = 4

    /** 已结束。 */
    const val END = 5
}
