package com.zy.pelsatec.general.business.usercard

/**
 * 用户卡片场景枚举
 */
enum class UserCardScene {
    /** 直播间场景 */
    LIVE,
    /** 家族聊天场景 */
    CHAT_FAMILY,
    /** 聊天广场场景 */
    CHAT_SQUARE,
    /** 语音房场景 */
    VOICE_ROOM,
    /** 派对场景 */
    PARTY,
    /** 排行榜场景 */
    RANK
}
