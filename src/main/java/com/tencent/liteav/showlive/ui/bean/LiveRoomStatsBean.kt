/*
 * Aggregated room statistics parsed with Gson through GsonUtils from one JSON attribute. fromJson
 * gives null for null, blank or unparsable input instead of throwing. Boxed fields stay null when
 * the JSON leaves them out.
 */
package com.tencent.liteav.showlive.ui.bean

import com.blankj.utilcode.util.GsonUtils

/**
 * 通用直播间统计聚合属性结构。
 */
class LiveRoomStatsBean {

    var hot: String? = null
    var anchorLevel: Int? = null
    var exp: String? = null
    var expDistance: Int? = null
    /**
     * Typed as Any because the JSON may carry this either as a string or as a structured value.
     */
    var topRichUsers: Any? = null
    var viewerNum: Int? = null
    var likeNum: Int? = null
    var version: Int = 0

    /**
     * A string is returned unchanged and null stays null. Any other parsed value, such as a list,
     * is serialized back to JSON text.
     */
    fun getTopRichUsersJson(): String? {
        return when (val value = topRichUsers) {
            is String -> value
            null -> null
            else -> GsonUtils.toJson(value)
        }
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String?): LiveRoomStatsBean? {
            if (json.isNullOrBlank()) {
                return null
            }
            return try {
                GsonUtils.fromJson(json, LiveRoomStatsBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
