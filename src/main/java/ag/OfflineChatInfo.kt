package ag

/**
 * The chat an offline push opens: chat type plus the sender's id, nickname and avatar URL
 * (IMineHostService.resolveDeepLink builds it from the launch intent).
 */
data class OfflineChatInfo(
    val chatType: Int,
    val sender: String,
    val nickname: String,
    val faceUrl: String
)
