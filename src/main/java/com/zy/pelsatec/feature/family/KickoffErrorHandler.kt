package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal fun kickoffErrorHandler(
  liveRequestCallback: GamResponseCallback<Empty>
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = { e: Throwable ->
  val manager = HttpManager.instance
  liveRequestCallback.postValue(-1000, manager.errorMessage(e))
}
