/*
 * Turns the reply to a sent party message into a barrage update. emit passes each response to
 * postResponse. A non-zero resultCode shows resultInfo as a short toast. Otherwise the reply's
 * levels and fan fields, plus two of the current user's values, go into the model's extInfo, and
 * the model's content and dress are set. The filled model then goes to the callback with code 0.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.constant.currentUserExt
import kotlinx.coroutines.flow.FlowCollector

/**
 * withAnchorValue decides whether anchorLevel is copied; model is changed in place before it is
 * handed to callback.
 */
class PartyMessageCollector(
    val withAnchorValue: Boolean,
    val model: TUIBarrageModel,
    val callback: TUIBarrageCallBack.ActionCallback
) :
    FlowCollector<GamResponse<RoomSendMsgResponse>> {
    suspend fun postResponse(response: GamResponse<RoomSendMsgResponse>) {
        if (response.resultCode != 0) {
            ToastUtil.toastShortMessage(response.resultInfo)
        } else {
            // Copies the sender's levels and badges from the reply into the barrage message.
            response.data?.apply {
                val extInfo = model.extInfo
                if (withAnchorValue) {
                    extInfo.put("anchorValue", anchorLevel)
                }
                extInfo.put("richValue", richLevel)
                extInfo.put("role", role)
                extInfo.put("guard", wishRuler)
                extInfo.put("fansLevel", fansLevel)
                extInfo.put("fansName", fansName)
                extInfo.put("fansStatus", fansStatus)
                extInfo.put("fansStyle", fansStyle)
                // These two come from the current user's extras, not from the reply, and are
                // stored as strings.
                extInfo.put("cardNobleLevel", currentUserExt.maxCardLevel.toString())
                extInfo.put("hideMyself", currentUserExt.hideMyself.toString())
                model.htmlContent = htmlContent
                model.dress = decorateResources
                // Reached only when resultCode is 0 and data is non-null, so a success without
                // data reaches neither the toast nor the callback.
                callback.onCallback(0, model)
            }
        }

    }

    override suspend fun emit(value: GamResponse<RoomSendMsgResponse>) {
        postResponse(value)
    }
}
