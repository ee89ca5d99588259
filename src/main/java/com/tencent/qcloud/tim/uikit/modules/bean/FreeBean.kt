/*
 * Describes one prop item with its counts, times, image addresses and an attached lucky bag; every
 * property is mutable and has a default.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor; equals and
 * hashCode cover every field, including click, so toggling it changes equality.
 */
data class FreeBean(
    var createTime: Long = 0L,
    var effectImgUrl: String? = null,//: 特效地址
    var enableNum: Int = 0,
    var expireState: Int = 0,//: 道具过期状态
    var expireTime: Long = 0L,
    var id: Int = 0,
    var initNum: Int = 0,
    var itemUserId: Int = 0,
    var itemUuid: String? = null,
    var mainImgUrl: String? = null,
    var name: String? = null,
    var propId: Int = 0,
    var remark: String? = null,
    var source: String? = null,//: 道具来源
    var staticImgUrl: String? = null,//: 静态图片地址
    var type: String? = null,
    var updateTime: Long = 0L,
    var useMode: Int = 0,
    var userId: Int = 0,
    var value: Int = 0,
    var luckBean: LuckyBagEvent? = null,//幸运礼包
    var click: Boolean = false
)
