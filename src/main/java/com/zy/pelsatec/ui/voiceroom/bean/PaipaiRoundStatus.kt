package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 拍拍轮次状态定义。
 */
object PaipaiRoundStatus {
    /** 邀请中。 */
    const val INVITING = 1

    /** 竞拍中。 */
    const val BIDDING = 2

    /** 拍拍成功。 */
    const val SUCCESS = 3

    /** 拍拍失败。 */
    const val FAILED = 4

    /** 已取消。 */
    const val CANCELED = 5

    /** 已超时。 */
    const val TIMEOUT = 6
}
