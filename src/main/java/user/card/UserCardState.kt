package user.card

/**
 * 用户功能卡片通用状态
 * @param existFamily 是否有家族
 * @param positionLevel 家族角色等级
 */
data class UserCardState(
    val existFamily: Boolean = false,
    val positionLevel: Int = -1,
    val isForbid: Boolean = false
)
