/*
 * Collects each sync response and drops it, so collecting a flow with this object only runs that
 * flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// The sync result is not used.
object SyncStatusCollector : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
    }
}
