/*
 * A cleanup callable: invoking it detaches the stored observer from the stored LiveData, which
 * ends that observation.
 */
package com.zentetec.trtc.talk.room.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

private class ObserveTrackedAction(
    private val liveData: LiveData<Any>,
    private val observer: Observer<Any>
) : () -> Unit {
    override fun invoke() {
        liveData.removeObserver(observer)
    }
}
