/*
 * Queries the red packet cover currently in use through the view model's repository and sends each
 * response, or the failure, to one callback.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CoverData
import kotlinx.coroutines.flow.catch

internal suspend fun collectCurrentUseCover(
    viewModel: RedPacketViewModel,
    liveRequestCallback: GamResponseCallback<CoverData>
) {
    // catch only handles exceptions from upstream, so an exception thrown while the collector
    // posts a value propagates out of this function.
    viewModel.repository.queryCurrentUseRedPacketCover(1)
        .catch { e ->
            handleCurrentUseCoverError(liveRequestCallback, e)
        }
        .collect(
            CurrentUseCoverCollector(liveRequestCallback)
        )
}
