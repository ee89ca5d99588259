/*
 * Passes each value a flow emits to an OnlineCount callback, keeping nothing between emissions.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.OnlineCount
import kotlinx.coroutines.flow.FlowCollector

class OnlineCountCollector<T>(
  private val callback: GamResponseCallback<OnlineCount>
) : FlowCollector<T> {

  suspend fun postResponse(response: GamResponse<OnlineCount>) {
    callback.postValue(response)
  }

  /**
   * The cast verifies only the GamResponse class, not its type argument; other values throw
   * ClassCastException.
   */
  override suspend fun emit(value: T) = postResponse(value as GamResponse<OnlineCount>)

}
