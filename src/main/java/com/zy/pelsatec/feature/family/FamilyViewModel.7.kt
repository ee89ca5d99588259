package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import family.log.FamilyLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class FamilyViewModel : BaseViewModel() {

    val _fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    fun queryFamilyBottomTasks(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyTasks>,
    ) {
        // This one runs on Main while the other requests run on IO, so this callback is always
        // called on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            getRepository()
                .queryFamilyBottomTasks(familyId)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect { response ->
                    liveRequestCallback.onChanged(response)
                }
        }
    }

    fun queryFamilyMembers(
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyMembers>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 50 ms before the request, which starts on the IO dispatcher; each call loads a
            // page of 20 members.
            delay(50)
            getRepository()
                .queryFamilyMembers(page, 20)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onChanged(it)
                }
        }
    }

    fun queryFamilyOnlineMembers(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<List<GroupMemberInfo>>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getRepository().queryFamilyOnlineMembers(familyId)
                .catch {
                    // Errors here are only printed, so the callback gets no onError and receives
                    // nothing when the request fails.
                    it.printStackTrace()
                }
                .map { response ->
                    response.data?.onlineList?.let {
                        // Higher member types come first
                        val sortedList = it.sortedWith(Comparator { t1, t2 ->
                            val leftType = t1.type
                            val rightType = t2.type
                            return@Comparator when {
                                leftType == rightType -> {
                                    0
                                }
                                // A lower type sorts after a higher one, so the list is in
                                // descending type order; equal types keep their order because
                                // sortedWith is stable.
                                leftType < rightType -> {
                                    1
                                }
                                else -> {
                                    -1
                                }
                            }
                        })
                        // The result replaces the data with a list of GroupMemberInfo; when there
                        // is no online list, an empty list is sent instead of null.
                        response.copy(data = sortedList.map {
                            GroupMemberInfo().run {
                                id = it.userId.toString()
                                nameCard = it.nickName
                                faceUrl = it.avatar
                                // Every online member gets the plain member type after the sort,
                                // so the order is the only trace of the original type.
                                type = GroupMemberInfo.TYPE_MEMBER
                                this
                            }
                        })
                    } ?: response.copy(data = listOf())
                }
                .collect {
                    liveRequestCallback.onChanged(it)
                }
        }
    }

    fun queryFamilyPlaza(
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<Families>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Combine emits once both flows have emitted, then again whenever either emits, each
            // time pairing the latest plaza page with the latest online count.
            combine(
                getRepository().queryFamilyPlaza(page, 20),
                getRepository().queryOnlineCount(34),
            ) { response1, response2 ->
                response1.setExtraValue(response2.data)
            }.catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onChanged(it)
            }
        }
    }

    fun queryFamilyPlazaByType(
        pageType: Int,
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<Families>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchAllFlow = getRepository().searchAllFamilies(pageType)
            val pageFlow = getRepository().queryFamilyPlazaByType(pageType, page, 20)
                .map { response ->
                    response.data?.data?.forEachIndexed { index, family ->
                        family.shareRank = page + index
                    }
                    response
                }
            // This collector forwards each response to onChanged and is used only for the page-one
            // retry in catch.
            val successCollector = FlowCollector<GamResponse<Families>> {
                liveRequestCallback.onChanged(it)
            }

            // The first page also loads the search-all list
            (if (page == 1) listOf(searchAllFlow, pageFlow) else listOf(pageFlow))
                .merge()
                .catch { error ->
                    if (page == 1) {
                        // If the merged flow fails on page one, the search-all list is collected
                        // again on its own, so the caller still gets that list before the error is
                        // reported.
                        searchAllFlow.collect(successCollector)
                    }
                    liveRequestCallback.onError(error)
                }.collect {
                    liveRequestCallback.onChanged(it)
                }

        }
    }

    fun applyJoin(
        id: Int,
        inviteUserId: String,
        timestamp: Long,
        liveRequestCallback: LifecycleResponseObserver<JoinWays>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Logs the thread name at error level to show the coroutine runs on an IO thread.
            FamilyLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            getRepository().applyJoin(id, inviteUserId, timestamp)
                .map { familyWrapResponse ->
                    familyWrapResponse
                }
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onChanged(it)
                }
        }
    }

    fun createFamily(
        url: String, familyName: String,
        liveRequestCallback: LifecycleResponseObserver<FamilyWrap>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            FamilyLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            getRepository().createFamily(url, familyName)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onChanged(it)
                }
        }
    }
}
