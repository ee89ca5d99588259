package com.zy.pelsatec.redpackage

// Flow steps RedPacketViewModel chains on the repository flows: the open-time floor and one catch per
// request, each handing the failure to that request's error function (code -1000 to the callback).

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** Holds each open response until at least the minimum open time has passed since [startTime]. */
internal fun Flow<GamResponse<OpenRedPacket>>.mapOpenRedPacket(startTime: Long): Flow<GamResponse<OpenRedPacket>> =
    OpenRedPacketDelayedFlow(this, startTime)

internal fun Flow<GamResponse<OpenRedPacket>>.openRedPacketCatch(callback: GamResponseCallback<OpenRedPacket>) =
    catch { e -> openRedPacketError(callback, e) }

internal fun Flow<GamResponse<CheckRedPacketStatusResult>>.checkRedpacketStatusCatch(callback: GamResponseCallback<CheckRedPacketStatusResult>) =
    catch { e -> checkRedpacketStatusError(callback, e) }

internal fun Flow<GamResponse<Empty>>.dressUpCatch(callback: GamResponseCallback<Empty>) =
    catch { e -> dressUpError(callback, e) }

internal fun Flow<GamResponse<CheckRedPacketStatusResult>>.fetchEarliestRedpacketCatch(callback: GamResponseCallback<CheckRedPacketStatusResult>) =
    catch { e -> fetchEarliestRedpacketError(callback, e) }

internal fun Flow<GamResponse<RedpackDetail>>.getRedPacketSnatchedListCatch(callback: GamResponseCallback<RedpackDetail>) =
    catch { e -> redPacketSnatchedListError(callback, e) }

internal fun Flow<GamResponse<Available>>.queryAvailableDiamondCatch(callback: GamResponseCallback<Available>) =
    catch { e -> queryAvailableDiamondError(callback, e) }

internal fun Flow<GamResponse<CoverData>>.queryRedPacketCoverCatch(callback: GamResponseCallback<CoverData>) =
    catch { e -> handleRedPacketCoverError(callback, e) }

internal fun Flow<GamResponse<CheckRedPacketStatusResult>>.sendRedPackageCatch(callback: GamResponseCallback<CheckRedPacketStatusResult>) =
    catch { e -> handleSendRedPacketError(callback, e) }

internal fun Flow<GamResponse<Empty>>.takeOffCoverCatch(callback: GamResponseCallback<Empty>) =
    catch { e -> handleTakeOffCoverError(callback, e) }
