package com.tencent.qcloud.tuikit.tuibarrage.model

/**
 * Field names and defaults match LiveMessageDataModel, which repeats the same at-user and fans
 * fields.
 */
class GroupCloudCustomModel {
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
    // 视频直播 ： 0： 表示观众， 1：表示主播
    var role = 0
    // 主播端：1 是 guard   0 非guard
    var guard = 0

    // 白  棕 金 红 钻
    var fansLevel: String? = "0"

    // 昵称
    var fansName: String? = null

    // 亲密度评分
    var fansStatus: String? = "0"

    var fansStyle: String? = null

    // 打赏or点赞reward
    var msgType: String? = null

    /**
     * Nullable but defaults to 0L, so an unset time reads as zero rather than null.
     */
    var msgTime: Long? = 0L

    // 消息内容颜色
    var contentColor: String? = null

    // 昵称颜色
    var nameColor: String? = null

    // 富文本字符串类型
    var richValue: String? = null
}
