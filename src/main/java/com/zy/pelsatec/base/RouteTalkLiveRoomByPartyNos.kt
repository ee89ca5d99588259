/*
 * Requests entry by party numbers and toasts any upstream failure through RouteErrorHandler. Each
 * emitted response is routed through RouteResultCollector.
 */
package com.zy.pelsatec.base

import com.zy.pelsatec.ui.voiceroom.VoicePartyRepository
import kotlinx.coroutines.flow.catch

object RouteTalkLiveRoomByPartyNos {

    suspend fun routeByPartyNos(partyNos: String) {
        VoicePartyRepository().enterPartyByPartyNos(
            partyNos = partyNos,
        ).catch { throwable -> RouteErrorHandler.handle(throwable) }.collect(RouteResultCollector)
    }

}
