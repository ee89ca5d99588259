/*
 * Runs the custom-relation check for the view model's room and sends each response, or the caught
 * error, to one shared callback.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.catch

internal class CheckCustomRelationBlock(
    private val viewModel: PaiPaiViewModel,
    private val relationName: String,
    private val callback: ToastResponseObserver<Any>
) {
    suspend fun run() {
        // Because catch sits before collect, it only handles failures raised upstream, not ones
        // thrown while the collector posts.
        viewModel.paiPaiRepository.checkCustomRelation(viewModel.roomId, relationName)
            .catch { CheckCustomRelationErrorHandler(callback).handle(this, it) }
            .collect(CheckCustomRelationCollector(callback))
    }
}
