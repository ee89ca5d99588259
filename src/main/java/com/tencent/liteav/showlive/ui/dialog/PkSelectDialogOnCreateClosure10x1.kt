package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs a countdown for the history entry at [position] and drops its user from the selection when it ends.
 */
internal class PkSelectDialogOnCreateClosure10x1(
    private val dialog: PkSelectDialog,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fifteen one-second ticks, so the user is dropped about fifteen seconds after launch.
        dialog.countdownFlow(15)
            .onCompletion {
                try {
                    // Runs on normal end and on cancellation alike; a stale or out-of-range
                    // position throws and is only logged.
                    dialog.selectPkUserIdMap.remove(dialog.pkHistoryAdapter!!.data[position].userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .launchIn(scope)
    }
}
