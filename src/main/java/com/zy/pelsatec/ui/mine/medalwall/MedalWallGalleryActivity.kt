/*
 * Shows one user's medal wall, one hall at a time: a five-position stage of halls at the top, a
 * three-column badge grid below, and like and danmaku controls at the bottom. loadGallery asks the
 * view model for gallery data and passes it to updateGallery, and the view model's uiState
 * LiveData drives renderGalleryState, which repaints the header, stage, bottom bar and grid.
 * Swipes and taps on the stage call switchHall, which selects a new orbit index and reloads, and
 * galleryLoading blocks further stage input until that load succeeds or fails. The first load can
 * hold a full-screen dialog open for the view model's pending delay, while later hall switches
 * only dim the grid. When toUserId equals the logged-in user id, the claim button, like records
 * and history open up, and other users' walls show the like button instead.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zy.pelsatec.network.model.GamResponse
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.R as DynamicR
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityMedalWallGalleryBinding
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.model.responseBean.MedalWallGalleryUiState
import com.zy.pelsatec.model.responseBean.MedalWallOrbitItem
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Route path used by both companion builders. The extras they set are read back by the lazy intent
 * properties below.
 */
@Route(path = "/mine/medalWallGallery")
class MedalWallGalleryActivity :
    BaseMvvmActivity<ActivityMedalWallGalleryBinding, MedalWallGalleryViewModel>() {

    override val viewModel by lazy { getActivityViewModel<MedalWallGalleryViewModel>() }
    private val badgeAdapter by lazy { BadgeGalleryAdapter() }
    /**
     * Three spans per row. The scroll listener also reads this to find the last visible position.
     */
    private val layoutManager by lazy { GridLayoutManager(this, 3) }
    /**
     * Code of the hall being shown. initData seeds it and each loadGallery overwrites it, so
     * onResume reloads the latest selection.
     */
    private var hallCode: String = ""

    /**
     * When the extra is absent or null, "galaxy_heart" is used.
     */
    private val initialHallId by lazy { intent.getStringExtra("extra_hall_code") ?: "galaxy_heart" }
    /**
     * Empty when absent. Every owner-only branch compares this with the logged-in user id.
     */
    private val toUserId by lazy { intent.getStringExtra("extra_user_id").orEmpty() }
    /**
     * A blank value makes buildHallTitle return the hall title unchanged.
     */
    private val userName by lazy { intent.getStringExtra("extra_user_name").orEmpty() }
    private var loadingDialog: Dialog? = null
    private var progressAnimator: ValueAnimator? = null
    private var progressFillView: View? = null
    private var progressStarView: ImageView? = null
    /**
     * True while a hall switch dims the grid. onStageTouchEvent swallows all events and switchHall
     * returns early while it is set.
     */
    private var galleryLoading = false
    private var likeCount: Int = 0
    /**
     * Newest message first. The danmaku views show only indices 0 to 3.
     */
    private var likeMessages: List<String> = emptyList() // 弹幕展示用
    /**
     * Stays false until the first load result, success or failure, has been handled. While false
     * and a delay is pending, loadGallery uses the full-screen dialog instead of dimming the grid.
     */
    private var dataLoaded = false
    /**
     * Holds +1 or -1 from the last switchHall. renderHallStage uses it to animate the stage and
     * then resets it to 0.
     */
    private var slideDirection = 0
    /**
     * Stays false until the first renderHallStage, so the first paint places the halls without
     * animation.
     */
    private var stageInitialized = false
    /**
     * Five positions, left to right, in the same order as stageHallViews. Each slot holds an orbit
     * offset from the selected hall, x/y offsets in dp, size in dp, alpha and elevation in dp. The
     * centre slot is the largest, fully opaque and highest, so it wins overlapping hit tests.
     */
    private val stageSlots = listOf(
        HallStageSlot(-2, -190, 0, 59, 56, 0.4f, 2),
        HallStageSlot(-1, -107, 13, 78, 74, 0.6f, 4),
        HallStageSlot(0, 0, 10, 108, 102, 1f, 8),
        HallStageSlot(1, 107, 15, 78, 74, 0.6f, 4),
        HallStageSlot(2, 190, 0, 59, 56, 0.4f, 2)
    )
    /**
     * Must keep the same order as stageSlots, because both lists are read with the same index.
     */
    private val stageHallViews by lazy {
        listOf(
            binding.ivHallFarLeft,
            binding.ivHallLeft,
            binding.ivHallCenter,
            binding.ivHallRight,
            binding.ivHallFarRight
        )
    }
    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * Twice the system edge slop, in pixels. A touch that goes down this close to either screen
     * edge is not claimed by the stage.
     */
    private val edgeWidth by lazy {
        ViewConfiguration.get(this).scaledEdgeSlop * 2f
    }
    /**
     * When an up event has moved less than this on both axes from the down point, it counts as a
     * tap.
     */
    private val tapSlop = dpToPx(18).toFloat()
    /**
     * A horizontal move beyond this, and larger than the vertical move, counts as a swipe.
     */
    private val swipeThreshold = dpToPx(32).toFloat()
    /**
     * Down position in the stage's own coordinates, compared against the up position.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    companion object {
        /**
         * No user name is passed, so the title shows the hall title alone.
         */
        fun openGallery(context: Context, hallCode: String?, userId: String) {
            ARouter.getInstance().build("/mine/medalWallGallery")
                .withString("extra_hall_code", hallCode)
                .withString("extra_user_id", userId)
                .navigation(context)
        }
        /**
         * Same as openGallery, plus a name that buildHallTitle puts in front of the hall title.
         */
        fun openGalleryWithName(context: Context, hallCode: String?, userId: String, userName: String?) {
            ARouter.getInstance().build("/mine/medalWallGallery")
                .withString("extra_hall_code", hallCode)
                .withString("extra_user_id", userId)
                .withString("extra_user_name", userName)
                .navigation(context)
        }
    }


    /**
     * The observer is registered before the initial selectOrbitIndex call, and the gallery itself
     * is first fetched in onResume.
     */
    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        setupStageTouch()
        setupRecyclerView()
        setupLoadingDialog()
        setupBackHandler()
        bindClickListeners()
        observeViewModel()
        binding.tvClaimButton.setText(TextSpanUtils.setGradientSpan("一键领取", Color.parseColor("#823200"), Color.parseColor("#DC6E00"),
            LinearGradientFontSpan.GradientDirection.TOP))

        // A negative index means the requested hall is not in the list, so the view model's own
        // selection is kept.
        val initialIndex = viewModel.indexOfHall(initialHallId)
        if (initialIndex >= 0) {
            viewModel.selectOrbitIndex(initialIndex)
        }
        Glide.with(this).load("https://cdn.example/assets/webp/medalwall_loading_bg.webp").into(binding.ivLoadingWebp)
        // 底部点赞区域
        binding.imgListView.setCornerRadius(AutoSizeUtils.dp2px(this, 11.5f).toFloat())
        // Items are 23dp wide and the corner radius is half that width, so the avatars render
        // round, with at most three shown.
        binding.imgListView.setItemWidth(AutoSizeUtils.dp2px(this, 23f))
        binding.imgListView.setMargin(AutoSizeUtils.dp2px(this, 5.5f).toFloat())
        binding.imgListView.setMaxItem(3)
        // These are defaults until data arrives. renderGalleryDetails later hides the avatar strip
        // when there are no recent likers and replaces the like text.
        if (UserInfo.getInstance().userId == toUserId) {
            binding.image3.setVisibleIf(true)
            binding.imgListView.setVisibleIf(true)
            binding.ivLike.setVisibleIf(false)
            binding.tvLikeNum.text = "星动记录"
        } else {
            binding.image3.setVisibleIf(false)
            binding.imgListView.setVisibleIf(false)
            binding.ivLike.setVisibleIf(true)
            binding.tvLikeNum.text = "0"
        }

    }

    /**
     * Only seeds hallCode. The request itself is made in onResume.
     */
    override fun initData() {
        hallCode = initialHallId
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * Stops the progress animator and dismisses the dialog, so neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelProgressAnimation()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Flashing stops while paused. The reload in onResume restarts it through renderGalleryDetails
     * when messages exist.
     */
    override fun onPause() {
        super.onPause()
        stopDanmaku()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The first time it may show the dialog, and later times refresh
        // with no indicator because animateLoading is false.
        loadGallery(hallCode)
    }

    private fun bindClickListeners() {
        // Goes through the dispatcher so that the callback from setupBackHandler, and so
        // exitIfAlive, handles it.
        binding.ivBack.setOnThrottleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivHelp.setOnThrottleClickListener {
            WebActivity.startWithUrlAndTitle(
                this,
                WebUrlHelper.appendCommonParams(WebUrlHelper.chatMedalRules),
                ""
            )
        }
        binding.layoutClaimButton.setOnThrottleClickListener {
            // No methods are overridden, so the result is handled only by the base observer.
            viewModel.oneClickClaim(object : ToastResponseObserver<MedalWallUiState>(this) {})
        }
        // 星动记录
        binding.imgListView.setOnClickListener {
            // Owner-only guard. The label and history handlers below repeat it.
            if (toUserId != UserInfo.getInstance().userId) return@setOnClickListener
            StarMoveRecordActivity.launch(this)
        }
        binding.tvLikeNum.setOnClickListener {
            if (toUserId != UserInfo.getInstance().userId) return@setOnClickListener
            StarMoveRecordActivity.launch(this)
        }
        binding.ivHistory.setOnClickListener {
            if (toUserId != UserInfo.getInstance().userId) return@setOnClickListener
            MyMedalsActivity.open(this, toUserId)
        }
        // 点赞
        binding.ivLike.setOnClickListener{
            // On success this selects the like icon, shows the server's total and puts the
            // returned message at the front of likeMessages.
            viewModel.giveLike(toUserId, object : ToastResponseObserver<MedalGalleryLikeItem>(this) {
                override fun onSuccessful(response: GamResponse<MedalGalleryLikeItem>) {
                    super.onSuccessful(response)
                    if (response.isSuccessful) {
                        ToastUtil.toastShortMessage("互动成功")
                        binding.ivLike.setImageResource(DynamicR.drawable.medalwall_like_sel)
                        response.data?.let { item ->
                            binding.tvLikeNum.text = "${item.totalLikeCount.toString()}"
                            // Below four entries the list grows. At four or more, its length stays
                            // the same: [a,b,c,d] plus a new message e becomes [e,b,c,d].
                            likeMessages = if (likeMessages.size < 4) {
                                listOf(item.likeMessage) + likeMessages
                            } else {
                                listOf(item.likeMessage) + likeMessages.drop(1)
                            }
                        }
                        // Replays the first four messages on the danmaku views.
                        showDanmakuMessages()// 展示弹幕
                    }
                }
            })
        }
    }

    /**
     * The prefix "已领取 " is four characters, so the first span covers 0 to 4 at about 70% white
     * (alpha 0xB3). The second span colours the count, so 3/10 gets characters 4 to 8.
     */
    private fun buildClaimedText(claimedCount: Int, totalCount: Int): SpannableStringBuilder {
        val source = "${claimedCount}/${totalCount}"
        val result = SpannableStringBuilder("已领取 $source")
        result.setSpan(
            ForegroundColorSpan(0xB3FFFFFF.toInt()),
            0,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFEE8F")),
            4,
            4 + source.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }

    /**
     * With userName N and hall title T, the result is "N的T". A blank name returns T.
     */
    private fun buildHallTitle(hallTitle: String): String {
        val displayName = userName.takeIf { it.isNotBlank() } ?: return hallTitle
        return "${displayName}的${hallTitle}"
    }

    /**
     * Called only from the first-load success path, once any remaining delay has passed. It closes
     * the dialog phase and then publishes the data.
     */
    private fun onGalleryLoaded(response: GamResponse<MedalWallGallery>) {
        showLoading4(false)
        dataLoaded = true
        viewModel.clearDelay()
        // With null data the previous UI state stays, but the first-load phase still ends.
        response.data?.let { viewModel.updateGallery(it, hallCode) }
    }

    /**
     * view.x and view.y include translation, so the test matches where the halls are drawn. Slots
     * are tried from highest elevation down (8, then 4, then 2). The sort is stable, so on equal
     * elevation the left slot wins.
     */
    private fun handleStageTap(x: Float, y: Float) {
        // 命中判断用真实渲染位置，层级高的盘位优先。
        val tappedSlot = stageSlots.mapIndexed { index, slot ->
            slot to stageHallViews[index]
        }.sortedByDescending { it.first.elevationDp }.firstOrNull { (_, view) ->
            x >= view.x &&
                x <= view.x + view.width &&
                y >= view.y &&
                y <= view.y + view.height
        } ?: return
        val slot = tappedSlot.first

        // A centre tap does nothing. A side tap switches by that slot's offset, so tapping the
        // far-left hall calls switchHall(-2).
        if (slot.relativeIndex != 0) {
            switchHall(slot.relativeIndex)
        }
    }

    /**
     * While a switch is loading, every event is consumed so nothing can start another switch.
     * Returning false on a down in the edge zone means this listener gets no further events of
     * that gesture. Move and cancel are consumed and ignored.
     */
    private fun onStageTouchEvent(event: MotionEvent): Boolean {
        if (galleryLoading) return true
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (isInEdgeZone(event.rawX)) {
                    false
                } else {
                    touchDownX = event.x
                    touchDownY = event.y
                    true
                }
            }

            MotionEvent.ACTION_UP -> {
                val dx = event.x - touchDownX
                val dy = event.y - touchDownY
                // Swiping left (dx below 0) goes to the next hall and swiping right to the
                // previous one. For example, dx = -50dp with dy = 10dp gives +1. Moves between
                // tapSlop and swipeThreshold, and mostly vertical swipes, do nothing.
                if (abs(dx) > swipeThreshold && abs(dx) > abs(dy)) {
                    switchHall(if (dx < 0) 1 else -1)
                } else if (abs(dx) < tapSlop && abs(dy) < tapSlop) {
                    handleStageTap(event.x, event.y)
                }
                true
            }

            else -> true
        }
    }

    /**
     * Returns early when already finishing or destroyed, so the stage animations are cancelled and
     * finish() runs only once.
     */
    private fun exitIfAlive() {
        if (isFinishing || isDestroyed) return
        slideDirection = 0
        binding.ivStageOrbit.animate().cancel()
        stageHallViews.forEach { it.animate().cancel() }
        finish()
    }

    /**
     * Drops any fragment, then any query, then compares without case, so "a/B.WEBP?x=1" counts as
     * webp. A null URL gives false.
     */
    private fun isWebpUrl(url: String?): Boolean {
        val normalized = url.orEmpty().substringBefore('#').substringBefore('?').lowercase()
        return normalized.endsWith(".webp")
    }

    /**
     * rawX is in screen coordinates, so it is compared with the full display width.
     */
    private fun isInEdgeZone(rawX: Float): Boolean {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        return rawX <= edgeWidth || rawX >= screenWidth - edgeWidth
    }

    /**
     * Picks one of three indicators. The dialog is used for the first load while a delay is
     * pending, after markStartTime. The dimmed grid is used when animateLoading is set, and no
     * indicator is used otherwise. Inside the observer, hallCode means the parameter, so
     * updateGallery gets the code that was requested.
     */
    private fun loadGallery(hallCode: String, animateLoading: Boolean = false) {
        if (!dataLoaded && viewModel.isDelayPending()) {
            viewModel.markStartTime()
            showLoading4(true)
        } else if (animateLoading) {
            setGalleryLoading(true)
        }
        this.hallCode = hallCode
        viewModel.queryMedalWallGallery(hallCode, toUserId, object: ToastResponseObserver<MedalWallGallery>(this) {

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // On a first-load failure the dialog still stays up for the remaining delay.
                // dataLoaded is then set, so later loads never use the dialog again.
                if (!dataLoaded && viewModel.isDelayPending()) {
                    val remaining = viewModel.getRemainingDelay()
                    if (remaining > 0L) {
                        binding.root.postDelayed({
                            showLoading4(false)
                            dataLoaded = true
                            viewModel.clearDelay()
                        }, remaining)
                    } else {
                        showLoading4(false)
                        dataLoaded = true
                        viewModel.clearDelay()
                    }
                } else {
                    // Safe to call when the grid was never dimmed, because
                    // setGalleryLoading(false) handles a hidden overlay.
                    setGalleryLoading(false)
                }
            }

            override fun onSuccessful(response: GamResponse<MedalWallGallery>) {
                super.onSuccessful(response)
                if (!dataLoaded && viewModel.isDelayPending()) {
                    val remaining = viewModel.getRemainingDelay()
                    if (remaining > 0L) {
                        // Holds the data until the delay has passed. For example, 300ms remaining
                        // posts onGalleryLoaded 300ms later.
                        binding.root.postDelayed({ onGalleryLoaded(response) }, remaining)
                    } else {
                        onGalleryLoaded(response)
                    }
                } else {
                    setGalleryLoading(false)
                    // After the first load, data is published right away.
                    response.data?.let { viewModel.updateGallery(it, hallCode) }
                }
            }
        })

    }

    /**
     * Sizes the view from the slot and anchors it at top centre, so the translations are offsets
     * from the horizontal middle. When animated, the view starts 26dp further along
     * slideDirection, 0.2 dimmer (never below 0.18) and at 94% scale, then settles over 240ms. For
     * a side slot with alpha 0.6, the animation starts at 0.4.
     */
    private fun applyStageSlot(
        view: ImageView,
        item: MedalWallOrbitItem,
        slot: HallStageSlot,
        animate: Boolean,
        slideDirection: Int
    ) {
        val lp = (view.layoutParams as FrameLayout.LayoutParams).apply {
            width = dpToPx(slot.widthDp)
            height = dpToPx(slot.heightDp)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
        view.layoutParams = lp
        val targetTranslationX = dpToPx(slot.offsetXDp).toFloat()
        val targetTranslationY = dpToPx(slot.offsetYDp).toFloat()
        val startTranslationX = if (animate) {
            targetTranslationX + (slideDirection * dpToPx(26)).toFloat()
        } else {
            targetTranslationX
        }

        // The image is set before the previous animation is cancelled and the new pose is applied.
        loadHallImage(view, item)
        view.animate().cancel()
        // Uses the same elevation value that handleStageTap sorts by.
        view.elevation = dpToPx(slot.elevationDp).toFloat()

        if (!animate) {
            view.translationX = targetTranslationX
            view.translationY = targetTranslationY
            view.alpha = slot.alpha
            view.scaleX = 1f
            view.scaleY = 1f
            return
        }

        view.translationX = startTranslationX
        view.translationY = targetTranslationY
        view.alpha = (slot.alpha - 0.2f).coerceAtLeast(0.18f)
        view.scaleX = 0.94f
        view.scaleY = 0.94f

        view.animate()
            .translationX(targetTranslationX)
            .translationY(targetTranslationY)
            .alpha(slot.alpha)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(240L)
            .setInterpolator(decelerateInterpolator)
            .start()
    }

    /**
     * A blank staticUrl shows the local icon for typeSub. Otherwise that icon serves as both
     * placeholder and error image.
     */
    private fun loadHallImage(view: ImageView, item: MedalWallOrbitItem) {
        val fallbackRes = viewModel.getHallIconRes(item.typeSub)
        val imageUrl = item.staticUrl
        if (imageUrl.isBlank()) {
            view.setImageResource(fallbackRes)
            return
        }
        Glide.with(view)
            .load(GlideImageLoader.resolveUrl(imageUrl))
            .placeholder(fallbackRes)
            .error(fallbackRes)
            .dontTransform()
            .into(view)
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state ->
            renderGalleryState(state)
        }
    }

    /**
     * Highest badge index already preloaded for the current list. renderGalleryState resets it to
     * -1 whenever a new list is set.
     */
    private var lastPreloadedIndex: Int = -1

    /**
     * Preloads indices from start to start+visibleCount-1, clipped to the list and skipping
     * anything up to lastPreloadedIndex. With 30 badges, (0,12) loads 0 to 11. A later call with
     * start 9 loads 12 to 20. Non-webp URLs are resized and go through the badge icon cache, while
     * webp URLs are preloaded as they are.
     */
    private fun preloadBadgeImages(badges: List<BadgeListItem>, firstVisible: Int, visibleCount: Int) {
        if (badges.isEmpty() || visibleCount <= 0) return
        val start = firstVisible.coerceAtLeast(0)
        if (start > badges.lastIndex) return
        val end = (start + visibleCount - 1).coerceAtMost(badges.lastIndex)
        val actualStart = maxOf(start, lastPreloadedIndex + 1)
        if (actualStart > end) return
        badges.subList(actualStart, end + 1)
            .asSequence()
            .mapNotNull { item ->
                val url = getBadgeImageUrl(item)
                val isWebp = isWebpUrl(url)
                val processedUrl = if (isWebp) url else url.resizeUrlDefault()
                // Pairs each URL with a flag for whether to use the badge cache, so distinct drops
                // only repeats of the same URL and flag within this window.
                if (processedUrl.isNullOrBlank()) null else processedUrl to !isWebp
            }
            .distinct()
            .forEach { (url, shouldUseBadgeCache) ->
                if (shouldUseBadgeCache) {
                    GlideKtxUtils.preloadBadgeIcon(Glide.with(this), url, true)
                } else {
                    Glide.with(this).load(GlideImageLoader.resolveUrl(url)).preload()
                }
            }
        // Recorded even when every URL in the window was blank, so those indices are not tried
        // again.
        lastPreloadedIndex = end
    }

    /**
     * Runs on every uiState change, including data refreshes that do not switch hall.
     */
    private fun renderGalleryState(state: MedalWallGalleryUiState) {
        val hall = state.selectedHall
        val gallery = state.selectedGallery
        binding.tvTitle.text = buildHallTitle(hall.title)
        // 徽章数
        binding.tvMedalCount.text = gallery.userBadgeCount.toString()
        binding.tvMedalCount.setText(
            TextSpanUtils.setGradientSpan(gallery.userBadgeCount.toString() , Color.parseColor("#FFE042"), Color.parseColor("#D75300"),
            LinearGradientFontSpan.GradientDirection.TOP))
        // 百分比
        binding.tvMedalPercent.text = "超过" + (gallery.userBadgeRatio * 100).roundToInt() + "%" + "的人"
        // 星尘值
        binding.tvStardust.text = "星尘值: " + gallery.totalStarDust.toString()
        // 领取
        binding.tvClaimProgress.text = buildClaimedText(hall.receivedCount, hall.totalCount)
        // 徽章墙标签
        renderHallStage(state)
        // 底部工具栏
        renderGalleryDetails(gallery)
        // 领取红点
        val claimBtn = binding.layoutClaimButton
        // The claim button shows only on the owner's wall, and there only when the gallery has a
        // red dot.
        if (toUserId != UserInfo.getInstance().userId) {
            claimBtn.setVisibleIf(false)
        } else {
            claimBtn.setVisibleIf(state.selectedGallery.hasRedDot)
        }
        // 徽章
        lastPreloadedIndex = -1
        // lastPreloadedIndex was just reset, so the first 12 badges (four rows of three) are
        // preloaded from index 0.
        badgeAdapter.setList(gallery.badges)
        preloadBadgeImages(gallery.badges, 0, 12)
    }

    /**
     * Animates only after the first render and when switchHall has set slideDirection, so a plain
     * data refresh re-places the halls in place. Each slot shows hallList at
     * viewModel.wrapIndex(selectedIndex + relativeIndex).
     */
    private fun renderHallStage(state: MedalWallGalleryUiState) {
        val shouldAnimate = stageInitialized && slideDirection != 0
        stageSlots.forEachIndexed { index, slot ->
            val orbitIndex = viewModel.wrapIndex(state.selectedIndex + slot.relativeIndex)
            applyStageSlot(
                stageHallViews[index],
                state.hallList[orbitIndex],
                slot,
                shouldAnimate,
                slideDirection
            )
        }

        binding.ivStageOrbit.animate().cancel()
        if (shouldAnimate) {
            // 底部底图单独轻微反向滑动。
            binding.ivStageOrbit.translationX = dpToPx(-slideDirection * 14).toFloat()
            binding.ivStageOrbit.alpha = 0.68f
            binding.ivStageOrbit.animate()
                .translationX(0f)
                .alpha(0.84f)
                .setDuration(240L)
                .setInterpolator(decelerateInterpolator)
                .start()
        } else {
            binding.ivStageOrbit.translationX = 0f
            binding.ivStageOrbit.alpha = 0.84f
        }

        // Consumes the direction, so the next render without a switch does not animate.
        stageInitialized = true
        slideDirection = 0
    }

    /**
     * Shows the avatar strip only on the owner's wall with at least one recent liker, overriding
     * the default set in initView. The like label then follows interactInfo.
     */
    private fun renderGalleryDetails(gallery: MedalWallGallery) {
        val needLookView = gallery.latestLikeUsers.isEmpty()
        if (!needLookView && toUserId == UserInfo.getInstance().userId) {
            binding.image3.setVisibleIf(true)
            binding.imgListView.setVisibleIf(true)
        } else {
            binding.image3.setVisibleIf(false)
            binding.imgListView.setVisibleIf(false)
        }
        gallery.interactInfo?.let { info ->
            if (info.todayLiked) {
                binding.ivLike.setImageResource(DynamicR.drawable.medalwall_like_sel)
            } else {
                binding.ivLike.setImageResource(DynamicR.drawable.medalwall_like_nor)
            }
            binding.tvLikeNum.text = info.todayLikeCount.toString()
            if (toUserId == UserInfo.getInstance().userId) {
                val unread = info.unreadLikeUserCount
                // Unread 0 gives no suffix, 5 gives "星动记录5" and 150 gives "星动记录99+".
                val pointStr = if (unread > 99) "99+" else if (unread == 0) "" else unread.toString()
                binding.tvLikeNum.text = "星动记录$pointStr"
            } else {
                binding.tvLikeNum.text = info.totalLikeCount.toString()
            }
            likeCount = info.totalLikeCount
        }
        val urls = gallery.latestLikeUsers.map { it.headImgUrl }
        binding.imgListView.setData(urls)
        // 弹幕
        likeMessages = gallery.likeMessages
        // The server list replaces any messages added locally by the like handler. An empty or
        // null list stops and hides all four views.
        if (likeMessages.isNullOrEmpty()) {
            stopDanmaku()
            binding.danmakuItem1.setVisibleIf(false)
            binding.danmakuItem2.setVisibleIf(false)
            binding.danmakuItem3.setVisibleIf(false)
            binding.danmakuItem4.setVisibleIf(false)
        } else {
            showDanmakuMessages()
        }
    }

    /**
     * Uses effectUrl for badges with status 1 that have an effect URL or an effectMd5Key ending in
     * .webp, and iconUrl otherwise.
     */
    private fun getBadgeImageUrl(item: BadgeListItem): String? {
        if (item.status == 1 && (!item.effectUrl.isNullOrEmpty() || (item.effectMd5Key ?: "").endsWith(".webp", ignoreCase = true))) {
            return item.effectUrl
        }
        return item.iconUrl
    }

    /**
     * Tries the first worn badge, then the first with status 1, then the first badge. Each step is
     * accepted only when its id is positive, otherwise the next step is tried, and null comes back
     * when none qualifies.
     */
    private fun findDefaultBadgeId(state: MedalWallGalleryUiState): Long? {
        val badges = state.selectedGallery.badges
        return badges.firstOrNull { it.isWorn == 1 }?.badgeId?.takeIf { it > 0L }
            ?: badges.firstOrNull { it.status == 1 }?.badgeId?.takeIf { it > 0L }
            ?: badges.firstOrNull()?.badgeId?.takeIf { it > 0L }
    }

    private fun setupRecyclerView() {
        binding.rvGalleryMedals.layoutManager = layoutManager
        binding.rvGalleryMedals.setHasFixedSize(true)
        (binding.rvGalleryMedals.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The adapter receives the viewed user's id.
        badgeAdapter.ownerUserId = toUserId
        binding.rvGalleryMedals.adapter = badgeAdapter
        // Keeps the spacing decoration from being added twice.
        if (binding.rvGalleryMedals.itemDecorationCount == 0) {
            binding.rvGalleryMedals.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // 12dp on every side, so neighbouring badges are 24dp apart and edge
                        // badges are 12dp in.
                        val spacing = dpToPx(12)
                        outRect.set(spacing, spacing, spacing, spacing)
                    }
                }
            )
        }
        // Opens the detail for the tapped badge's id when it is positive, otherwise for
        // findDefaultBadgeId.
        badgeAdapter.setOnItemClickListener { _, _, position ->
            val state = viewModel.uiState.value ?: return@setOnItemClickListener
            val badge = badgeAdapter.getItem(position)
            MedalWallDetailActivity.openWithoutLevel(
                this,
                state.selectedHall.typeSub,
                badge.badgeId?.takeIf { it > 0L } ?: findDefaultBadgeId(state),
                toUserId
            )
        }
        // 监听滚动，补充加载可见区域之后的图片
        binding.rvGalleryMedals.clearOnScrollListeners()
        // totalItemCount holds the last visible position, and preloading starts just after it, 12
        // items ahead.
        binding.rvGalleryMedals.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The grid scrolls vertically, so callbacks with no vertical movement are skipped.
                if (dy == 0) return // 只监听垂直滚动

                val state = viewModel.uiState.value ?: return

                val totalItemCount = layoutManager.findLastVisibleItemPosition()
                // -1 means no item is laid out yet.
                if (totalItemCount == -1) return

                preloadBadgeImages(
                    badges = state.selectedGallery.badges,
                    firstVisible = totalItemCount + 1,
                    visibleCount = 12
                )
            }
        })
    }

    private fun setupStageTouch() {
        binding.layoutHallStage.setOnTouchListener { _, event ->
            onStageTouchEvent(event)
        }
    }

    /**
     * A full-screen, transparent, titleless dialog. It is not cancelable, so only
     * showLoading4(false) or onDestroy closes it.
     */
    private fun setupLoadingDialog() {
        loadingDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val dialogView = layoutInflater.inflate(R.layout.dialog_medalwall_first_loading, null)
        loadingDialog?.setContentView(dialogView)
        loadingDialog?.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.setCancelable(false)

        // Both ids must exist in the dialog layout, or this throws.
        val ivLoadingBg = dialogView.findViewById<ImageView>(R.id.iv_loading_bg)!!
        val ivLoadingCenter = dialogView.findViewById<ImageView>(R.id.iv_loading_center)!!
        Glide.with(this)
            .load("https://cdn.example/assets/webp/medalwall_loading_bg.webp")
            .into(ivLoadingBg)
        Glide.with(this)
            .load("https://cdn.example/assets/webp/medalwall_loading_center.webp")
            .into(ivLoadingCenter)

        // These may be null, in which case startProgressAnimation does nothing.
        progressFillView = dialogView.findViewById(R.id.view_progress_fill)
        progressStarView = dialogView.findViewById(R.id.iv_progress_star)
    }

    /**
     * Ignored while loading or before any state exists, and also when wrapIndex returns the
     * current index. Only the sign of direction is stored, so a jump of two animates like a jump
     * of one. The selection changes first, then the new hall loads with the grid dimmed.
     */
    private fun switchHall(direction: Int) {
        if (direction == 0 || galleryLoading) return
        val state = viewModel.uiState.value ?: return
        val oldIndex = state.selectedIndex
        val newIndex = viewModel.wrapIndex(oldIndex + direction)
        if (oldIndex == newIndex) return
        slideDirection = direction.sign
        viewModel.selectOrbitIndex(newIndex)
        loadGallery(state.hallList[newIndex].typeSub, true)
    }

    /**
     * Showing starts an 800ms progress fill, and hiding cancels it before dismissing.
     */
    private fun showLoading4(show: Boolean) {
        if (show) {
            loadingDialog?.show()
            startProgressAnimation(800)
        } else {
            cancelProgressAnimation()
            loadingDialog?.dismiss()
        }
    }

    /**
     * Cancels any running fades first. withEndAction does not run on a cancelled animation, so a
     * show arriving during a fade-out keeps the overlay visible. A second show while the overlay
     * is visible returns early. Hiding always brings the grid back to full alpha.
     */
    private fun setGalleryLoading(show: Boolean) {
        binding.layoutGalleryLoading.animate().cancel()
        binding.rvGalleryMedals.animate().cancel()

        if (show) {
            if (galleryLoading && binding.layoutGalleryLoading.visibility == View.VISIBLE) return
            galleryLoading = true
            binding.layoutGalleryLoading.alpha = 0f
            binding.layoutGalleryLoading.visibility = View.VISIBLE
            binding.layoutGalleryLoading.animate().alpha(1f).setDuration(160L).start()
            binding.rvGalleryMedals.animate().alpha(0.35f).setDuration(160L).start()
            return
        }

        galleryLoading = false
        binding.rvGalleryMedals.animate().alpha(1f).setDuration(180L).start()
        // When the overlay was never shown, it is set to gone right away with no fade.
        if (binding.layoutGalleryLoading.visibility != View.VISIBLE) {
            binding.layoutGalleryLoading.alpha = 0f
            binding.layoutGalleryLoading.visibility = View.GONE
            return
        }
        binding.layoutGalleryLoading.animate()
            .alpha(0f)
            .setDuration(160L)
            .withEndAction {
                binding.layoutGalleryLoading.visibility = View.GONE
            }
            .start()
    }

    /**
     * Every back press, including the back button, goes through exitIfAlive.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitIfAlive()
            }
        })
    }

    /**
     * Grows the fill from 64dp to 165dp, with a decelerating curve, and keeps the star centred on
     * the fill's right edge (margin = width − 8dp). At density 3, the width goes from 192px to
     * 495px and the star margin from 168px to 471px. Any earlier animator is cancelled first.
     */
    private fun startProgressAnimation(duration: Long) {
        val fillView = progressFillView
        val starView = progressStarView
        if (fillView == null || starView == null) return

        val outerWidthPx = 165 * resources.displayMetrics.density
        val coreWidthPx = 64 * resources.displayMetrics.density
        val starWidthPx = 16 * resources.displayMetrics.density

        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val currentWidth = (coreWidthPx + ((outerWidthPx - coreWidthPx) * progress)).toInt()
                val layoutParams = fillView.layoutParams
                layoutParams.width = currentWidth
                fillView.layoutParams = layoutParams

                val starLayoutParams = starView.layoutParams as FrameLayout.LayoutParams
                starLayoutParams.leftMargin =
                    (currentWidth - (starWidthPx / 2)).toInt()
                starView.layoutParams = starLayoutParams
            }
            start()
        }
    }

    private fun cancelProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * Message i goes to view i for the first four messages. Even indices pass true to
     * setTextAndFlash and odd ones pass false. A missing or blank message stops and hides its
     * view.
     */
    private fun showDanmakuMessages() {
        // 弹幕
        val danmakuViews = listOf(
            binding.danmakuItem1,
            binding.danmakuItem2,
            binding.danmakuItem3,
            binding.danmakuItem4
        )
        danmakuViews.forEachIndexed { index, view ->
            val message = likeMessages.getOrNull(index)

            if (message.isNullOrBlank()) {
                view.stopFlashing()
                view.setVisibleIf(false)
            } else {
                view.setVisibleIf(true)
                view.setTextAndFlash(message, index % 2 == 0)
            }
        }
    }

    private fun stopDanmaku() {
        binding.danmakuItem1.stopFlashing()
        binding.danmakuItem2.stopFlashing()
        binding.danmakuItem3.stopFlashing()
        binding.danmakuItem4.stopFlashing()
    }

    /**
     * One stage position. relativeIndex is the offset from the selected hall, and the dp values
     * are converted with dpToPx when applied.
     */
    private data class HallStageSlot(
        val relativeIndex: Int,
        val offsetXDp: Int,
        val offsetYDp: Int,
        val widthDp: Int,
        val heightDp: Int,
        val alpha: Float,
        val elevationDp: Int
    )
}
