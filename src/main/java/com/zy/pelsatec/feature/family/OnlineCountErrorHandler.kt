package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.OnlineCount
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal fun onlineCountErrorHandler(
  liveRequestCallback: GamResponseCallback<OnlineCount>
): suspend FlowCollector<GamResponse<OnlineCount>>.(Throwable) -> Unit = { e: Throwable ->
  e.printStackTrace()
  val manager = HttpManager.instance
  liveRequestCallback.postValue(-1000, manager.errorMessage(e))
}
