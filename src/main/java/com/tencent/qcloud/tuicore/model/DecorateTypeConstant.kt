/*
 * Defines the integer codes 1 to 7 for each decoration kind, as constants that can be compared
 * with DecorateResourceSimple.type.
 */
package com.tencent.qcloud.tuicore.model

class DecorateTypeConstant {
    /**
     * Because these are const values in a companion object, they are read as
     * DecorateTypeConstant.DECORATE_MEDAL without creating an instance.
     */
    companion object {
        //勋章
        const val DECORATE_MEDAL = 1

        //头像框
        const val DECORATE_HEAD_URL = 2

        //聊天气泡
        const val DECORATE_MESSAGE_BUBBLES = 3

        //昵称名牌框
        const val DECORATE_NAMEPLATE = 4

        //飘屏
        const val DECORATE_COMING_BARRAGE = 5

        //座驾
        const val DECORATE_RIDES = 6

        //卡片
        const val DECORATE_CARD = 7
    }
}
