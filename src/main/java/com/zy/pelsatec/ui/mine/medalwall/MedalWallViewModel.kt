/*
 * Backs the medal wall screen by holding a rotating list of four halls and publishing it through
 * the uiState LiveData, opening gift and reward popups with XPopup, and sending like, gift-box,
 * wall-state and star-record requests to the repository. Both rotation methods reassign orbitItems
 * and then rebuild the state with defaultUiState, which also resets the rank fields to fixed
 * values. Network calls run on Dispatchers.IO in viewModelScope and report results or errors to
 * the ToastResponseObserver they are given, not to uiState. Each popup type keeps one dialog
 * reference and will not open a second while one is showing.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftItem
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.model.responseBean.MedalStarRecordUI
import com.zy.pelsatec.model.responseBean.MedalWallOrbitItem
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * 勋章墙 ViewModel。
 */
class MedalWallViewModel : BaseViewModel() {

    companion object

    /**
     * 礼盒 Dialog 的引用；每次展示时新建一个。
     */
    @SuppressLint("StaticFieldLeak")
    var giftBoxDialog: MedalWallGiftBoxDialog? = null

    /**
     * All four network methods collect their flows from this single repository instance.
     */
    private val repository = MedalWallRepository()

    /**
     * 默认的四个展馆数据。
     */
    val defaultOrbitItems: List<MedalWallOrbitItem> = listOf(
        MedalWallOrbitItem(
            25,
            "badge_hall",
            "galaxy_heart",
            "银河之心·总馆",
            "",
            "",
            "",
            "",
            0,
            "万星归处，荣耀始源",
            0,
            0,
            1,
            true
        ),
        MedalWallOrbitItem(
            26,
            "badge_hall",
            "star_cluster",
            "星群馆",
            "",
            "",
            "",
            "",
            0,
            "群星初聚，勋章陈列于此。",
            0,
            0,
            1,
            false
        ),
        MedalWallOrbitItem(
            27,
            "badge_hall",
            "meteor_hall",
            "幻变流星馆",
            "",
            "",
            "",
            "",
            0,
            "流星划轨，承载高光勋章。",
            0,
            0,
            1,
            false
        ),
        MedalWallOrbitItem(
            28,
            "badge_hall",
            "eternal_temple",
            "永恒圣殿馆",
            "",
            "",
            "",
            "",
            0,
            "圣殿加冕，承载高阶段位奖励。",
            0,
            0,
            1,
            false
        ),
    )

    /**
     * 当前轮播后的展示列表，初始与默认列表一致；旋转时通过再赋值触发 [uiState] 更新。
     */
    var orbitItems: List<MedalWallOrbitItem> = defaultOrbitItems.toList()

    /**
     * 由当前展示列表和固定默认值构建 UI 状态。
     */
    fun defaultUiState(): MedalWallUiState {
        // Only hallList reflects current state. The rank name, level and star-dust numbers are
        // fixed, so every rotation overwrites any other values that uiState held.
        return MedalWallUiState(
            hallList = orbitItems,
            rankName = "青铜",
            rankLevel = 1,
            totalStarDust = 88,
            currentRankStarDust = 50
        )
    }

    /**
     * This must stay declared after orbitItems. Kotlin runs property initializers in order, and
     * defaultUiState reads orbitItems, which would not yet be set if this line came first.
     */
    val uiState = MutableLiveData<MedalWallUiState>(defaultUiState())

    /**
     * 计算某 itemId 在当前轮播顺序下被转到正面还需要旋转的次数（前端轮播）。
     * 找不到或已在正面时返回 0。
     */
    fun rotationStepsTo(itemId: String): Int {
        // A result of -1 means not found and 0 means already in front, and both cases return 0.
        // For example, with four halls and the target at index 1, the result is (4 - 1) % 4 = 3
        // backward rotations.
        val index = orbitItems.indexOfFirst { it.typeSub == itemId }
        if (index <= 0) return 0
        // 每次反向轮播，列表右移一格，原本在 index i 的项需要 (size - i) 次才到正面。
        return (orbitItems.size - index) % orbitItems.size
    }

    /**
     * 正向轮播：下一个出现在正面。
     */
    fun rotateForward() {
        if (orbitItems.isEmpty()) return
        // Moves the front item to the back, so [A, B, C, D] becomes [B, C, D, A].
        orbitItems = (orbitItems.drop(1) + orbitItems.take(1)).toList()
        // This uses setValue rather than postValue, so this method must be called on the main
        // thread.
        uiState.setValue(defaultUiState())
    }

    /**
     * 反向轮播：列表右移一格，最后一个出现在正面。
     */
    fun rotateBackward() {
        if (orbitItems.isEmpty()) return
        // Moves the last item to the front, so [A, B, C, D] becomes [D, A, B, C]. This is the
        // direction that rotationStepsTo counts in.
        orbitItems = (orbitItems.takeLast(1) + orbitItems.dropLast(1)).toList()
        uiState.setValue(defaultUiState())
    }

    /**
     * 在 attachView 上方弹出礼盒 Dialog；已在展示或列表为空时不弹。
     */
    fun showGiftBox(
        context: Context,
        attachView: View,
        list: List<GiftItem>?
    ) {
        // Only the most recently created dialog is checked, so a repeated call while its popup is
        // open does nothing.
        if (giftBoxDialog?.isShow() == true) return
        if (list.isNullOrEmpty()) return

        // A new dialog is built on every show, so data from an earlier popup never carries over.
        giftBoxDialog =MedalWallGiftBoxDialog(context)
        giftBoxDialog!!.data = list

        // atView together with PopupPosition.Top anchors the popup above attachView, and no shadow
        // background is drawn behind it.
        XPopup
            .Builder(context)
            .atView(attachView)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .navigationBarColor(Color.BLACK)
            .asCustom(giftBoxDialog)
            .show()
    }

    var rewardBoxDialog: MedalWallRewardBoxDialog? = null
    // 展示奖励包
    fun showRewardBox(
        context: Context,
        list: List<GiftItem>?,
        rankLevel: Int
    ) {
        // This is the same guard as in showGiftBox: one reward popup at a time, and nothing is
        // shown for a null or empty list.
        if (rewardBoxDialog?.isShow() == true) return
        if (list.isNullOrEmpty()) return

        rewardBoxDialog =MedalWallRewardBoxDialog(context)
        rewardBoxDialog!!.setData(list)
        rewardBoxDialog?.rankLevel = rankLevel

        // Unlike the gift box, this popup is not anchored to a view and appears in XPopup's
        // default position.
        XPopup
            .Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(rewardBoxDialog)
            .show()
    }


    // 点赞
    fun giveLike(userId: String, liveRequestCallback: ToastResponseObserver<MedalGalleryLikeItem>) {
        // Every emitted response is posted as it is, whether it succeeded or not. Only a thrown
        // exception takes the error path.
        viewModelScope.launch(Dispatchers.IO) {
            repository.giveLike(userId)
                .catch {
                    // Thrown failures become code -1000 with the message from HttpManager, so the
                    // observer sees one shape for all exceptions.
                    liveRequestCallback.postValue(-1000,
                        HttpManager.instance.errorMessage(it)
                    )
                }
                .collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * This is a plain string comparison, and a null itemId returns false.
     */
    fun isGalaxyHeart(itemId: String?): Boolean {
        return itemId == "galaxy_heart"
    }

    fun obtainGiftBox(rankLevel: Int, liveRequestCallback: ToastResponseObserver<Empty>) {
        // This follows the same flow as giveLike: each emission is posted unchanged, and
        // exceptions are mapped to -1000.
        viewModelScope.launch(Dispatchers.IO) {
            repository.obtainGiftBox(rankLevel)
                .catch {
                    liveRequestCallback.postValue(-1000,
                        HttpManager.instance.errorMessage(it)
                    )
                }
                .collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    fun queryMedalWallState(liveRequestCallback: ToastResponseObserver<MedalWallUiState>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryMedalWallState()
                .catch {
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
                }.collect {
                    // A response is passed on as data only when it is successful and carries
                    // non-null data. A success with null data falls through to the error post
                    // below.
                    if (it.isSuccessful) {
                        val responseData = it.data
                        if (responseData != null) {
                            liveRequestCallback.postValue(it)
                            return@collect
                        }
                    }
                    // A null resultInfo becomes an empty message, so the observer always receives
                    // a string.
                    liveRequestCallback.postValue(it.resultCode, it.resultInfo ?: "")
                }
        }

    }


    fun queryStarRecord(
        userid: String,
        page: Int,
        liveRequestCallback: ToastResponseObserver<MedalStarRecordUI>
    ) {
        // Handled the same way as queryMedalWallState, with userid and page passed to the
        // repository unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryStarRecord(userid, page)
                .catch {
                    liveRequestCallback.postValue(
                        -1000,
                        HttpManager.instance.errorMessage(it)
                    )
                }.collect {
                    if (it.isSuccessful) {
                        val responseData = it.data
                        if (responseData != null) {
                            liveRequestCallback.postValue(it)
                            return@collect
                        }
                    }
                    liveRequestCallback.postValue(it.resultCode, it.resultInfo ?: "")
                }
        }
    }

}
