/*
 * Medal wall home screen. It shows the user's rank, star dust progress, a gift box, and four orbit
 * slots that rotate to bring one hall type into focus. Each onResume refetches state through the
 * view model. applyState then fills the rank and gift fields, hands the state to
 * MedalWallOrbitController and records the selected type. Taps, arrow clicks and horizontal swipes
 * all end in startOrbit, which plays one animation step at a time and rotates the view model's
 * list after each step. The orbiting flag makes every other rotation request return early until
 * the chain finishes. Redeeming a gift calls the view model and then refetches state.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.ActivityMedalWallBinding
import com.zy.pelsatec.model.responseBean.GiftItem
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.ktx.setVisibleIf
import kotlin.math.abs
import router.Router

@Route(path = "/mine/medalWall")
class MedalWallActivity : BaseMvvmActivity<ActivityMedalWallBinding, MedalWallViewModel>() {

    companion object {
        /**
         * Passes the id of the user whose wall is shown. When the extra is absent, the screen
         * falls back to the signed-in user.
         */
        fun launch(context: Context, userId: String) {
            Router.getInstance()
                .build("/mine/medalWall")
                .withString("extra_user_id", userId)
                .navigation(context)
        }
    }

    /**
     * Read once, on first use. The signed-in user's id is used only when the extra is absent, not
     * when it is present but holds null.
     */
    private val toUserId by lazy {
        if (intent.hasExtra("extra_user_id")) {
            intent.getStringExtra("extra_user_id")
        } else {
            UserInfo.getInstance().getUserId()
        }
    }

    override val viewModel by lazy { getActivityViewModel<MedalWallViewModel>() }
    /**
     * Set in initView. The back handler, the touch and click handlers and applyState all reach it
     * afterwards.
     */
    private lateinit var orbitController: MedalWallOrbitController
    /**
     * Orbit chain state. stepsRemaining counts the animation steps left, pendingTarget and
     * orbitDirection describe the current request, and orbiting stays true from startOrbit until
     * resetOrbit.
     */
    private var stepsRemaining = 0
    private var pendingTarget: String? = null
    private var orbiting = false
    /**
     * Raw screen coordinates of the last accepted ACTION_DOWN. ACTION_UP uses them to tell a swipe
     * from a tap.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * userRankLevel is the rank reported by the server. targetRankLevel is the rank whose gift
     * redeemGift requests; applyState chooses it.
     */
    private var userRankLevel = 0
    private var targetRankLevel = 0
    private var rankName: String? = null
    private var nextRankName: String? = null
    /**
     * Gift contents for the preview popup and the reward box. They are cleared on resume and after
     * a redeem, so applyState picks them afresh.
     */
    private var giftItems: List<GiftItem>? = null
    private var orbitDirection = OrbitDirection.CLOCKWISE

    /**
     * Type in focus, updated by both applyState and the uiState observer, and passed on when the
     * gallery opens.
     */
    private var selectedTypeSub: String = "galaxy_heart"
    /**
     * A swipe must travel more than twice the system touch slop horizontally. A move under that
     * distance on both axes counts as a tap.
     */
    private val orbitSwipeThreshold by lazy { (ViewConfiguration.get(this).scaledTouchSlop * 2).toFloat() }
    /**
     * Width of the strip at each side of the screen where touches are ignored: twice the system
     * edge slop.
     */
    private val orbitBackGestureEdgeWidth by lazy { ViewConfiguration.get(this).scaledEdgeSlop * 2f }
    /**
     * orbitController is created before any handler is bound, because back, click and touch
     * handlers all end up calling it.
     */
    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        orbitController = MedalWallOrbitController(binding)
        registerBackHandler()
        bindClicks()
        bindOrbitTouch()
        observeState()
        binding.btnEnterGallery.contentDescription = "进入浏览"
    }

    /**
     * State is refetched on every resume, so the screen shows current rank and gifts after
     * returning from another screen. giftItems is cleared first, because applyState's second loop
     * only fills it while it is null.
     */
    override fun onResume() {
        super.onResume()
        giftItems = null
        fetchState()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    override fun initData() = Unit

    private fun registerBackHandler() {
        // The system back gesture and the on-screen back arrow both reach exitActivity, which
        // stops the orbit before finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitActivity()
                }
            },
        )
    }

    private fun bindClicks() {
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The title and the background both rotate back to the galaxy_heart type.
        binding.ivTitle.setOnThrottleClickListener { orbitToType("galaxy_heart") }
        binding.ivGalaxyBg.setOnThrottleClickListener { orbitToType("galaxy_heart") }
        // Each slot's type is read from its tag. A missing or non-string tag yields null, which
        // onOrbitItemClick ignores.
        binding.layoutOrbitCenter.setOnThrottleClickListener {
            onOrbitItemClick(binding.layoutOrbitCenter.tag as? String)
        }
        binding.layoutOrbitLeft.setOnThrottleClickListener {
            onOrbitItemClick(binding.layoutOrbitLeft.tag as? String)
        }
        binding.layoutOrbitTop.setOnThrottleClickListener {
            onOrbitItemClick(binding.layoutOrbitTop.tag as? String)
        }
        binding.layoutOrbitRight.setOnThrottleClickListener {
            onOrbitItemClick(binding.layoutOrbitRight.tag as? String)
        }
        binding.ivArrowLeft.setOnThrottleClickListener { spinCounterClockwise() }
        binding.ivArrowRight.setOnThrottleClickListener { spinClockwise() }
        binding.btnEnterGallery.setOnThrottleClickListener { openGallery(selectedTypeSub) }
        // A long press previews the gift contents, while the throttled click below redeems the
        // gift. Returning true consumes the long press, so no click follows it.
        binding.ivGiftBox.setOnLongClickListener {
            viewModel.showGiftBox(this, binding.ivGiftBox, giftItems)
            true
        }
        binding.ivGiftBox.setOnThrottleClickListener { redeemGift() }
        binding.svgaGiftBox.setOnThrottleClickListener { redeemGift() }
    }

    private fun bindOrbitTouch() {
        // One listener serves the background and all four slots, so a swipe that starts on any of
        // them rotates the orbit.
        val listener = View.OnTouchListener { view, event -> onOrbitTouch(view, event) }
        binding.ivGalaxyBg.setOnTouchListener(listener)
        binding.layoutOrbitCenter.setOnTouchListener(listener)
        binding.layoutOrbitLeft.setOnTouchListener(listener)
        binding.layoutOrbitTop.setOnTouchListener(listener)
        binding.layoutOrbitRight.setOnTouchListener(listener)
    }

    /**
     * Returning true on ACTION_DOWN claims the gesture, so this view receives MOVE and UP. Because
     * the listener consumes the touches, the view's own click handling never sees them. A tap is
     * therefore replayed on UP through performClick.
     */
    private fun onOrbitTouch(view: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Touches starting at the screen edges are left to the system back gesture.
                if (isInEdgeZone(event.rawX)) {
                    // Returning false declines the gesture, so this view also gets no MOVE or UP
                    // events for it.
                    return false
                }
                touchDownX = event.rawX
                touchDownY = event.rawY
                true
            }

            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY
                // Example with a threshold of 32 px: dx = -80, dy = 20 is a swipe; dx = 10, dy = 5
                // is a tap; dx = 40, dy = 60 is neither and is dropped.
                val horizontalSwipe = abs(dx) > orbitSwipeThreshold && abs(dx) > abs(dy)
                if (!orbiting && horizontalSwipe) {
                    // A leftward swipe spins clockwise and a rightward one spins
                    // counter-clockwise. A swipe made during an orbit fails the tap test below
                    // too, so it does nothing.
                    if (dx < 0) spinClockwise() else spinCounterClockwise()
                } else if (abs(dx) < orbitSwipeThreshold && abs(dy) < orbitSwipeThreshold) {
                    view.performClick()
                }
                true
            }

            // MOVE and CANCEL are consumed without action; the decision waits for UP.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> true
            else -> false
        }
    }

    private fun isInEdgeZone(rawX: Float): Boolean {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        // Example on a 1080 px wide screen with an edge width of 48: x ≤ 48 or x ≥ 1032 is inside
        // the zone.
        return rawX <= orbitBackGestureEdgeWidth || rawX >= screenWidth - orbitBackGestureEdgeWidth
    }

    /**
     * Returns early while already finishing, so repeated back presses finish only once. Zeroing
     * stepsRemaining means a step callback that is still pending ends the chain instead of playing
     * another step.
     */
    private fun exitActivity() {
        if (isFinishing || isDestroyed) return
        stepsRemaining = 0
        pendingTarget = null
        orbiting = false
        orbitController.cancelAnimations()
        finish()
    }

    private fun observeState() {
        // Only the selected type and motto come from this LiveData. Rank, gift and orbit data come
        // from fetchState.
        viewModel.uiState.observe(this) { state ->
            applySelectedItem(state)
        }
    }

    private fun fetchState() {
        viewModel.queryMedalWallState(
            object : ToastResponseObserver<MedalWallUiState>(this) {
                override fun onSuccessful(response: GamResponse<MedalWallUiState>) {
                    super.onSuccessful(response)
                    // A successful response without data leaves the screen unchanged.
                    val state = response.data ?: return
                    applyState(state)
                }
            },
        )
    }

    private fun applyState(state: MedalWallUiState) {
        // Resets the gift box to its idle image. The loop below switches to the animated box only
        // when a gift can be received.
        userRankLevel = state.rankLevel
        nextRankName = null
        binding.ivGiftBox.setVisibleIf(true)
        binding.svgaGiftBox.setVisibleIf(false)
        // Both stay 0 when giftList is null or no entry matches. That zeroes the progress bar and
        // leaves the distance text empty.
        var requiredStarDust = 0
        var maxStarDust = 0
        state.giftList?.let { rights ->
            // Stop at the first receivable gift, or at the gift of the current rank.
            for (i in rights) {
                // Example: with entries for ranks 1 to 3, the user at rank 2 and rank 1 still
                // receivable, the rank 1 gift and its numbers are used and the animated box shows.
                if (i.canReceive && !i.received) {
                    giftItems = i.giftItems
                    requiredStarDust = i.requiredStarDust
                    maxStarDust = i.maxStarDust
                    targetRankLevel = i.rankLevel
                    rankName = i.rankName

                    binding.ivGiftBox.setVisibleIf(false)
                    binding.svgaGiftBox.setVisibleIf(true)
                    break
                } else if (i.rankLevel == userRankLevel) {
                    targetRankLevel = userRankLevel
                    rankName = i.rankName
                    requiredStarDust = i.requiredStarDust
                    maxStarDust = i.maxStarDust
                    break
                }
            }
            // When no receivable gift was found, the gift preview comes from the user's rank entry.
            // The first entry above that rank gives the next rank's name.
            for (i in rights) {
                if (giftItems == null && i.rankLevel == userRankLevel) {
                    giftItems = i.giftItems
                }
                // Example: at rank 2 with entries 1, 2 and 3, nextRankName comes from rank 3. At
                // the highest rank no entry is higher, so nextRankName stays null.
                if (i.rankLevel > userRankLevel) {
                    nextRankName = i.rankName
                    break
                }
            }
        }
        // An empty or missing hall list is filled with a copy of the view model's default items
        // before binding. A non-empty list replaces the view model's orbit items.
        if (state.hallList.isNullOrEmpty()) {
            state.hallList = viewModel.defaultOrbitItems.toList()
        } else {
            viewModel.orbitItems = state.hallList
        }
        orbitController.bind(state)
        selectedTypeSub = state.selectedItem.typeSub
        binding.tvGalleryMotto.text = state.selectedItem.remark
        // Shows the name of the chosen gift entry while gift contents are known; otherwise shows
        // the rank name from the state.
        if (giftItems.isNullOrEmpty()) {
            binding.tvRankName.text = state.rankName
        } else {
            binding.tvRankName.text = rankName
        }

        binding.progressMedal.max = 100
        // Integer percentage of maxStarDust, clamped to 10..100, so any positive total shows at
        // least a sliver. For example, with a max of 500: 30 gives 6 and is shown as 10, 450 gives
        // 90, and 700 gives 140 and is shown as 100.
        binding.progressMedal.progress =
            if (maxStarDust > 0 && state.totalStarDust > 0) {
                (state.totalStarDust * 100 / maxStarDust).coerceAtMost(100).coerceAtLeast(10)
            } else {
                0
            }
        binding.tvProgressValue.text = "${state.totalStarDust}/$maxStarDust"

        // With no higher rank, the distance line is hidden and nextRankName falls back to the
        // current rank name.
        if (nextRankName.isNullOrBlank()) {
            binding.tvDistance.setVisibleIf(false)
            nextRankName = state.rankName
        } else {
            binding.tvDistance.setVisibleIf(requiredStarDust > 0)
        }
        binding.tvDistance.text =
            if (requiredStarDust > 0) "距离${nextRankName}还差${requiredStarDust}星尘" else ""

        binding.tvStardustValue.text = "${state.totalStarDust}"
    }

    /**
     * Touches only the selected type and the motto. applyState sets the same two fields from the
     * fetched state.
     */
    private fun applySelectedItem(state: MedalWallUiState) {
        selectedTypeSub = state.selectedItem.typeSub
        binding.tvGalleryMotto.text = state.selectedItem.remark
    }

    /**
     * Tapping the item at index 1 of the view model's orbit list rotates one step
     * counter-clockwise. Any other type rotates clockwise by the number of steps the view model
     * computes.
     */
    private fun onOrbitItemClick(typeSub: String?) {
        if (typeSub.isNullOrBlank() || orbiting) return
        val topItem = viewModel.orbitItems.getOrNull(1)
        if (topItem?.typeSub == typeSub) {
            orbitCounterToType(typeSub)
        } else {
            orbitToType(typeSub)
        }
    }

    private fun spinClockwise() {
        startOrbit(steps = 1, direction = OrbitDirection.CLOCKWISE, target = null)
    }

    private fun spinCounterClockwise() {
        startOrbit(steps = 1, direction = OrbitDirection.COUNTER_CLOCKWISE, target = null)
    }

    /**
     * Always rotates clockwise. Nothing happens while an orbit runs or when the view model reports
     * zero steps. For the galaxy heart type the pending target is null.
     */
    private fun orbitToType(typeSub: String) {
        if (orbiting) return
        val steps = viewModel.rotationStepsTo(typeSub)
        if (steps == 0) {
            return
        }
        startOrbit(
            steps = steps,
            direction = OrbitDirection.CLOCKWISE,
            target = if (viewModel.isGalaxyHeart(typeSub)) null else typeSub,
        )
    }

    private fun orbitCounterToType(typeSub: String) {
        if (orbiting) return
        val topItem = viewModel.orbitItems.getOrNull(1)
        // Only the item at index 1 is reached by this single counter-clockwise step; any other
        // type is ignored.
        if (topItem?.typeSub != typeSub) return
        startOrbit(
            steps = 1,
            direction = OrbitDirection.COUNTER_CLOCKWISE,
            target = if (viewModel.isGalaxyHeart(typeSub)) null else typeSub,
        )
    }

    /**
     * Entry point for every rotation. A request made while another runs, or with zero or negative
     * steps, is dropped rather than queued.
     */
    private fun startOrbit(steps: Int, direction: OrbitDirection, target: String?) {
        if (orbiting || steps <= 0) return
        orbiting = true
        stepsRemaining = steps
        orbitDirection = direction
        pendingTarget = target
        playNextOrbitStep()
    }

    /**
     * Plays one step and schedules the next from that step's end callback. The view model's list
     * rotates only after each animation ends, so it matches the screen. Example: steps = 3 plays
     * three animations, rotating after each, and then posts resetOrbit.
     */
    private fun playNextOrbitStep() {
        if (stepsRemaining <= 0) {
            resetOrbit()
            return
        }
        val onStepEnd: () -> Unit = {
            stepsRemaining--
            when (orbitDirection) {
                OrbitDirection.CLOCKWISE -> viewModel.rotateForward()
                OrbitDirection.COUNTER_CLOCKWISE -> viewModel.rotateBackward()
            }
            if (stepsRemaining > 0) {
                // Posted to the stage view, so the next step starts on a later main-thread pass
                // rather than inside the controller's end callback.
                binding.layoutOrbitStage.post { playNextOrbitStep() }
            } else {
                binding.layoutOrbitStage.post { resetOrbit() }
            }
        }
        when (orbitDirection) {
            OrbitDirection.CLOCKWISE -> orbitController.animateClockwise(onStepEnd)
            OrbitDirection.COUNTER_CLOCKWISE -> orbitController.animateCounterClockwise(onStepEnd)
        }
    }

    private fun resetOrbit() {
        orbiting = false
        stepsRemaining = 0
        pendingTarget = null
    }

    private fun openGallery(typeSub: String) {
        // Passes toUserId as text, so the gallery shows the same user's wall.
        MedalWallGalleryActivity.openGallery(this, typeSub, toUserId.toString())
    }

    /**
     * Shows the animated box while the request runs. In the success callback, the reward box
     * appears only when the response reports success. Gift items are then cleared and state is
     * refetched, which sets the box back to what the server reports.
     */
    private fun redeemGift() {
        binding.ivGiftBox.setVisibleIf(false)
        binding.svgaGiftBox.setVisibleIf(true)
        viewModel.obtainGiftBox(
            targetRankLevel,
            object : ToastResponseObserver<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    super.onSuccessful(response)
                    if (response.isSuccessful) {
                        // Reads giftItems before they are cleared below, so the reward box lists
                        // what was just redeemed.
                        viewModel.showRewardBox(this@MedalWallActivity, giftItems, targetRankLevel)
                    }
                    giftItems = null
                    fetchState()
                }
            },
        )
    }

    private enum class OrbitDirection {
        CLOCKWISE,
        COUNTER_CLOCKWISE
    }
}
