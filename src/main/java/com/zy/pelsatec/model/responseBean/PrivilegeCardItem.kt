/*
 * Describes one privilege card and the item attached to it, with its counts, text and icons. Only
 * cardLevel can be changed from outside; every other property has a private setter, so callers can
 * only read it.
 */
package com.zy.pelsatec.model.responseBean

class PrivilegeCardItem {
    /** 卡ID */
    var cardId: String? = null
        private set

    /** 卡类型 */
    var cardType: String? = null
        private set

    /** 卡等级 */
    var cardLevel: Int? = null

    /** 扩展信息 */
    var extJson: String? = null
        private set

    /** 道具ID */
    var itemPropId: String? = null
        private set

    /** 道具名称 */
    var itemName: String? = null
        private set

    /** 道具类型 */
    var itemPropType: String? = null
        private set

    /** 道具数量 */
    var itemCount: Int? = null
        private set

    /** 试用数量 */
    var trialItemCount: Int? = null
        /**
         * Kept separate from itemCount, and both are nullable, so callers need to handle null,
         * which is not the same as zero.
         */
        private set

    /** 道具描述 */
    var itemTip: String? = null
        private set

    /** 道具图片 */
    var itemPic: String? = null
        private set

    /** 道具图标 */
    var itemIcon: String? = null
        private set

    /** 置灰的道具图标 */
    var itemGrayIcon: String? = null
        private set

    /** 接收说明 */
    var receiveRule: String? = null
        private set

    /** 是否完整版本 */
    var fullVersion: Boolean? = null
        /**
         * A nullable Boolean, so checks have to handle null as well as true and false.
         */
        private set

    /**
     * A numeric id, separate from the string cardId and itemPropId.
     */
    var id: Long? = null
        private set

    /** 备注 */
    var remark: String? = null
        private set
}
