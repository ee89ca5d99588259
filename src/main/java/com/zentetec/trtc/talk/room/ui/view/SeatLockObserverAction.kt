/*
 * A cleanup callable that, when invoked, detaches the held observer from this seat's isLocked
 * value.
 */
package com.zentetec.trtc.talk.room.ui.view

import androidx.lifecycle.Observer
import com.zentetec.trtc.talk.room.state.SeatState

private class SeatLockObserverAction(
    private val seatInfo: SeatState.SeatInfo,
    private val observer: Observer<Boolean>
) : () -> Unit {
    override fun invoke() {
        seatInfo.isLocked.removeObserver(observer)
    }
}
