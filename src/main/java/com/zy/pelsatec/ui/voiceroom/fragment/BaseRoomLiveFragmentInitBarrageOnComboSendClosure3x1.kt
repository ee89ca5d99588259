/*
 * On a combo send, copies the gift model into a GiftListBean and sends it through the fragment
 * with the combo count.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.zy.pelsatec.model.responseBean.GiftListBean

internal class BaseRoomLiveFragmentInitBarrageOnComboSendClosure3x1(
    private val fragment: BaseRoomLiveFragment,
    private val model: TUIGiftModel,
    private val count: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent while partyId is 0.
        if (fragment.partyId == 0L) return
        // 处理连击回调
        model.effectType = 6 // 连击礼物效果
        // effectType is set on the model first, so the bean below picks up the combo value 6, and
        // giftId is narrowed to Int.
        val bean = GiftListBean()
        bean.id = model.giftId.toInt()
        bean.diamond = model.diamond
        bean.title = model.giftName
        bean.staticImgUrl = model.staticImgUrl
        bean.effectImgUrl = model.effectImgUrl
        bean.effectType = model.effectType
        bean.md5Key = model.md5Key
        bean.giftFunction = model.giftFunction
        fragment.sendNetGift(bean, count, true, model.isProp)
    }
}
