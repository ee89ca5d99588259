/*
 * Handles the reply to claiming a family gift bag from a chat message. It maps the server's
 * resultCode to a toast and to a value stored in the message's localCustomInt, then redraws that
 * message's row by position in the fragment's message adapter. The message, fragment and position
 * are fixed at construction, so the row must still sit at that position when the reply arrives. A
 * code other than 200 leaves the message unchanged and only shows a generic error.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * 领取家族福袋请求的回调
 */
internal class ClickFamilyGiftBagCallback(
    private val messageInfo: MessageInfo,
    private val fragment: SimpleChatFragment,
    private val position: Int
) : Function2<Int, GamResponse<AirdropDetails>?, Unit> {
    override fun invoke(
        code: Int, body: GamResponse<AirdropDetails>?
    ) {
        if (code == 200) {
            if (body!!.resultCode == 0) {
                // The gift name toast appears only when the name is non-blank; the state is set to
                // 1 either way.
                body.data?.familyGiftBagReceive?.giftName.let { giftName ->
                    if (!giftName.isNullOrBlank()) {
                        ToastUtil.toastShortMessage("领取成功:${body.data!!.familyGiftBagReceive.giftName}")
                    }
                }
                messageInfo.timMessage.localCustomInt = 1
                fragment.messageAdapter.notifyItemChanged(position)
            } else if (body.resultCode == 2025) {
                SimpleChatFragment.clickFamilyGiftBagToast(body)
                messageInfo.timMessage.localCustomInt = 1
            } else if (body.resultCode == 2026) {
                SimpleChatFragment.clickFamilyGiftBagToast(body)
                messageInfo.timMessage.localCustomInt = 2
            } else if (body.resultCode == 2027) {
                // Code 2027 sets state 3 without any toast.
                messageInfo.timMessage.localCustomInt = 3
            } else if (body.resultCode == 2028) {
                ToastUtil.toastShortMessage("福袋倒计时中，${body.data?.remainingSec}秒后即可开枪")
            } else if (!TextUtils.isEmpty(body.resultInfo)) {
                ToastUtil.toastShortMessage(body.resultInfo)
            } else {
                SimpleChatFragment.clickFamilyGiftBagToast(body)
            }
            // Runs after every branch under code 200, including those that change no state.
            fragment.messageAdapter.notifyItemChanged(position)
        } else {
            ToastUtils.showShort("服务异常")
        }
    }
}
