/*
 * Hands each flow emission to an Empty-typed callback, one postValue call per value.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class GiveGiftCollector<T>(
  private val callback: GamResponseCallback<Empty>
) : FlowCollector<T> {

  suspend fun postResponse(response: GamResponse<Empty>) {
    callback.postValue(response)
  }

  /**
   * Only the GamResponse class is checked at runtime; a value of any other class throws
   * ClassCastException.
   */
  override suspend fun emit(value: T) = postResponse(value as GamResponse<Empty>)

}
