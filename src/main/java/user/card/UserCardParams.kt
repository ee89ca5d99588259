package user.card

import com.zy.pelsatec.general.business.usercard.UserCardScene

/**
 * 用户功能卡片通用入参
 * @param scene 触发场景
 * @param toUserId 目标用户ID
 * @param liveId 直播间id
 * @param familyId 家族id
 * @param preloadData 外部传入的预加载数据
 * @param isSelf 用户卡片是否显示自己
 * @param isRankLiver 是否是排行榜艺人
 */
@Suppress("unused")
data class UserCardParams(
    val scene: UserCardScene = UserCardScene.LIVE,
    val toUserId: String,
    val anchorId: String = "",
    val liveId: String? = null,
    val familyId: Int? = null,
    val data: String? = null,
    val preloadData: String? = null,
    val nickName: String? = null,
    val anchorName: String? = null,
    val isSelf: Boolean = false,
    val isPKMember: Boolean = false,
    val isPKAnchor: Boolean = false,
    val isRankLiver: Boolean = false,
    val isVoiceRoomEntry: Boolean = false,
    val isPartyEntry: Boolean = false,
    val isShowSeatInviteEntry: Boolean = false,
    val openChatInProvider: Boolean = false,
    val familyEntry: Boolean = false,
)
