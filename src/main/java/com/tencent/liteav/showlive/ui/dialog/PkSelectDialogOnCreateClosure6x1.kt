package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs a countdown for the selectable entry at [position] and drops its user from the selection when it ends.
 */
internal class PkSelectDialogOnCreateClosure6x1(
    private val dialog: PkSelectDialog,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The user is read at launch, so later changes to the list cannot redirect the removal.
        val userId = dialog.pkSelectAdapter?.data?.getOrNull(position)?.userId
        // Fifteen one-second ticks before the user leaves the selection map.
        dialog.countdownFlow(15)
            .onCompletion {
                try {
                    // Runs whether the countdown ends or its scope is cancelled; any failure is
                    // only logged.
                    if (userId != null) dialog.selectPkUserIdMap.remove(userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .launchIn(scope)
    }
}
