package com.zy.pelsatec.feature.api

/**
 * 小游戏业务回调接口
 */
interface MiniGameCallback {
    /**
     * @param gameId 游戏 ID
     * @param action 动作类型
     * @param key 动作关键词
     * @param data 扩展数据
     */
    fun onResult(gameId: String, action: String, key: String, data: String)
}
