package com.zy.pelsatec.model.responseBean

/**
 * 家族组合关系记录实体类
 */
data class FamilyRelationRecord(
    val id: Long? = null,
    val familyId: Long? = null,
    val configId: Long? = null,          // 组合关系ID
    val fromUserId: Long? = null,        // 用户1 ID
    val fromUserGender: Int? = null,     // 用户1 性别
    val toUserId: Long? = null,          // 用户2 ID
    val toUserGender: Int? = null,       // 用户2 性别
    val longExpValue: Long? = null,      // 长期亲密值
    val maxExpValue: Long? = null,       // 最大亲密值
    val expLevel: Int? = null,           // 组合关系等级
    val state: Int? = null,              // 状态
    val rankLevel: Int? = null,          // 知己等级
    val rankTime: String? = null,        // 知己升级时间
    val createTime: String? = null,      // 创建时间
    val updateTime: String? = null,      // 更新时间
    val startTime: String? = null,       // 生效时间
    val lastInterTime: String? = null,   // 最后一次互动时间
    val expUpdateDate: String? = null,   // 最终亲密值更新时间
    val inviteExpireTime: Long? = null,  // 邀请过期时间
    val remark: String? = null,          // 备注
    val fromUserBreak: Int? = null,      // 用户1是否解除
    val toUserBreak: Int? = null,        // 用户2是否解除
    val action: Int? = null,             // 当前用户操作
    val expireDuration: Long? = null,    // 亲密值过期剩余时间
    val fromSignNum: Int? = null,        // 用户1签到次数
    val toSignNum: Int? = null,          // 用户2签到次数
    val signNum: Int? = null,            // 成功签到次数
    val breakUpTime: String? = null,     // 解除关系时间
    val tokenGiftId: Int? = null,        // token礼物ID
    val topUpState: Int? = null,         // 主动支付token状态
    val startDay: Long? = null,          // 第x天
    val rows: Int? = null,               // 分页行数
    val gift: GiftListBean? = null,
    val fromUserBase: UserBasesBean? = null,  // 用户1信息
    val toUserBase: UserBasesBean? = null,    // 用户2信息
    val relationConfig: FamilyRelationConfig? = null,
    val pageIndex: Int? = null,          // 分页索引
    val pageSize: Int? = null,           // 分页大小
    val userIdList: List<Long>? = null,  // 用户ID列表
    val maxNum: Int? = null,             // 最大数量限制

    var viewType: Int = -3,            // 自定义视图类型
    var remainingSeconds: Long = 0,   // 剩余秒数
)
