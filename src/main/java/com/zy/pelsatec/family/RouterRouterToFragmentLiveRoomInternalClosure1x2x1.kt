/*
 * Handles one captured enterParty response, with no float-window or library check. A code of -2
 * opens the party-over screen with the data and toasts resultInfo. A code of 0 with non-null data
 * enters the room through the enterTalKLiveRoom overload that takes no activity or needExit.
 * Anything else toasts resultInfo.
 */
package com.zy.pelsatec.family

import android.app.Activity
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class RouterRouterToFragmentLiveRoomInternalClosure1x2x1 constructor(private val response: GamResponse<VoiceRoomInfo>,
                                             private val top: Activity,
                                             private val partyId: Long,
                                             private val roomId: String,
                                             private val anchor: Boolean,
                                             private val from: Int,
                                             private val shareUser: String,): () -> Unit {


    override fun invoke() {
        // For -2 with null data, only the toast is shown, if resultInfo is not blank.
        if (response.resultCode == -2){
            // 派对已结束
            response.data?.apply {
                VoicePartyOverActivity.launchWithInfo(top,this)
            }
            // toast tips
            if (!response.resultInfo.isNullOrBlank()) ToastUtil.toastShortMessage(response.resultInfo)
        }
        else if (response.resultCode == 0 && response.data != null) {
            // The data!! here relies on the null check in the condition above; code 0 with null
            // data goes to the else branch.
            Router.enterTalKLiveRoom(
                partyId,
                roomId,
                anchor,
                from,
                shareUser,
                response.data!!
            )
        }else {
            //toast error
            if (!response.resultInfo.isNullOrBlank()) ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
