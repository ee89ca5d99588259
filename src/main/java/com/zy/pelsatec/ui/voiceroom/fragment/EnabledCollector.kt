/*
 * On each true emission, resyncs the delegate's current sing state unless isSameQueue accepts it;
 * false values and a null state do nothing.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledCollector(
    private val delegate: KaraokeRoomDelegate
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        val state = delegate.currentSingState() ?: return
        if (!delegate.isSameQueue(state)) delegate.syncSingState(state)
    }
}
