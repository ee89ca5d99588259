/*
 * Forwards each value a flow emits to a FamilyWelComeText callback, keeping no state between
 * emissions.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyWelComeText
import kotlinx.coroutines.flow.FlowCollector

class WelcomTextCollector<T>(
  private val callback: GamResponseCallback<FamilyWelComeText>
) : FlowCollector<T> {

  suspend fun postResponse(response: GamResponse<FamilyWelComeText>) {
    callback.postValue(response)
  }

  /**
   * Only the GamResponse class is checked at runtime; a value of any other class throws
   * ClassCastException.
   */
  override suspend fun emit(value: T) = postResponse(value as GamResponse<FamilyWelComeText>)

}
