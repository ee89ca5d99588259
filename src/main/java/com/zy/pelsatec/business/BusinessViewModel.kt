/*
 * Forwards server requests from the UI to a BusinessRepository and passes the results back, either
 * to a callback the caller supplies or to LiveData fields. Each public method starts a coroutine
 * in viewModelScope on Dispatchers.IO and collects one repository flow. Exceptions from upstream
 * go to the callback's onError, and each emitted response goes to onResponse. Only the banner and
 * noble-card requests also write shared LiveData state, using postValue because collection runs
 * off the main thread. queryDailyTasks is the one method that joins two flows, and it reshapes the
 * raw task groups through buildData before handing them on.
 */
package com.zy.pelsatec.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.FateMatch
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map


class BusinessViewModel: BaseViewModel() {
    /**
     * A single repository instance is shared by every request this ViewModel makes.
     */
    private val businessRepository = BusinessRepository()

    /**
     * Written only by getMyNobleDetail, and only when resultCode is 0. A failed call leaves the
     * last successful card in place.
     */
    val nobleRightCardLvieData = MutableLiveData<NobleRightCard>()

    /**
     * Null both before the first load and after a response with a non-zero resultCode. A thrown
     * exception leaves the current value unchanged.
     */
    val bannerLiveData = MutableLiveData<BannerResponse?>()

    /**
     * Both branches amount to returning bannerLiveData.value. A value posted from the IO thread
     * becomes visible here only after the main thread has applied it.
     */
    fun getHomeBannerFromCache(): BannerResponse? = if (bannerLiveData.value != null) {
        bannerLiveData.value
    } else {
        null
    }

    /**
     * A failure is only printed, so observers keep the previous banner. A resultCode of 0 posts
     * res.data, which can itself be null.
     */
    fun getHomeBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getHomeBanner().catch {
                it.printStackTrace()
            }.collect { res ->
                if (res.resultCode == 0) {
                    // postValue is required because this code runs on an IO thread, and setValue
                    // may only be called from the main thread.
                    bannerLiveData.postValue(res.data)
                } else {
                    bannerLiveData.postValue(null)
                }
            }
        }
    }


    /**
     * Relays in the same way as the other requests but reports through a ToastResponseObserver.
     */
    fun getGiftDetail(giftId: Int, liveRequestCallbackV2: ToastResponseObserver<GiftWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch only intercepts exceptions from the repository flow. An exception thrown by
            // onResponse inside collect is not routed to onError.
            businessRepository.queryGiftDetail(giftId).catch {
                liveRequestCallbackV2.onError(it)
            }.collect {
                liveRequestCallbackV2.onResponse(it)
            }
        }
    }


    /**
     * seq is passed to the repository unchanged, and the full response goes to the callback.
     */
    fun doCheckIn(seq: Int, liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.doCheckIn(seq).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun getMyNobleDetail(liveRequestCallback: LifecycleResponseObserver<NobleRightCard>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getMyNobleDetail().catch {
                liveRequestCallback.onError(it)
            }.collect {
                // The callback receives every response, failures included, before the LiveData is
                // touched. Only a response with resultCode 0 replaces the cached card.
                liveRequestCallback.onResponse(it)
                if (it.resultCode == 0) {
                    nobleRightCardLvieData.postValue(it.data)
                }
            }
        }
    }


    fun getNobleSettings(liveRequestCallback: LifecycleResponseObserver<NobleSetting>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getNobleSettings().catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun changeHarssmentSetting(menuType: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.changeHarssmentSetting(menuType).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    /**
     * flowOn(IO) applies to the repository flow and the catch. The collector already runs on IO
     * because of the launch dispatcher.
     */
    fun getFateMatch(liveRequestCallbackV2: LifecycleResponseObserver<FateMatch>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getFateMatch().catch {
                liveRequestCallbackV2.onError(it)
            }.flowOn(Dispatchers.IO).collect {
                liveRequestCallbackV2.onResponse(it)
            }
        }
    }


    /**
     * page and likeType are passed through unchanged. Errors and responses reach the same
     * callback, just as in getFateMatch.
     */
    fun queryFameleVisitors(
        page: Int,
        likeType: Int,
        liveRequestCallbackV2: LifecycleResponseObserver<Visitors>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryFameleVisitors(page, likeType)
                .map { response -> response }
                .catch {
                    liveRequestCallbackV2.onError(it)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    liveRequestCallbackV2.onResponse(it)
                }
        }
    }


    /**
     * taskId is a String here, unlike the Int identifiers used by the other requests.
     */
    fun getRewards(
        taskId: String,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getRewards(taskId).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun doChangeHidden(hidden: Boolean, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The qualified this refers to the same repository field that the other methods use.
            this@BusinessViewModel.businessRepository.doChangeHidden(hidden).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun queryTaskBoll(liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) {
        viewModelScope.launch(Dispatchers.IO) {
            this@BusinessViewModel.businessRepository.queryTaskBoll().catch {
                liveRequestCallbackV2.onError(it)
            }.collect {
                liveRequestCallbackV2.onResponse(it)
            }
        }
    }


    /**
     * Produces an AlipayOrderEntity. createWechatPayNobleOrder takes the same four arguments but
     * yields a WechatOrderEntity.
     */
    fun createNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int,
        liveRequestCallback: LifecycleResponseObserver<AlipayOrderEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            this@BusinessViewModel.businessRepository.createNobleOrder(
                payType,
                userId,
                cardId,
                payConfigId
            ).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun createWechatPayNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int,
        liveRequestCallback: LifecycleResponseObserver<WechatOrderEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            this@BusinessViewModel.businessRepository.createWechatPayNobleOrder(
                payType,
                userId,
                cardId,
                payConfigId
            ).catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }

    /**
     * Reads sign-in data without performing a check-in, using the same repository call that
     * queryDailyTasks combines with the task list.
     */
    fun refreshCheckIn(liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getSignInData().catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }


    fun queryDailyTasks(liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the flow is obtained here. The request runs when combine collects it together
            // with the tasks flow.
            val checkinData = businessRepository.getSignInData()
            // combine emits only after both flows have produced at least one value; the sign-in
            // result fills the entity's sign-in part. An error from either flow ends up in onError.
            businessRepository.queryDailyTasks().combine(
                checkinData
            ) { tasks, signIn ->
                this@BusinessViewModel.buildData(tasks).apply { data?.signInResponse = signIn.data }
            }.catch {
                // Because catch comes after combine, it also receives exceptions thrown inside
                // buildData, such as a group id missing from groupTask. A failed task response
                // yields null data, so the sign-in result is not attached.
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }

    fun queryRecommendFemaleUsers(page: Int, liveRequestCallbackV2: LifecycleResponseObserver<Visitors>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryRecommend(page).catch {
                liveRequestCallbackV2.onError(it)
            }.flowOn(Dispatchers.IO).collect {
                liveRequestCallbackV2.onResponse(it)
            }
        }
    }

    /**
     * Turns groupList and the groupTask map into TaskCategory entries, in groupList order. For
     * example, groups A (id 1) and B (id 2) with groupTask {1:[t1], 2:[t2,t3]} give [A:[t1],
     * B:[t2,t3]]. Map entries with no matching group are dropped, and an empty groupList gives an
     * empty list.
     */
    private fun buildData(res: GamResponse<DailyWholeData>): GamResponse<DailyTaskEntity> {
        return if (res.resultCode == 0 && res.data != null) {
            val wholeData = res.data!!
            val categories = ArrayList<TaskCategory>()
            wholeData.groupList.forEach {
                categories.add(
                    TaskCategory(
                        it.groupName,
                        it.groupDsp,
                        wholeData.groupTask[it.groupId]!!
                    )
                )
            }
            // The first constructor argument is always an empty string on this path.
            val entity = DailyTaskEntity("", categories)
            // On success only resultCode and data are set, and resultInfo from the server is not
            // copied.
            GamResponse<DailyTaskEntity>().apply {
                this.resultCode = 0
                this.data = entity
            }
        } else {
            // On failure the code and message are copied and data stays null, which is why the
            // caller uses data?. to attach the sign-in result.
            GamResponse<DailyTaskEntity>().also {
                it.resultCode = res.resultCode
                it.resultInfo = res.resultInfo
            }
        }
    }

    // Sample task data for local testing
    private fun buildTestData(): GamResponse<DailyTaskEntity> {
        // Each parse creates a separate TaskItem, with no field values taken from the JSON.
        val task1 = GsonUtils.fromJson("{}", TaskItem::class.java)
        val task2 = GsonUtils.fromJson("{}", TaskItem::class.java)
        val task3 = GsonUtils.fromJson("{}", TaskItem::class.java)
        val allTasks = arrayListOf<TaskItem>(task1, task2, task3)
        // The same liveCategory instance is inserted twice below. task2 and task3 are likewise
        // shared by several categories, so changing one object changes every place it appears.
        val liveCategory = TaskCategory(
            "直播任务",
            "观看美女帅哥趣味直播，逗乐又交友，还能免费得20钻奖励",
            allTasks
        )
        return GamResponse<DailyTaskEntity>().also {
            it.resultCode = 0
            it.data = DailyTaskEntity(
                "test",
                arrayListOf(
                    TaskCategory(
                        "基础任务",
                        "当前你的资料完成度低于平均水平，很难为你推荐有缘人。来完成任务，" +
                                "完善资料吧~", arrayListOf<TaskItem>(task2, task3)
                    ),
                    TaskCategory(
                        "新手任务",
                        "他们都是通过以下方式相遇缘分的，你也试试吧~",
                        allTasks
                    ),
                    TaskCategory(
                        "日常任务",
                        "以下任务每天0点更新，完成后可领取今日奖励哦",
                        arrayListOf<TaskItem>(task2)
                    ),
                    liveCategory,
                    TaskCategory(
                        "家族任务",
                        "来家族，找对象，找同城，找师傅，找玩伴……",
                        allTasks
                    ),
                    liveCategory
                )
            )
        }
    }
}
