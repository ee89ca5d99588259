/*
 * Loads a family by id: it first posts any cached response stored under the key, then fetches
 * fresh data and posts that. The shared callbackCache flag records whether a cached response was
 * delivered. The error and no-data paths check this flag so that a failure never replaces cached
 * data already shown. Fresh successful responses are written back to the cache, and result code
 * 2017 posts an event carrying the family id.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.toJson2
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.storage.SharedPreferencesEditor

internal class FamilyViewModelFetchFamilyByIdClosure(private val key: String,
                                                     private val callbackCache: AtomicReference<Boolean?>,
                                                     private val liveRequestCallback: ResponseLiveData<FamilyWrap>,
                                                     private val familyId: Int,
                                                     private val owner: LifecycleOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Deliver the cached response first, if there is one
        val cacheJson = SharedPreferencesEditor.getInstance().getString(key, "")
        // A missing or blank cache entry skips straight to the network fetch and leaves
        // callbackCache unchanged.
        if (!cacheJson.isNullOrBlank()){
            val typeToken =
                object : TypeToken<GamResponse<FamilyWrap>>() {}.type
            try {
                val cacheResponseFamily = GsonUtils.fromJson<GamResponse<FamilyWrap>>(cacheJson,typeToken)
                // The flag is set only after parsing succeeds, so a corrupt cache entry still lets
                // network errors reach the observer.
                callbackCache.set(true)
                liveRequestCallback.postValue(cacheResponseFamily)
            }catch (throwable : Throwable){
                throwable.printStackTrace()
            }
        }
        GlobalGamRepository.getInstance().fetchFamily(familyId)
            .map { vale ->
                if(vale.resultCode == 0 && vale.data != null){
                    // The write runs on the IO dispatcher in the owner's lifecycle scope, so it
                    // does not block the flow.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        SharedPreferencesEditor.getInstance().putString(key, vale.toJson2())
                    }
                }else if (vale.resultCode == 2017){
                    // The response still passes through unchanged; the event with code 112 and the
                    // family id is posted alongside it.
                    EventBus.getDefault().post(MessageEvent(112,familyId))
                }
                vale
            }
            .catch {
                it.printStackTrace()
                // Errors are only reported when no cached response was delivered
                if (callbackCache.get() != true){
                    // -1000 marks a thrown error, as opposed to -1 for a response that arrived
                    // without data.
                    liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(it))
                }
            }
            .collect(object : FlowCollector<GamResponse<FamilyWrap>>{
                override suspend fun emit(value: GamResponse<FamilyWrap>) {
                    // For example, if a cached family was posted and the network then returns null
                    // data, nothing is posted and the observer keeps the cached value.
                    if (value.data != null){
                        liveRequestCallback.postValue(value)
                    }else {
                        if (callbackCache.get() != true){
                            liveRequestCallback.postValue(-1, value.resultInfo?:"")
                        }
                    }
                }
            })
    }
}
