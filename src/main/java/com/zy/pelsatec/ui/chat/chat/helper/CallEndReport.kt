/*
 * Holds the data for reporting the end of a call: create picks the room id, isValid checks it, and
 * toMap turns it into request parameters. triggerSource and createdAtMillis are kept on the object
 * but are not put into the map.
 */
package com.zy.pelsatec.ui.chat.chat.helper

/**
 * Description ：通话结束上报 DTO
 */
class CallEndReport(
    val userId: String?,
    val roomId: Int,
    val realTime: Int,
    val hangupReason: Int,
    triggerSource: String?,
    val createdAtMillis: Long,
) {
    val triggerSource: String = triggerSource.orEmpty()

    /** 构建统一的通话结束请求参数 */
    fun toMap(): Map<String, Any> {
        // requireNotNull throws IllegalArgumentException when userId is null, so check isValid
        // first; a blank userId still passes here.
        return mapOf(
            "roomId" to roomId,
            "formUserId" to requireNotNull(userId),
            "realTime" to realTime,
            "hangupReason" to hangupReason,
        )
    }

    /** 当前上报payload是否完整可用 */
    fun isValid(): Boolean {
        return !userId.isNullOrBlank() && roomId > 0
    }

    /** 生成当前用户与房间对应的 key */
    fun buildCacheKey(): String {
        return "call_end_${userId}_${roomId}"
    }

    companion object {
        /** 创建通话结束上报对象，sdkRoomId 为 0 时使用 businessRoomId */
        @JvmStatic
        fun create(
            userId: String?,
            sdkRoomId: Int,
            businessRoomId: Int,
            realTime: Int,
            hangupReason: Int,
            triggerSource: String?,
            createdAtMillis: Long,
        ): CallEndReport {
            // A nonzero SDK room id wins. For example, sdk 7 with business 42 gives 7, and sdk 0
            // with business 42 gives 42.
            return CallEndReport(
                userId = userId,
                roomId = if (sdkRoomId != 0) sdkRoomId else businessRoomId,
                realTime = realTime,
                hangupReason = hangupReason,
                triggerSource = triggerSource,
                createdAtMillis = createdAtMillis,
            )
        }

        /** 将对端离房原因归一化为挂断原因，仅保留 1 和 2，其余为 0 */
        @JvmStatic
        fun normalizeRemoteLeaveReason(remoteLeaveReason: Int): Int {
            // For example, 2 stays 2, while 3 or -1 becomes 0.
            return if (remoteLeaveReason != 1 && remoteLeaveReason != 2) 0 else remoteLeaveReason
        }
    }
}
