package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyMembers
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal fun allFamilyMembersErrorHandler(
  liveRequestCallback: GamResponseCallback<FamilyMembers>
): suspend FlowCollector<GamResponse<FamilyMembers>>.(Throwable) -> Unit = { e: Throwable ->
  val manager = HttpManager.instance
  liveRequestCallback.postValue(-1000, manager.errorMessage(e))
  val errorMessage = manager.errorMessage(e)
}
