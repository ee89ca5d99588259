/*
 * Holds fixed string tags as compile-time constants in a singleton object, read as
 * FamilyMsgTypeConstants.NAME with no instance needed; there is no logic, state or call order.
 */
package com.tencent.qcloud.tim.uikit.modules.message

//用于扩展自定义消息的type
object FamilyMsgTypeConstants {

    /**
     * Being const val, each string is copied into the code that uses it at compile time, so a
     * changed value takes effect only where that code is rebuilt.
     */
    const val COMMON_TIPS = "COMMON_TIPS"
    const val NEW_FAMILY_MEMBER = "NEW_FAMILY_MEMBER"
    const val NEW_MEMBER = "NEW_MEMBER"
    const val FAMILY_CP = "FAMILY_CP"
    const val FAMILY_GIFT = "FAMILY_GIFT"
    const val TEXT_AT = "TEXT_AT"
    const val LIVE_SHARE = "LIVE_SHAR" // 分享posId组装
    /**
     * From here on, gift-bag and red-packet tags come in matching pairs, one of each for every
     * send or claim case.
     */
    const val GET_GIFT_BAG = "GET_GIFT_BAG" // 帮别人领取礼包
    const val GET_RED_PACKET = "GET_RED_PACKET" // 帮别人领取红包
    const val SEND_GIFT_BAG = "SEND_GIFT_BAG" // 发朋友圈礼包
    const val SEND_RED_PACKET = "SEND_RED_PACKET" // 发朋友圈红包
    const val SELF_GET_GIFT_BAG = "SELF_GET_GIFT_BAG" // 自己领别人的朋友圈礼包
    const val SELF_GET_RED_PACKET = "SELF_GET_RED_PACKET" // 自己领别人的朋友圈红包
    const val OTHERS_GET_MY_GIFT_BAG = "OTHERS_GET_MY_GIFT_BAG" // 别人领自己的朋友圈礼包
    const val OTHERS_GET_MY_RED_PACKET = "OTHERS_GET_MY_RED_PACKET" // 别人领自己的朋友圈红包
    const val FORWARD = "FORWARD" // 转发朋友圈
    const val SYS_MSG_TIP = "SYS_MSG_TIP" // 系统消息
    const val GROUP_CREATE = "GROUP_CREATE" // 群创建
    const val GIFT_INTERACT_EFFECT = "GIFT_INTERACT_EFFECT"
    const val FORWARD_TIP = "FORWARD_TIP" //转发动态引导
    const val MEMBER_INFO_FORWARD = "MEMBER_INFO_FORWARD"
    const val MINI_GAME_INVITE = "MINI_GAME_INVITE" //发起了小游戏
    const val RELATION_IR_TOKEN = "RELATION_IR_TOKEN"

}
