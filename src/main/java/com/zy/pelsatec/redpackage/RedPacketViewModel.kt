/*
 * Exposes red-packet operations to the UI layer. Each public method starts a coroutine in
 * viewModelScope on Dispatchers.Default and asks the shared repository for a flow. It then
 * attaches that operation's own catch extension and collects the flow with a matching collector,
 * both built from the caller's GamResponseCallback. The view model keeps no state of its own
 * besides the repository.
 */
package com.zy.pelsatec.redpackage

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedPacketViewModel : BaseViewModel() {
    /**
     * One repository, created with the view model and used by every request below.
     */
    private val repository = RedPacketRepository()

    fun openRedPacket(id: Int, liveRequestCallback: GamResponseCallback<OpenRedPacket>) {
        // Read on the calling thread before the coroutine starts, so the time handed to
        // mapOpenRedPacket includes the wait for the coroutine to be dispatched.
        val startTime = SystemClock.elapsedRealtime()

        // Because the scope is viewModelScope, an in-flight request is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            repository.openRedPacket(id)
                .mapOpenRedPacket(startTime)
                .openRedPacketCatch(liveRequestCallback)
                .collect(OpenRedPacketCollector(liveRequestCallback))
        }
    }

    fun checkRedpacketStatus(
        id: Int,
        liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>
    ) {

        viewModelScope.launch(Dispatchers.Default) {
            // Unlike openRedPacket, the query flow goes straight to its catch step with no mapping
            // stage.
            repository.queryRedPacket(id).checkRedpacketStatusCatch(liveRequestCallback)
                .collect(CheckRedpacketStatusCollector(liveRequestCallback))
        }

    }

    fun dressUp(id: Int, checked: Int, liveRequestCallback: GamResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.dressUp(id, checked).dressUpCatch(liveRequestCallback)
                .collect(DressUpCollector(liveRequestCallback))
        }
    }

    fun fetchEarliestRedpacket(id: Int, liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>){
        viewModelScope.launch(Dispatchers.Default) {
            // SystemClock.sleep blocks the Default worker thread for 800 ms before the request.
            // Unlike delay, it does not respond to coroutine cancellation, so clearing the view
            // model during the wait does not end it early.
            SystemClock.sleep(800)
            repository.fetchEarliestRedpacket(id)
                .fetchEarliestRedpacketCatch(liveRequestCallback)
                .collect(FetchEarliestRedpacketCollector(liveRequestCallback))
        }
    }

    fun getRedPacketSnatchedList(redPacketId: Int, page: Int, liveRequestCallback: GamResponseCallback<RedpackDetail>){
        viewModelScope.launch(Dispatchers.Default) {
            // redPacketId and page are forwarded as given, with no bounds check on page here.
            repository.getRedPacketSnatchedList(redPacketId, page)
                .getRedPacketSnatchedListCatch(liveRequestCallback)
                .collect(RedPacketSnatchedListCollector(liveRequestCallback))
        }
    }

    fun queryAvailableDiamond(liveRequestCallback: GamResponseCallback<Available>) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.queryAvailableDiamond().queryAvailableDiamondCatch(liveRequestCallback)
                .collect(QueryAvailableDiamondCollector(liveRequestCallback))
        }
    }

    fun queryRedPacketCover(liveRequestCallback: GamResponseCallback<CoverData>) {
        viewModelScope.launch(Dispatchers.Default) {
            // Always sends the fixed argument 1, and callers cannot choose another.
            repository.queryRedPacketCover(1)
                .queryRedPacketCoverCatch(liveRequestCallback)
                .collect(RedPacketCoverCollector(liveRequestCallback))
        }
    }

    fun placeholder() {
    }

    fun sendRedPackage(
        amount: Int,
        totalCount: Int,
        words: String,
        familyId: Int?,
        liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // familyId may be null and is passed through as null. amount, totalCount and words are
            // not checked here, so zero or empty values reach the repository unchanged.
            repository.sendRedPacket(amount, totalCount, words, familyId)
                .sendRedPackageCatch(liveRequestCallback)
                .collect(SendRedPacketCollector(liveRequestCallback))
        }
    }

    fun takeOffCover(liveRequestCallback: GamResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.Default) {
            // Always passes the fixed argument 8, and there is no parameter to choose another.
            repository.takeOffDressUp(8).takeOffCoverCatch(liveRequestCallback)
                .collect(TakeOffCoverCollector(liveRequestCallback))
        }
    }
}
