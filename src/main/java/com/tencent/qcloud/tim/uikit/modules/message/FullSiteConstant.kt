/*
 * Defines string codes for entry positions (POSITION_), page jump targets (SKIP_ and TV_WALL) and
 * text alignment (TXT_LOC_); there are no methods or state.
 */
package com.tencent.qcloud.tim.uikit.modules.message

class FullSiteConstant {

    /**
     * Constants sit in the companion so they read as FullSiteConstant.NAME without an instance.
     * Some values repeat across groups, such as "live" for both POSITION_LIVE and SKIP_LIVE, so a
     * string alone does not tell which group it came from.
     */
    companion object {
        //入口位置：直播大厅
        const val POSITION_LIVE = "live"

        //语音
        const val POSITION_VOICE = "voice"

        //入口位置：直播大厅家族
        const val POSITION_LIVE_FAMILY="live_family"

        //入口位置：家族动态
        const val POSITION_FAMILY = "family"

        //入口位置：家族聊天室
        const val POSITION_FAMILY_CHAT = "family_chat"

        //入口位置：家族广场
        const val POSITION_FAMILY_CHAT_SQUAREY = "family_chat_square"

        //入口位置：其他
        const val POSITION_OTHER = "other"

        //入口位置：全部
        const val POSITION_ALL = "all"

        //跳转页面：礼物商城页面
        const val SKIP_GIFT = "gift"

        //跳转页面：家族主页
        const val SKIP_FAMILY_DETAIL = "family"

        //跳转页面：家族聊天室
        const val SKIP_FAMILY_CHAT = "family_chat"

        //跳转页面：直播间
        const val SKIP_LIVE = "live"

        //跳转语音
        const val SKIP_VOICE = "voice"

        //跳转页面：vip守护页面
        const val SKIP_NOBLE = "noble"

        //跳转页面：水晶商城页面
        const val SKIP_CRYSTAL = "crystal"

        //跳转页面：内部h5
        const val SKIP_H5 = "h5"

        //跳转到APP
        const val SKIP_APP = "app"

        //跳转：大屏
        const val TV_WALL = "tv_wall"

        //文字左对齐
        const val TXT_LOC_LEFT = "left"

        //文字居中
        const val TXT_LOC_MIDDLE = "middle"

        //文字右对齐
        const val TXT_LOC_RIGHT = "right"
    }
}
