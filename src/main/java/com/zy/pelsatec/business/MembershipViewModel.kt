/*
 * Exposes the membership screen's requests (noble card, settings, check-in, daily tasks, orders,
 * rewards and privacy switches), each launched in viewModelScope on the IO dispatcher. Each method
 * follows the same path: a repository flow, then a transform step that emits the usable value or
 * reports a failure, then the collector, which posts the result to the caller's observer. The
 * noble card live data is shared state: getMyNobleDetail fills it, and queryDailyTasks writes the
 * latest sign-in result into it. queryDailyTasks also reshapes grouped task data into categories
 * before reporting.
 */
package com.zy.pelsatec.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import com.zy.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform as flowTransform

/**
 * Every request method returns at once; its outcome reaches the caller only through the observer
 * it passes in, and a thrown error arrives as code -1000.
 */
class MembershipViewModel : BaseViewModel() {
    private val membershipRepository = MembershipRepository()

    /**
     * Holds the last noble card from getMyNobleDetail, or null before that succeeds;
     * queryDailyTasks changes its sign-in part in place and posts it again.
     */
    val nobleRightCardLvieData = MutableLiveData<NobleRightCard?>()


    fun getMyNobleDetail(liveRequestCallback: LifecycleResponseObserver<NobleRightCard>) {
        // The work runs off the main thread, which is why results go out through postValue rather
        // than by setting values directly.
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository.getMyNobleDetail()
                .transform<NobleRightCard, NobleRightCard>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {
                    // The card is stored for observers of the live data before the collector also
                    // reports it to the callback as a success.
                    nobleRightCardLvieData.postValue(it)
                }
        }
    }

    fun getNobleSettings(liveRequestCallback: LifecycleResponseObserver<NobleSetting>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository.getNobleSettings()
                .transform<NobleSetting, NobleSetting>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

                }
        }
    }

    fun refreshCheckIn(liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .getSignInData()
                .transform<GamResponse<SignInResponse>, SignInResponse>(
                    liveRequestCallback
                ) {
                    // A success code with missing data is treated like a failure, and both emit
                    // null; the collector then posts code -1 with a blank message, so the server's
                    // own code and message are not passed on.
                    if (it.resultCode == 0 && null != it.data) {
                        emit(it.data!!)
                    } else {
                        emit(null)
                    }
                }.collector(liveRequestCallback) {

                }

        }
    }

    fun queryDailyTasks(liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            // combine pairs the latest task response with the latest sign-in response and produces
            // a value only after both flows have produced one; a later value from either flow
            // produces a new pair.
            membershipRepository
                .queryDailyTasks().combine(membershipRepository.getSignInData()) { dailyTaskEntity, signInResponse ->
                    if (dailyTaskEntity.resultCode == 0) {
                        if (null != signInResponse.data) {
                            // When no card is held yet, value is null, so nothing is patched and
                            // null is posted again.
                            nobleRightCardLvieData.value?.signInResponse = signInResponse.data
                            nobleRightCardLvieData.postValue(nobleRightCardLvieData.value)
                        }
                        // The emitted entity carries the sign-in result as its sign-in part.
                        buildData(dailyTaskEntity).apply { data?.signInResponse = signInResponse.data }
                    } else {
                        // A failed task response keeps its code and message, so the next step can
                        // report them.
                        buildData(dailyTaskEntity)
                    }
                }.transform<GamResponse<DailyTaskEntity>, DailyTaskEntity>(liveRequestCallback) {
                    // A failure is reported here with its own code and is not emitted, so the
                    // collector sees only successful entities; a code 0 response with no data
                    // emits null, which the collector reports as -1.
                    if (it.resultCode != 0) liveRequestCallback.postValue(it.resultCode, it.resultInfo ?: "") else emit(it.data)
                }.collector(liveRequestCallback) {

                }
        }
    }


    fun doCheckIn(seq: Int, liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // seq is passed to the repository unchanged.
            membershipRepository.doCheckIn(seq)
                .transform<SignInResponse, SignInResponse>(
                    liveRequestCallback
                ) {
                    emit(it)
                }
                .collector(liveRequestCallback) {

                }
        }
    }

    /**
     * Builds an order for the Alipay entity type; the WeChat variant below takes the same
     * arguments and differs only in the repository call and its result type.
     */
    fun createNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int,
        liveRequestCallback: LifecycleResponseObserver<AlipayOrderEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .createNobleOrder(payType, userId, cardId, payConfigId)
                .transform<AlipayOrderEntity, AlipayOrderEntity>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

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
            membershipRepository
                .createWechatPayNobleOrder(payType, userId, cardId, payConfigId)
                .transform<WechatOrderEntity, WechatOrderEntity>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

                }
        }
    }

    /**
     * taskId names the task whose reward is claimed, and success carries only an Empty body.
     */
    fun getRewards(taskId: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .getRewards(taskId)
                .transform<Empty, Empty>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

                }
        }
    }

    /**
     * menuType is forwarded as given; its allowed values are not checked here.
     */
    fun changeHarssmentSetting(menuType: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .changeHarssmentSetting(menuType)
                .transform<Empty, Empty>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

                }
        }
    }

    fun doChangeHidden(hidden: Boolean, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .doChangeHidden(hidden)
                .transform<Empty, Empty>(liveRequestCallback) {
                    emit(it)
                }.collector(liveRequestCallback) {

                }
        }
    }

    /**
     * This request reports to a ToastResponseObserver instead of a LifecycleResponseObserver.
     */
    fun queryTaskBoll(liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) {
        viewModelScope.launch(Dispatchers.IO) {
            membershipRepository
                .queryTaskBoll()
                .transform<TaskBollData, TaskBollData>(liveRequestCallbackV2) {
                    emit(it)
                }.collector(liveRequestCallbackV2) {

                }
        }
    }

    /**
     * Code 0 with data is converted to categories; every other case becomes a task response with
     * the same code and message and no data, including code 0 with null data.
     */
    private fun buildData(gamResponse: GamResponse<DailyWholeData>): GamResponse<DailyTaskEntity> {
        if (gamResponse.resultCode == 0 && null != gamResponse.data) {
            return buildRealData(gamResponse.data!!)
        } else {
            return GamResponse<DailyTaskEntity>().apply {
                resultCode = gamResponse.resultCode
                resultInfo = gamResponse.resultInfo
            }
        }
    }


    private fun buildTestData(): GamResponse<DailyTaskEntity> {
        return GamResponse<DailyTaskEntity>().apply {
            resultCode = 0
            data = DailyTaskEntity(
                "test",
                arrayListOf(
                    TaskCategory(
                        "基础任务",
                        "",
                        items = arrayListOf(
                            GsonUtils.fromJson(
                                "{}",
                                TaskItem::class.java
                            ),
                            GsonUtils.fromJson(
                                "{}",
                                TaskItem::class.java
                            ),
                            GsonUtils.fromJson(
                                "{}",
                                TaskItem::class.java
                            ),
                        )
                    )
                )
            )
        }

    }

    /**
     * Keeps the order of groupList: groups with ids 1 and 2 become two categories in that order,
     * each holding the task list stored under its id in groupTask.
     */
    private fun buildRealData(dailyWholeData: DailyWholeData): GamResponse<DailyTaskEntity> {
        val categories = ArrayList<TaskCategory>()
        dailyWholeData.groupList.forEach { group ->
            categories.add(
                TaskCategory(
                    group.groupName,
                    group.groupDsp,
                    dailyWholeData.groupTask[group.groupId]!!
                )
            )
        }

        // The entity id is an empty string, and no result message is set.
        return GamResponse<DailyTaskEntity>().apply {
            resultCode = 0
            data = DailyTaskEntity("", categories)
        }
    }

}

// Flow helpers of this view model: map request responses, then report each result to a LifecycleResponseObserver.
/**
 * Runs [block] on the data of each successful response; a response with a non-zero code or no
 * data is posted to [callback] as it is and not passed on.
 */
private fun <T, R> Flow<GamResponse<T>>.transform(
    callback: LifecycleResponseObserver<T>,
    block: suspend FlowCollector<R?>.(T) -> Unit
): Flow<R?> = flowTransform { response ->
    val data = response.data
    // Success needs both code 0 and non-null data; otherwise the whole response goes to the
    // callback as it is, and nothing moves downstream.
    if (response.resultCode == 0 && data != null) block(data) else callback.postValue(response)
}

/** Runs [block] on every value of the flow, so it can inspect whole responses itself. */
@JvmName("transformValue")
private fun <T, R> Flow<T>.transform(
    callback: LifecycleResponseObserver<R>,
    block: suspend FlowCollector<R?>.(T) -> Unit
): Flow<R?> = flowTransform { block(it) }

/**
 * Collects the flow: each value goes to [block] and then to [callback] as a successful response
 * (null as a failure with a blank message); a thrown error is posted with code -1000.
 */
private suspend fun <R> Flow<R?>.collector(callback: LifecycleResponseObserver<R>, block: (R?) -> Unit) {
    catch { e -> callback.postValue(-1000, HttpManager.instance.toErrorMessage(e)) }
        .collect { value ->
            block(value)
            // Null means the transform step chose not to supply data, so it is turned into failure
            // code -1 with an empty message.
            if (value == null) callback.postValue(-1, "")
            else callback.postValue(GamResponse<R>().apply { data = value })
        }
}
