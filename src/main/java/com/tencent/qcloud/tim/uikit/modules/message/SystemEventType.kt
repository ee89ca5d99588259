/*
 * Lists the integer codes for system event types, from CP invites and pay tips to lucky bags,
 * recharge dialogs, game rooms and client log pulls. The codes are compile-time constants in a
 * companion object, so they can be used directly in when branches.
 */
package com.tencent.qcloud.tim.uikit.modules.message

class SystemEventType {
    /**
     * Codes run from 1 to 24 with no duplicates and 20 left unassigned, so a new type needs a
     * number none of these use.
     */
    companion object {
        //CP邀请
        const val EVENT_TYPE_CP_INVITE = 1

        //PayTip
        const val EVENT_TYPE_PAY_TIP = 2

        //CP状态变化
        const val EVENT_TYPE_CP_STATE = 3

        //福袋到账-您收到了一个福袋
        const val EVENT_TYPE_LUCKY_BAG = 4

        //福袋任务-您完成了一个福袋
        const val EVENT_TYPE_LUCKY_BAG_REWARD = 5

        //礼物互惠状态
        const val EVENT_TYPE_GIFTS_REPROCAL = 6

        //刷新个人战绩
        const val EVENT_TYPE_REFRESH_INFO = 7

        //Type 8用户回归
        const val EVENT_TYPE_BACK_USER = 8

        //首充礼包
        const val FIRST_RECHARGE_DIALOG = 9

        //隐身入场弹幕
        const val EVENT_TYPE_STEALTH_LIST = 10

        //家族IR
        const val FAMILY_IR = 11

        //Type 12亲密度升级
        const val EVENT_TYPE_LOVER_OPEN = 12

        //动态MP4播放
        const val EVENT_TYPE_MP4_PLAY = 13

        //小游戏创建房间
        const val MINI_GAME_CREATE = 14

        //链接资源播放
        const val EVENT_TYPE_LINK_RES = 15

        //用户订阅消息
        const val CHAT_MESSAGE_USER_SUBSILY = 16

        //组队匹配首次充值弹窗
        const val TEAM_UP_RECHARGE_DIALOG = 17

        //榜单上榜气泡跳充值弹窗
        const val HALL_OF_FAME_DIALOG = 18

        //配置支付弹窗
        const val CONFIG_PAY_DIALOG = 19

        //魅力值升级
        const val CHARM_LEVEL_UP = 21

        //CP组队匹配成功
        const val MINI_GAME_MATCH = 22

        //push拉取CLIENT日志
        const val EVENT_TYPE_PULL_CLIENT_LOG = 23

        //斗地主房间变更
        const val EVENT_DDZ_ROOM_UPDATE = 24
    }
}
