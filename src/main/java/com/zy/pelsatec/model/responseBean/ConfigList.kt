package com.zy.pelsatec.model.responseBean

class ConfigList {
    var id // 卡片配置id 
            = 0
    var diamond // 价值钻石
            = 0
    var quartz // 价值水晶
            = 0
    var title // 卡牌标题
            : String? = null
    var staticImgUrl // 卡牌静态图
            : String? = null
    var seq // 排序
            = 0
    /**
     * Type 1 is the limited-time buy-two-get-one card.
     */
    var type // 状态（1.买二送一限时活动卡）
            = 0
    /**
     * Only state 2 marks a card as enabled; state 1 cards must not be used and state 3 cards are
     * deleted.
     */
    var state // 状态（1.未启用（未启用卡不可以被使用）,2.已启用，3.已删除）
            = 0
    var createTime // 创建时间
            : Long = 0
    var updateTime // 修改时间
            : Long = 0
}
