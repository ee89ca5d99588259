/*
 * Posts the user's family first from what is already known, either FamilyManager's in-memory wrap
 * or a JSON response saved in SharedPreferences under key. It then requests the server in either
 * case, through FetchMyFamilyMapFlow. callbackCache is set to true once a saved response has been
 * posted. The same reference goes to the catch and collect handlers.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import manager.FamilyManager
import app.storage.SharedPreferencesEditor
import java.util.concurrent.atomic.AtomicReference

internal class FamilyViewModelFetchMyFamilyClosure(
    private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
    private val key: String,
    private val callbackCache: AtomicReference<Boolean?>,
    private val owner: LifecycleOwner,
    private val model: FamilyViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (FamilyManager.hasFamily()) {
            runCatching {
                // 已有家族数据, 直接回调
                val response = GamResponse<MyFamilyWrap>().apply {
                    resultCode = 0
                    // If hasFamily() is true but currentFamilyWrap() returns null, the !! throws.
                    // runCatching swallows that, so nothing is posted and the server request still
                    // runs.
                    data = FamilyManager.currentFamilyWrap()!!.run {
                        toMyFamilyWrap()
                    }
                }
                liveRequestCallback.postValue(response)
            }
        } else {
            /**
             * 否则先回调本地缓存的结果
             **/
            val content =
                SharedPreferencesEditor.getInstance().getString(key, "")
            // A blank value means nothing was saved. A parse failure is only printed and does not
            // stop the server request.
            if (!content.isNullOrBlank()) {
                kotlin.runCatching {
                    val type = FetchMyFamilyType().type
                    val response = GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(content, type)
                    liveRequestCallback.postValue(response)
                    // Set only after a saved response is posted. The in-memory branch never sets
                    // it.
                    callbackCache.set(true)
                    response.data?.run {
                        owner.launchMain(FamilyViewModelFetchMyFamilyClosure1x1x1(this))
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        FetchMyFamilyMapFlow(GlobalGamRepository.getInstance().fetchMyFamily(), owner, key, model)
            .catch(FamilyViewModelFetchMyFamilyClosure1x3(callbackCache, liveRequestCallback))
            .collect(FamilyViewModelFetchMyFamilyClosure1x4(liveRequestCallback, callbackCache))
    }
}
