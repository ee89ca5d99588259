/*
 * Hands the loaded history barrage models to the fragment's talkPartyFunView; it is scheduled
 * through launchMain once the history has loaded.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel

class ShowRecentHistoryAction(
    private val fragment: BaseRoomLiveFragment,
    private val history: ArrayList<TUIBarrageModel>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.talkPartyFunView.receiveHistory(history)
    }
}
