/*
 * Decides which flow follows a first plaza-tab response, in the shape a flatMap-style operator
 * takes.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

internal class PlazaTabResponseMapper(
    private val model: FamilyViewModel,
    private val flow: Flow<GamResponse<PlazaTab>>
) : suspend (GamResponse<PlazaTab>) -> Flow<GamResponse<PlazaTab>> {
    override suspend fun invoke(it: GamResponse<PlazaTab>): Flow<GamResponse<PlazaTab>> {
        // On success, the response is returned at once as a one-item flow. The given flow is then
        // run in the background after 200 ms, with its values discarded and its errors swallowed.
        if (it.resultCode == 0) {
            model.viewModelScope.launch(Dispatchers.IO) {
                delay(200L)
                flow.catch { }.collect(PlazaTabDiscarder)
            }
            return flowOf(it)
        }
        // On failure, the first response is dropped and downstream sees only what the given flow
        // emits.
        return flow
    }
}
