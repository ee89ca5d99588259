/*
 * Enters a voice party. Unless AppRouterDelegate's flag is set, it first joins the "voiceParty" IM
 * group, then collects the enterParty flow. Errors go to RouteInternalErrorHandler and results go
 * to RouteInternalResultCollector.
 */
package com.zy.pelsatec.base

import android.app.Activity
import com.tencent.imsdk.v2.V2TIMManager
import com.zy.pelsatec.ui.voiceroom.VoicePartyRepository
import kotlinx.coroutines.flow.catch

internal suspend fun routeToTalkLiveRoomInternal(
    partyId: Long,
    needExit: Boolean,
    top: Activity,
    roomId: String,
    anchor: Boolean,
    from: Int,
    shareUser: String,
) {
    if (!AppRouterDelegate.getFlag()) {
        // The join is asynchronous and its outcome goes only to RouteInternalCallback, so
        // enterParty below does not wait for it.
        V2TIMManager.getInstance().joinGroup("voiceParty", "", RouteInternalCallback())
    }
    VoicePartyRepository().enterParty(partyId)
        .catch(RouteInternalErrorHandler())
        .collect(
            RouteInternalResultCollector(
                needExit,
                top,
                partyId,
                roomId,
                anchor,
                from,
                shareUser
            )
        )
}
