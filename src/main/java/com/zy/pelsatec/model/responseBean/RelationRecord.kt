/*
 * Holds one relation record between a from-user and a to-user. It carries ids, genders, experience
 * level and value, state, type and several timestamps. Every property has a private setter, so
 * code outside the class can only read it; values arrive only through reflection, such as a JSON
 * deserializer. Any field missing from the input keeps its default: 0, or null for id.
 */
package com.zy.pelsatec.model.responseBean

class RelationRecord {

    /**
     * 配置id
     */
    var configId: Int = 0
        private set

    /**
     * 创建时间
     */
    var createTime: Long = 0
        private set

    /**
     * 表示等级
     */
    var expLevel: Int = 0
        private set

    /**
     * 经验更新时间
     */
    var expUpdateDate: Long = 0
        private set

    /**
     * 经验值
     */
    var expValue: Int = 0
        private set

    /**
     * 过期时长
     */
    var expireDuration: Long = 0
        private set

    /**
     * 家族id
     */
    var familyId: Int = 0
        private set

    var fromUserBreak: Int = 0
        private set

    /**
     *用户性别
     */
    var fromUserGender: Int = 0
        private set

    /**
     *用户id
     */
    var fromUserId: Long = 0
        private set

    /**
     * id
     */
    var id: String? = null
        /**
         * id is the only nullable property here, so readers must handle null when the input has no
         * id.
         */
        private set

    /**
     *邀请过期时间
     */
    var inviteExpireTime: Long = 0
        private set

    /**
     * 上次互动时间
     */
    var lastInterTime: Long = 0
        private set

    /**
     * 当前状态
     */
    var state: Int = 0
        private set

    var toUserBreak: Int = 0
        private set

    /**
     * 受邀用户性别
     */
    var toUserGender: Int = 0
        private set

    /**
     * 受邀用户id
     */
    var toUserId: Long = 0
        private set

    /**
     * 关系类型
     */
    var type: Int = 0
        private set

    /**
     *更新时间
     */
    var updateTime: Long = 0
        private set

}
