/*
 * Loads the user's family from the repository as a flow and runs follow-up work on each response
 * before handing it on. A response counts as a success only when its result code is 0 and both the
 * data wrapper and the family inside it are present. On success it starts one job on the IO
 * dispatcher with the key and response, and a separate job on the main thread. Errors go to the
 * catch stage, and every response that survives reaches the collector built from
 * liveRequestCallback.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * @see FamilyViewModel.fetchMyFamilyFromServer
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure constructor(
        private val owner: LifecycleOwner,
        private val key: String,
        private val model: FamilyViewModel,
        private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The flow is collected in the calling coroutine, so this
     * returns only after the flow completes or the catch handler has run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        GlobalGamRepository
                .getInstance()
                .fetchMyFamily()
                .map { response ->
                    val wrap = response.data
                    // Success needs all three: result code 0, a non-null data wrapper and a
                    // non-null family inside it.
                    if (response.resultCode == 0 && wrap != null && wrap.myFamily != null) {
                        // Both launches return at once without suspending, so the IO job and the
                        // main-thread job may finish in either order. The IO job is tied to the
                        // owner's lifecycle scope.
                        owner.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = FamilyViewModelFetchMyFamilyFromServerClosure1x1x1(key, response)
                        )
                        owner.launchMain(FamilyViewModelFetchMyFamilyFromServerClosure1x1x2(response))
                    } else if (response.resultCode == 0 || response.resultCode == 2017) {
                        // Code 0 with no family, and code 2017, clear the cached family through
                        // the view model; other failure codes are only passed on.
                        owner.launchMain(FamilyViewModelFetchMyFamilyFromServerClosure1x1x3(model))
                    }
                    // Every branch returns the response unchanged, including other result codes
                    // such as 1. As a result the collector sees every response, and an exception
                    // thrown in this block goes to the catch stage.
                    response
                }
                .catch(FamilyViewModelFetchMyFamilyFromServerClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelFetchMyFamilyFromServerClosure1x3(liveRequestCallback))
    }
}
