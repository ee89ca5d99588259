package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Heartbeat errors are swallowed.
internal fun singHeartbeatError(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) = Unit
