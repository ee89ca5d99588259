/*
 * Open, mutable record for one live-room message, carrying its sender, text, gift, @-mention and
 * fan-badge fields, with defaults so a new instance can be filled field by field. The companion
 * object holds the numeric message type codes 1 through 17. containType checks whether a string
 * parses to one of those codes.
 */
package com.tencent.qcloud.tuikit.tuibarrage.model

open class LiveMessageDataModel {
    /**
     * Defaults to an empty string, not null, as do msgBgUrl and htmlContent.
     */
    var bgColor: String? = ""
    var code = 0
    var liveId: String? = null
    var name: String? = null
    var message: String? = null
    var color = 0
    var msgBgUrl: String? = ""
    var type = 0
    var userId: String? = null
    var invitedId: String? = null
    var click = false
    var giftId: String? = null
    var giftName: String? = null
    var avatar: String? = null
    var giftGifUrl: String? = null
    /**
     * Starts at 1 rather than 0, so a gift message that never sets this still reports a single
     * gift.
     */
    var giftCount = 1
    var htmlContent = ""
    var isChat = false
    var linkUrl: String? = null
    var clickAt = false
    var giftThumbUrl: String? = null
    var tips: String? = null

    // 私信标记
    var unShowConversation = 0
    // @Others的 用户id
    var atUserId: String? = null
    // @Others的 用户昵称
    var atUserValue: String? = null
    // 昵称颜色
    var atUserColor: String? = null
    // 消息类型，分两种：0 两者都有，1 只有昵称
    var anchorValue: String? = null
    var guard = 0

    // 白  棕 金 红 钻
    var fansLevel: String? = "0"

    // 昵称
    var fansName: String? = null

    // 亲密度评分
    var fansStatus: String? = "0"

    var fansStyle: String? = null

    // 消息内容颜色
    var contentColor: String? = null

    // 昵称颜色
    var nameColor: String? = null

    // 富文本字符串类型
    var richValue: String? = null

    /**
     * Codes 1–14 are plain vals and 15–17 are const vals; all seventeen values are distinct.
     */
    companion object {
        // 系统消息
        val TYPE_SYSTEM = 1
        // 用户进入房间
        val TYPE_COMING = 2
        // 弹幕消息
        val TYPE_MESSAGE = 3
        // 点赞消息
        val TYPE_LIKE = 4
        // 关注主播
        val TYPE_FOLLOW = 5
        // 赠送礼物
        val TYPE_GIFT = 6
        // 房间下线
        val TYPE_LIVE_LIMIT = 7
        // @ User类型，分为两个类型：1 @Host， 2: @others
        val TYPE_AT_USER = 8
        // 跳转URL类型，分为两个类型：1: 不含有 @, 2：含有 @;  其中的 %0 第一个 name ,跳转用户昵称
        val TYPE_CLICK_SYSTEM = 9
        // 心愿单许愿成功
        val TYPE_WISH_SUCCESS = 10
        // 心愿单许愿提示
        val TYPE_WISH_TIP = 11
        // 点亮粉丝团
        val TYPE_LIGHT_FANS_GROUP = 12
        // 粉丝等级升级
        val TYPE_FANS_GROUP_LEVEL_UPGRADE = 13
        // 直播间热度
        val TYPE_POPULARITY = 14
        // 观众申请上麦
        const val TYPE_APPLY_TAKE_SEAT = 16
        // 主播邀请观众上麦
        const val TYPE_INVITE_TAKE_SEAT = 15
        // 消息有背景
        const val TYPE_NOTIFY_WITH_BG = 17

        /**
         * Returns true only when the string parses as a decimal Int equal to one of the seventeen
         * codes. For example, "3" gives true, while "0" and "18" give false.
         */
        fun containType(type: String): Boolean {
            // An empty string is rejected here before any parse is attempted.
            if (type.isEmpty()) {
                return false
            }
            // toInt throws on text such as "abc", " 3" or a number beyond Int range, and the catch
            // below turns that into false.
            return try {
                when (type.toInt()) {
                    TYPE_SYSTEM,
                    TYPE_COMING,
                    TYPE_MESSAGE,
                    TYPE_LIKE,
                    TYPE_FOLLOW,
                    TYPE_GIFT,
                    TYPE_LIVE_LIMIT,
                    TYPE_AT_USER,
                    TYPE_CLICK_SYSTEM,
                    TYPE_WISH_SUCCESS,
                    TYPE_WISH_TIP,
                    TYPE_LIGHT_FANS_GROUP,
                    TYPE_FANS_GROUP_LEVEL_UPGRADE,
                    TYPE_POPULARITY,
                    TYPE_APPLY_TAKE_SEAT,
                    TYPE_INVITE_TAKE_SEAT,
                    TYPE_NOTIFY_WITH_BG -> true
                    else -> false
                }
            } catch (e: Exception) {
                // Any parse failure yields false instead of propagating to the caller.
                false
            }
        }
    }
}
