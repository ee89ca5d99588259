/*
 * Computes the reset that follows a pusher error. resolve always returns PREVIEW state with IDLE
 * PK and link states, and derives from the current state which session to tear down and whether PK
 * must stop. Result only describes that cleanup; resolve changes nothing itself.
 */
package com.tencent.qcloud.tuikit.tuipusher.presenter

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView

internal object PusherErrorStateResolver {

    enum class CleanupAction {
        NONE,
        STOP_PK,
        STOP_ANCHOR_LINK,
        STOP_AUDIENCE_LINK,
    }

    class Result(
        val state: TUIPusherView.State,
        val pkState: TUIPusherView.PKState,
        val linkState: TUIPusherView.LinkState,
        val cleanupAction: CleanupAction,
        val shouldStopPk: Boolean
    )

    @JvmStatic
    @JvmOverloads
    fun resolve(
        currentState: TUIPusherView.State?,
        currentPkState: TUIPusherView.PKState?,
        currentLinkState: TUIPusherView.LinkState?,
        isAnchorLinkSession: Boolean = false
    ): Result {
        /**
         * True in PK state, or in LINK during an anchor link whose PK state is non-null and
         * neither IDLE nor PK_STOP; for example LINK with an anchor link and PKState.IDLE gives
         * false.
         */
        val shouldStopPk = currentState == TUIPusherView.State.PK || (currentState == TUIPusherView.State.LINK
                && isAnchorLinkSession
                && currentPkState != null
                && currentPkState != TUIPusherView.PKState.IDLE
                && currentPkState != TUIPusherView.PKState.PK_STOP)
        /**
         * A null state or any state other than PK or LINK maps to NONE. The isAnchorLinkSession
         * default of false makes a LINK state from the shorter JVM overload resolve to
         * STOP_AUDIENCE_LINK.
         */
        val cleanupAction = when (currentState) {
            TUIPusherView.State.PK -> CleanupAction.STOP_PK
            TUIPusherView.State.LINK -> {
                if (isAnchorLinkSession) {
                    CleanupAction.STOP_ANCHOR_LINK
                } else {
                    CleanupAction.STOP_AUDIENCE_LINK
                }
            }
            else -> CleanupAction.NONE
        }
        return Result(
            state = TUIPusherView.State.PREVIEW,
            pkState = TUIPusherView.PKState.IDLE,
            linkState = TUIPusherView.LinkState.IDLE,
            cleanupAction = cleanupAction,
            shouldStopPk = shouldStopPk
        )
    }
}
