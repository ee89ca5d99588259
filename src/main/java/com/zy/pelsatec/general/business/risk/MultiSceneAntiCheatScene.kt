package com.zy.pelsatec.general.business.risk

/**
 * 多场景反作弊风控场景枚举。
 */
enum class MultiSceneAntiCheatScene {
    /** 家族场景 */
    FAMILY,
    /** 直播间场景 */
    LIVE,
    /** 广场场景 */
    SQUARE,
    /** 语音房场景 */
    VOICE
}
