/*
 * Handles the reply to a sent party message. A nonzero result code shows the server's result text
 * as a short toast. On success, the reply's levels, fan data and decorations are copied into the
 * barrage model, which is changed in place and then passed to the action callback with code 0.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.live.bean.LiveSendMsgResponse
import com.zy.gamlib.base.constant.currentUserExt
import kotlinx.coroutines.flow.FlowCollector

// Fills the barrage message with the sender's levels and decorations from the server reply.
class SendPartyMessageCollector(
    val includeAnchor: Boolean,
    val model: TUIBarrageModel,
    val callback: TUIBarrageCallBack.ActionCallback
) : FlowCollector<GamResponse<LiveSendMsgResponse>> {

    suspend fun handleResponse(response: GamResponse<LiveSendMsgResponse>) {
        // A failed reply never reaches the callback, so the caller gets no completion signal for
        // errors.
        if (response.resultCode != 0) {
            ToastUtil.toastShortMessage(response.resultInfo)
        } else {
            // A successful reply with null data is dropped silently: no field changes and no
            // callback fires.
            response.data?.let { data ->
                model.run {
                    if (includeAnchor) {
                        extInfo["anchorValue"] = data.anchorLevel
                    }
                    extInfo["richValue"] = data.richLevel
                    extInfo["role"] = data.role
                    extInfo["guard"] = data.wishRuler
                    extInfo["fansLevel"] = data.fansLevel
                    extInfo["fansName"] = data.fansName
                    extInfo["fansStatus"] = data.fansStatus
                    extInfo["fansStyle"] = data.fansStyle
                    // Unlike the other keys, these two come from the current user's local data
                    // rather than the reply, and are stored as strings.
                    extInfo["cardNobleLevel"] = currentUserExt.maxCardLevel.toString()
                    extInfo["hideMyself"] = currentUserExt.hideMyself.toString()
                    htmlContent = data.htmlContent
                    dress = data.decorateResources
                    callback.onCallback(0, this)
                }
            }
        }
    }

    override suspend fun emit(value: GamResponse<LiveSendMsgResponse>) {
        handleResponse(value)
    }
}
