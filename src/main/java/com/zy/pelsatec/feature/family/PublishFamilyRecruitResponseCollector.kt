/*
 * Collects a flow of FamilyRecruit responses and passes each one unchanged to the callback; emit
 * and postResponse do the same thing, so either entry point delivers a response.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyRecruit
import kotlinx.coroutines.flow.FlowCollector

class PublishFamilyRecruitResponseCollector<T>(private val callback: GamResponseCallback<FamilyRecruit>) : FlowCollector<GamResponse<FamilyRecruit>> {
    suspend fun postResponse(response: GamResponse<FamilyRecruit>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        postResponse(value)
    }
}
