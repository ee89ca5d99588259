package com.zy.pelsatec.ui.live.dialog

/**
 * 用户信息卡片点击 Lambda 适配器
 * <p>
 * 将 (String?, String?, String?, String?) -> Unit 回调转发到 onUserCardListener。
 */
internal class LiveAudienceFansGroupDialogShowMemberListDialogClosure1x1(private val d: LiveAudienceFansGroupDialog) : (String?, String?, String?, String?) -> Unit {
    override fun invoke(userId: String?, userName: String?, avatar: String?, sex: String?) {
        // All four values pass through unchanged and may be null.
        d.onUserCardListener(userId, userName, avatar, sex)
    }
}
