package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyChatMenusWrap
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.SettingDataWrap
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.e

class FamilyViewModel : BaseViewModel() {

    /**
     * This holds fish PK top info for observers. This class never posts to it.
     */
    val fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    fun dismissFamily(liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Errors go to the handler built from the same callback. Only the success branch below
            // calls the callback directly.
            repository.dismissFamily().e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<Empty>?> {
                    override suspend fun emit(value: ApiListener<Empty>?) {
                        value?.invoke { isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }
                    }
                })
        }
    }

    fun querySettingData(liveRequestCallback: LifecycleResponseObserver<SettingDataWrap>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.querySettingData().e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<SettingDataWrap>?> {
                    override suspend fun emit(value: ApiListener<SettingDataWrap>?) {
                        // On failure this collector only logs the code and does not call the
                        // callback. Failure reporting is left to the handler passed to e().
                        value?.onCallback({ code, msg ->
                            LUtils.d("查询失败：${code}")

                        }, { isEmpty, list ->
                            liveRequestCallback.invoke(
                                isEmpty,
                                list,
                                null
                            )
                        })
                    }
                })

        }
    }

    fun fetchFamilyById(familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // A BooleanRef is used so the cache flag read inside the coroutine is the same value
        // passed on to getObjectValue.
        val hasCache = Ref.BooleanRef()
        // The cache key is built per family. For example, familyId 42 gives "family_42".
        // fetchFamilyByIdNoCache uses the same format, so the two methods share one cache entry.
        val cacheKey = "family_$familyId"
        // This runs on Dispatchers.IO because the cache check and the storage reads and writes
        // happen inside this coroutine.
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {

            // The cache is read before the network request. When a cached value exists, the
            // callback can fire twice: first with the stored value, then with the fresh one.
            hasCache.element = StorageHelper.isCache(cacheKey)
            when (hasCache.element) {
                true -> {
                    // UserCacheManager.theCache is set to this storage instance before each
                    // actionCB, so the storage helper calls that follow act on it.
                    StorageHelper.memory().doMmkvRunCatching {
                        UserCacheManager.theCache = this
                        actionCB {
                            StorageHelper.getObjectValue(
                                cacheKey,
                                FamilyWrap::class.java,
                                hasCache.element,
                                liveRequestCallback
                            )
                        }
                    }
                }
            }
            // The request runs whether or not a cached value was delivered. A successful result
            // overwrites the entry under cacheKey.
            repository.fetchFamilyById(familyId).e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<FamilyWrap>?> {
                    override suspend fun emit(value: ApiListener<FamilyWrap>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("获取失败：${code}")
                        }
                        value?.invoke( { isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }, { code, data ->
                            StorageHelper.memory().doMmkvRunCatching {
                                UserCacheManager.theCache = this
                                actionCB {
                                    StorageHelper.setObjectValue<FamilyWrap>(cacheKey, data)
                                }
                            }
                        })
                    }
                })

        }
    }

    fun fetchFamilyByIdNoCache(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyWrap>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        val cacheKey = "family_$familyId"
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // Nothing is read from the cache here. The cache is only checked for existence.
            val hasCache = StorageHelper.isCache(cacheKey)
            // With no cached entry, the callback first gets an empty result (true, null), so the
            // caller can show an empty state before the network replies.
            if (!hasCache) {
                liveRequestCallback.invoke(true, null, null)
            }
            // The fresh result still writes to "family_$familyId", which refreshes what
            // fetchFamilyById reads from the cache later.
            repository.fetchFamilyById(familyId).e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<FamilyWrap>?> {
                    override suspend fun emit(value: ApiListener<FamilyWrap>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("获取失败：${code}")
                        }
                        value?.invoke( { isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }, { code, data ->
                            StorageHelper.memory().doMmkvRunCatching {
                                UserCacheManager.theCache = this
                                actionCB {
                                    StorageHelper.setObjectValue<FamilyWrap>(cacheKey, data)
                                }
                            }
                        })
                    }
                })

        }
    }

    fun quitFamily(liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.quitFamily().e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<Empty>?> {
                    override suspend fun emit(value: ApiListener<Empty>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("退出失败：${msg}")
                        }
                        value?.invoke{ isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }

                    }

                })
        }
    }

    fun reportFamilyActive(
        familyId: Int,
        seconds: Int,
        leave: Int,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.reportFamilyActive(familyId, seconds, leave)
                .e(handleErrHandlerResultWarp(liveRequestCallback)).collect(
                    object : FlowCollector<ApiListener<Empty>?> {
                        override suspend fun emit(value: ApiListener<Empty>?) {
                            value?.invoke { code, msg ->
                                LUtils.d("上报失败：${msg}")
                            }
                            // The second branch always reports with isEmpty set to true, whatever
                            // data it receives.
                            value?.invoke({ isEmpty, data ->
                                liveRequestCallback.invoke(isEmpty, data, null)
                            }, { code, data ->
                                liveRequestCallback.invoke(true, data, null)

                            })
                        }
                    }
                )
        }
    }

    fun fetchFamilyChatMenus(
        hallId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyChatMenusWrap>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // The chat menus are cached per hall. For example, hallId 7 gives "family_chat_menus_7".
        val cacheKey = "family_chat_menus_$hallId"
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // A plain val works here because hasCache is not read after the launch block's cache
            // step, unlike the BooleanRef in fetchFamilyById.
            val hasCache = StorageHelper.isCache(cacheKey)
            when (hasCache) {
                true -> {
                    StorageHelper.memory().doMmkvRunCatching {
                        UserCacheManager.theCache = this
                        actionCB {
                            StorageHelper.getObjectValue(
                                cacheKey,
                                FamilyChatMenusWrap::class.java,
                                hasCache,
                                liveRequestCallback
                            )
                        }
                    }
                }
            }
            // Here the error handler is built inside a trailing lambda passed to the repository,
            // not through e() as in the other methods.
            repository.fetchFamilyChatMenus(hallId) {
                handleErrHandlerResultWarp(liveRequestCallback)
            }.collect(object : FlowCollector<ApiListener<FamilyChatMenusWrap>?> {
                override suspend fun emit(value: ApiListener<FamilyChatMenusWrap>?) {
                    value?.invoke { code, msg ->
                        LUtils.d("获取失败：${code}")

                    }
                    value?.invoke( { isEmpty, data ->
                        liveRequestCallback.invoke(isEmpty, data, null)
                    }, { code, data ->
                        StorageHelper.memory().doMmkvRunCatching {
                            UserCacheManager.theCache = this
                            actionCB {
                                StorageHelper.setObjectValue<FamilyChatMenusWrap>(cacheKey, data)
                            }
                        }
                    })
                }
            })
        }
    }


    fun fetchMyFamily(liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // The key includes the current user id, so different accounts on one device keep separate
        // entries. For example, userId "1001" gives "family_my_1001".
        val cacheKey = "family_my_" + UserInfo.getInstance().userId
        val hasCache = Ref.BooleanRef()
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // The stored value is delivered first, and the server result follows from the collect
            // below.
            hasCache.element = StorageHelper.isCache(cacheKey)
            when (hasCache.element) {
                true -> {
                    StorageHelper.memory().doMmkvRunCatching {
                        UserCacheManager.theCache = this
                        actionCB {
                            StorageHelper.getObjectValue(
                                cacheKey,
                                MyFamilyWrap::class.java,
                                hasCache.element,
                                liveRequestCallback
                            )
                        }
                    }

                }
            }

            repository.fetchMyFamily().e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<MyFamilyWrap>?> {
                    override suspend fun emit(value: ApiListener<MyFamilyWrap>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("请求失败：${hasCache.element}")
                        }
                        value?.invoke({ isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }, { code, data ->
                            StorageHelper.memory().doMmkvRunCatching {
                                UserCacheManager.theCache = this
                                actionCB {
                                    StorageHelper.setObjectValue<MyFamilyWrap>(cacheKey, data)
                                }
                            }
                        })
                    }
                })

        }

    }

    fun sendNobleExperienceCard(
        userId: String,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.sendNobleExperienceCard(userId).e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect { result ->
                    result?.invoke { code, msg ->
                        LUtils.d("发放贵族体验卡失败：$msg")
                    }
                    // As in reportFamilyActive, the second branch forwards the data with isEmpty
                    // set to true.
                    result?.invoke({ isEmpty, data ->
                        liveRequestCallback.invoke(isEmpty, data, null)
                    }, { code, data ->
                        liveRequestCallback.invoke(true, data, null)
                    })
                }
        }
    }

    fun fetchMyFamilyFromServer(liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>) {
        // This uses the same key as fetchMyFamily, so a server fetch here also replaces the value
        // that fetchMyFamily reads from the cache.
        val cacheKey = "family_my_" + UserInfo.getInstance().userId
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // The cache is never read in this method, so the callback only ever receives server
            // data.
            repository.fetchMyFamily().e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect {
                    it?.invoke { code, msg ->
                        LUtils.d("请求失败：${code}")
                    }
                    it?.invoke({ isEmpty, data ->
                        liveRequestCallback.invoke(isEmpty, data, null)
                    }, { code, data ->
                        StorageHelper.memory().doMmkvRunCatching {
                            UserCacheManager.theCache = this
                            actionCB {
                                StorageHelper.setObjectValue<MyFamilyWrap>(cacheKey, data)
                            }
                        }
                    })
                }
        }
    }


    fun submitFamilySettings(
        wrap: FamilySettingWrap,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.submitFamilySettings(wrap).e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<Empty>?> {
                    override suspend fun emit(value: ApiListener<Empty>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("编辑失败：$msg")
                        }
                        // As in reportFamilyActive, the second branch forwards the data with
                        // isEmpty set to true.
                        value?.invoke({ isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }, { code, data ->
                            liveRequestCallback.invoke(true, data, null)
                        })
                    }
                })
        }
    }

    fun transOwner(userId: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.transOwner(userId).e(handleErrHandlerResultWarp(liveRequestCallback))
                .collect(object : FlowCollector<ApiListener<Empty>?> {
                    override suspend fun emit(value: ApiListener<Empty>?) {
                        value?.invoke { code, msg ->
                            LUtils.d("转让失败：$msg")
                        }
                        // As in reportFamilyActive, the second branch forwards the data with
                        // isEmpty set to true.
                        value?.invoke({ isEmpty, data ->
                            liveRequestCallback.invoke(isEmpty, data, null)
                        }, { code, data ->
                            liveRequestCallback.invoke(true, data, null)
                        })
                    }

                })
        }
    }
}
