/*
 * Holds app-wide chat square state, an in-square flag and a cached list of group IDs, and
 * classifies IDs of the form @TGS#_<number> by parsing that number with regexes.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base

object ChatSquareMemoryCache {

    // 是否在聊天广场页面
    var isInChatSquare: Boolean = false

    // 缓存的聊天广场群聊ID列表
    var groupList: List<String> = mutableListOf()

    // 默认的世界群聊ID
    val WROLD_GROUP = "@TGS#_-100"

    // 默认的CPDD群聊ID
    val CPDD_GROUP = "@TGS#_-101"

    /**
     * 从TGS ID中提取数字部分
     * 例如："@TGS#_-33" 提取出 -33
     */
    fun extractTgsNumber(tgsId: String?): Int {
        val regex = Regex("""@TGS#_(-?\d+)""")
        val match = regex.find(tgsId ?: "")
        // find matches anywhere in the string, so "@TGS#_-33" yields -33, while null, a
        // non-matching ID or a number too large for Int yields 0.
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    /**
     * 判断是否是负数TGS ID
     * 负数TGS ID格式：@TGS#_-数字，例如：@TGS#_-1, @TGS#_-33
     */
    fun isNegativeTgsId(tgsId: String?): Boolean {
        val regex = Regex("""@TGS#_-(\d+)""")
        // matches needs the whole string to fit, so "@TGS#_-1x" is false even though
        // extractTgsNumber returns -1 for it.
        return tgsId != null && regex.matches(tgsId)
    }

    /**
     * 判断是否是省群聊（负数TGS ID，排除世界群和CPDD群）
     */
    fun isProvinceGroup(tgsId: String?): Boolean {
        return isNegativeTgsId(tgsId) &&
        tgsId != WROLD_GROUP && tgsId != CPDD_GROUP
    }
}
