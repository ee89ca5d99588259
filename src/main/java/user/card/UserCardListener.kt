package user.card

/**
 * 用户功能卡片通用监听器
 */
interface UserCardListener {
    /**
     * 关注/取关
     * @param toUserId 用户ID
     * @param nickName 用户昵称
     * @param status 状态
     */
    fun onFollowChanged(status: Int, beginState: Boolean, toUserId: String, nickName: String)

    /**
     * 发送消息
     * @param toUserId 用户ID
     * @param avatarUrl 头像地址
     * @param nickName 昵称
     */
    fun onSendMessage(toUserId: String, avatarUrl: String, nickName: String)

    /**
     * Unlike onFollowChanged, no status is passed; implementers receive only target id and
     * nickname.
     */
    fun onReport(toUserId: String, nickName: String)

    /**
     * 禁言状态变更
     * @param isMute true 禁言，false 取消禁言
     */
    fun onMuteChanged(isMute: Boolean)

    /**
     *  进房
     */
    fun onEnterRoom(toUserId: String, slotNo: Int, isBlind: Boolean,isLive:Boolean,isVoiceChat:Boolean)

    /**
     * 分享用户名片
     * @param toUserId 用户ID
     * @param nickName 用户昵称
     */
    fun onShareCard(toUserId: String, nickName: String)

    /**
     * 私聊
     */
    fun onPrivateChat(toUserId: String, isAnchor: String, userId: String)
}
