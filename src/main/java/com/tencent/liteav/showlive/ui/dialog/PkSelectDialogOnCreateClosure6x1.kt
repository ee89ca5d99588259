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
        // Fifteen one-second ticks before the user leaves the selection map.
        dialog.countdownFlow(15)
            .onCompletion {
                try {
                    // Runs whether the countdown ends or its scope is cancelled; a position no
                    // longer in the adapter data is only logged.
                    dialog.selectPkUserIdMap.remove(dialog.pkSelectAdapter!!.data[position].userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .launchIn(scope)
    }
}
