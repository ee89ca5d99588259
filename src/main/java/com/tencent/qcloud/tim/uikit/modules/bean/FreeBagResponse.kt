/*
 * Groups an optional video card, gift and lucky bag that outside code can read but never reassign.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent

class FreeBagResponse {

    var video_card: FreeBean? = null
        private set

    var gift: FreeBean? = null
        private set

    /**
     * 幸运礼包
     */
    var luckBag: LuckyBagEvent? = null
        private set
}
