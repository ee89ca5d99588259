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
        // The user is read at launch, so later changes to the list cannot redirect the removal.
        val userId = dialog.pkHistoryAdapter?.data?.getOrNull(position)?.userId
        // Fifteen one-second ticks, so the user is dropped about fifteen seconds after launch.
        dialog.countdownFlow(15)
            .onCompletion {
                try {
                    // Runs on normal end and on cancellation alike; any failure is only logged.
                    if (userId != null) dialog.selectPkUserIdMap.remove(userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .launchIn(scope)
    }
}
