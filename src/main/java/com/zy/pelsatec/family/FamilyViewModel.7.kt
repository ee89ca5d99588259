package com.zy.pelsatec.family

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.pelsatec.base.ResponseLiveData
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()

    ////Airdrop 领取空投
    fun getAirDrop(bagId: String, isGetUsable: Boolean, liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        // Runs in the callback owner's lifecycle scope, not viewModelScope, so the request is
        // cancelled when that owner is destroyed even if this ViewModel lives on; the flow is
        // collected on the main thread.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // catch only handles errors from the repository flow upstream; an exception thrown
            // inside the collect closure is not routed to the catch closure.
            familyRepository.getAirDrop(bagId, isGetUsable)
                .catch(FamilyViewModelGetAirDropClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropClosure1x2(liveRequestCallback))
        }
    }

    ////Airdrop 空投详情
    fun getAirDropDetails(id: String, LiveRequestCallback: ResponseLiveData<AirdropDetails>) {
        LiveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.getAirDropDetails(id)
                .catch(FamilyViewModelGetAirDropDetailsClosure1x1(LiveRequestCallback))
                .collect(FamilyViewModelGetAirDropDetailsClosure1x2(LiveRequestCallback))
        }
    }

    ////Airdrop 空投列表
    fun getAirDropList(liveRequestCallback: ResponseLiveData<AirdropList>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.getAirDropList()
                .catch(FamilyViewModelGetAirDropListClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropListClosure1x2(liveRequestCallback))
        }
    }
    ////Airdrop 可领取的空投
    fun getAirdropCanGet(liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.getAirdropCanGet()
                .catch(FamilyViewModelGetAirdropCanGetClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropCanGetClosure1x2(liveRequestCallback))
        }
    }
    ////Airdrop 空投领取记录
    fun getAirdropRecord(pageNum: Int, liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.getAirdropRecord(pageNum)
                .catch(FamilyViewModelGetAirdropRecordClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Unlike the airdrop calls, this runs in viewModelScope on Dispatchers.IO, so it survives the
     * callback owner and the closures run off the main thread.
     */
    fun loadAllFamilyMembers(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyMembers>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts the request 50 ms after launch; cancelling the ViewModel during this wait
            // means the request is never made.
            delay(50)
            familyRepository.loadAllFamilyMembers(familyId)
                .catch(FamilyViewModelLoadAllFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadAllFamilyMembersClosure1x2(liveRequestCallback))
        }
    }

    fun loadBlackListMembers(familyId: String, page: Int, liveRequestCallback: ResponseLiveData<BlackListMembers>) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            // Requests pages of 20 members, so page 3 covers entries 41 to 60 if pages are
            // numbered from 1.
            familyRepository.loadBlackListMembers(familyId, page, 20)
                .catch(FamilyViewModelLoadBlackListMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadBlackListMembersClosure1x2(liveRequestCallback))
        }
    }

}
