package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyWelComeText
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal fun welcomTextErrorHandler(
  liveRequestCallback: GamResponseCallback<FamilyWelComeText>
): suspend FlowCollector<GamResponse<FamilyWelComeText>>.(Throwable) -> Unit = { e: Throwable ->
  val manager = HttpManager.instance
  liveRequestCallback.postValue(-1000, manager.errorMessage(e))
}
