/*
 * Handles the result of loading seat applicants. On result code 0 with data, it attaches each
 * returned user to the pending request with the same user id, shows the content and passes the
 * users to the adapter. On any other result, it shows the empty state only if no earlier load
 * succeeded.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x2(private val list: List<RoomDefine.Request>,
                                         private val fragment: ApplyTakeSeatBottomSheetDialogFragment)
    : (GamResponse<ApplyEntity>) -> Unit {

    override fun invoke(response: GamResponse<ApplyEntity>) {
        if (response.resultCode == 0 && response.data != null) {
            // Attach each returned user to its pending seat request by user id
            val requestMap = list.associateBy { it.userId }
            response.data!!.partyUserInfos.forEach {
                // Map keys are request user ids as strings, so a returned user id of 42 is looked
                // up as "42".
                val request = requestMap[it.userId.toString()]!!
                it.request = request
            }
            fragment.sheetBinding.commonPager.stateLayout.showContent()
            fragment.applyAdapter.setDiffNewData(response.data!!.partyUserInfos)
            fragment.isLoaded = true
        } else {
            if (!fragment.isLoaded) {
                fragment.sheetBinding.commonPager.stateLayout.showEmpty()
            }
        }
    }
}
