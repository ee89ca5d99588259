/*
 * Picks the flow that follows a first plaza-tab response.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal class FamilyViewModelLoadPlazaTabClosure1x1(
    private val model: FamilyViewModel,
    private val flow4: Flow<GamResponse<PlazaTab>>
) : suspend (GamResponse<PlazaTab>) -> Flow<GamResponse<PlazaTab>> {
    override suspend fun invoke(response: GamResponse<PlazaTab>): Flow<GamResponse<PlazaTab>> {
       // With result code 0, that response is emitted as is, and flow4 is collected in the
       // background on the IO dispatcher after a 200 ms delay, with its values and errors dropped;
       // any other code returns flow4 itself in its place.
       return if (response.resultCode == 0) {
           model.viewModelScope.launch(Dispatchers.IO) {
                delay(200)
                flow4.catch {}
                    .collect {  }
            }
            flowOf(response)
        } else flow4
    }
}
