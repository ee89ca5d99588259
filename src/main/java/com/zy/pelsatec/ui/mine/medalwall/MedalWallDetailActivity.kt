/*
 * Badge detail screen for one user's wall. A gallery banner shows the hall's badges, up to three
 * level icons sit below it, and a single button claims, wears, unwears or jumps to a channel.
 * Opening the screen loads the gallery, scrolls to the requested badge and loads its detail. Each
 * banner page change loads the detail of that badge at a remembered level. The detail response
 * fills the level icons, the description and the button, and the button's current label decides
 * what a tap does. levelTempMap keeps the last level per badge. Claim and wear controls and star
 * dust values appear only on the signed-in user's own wall.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.feature.mine.databinding.ActivityMedalWallDetailBinding
import com.zy.pelsatec.model.responseBean.BadgeDetailItem
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.ktx.resizeUrl50
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.ktx.getFragmentProvider as unwrapLazyA
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.DateFormatUtils
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import voice.bridge.VoiceChatManager
import router.Router

@Route(path = "/mine/medalWallDetail")
class MedalWallDetailActivity :
    BaseMvvmActivity<ActivityMedalWallDetailBinding, MedalWallDetailViewModel>() {

    private val TAG = "MedalWallDetailActivity"

    /**
     * Built on first use, in setupBanner. Its datas list is what scrolling, index lookups and item
     * updates below work against.
     */
    private val heroBannerAdapter by lazy { BannerImageAdapter(viewModel.badgeList) }
    /**
     * Hall whose badges are loaded; galaxy_heart when the extra is absent.
     */
    private val initialHallId by lazy {
        intent.getStringExtra("extra_hall_code") ?: "galaxy_heart"
    }
    /**
     * Empty when absent. It is compared with the signed-in user id throughout to decide whether
     * own-wall controls show.
     */
    private val toUserId by lazy { intent.getStringExtra("extra_user_id") ?: "" }

    companion object {
        /**
         * Level and badge id are added only when non-null, so the screen can use hasExtra to tell
         * "not given" apart from 0.
         */
        fun open(
            context: Context,
            hallId: String?,
            badgeId: Long?,
            rankLevel: Int?,
            userId: String
        ) {
            Router.getInstance()
                .build("/mine/medalWallDetail")
                .withString("extra_hall_code", hallId)
                .withString("extra_user_id", userId)
                .apply {
                    rankLevel?.let { withInt("extra_badge_level", it) }
                    badgeId?.let { withLong("extra_badge_id", it) }
                }
                .navigation(context)
        }

        /**
         * Same as open, but without a level; the screen then takes the level from the matching
         * gallery item.
         */
        fun openWithoutLevel(
            context: Context,
            hallId: String?,
            badgeId: Long?,
            userId: String
        ) {
            Router.getInstance()
                .build("/mine/medalWallDetail")
                .withString("extra_hall_code", hallId)
                .withString("extra_user_id", userId)
                .apply {
                    badgeId?.let { withLong("extra_badge_id", it) }
                }
                .navigation(context)
        }
    }

    /**
     * Badge whose detail was requested last; set in loadDetail. Claim, wear, unwear and share all
     * act on this id.
     */
    private var badgeId: Long = 0L
    /**
     * Taken from the bound level detail. A non-blank value with a null status turns the button
     * into 去获得, and the value is then passed to VoiceChatManager.enterChannel.
     */
    private var jumpUrl: String? = null
    private var iconUrl: String? = null
    /**
     * Level currently shown. It starts at 1 and is replaced by the navigation extra, the gallery
     * item, the value remembered in levelTempMap, or the bound detail.
     */
    private var rankLevel: Int = 1
    /**
     * Maps each bottom icon's view id to the level detail shown in it; filled by bindBottomMedals.
     */
    private val bottomItemsByViewId = HashMap<Int, BadgeDetailItem>()
    /**
     * Last level shown for each badge id, so returning to a banner page restores that level
     * instead of the item's default.
     */
    private val levelTempMap = HashMap<Long, Int>()
    private var currentDetail: BadgeDetailItem? = null
    private var currentItem: BadgeListItem? = null
    /**
     * Real zero-based index of the shown badge in the adapter data. It is -1 until a page is
     * selected or a scroll is requested.
     */
    private var currentPosition: Int = -1
    private var shareDialog: MedalWallShareDialog? = null

    override val viewModel: MedalWallDetailViewModel by lazy {
        getActivityViewModel<MedalWallDetailViewModel>()
    }

    /**
     * null when no badge id was passed, which keeps that case apart from an explicit 0.
     */
    private val initialBadgeId by lazy {
        if (intent.hasExtra("extra_badge_id")) {
            intent.getLongExtra("extra_badge_id", 0L)
        } else {
            null
        }
    }
    private val badgeLevel by lazy {
        if (intent.hasExtra("extra_badge_level")) {
            intent.getIntExtra("extra_badge_level", 0)
        } else {
            null
        }
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        setupBanner()
        bindClicks()
        showLoading()
        // 如果有初始等级，则初始化 rankLevel
        if (badgeLevel != null) {
            rankLevel = badgeLevel!!
            // 如果有 badgeId，也添加到 levelTempMap
            if (initialBadgeId != null) {
                levelTempMap[initialBadgeId!!] = rankLevel
            }
        }

        // The claim button labels below use the same two-color gradient span.
        binding.tvShareText.setText(
            TextSpanUtils.setGradientSpan(
                "分享勋章",
                Color.parseColor("#823200"),
                Color.parseColor("#DC6E00"),
                LinearGradientFontSpan.GradientDirection.TOP
            )
        )
    }

    private fun bindClicks() {
        binding.ivBack.setOnThrottleClickListener { finish() }
        binding.ivShare.setOnThrottleClickListener {
            showShareDialog()
        }
        binding.layoutShare.setOnThrottleClickListener {
            showShareDialog()
        }
        // A click on a bottom icon makes its level the shown one: the icon grows, the button and
        // text are rebound, and the banner entry takes that level's image. An icon with no mapped
        // level ignores the click.
        binding.ivBottomLeft.setOnThrottleClickListener {
            val detail = bottomItemsByViewId[binding.ivBottomLeft.id] ?: return@setOnThrottleClickListener
            updateBottomScale(detail)
            bindItemDetail(detail)
            updateBannerItem(detail)
        }
        binding.ivBottomCenter.setOnThrottleClickListener {
            val detail = bottomItemsByViewId[binding.ivBottomCenter.id] ?: return@setOnThrottleClickListener
            updateBottomScale(detail)
            bindItemDetail(detail)
            updateBannerItem(detail)
        }
        binding.ivBottomRight.setOnThrottleClickListener {
            val detail = bottomItemsByViewId[binding.ivBottomRight.id] ?: return@setOnThrottleClickListener
            updateBottomScale(detail)
            bindItemDetail(detail)
            updateBannerItem(detail)
        }
        binding.layoutClaimButton.setOnThrottleClickListener {
            // The label set by bindItemDetail and by the request callbacks acts as the state here.
            // 领取 claims, 佩戴 wears, 取消佩戴 unwears and 去获得 enters a channel; any other text does
            // nothing.
            val claimText = binding.tvClaimText.text.toString()
            if (claimText == "领取") {
                claimBadge()
            } else if (claimText == "佩戴") {
                wearBadge()
            } else if (claimText == "取消佩戴") {
                unwearBadge()
            } else if (claimText == "去获得") {
                // When CommonUtils.isNumeric accepts jumpUrl, channel type 4 is used and the home
                // route opens after entering; otherwise type 0 is used.
                val channelType = if (CommonUtils.isNumeric(jumpUrl)) {
                    4
                } else {
                    0
                }
                VoiceChatManager.enterChannel(this,channelType,jumpUrl)
                if (channelType == 4){
                    Router.getInstance().build("/home/main").navigation()
                }

            }
        }
    }

    override fun initData() {
        // The gallery is loaded when no badge id was supplied or a positive one was. With a
        // non-positive id, the screen stays in its loading state.
        if (initialBadgeId == null || initialBadgeId!! > 0) {
            loadGallery(initialHallId, toUserId)
        }
    }

    /**
     * Fills the banner first, then picks the starting badge and level from the same response.
     */
    private fun loadGallery(hallId: String, toUserId: String) {
        viewModel.queryMedalWallGallery(
            hallId,
            toUserId,
            object : ToastResponseObserver<MedalWallGallery>(this) {
                override fun onSuccessful(response: GamResponse<MedalWallGallery>) {
                    super.onSuccessful(response)
                    // Null data gives an empty banner.
                    setBannerData(response.data?.badges ?: emptyList())

                    // 按 hallCode 匹配勋章，未匹配时取第一个
                    val hallBadgeId = response.data?.badges?.firstOrNull {
                        normalizeHallId(it.hallCode) == normalizeHallId(hallId)
                    }?.badgeId ?: response.data?.badges?.firstOrNull()?.badgeId

                    // 找到初始位置
                    val index = response.data?.badges?.indexOfFirst {
                        initialBadgeId?.let { navBadgeId -> it.badgeId == navBadgeId } ?: false
                    } ?: 0

                    // 从全局列表中找到 currentItem
                    currentItem = response.data?.badges?.firstOrNull {
                        initialBadgeId?.let { navBadgeId -> it.badgeId == navBadgeId } ?: false
                    }

                    // 如果 badgeLevel 为空，以 currentItem 的 level 为准
                    if (badgeLevel == null && currentItem != null) {
                        rankLevel = currentItem!!.level
                        levelTempMap[currentItem!!.badgeId] = rankLevel
                    }

                    // 滚动到勋章（如果 initialBadgeId 不为 null）
                    if (initialBadgeId != null) {
                        // scrollToBadge does nothing when the id is not in the banner data.
                        scrollToBadge(initialBadgeId!!, heroBannerAdapter.datas)

                        // 位置为 0 时手动调用 loadDetail 加载详情
                        if (index == 0) {
                            loadDetail(initialBadgeId!!)
                        }
                    }
                    
                    // The only hideLoading call in this screen; it runs after a successful gallery
                    // response.
                    hideLoading()
                }
            }
        )
    }

    private fun setBannerData(list: List<BadgeListItem>) {
        binding.bannerHeroMedals.setDatas(list)
        heroBannerAdapter.notifyDataSetChanged()
    }

    /**
     * Manual swiping only, with a 680 ms page scroll, no indicator, a gallery effect that keeps
     * neighboring pages in view, and lifecycle handling tied to this activity.
     */
    private fun setupBanner() {
        binding.bannerHeroMedals.isAutoLoop(false)
        binding.bannerHeroMedals.setScrollTime(680)
        // The true flag turns on looping, which is why computeBannerPosition offsets real indexes
        // by one.
        binding.bannerHeroMedals.setAdapter(heroBannerAdapter, true)
        binding.bannerHeroMedals.removeIndicator()
        binding.bannerHeroMedals.setBannerGalleryEffect(60, 60, 50, 0.7f)
        binding.bannerHeroMedals.addBannerLifecycleObserver(this)
        binding.bannerHeroMedals.addOnPageChangeListener(pageChangeListener)
        binding.bannerHeroMedals.setOnBannerListener(itemClickListener)
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        // position is a real data index here. Out-of-range positions and data that is not a
        // BadgeListItem are ignored.
        override fun onPageSelected(position: Int) {
            if (position < 0 || position >= heroBannerAdapter.realCount) return
            val item = runCatching { heroBannerAdapter.getData(position) as BadgeListItem }.getOrNull() ?: return
            currentItem = item
            currentPosition = position

            // 读取 levelTempMap，如果存在用 tempMap，否则用 item.level 并添加到 tempMap
            if (currentItem != null) {
                // Example: a badge whose item level is 2, last shown at level 3, reopens at level
                // 3.
                rankLevel = if (levelTempMap.containsKey(currentItem!!.badgeId)) {
                    levelTempMap[currentItem!!.badgeId] ?: currentItem!!.level
                } else {
                    val newLevel = currentItem!!.level
                    levelTempMap[currentItem!!.badgeId] = newLevel
                    newLevel
                }
                loadDetail(item.badgeId)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Tapping a side page scrolls it to the center, and onPageSelected then loads its detail.
     */
    private val itemClickListener = OnBannerListener<Any?> { item, _ ->
        scrollToBadge((item as BadgeListItem).badgeId, heroBannerAdapter.datas)
    }

    /**
     * Matches by level: the icon with the same level as detail grows to 1.3x over 200 ms and the
     * others return to 1x. Each view's running animation is cancelled first, so two scales do not
     * compete.
     */
    private fun updateBottomScale(detail: BadgeDetailItem) {
        // 切换缩放，只变化scaleX/scaleY
        val items = listOf(binding.ivBottomLeft, binding.ivBottomCenter, binding.ivBottomRight)
        items.forEach { view ->
            val itemDetail = bottomItemsByViewId[view.id]
            if (itemDetail?.level == detail.level) {
                view.animate().cancel()
                view.animate().scaleX(1.3f).scaleY(1.3f)
                    .setDuration(200).start()
            } else {
                view.animate().cancel()
                view.animate().scaleX(1f).scaleY(1f)
                    .setDuration(200).start()
            }
        }
    }

    /**
     * Converts a badge id to its index in items and scrolls there; unknown ids are ignored.
     */
    private fun scrollToBadge(badgeId: Long, items: List<BadgeListItem>) {
        val item = items.firstOrNull { it.badgeId == badgeId } ?: return
        val index = items.indexOf(item)
        scrollBannerTo(index, items.size, true)
    }

    /**
     * With more than one item, the looping banner holds an extra page before the first real one,
     * so real index i sits at position i + 1. Example: index 2 of 5 maps to position 3, and index
     * 0 of 1 maps to 0.
     */
    private fun computeBannerPosition(index: Int, size: Int): Int {
        return if (size > 1) index + 1 else index
    }

    private fun scrollBannerTo(index: Int, itemCount: Int, smooth: Boolean) {
        // Set before the scroll, so updateBannerItem and markBadgeObtained use the new index
        // before onPageSelected runs.
        currentPosition = index
        val target = computeBannerPosition(index, itemCount)
        // Posted, so the scroll runs on a later main-thread pass, after the banner has taken any
        // data set just before.
        binding.bannerHeroMedals.post {
            binding.bannerHeroMedals.setCurrentItem(target, smooth)
        }
    }

    /**
     * A null detail changes nothing. Label rules: a non-blank jumpUrl with a null status gives
     * 去获得; a worn level gives 取消佩戴; otherwise status 0 gives 领取 and status 1 gives 佩戴.
     */
    private fun bindItemDetail(detail: BadgeDetailItem?) {
        detail?.let { itemDetail ->
            iconUrl = itemDetail.iconUrl
            jumpUrl = itemDetail.jumpUrl
            // With a jump link the button shows. Otherwise it shows only for a non-null status on
            // the user's own wall.
            if (jumpUrl != null && !jumpUrl!!.isBlank() && itemDetail.status == null) {
                binding.tvClaimText.setText(
                    TextSpanUtils.setGradientSpan(
                        "去获得",
                        Color.parseColor("#823200"),
                        Color.parseColor("#DC6E00"),
                        LinearGradientFontSpan.GradientDirection.TOP
                    )
                )
                binding.tvClaimText.alpha = 1.0f
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                binding.tvMedalValue.setVisibleIf(false)
                binding.layoutClaimButton.setVisibleIf(true)
            } else {
                binding.layoutClaimButton.setVisibleIf(itemDetail.status != null && toUserId == UserInfo.getInstance().userId)
            }
            // Stops any breathing animation left from the previously bound level before a new
            // label is chosen; only status 0 restarts it.
            stopBreatheAnimation()
            // A worn level overrides the labels set above, including 去获得.
            if (itemDetail.isWorn == 1) {
                binding.tvClaimText.setText("取消佩戴")
                binding.tvClaimText.setTextColor(Color.WHITE)
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.bg_medalwall_wear_btn)
                binding.tvMedalValue.setVisibleIf(false)
                binding.tvMineStatus.setVisibleIf(toUserId == UserInfo.getInstance().userId)
                binding.tvClaimText.alpha =  1.0f
            } else {
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                // Status 0 means claimable, with a star dust value and a breathing button. Status
                // 1 means claimed and wearable. Other statuses hide the button and star dust value.
                when (itemDetail.status) {
                    0 -> {
                        binding.tvClaimText.setText(
                            TextSpanUtils.setGradientSpan(
                                "领取",
                                Color.parseColor("#823200"),
                                Color.parseColor("#DC6E00"),
                                LinearGradientFontSpan.GradientDirection.TOP
                            )
                        )
                        binding.tvClaimText.alpha = 1.0f
                        binding.tvMedalValue.setText("${itemDetail.starDust}星尘")
                        binding.tvMedalValue.setVisibleIf(toUserId == UserInfo.getInstance().userId)
                        startBreatheAnimation()
                    }
                    1 -> {
                        binding.tvClaimText.setText(
                            TextSpanUtils.setGradientSpan(
                                "佩戴",
                                Color.parseColor("#823200"),
                                Color.parseColor("#DC6E00"),
                                LinearGradientFontSpan.GradientDirection.TOP
                            )
                        )
                        binding.tvClaimText.alpha = 0.6f
                        binding.tvMedalValue.setVisibleIf(false)
                    }
                    else -> {
                        // A null status keeps whatever visibility the first branch gave the
                        // button.
                        if (itemDetail.status != null) binding.layoutClaimButton.setVisibleIf(false)
                        binding.tvMedalValue.setVisibleIf(false)
                    }
                }
                binding.tvMineStatus.setVisibleIf(false)
            }
            // Share is offered only for a status 1 level on the user's own wall.
            binding.ivShare.setVisibleIf(itemDetail.status != null && itemDetail.status == 1 && toUserId == UserInfo.getInstance().userId)
            binding.layoutShare.setVisibleIf(itemDetail.status != null && itemDetail.status == 1 && toUserId == UserInfo.getInstance().userId)

            binding.tvHeroName.text = itemDetail.levelName
            // badgeDesc is rendered as HTML.
            binding.tvHeroDesc.text = Html.fromHtml(itemDetail.badgeDesc)
            
            // 使用 obtainTime 控制时间文本显示
            if (itemDetail.obtainTime == null) {
                binding.tvHeroTime.setVisibleIf(false)

            } else {
                binding.tvHeroTime.setVisibleIf(true)
            }
            // obtainTime is converted to Long and formatted as yyyy-MM-dd before the suffix.
            itemDetail.obtainTime?.let {
                binding.tvHeroTime.text = "${DateFormatUtils.format(it.toLong(), "yyyy-MM-dd")}获得"
            }
            // The bound level becomes the current level and is remembered under the item's
            // badgeId, so swiping away and back restores it.
            rankLevel = itemDetail.level
            itemDetail.badgeId?.let { level ->
               levelTempMap[level] = rankLevel
            }
            // On someone else's wall, a worn level shows a status tag in place of the button.
            binding.tvHeroStatus.setVisibleIf(itemDetail.isWorn == 1 && toUserId != UserInfo.getInstance().userId)
            currentDetail = itemDetail
        }
    }

    /**
     * Fills at most three icons in list order; further items are ignored. The row is made
     * invisible, keeping its space, when fewer than two levels exist.
     */
    private fun bindBottomMedals(items: List<BadgeDetailItem>, badgeId: Long?) {
        binding.layoutBottomMedals.visibility = if (items.isEmpty() || items.size < 2) View.INVISIBLE else View.VISIBLE
        items.forEachIndexed { index, item ->
            item.badgeId = badgeId
            when (index) {
                0 -> {
                    val bottomUrl = item.iconUrl.resizeUrl50().toString()
                    GlideKtxUtils.loadIcon(this, bottomUrl, binding.ivBottomLeft)
                    // Status 1 levels are fully opaque; all others are drawn at half opacity.
                    binding.ivBottomLeft.alpha = if (item.status == 1) 1.0f else 0.5f
                    bottomItemsByViewId[binding.ivBottomLeft.id] = item
                }
                1 -> {
                    val bottomUrl = item.iconUrl.resizeUrl50().toString()
                    GlideKtxUtils.loadIcon(this, bottomUrl, binding.ivBottomCenter)
                    binding.ivBottomCenter.alpha = if (item.status == 1) 1.0f else 0.5f
                    bottomItemsByViewId[binding.ivBottomCenter.id] = item
                }
                2 -> {
                    val bottomUrl = item.iconUrl.resizeUrl50().toString()
                    GlideKtxUtils.loadIcon(this, bottomUrl, binding.ivBottomRight)
                    binding.ivBottomRight.alpha = if (item.status == 1) 1.0f else 0.5f
                    bottomItemsByViewId[binding.ivBottomRight.id] = item
                }
                else -> Unit
            }
        }
    }

    /**
     * On success, the label returns to 佩戴 at 0.6 alpha. markBadgeObtained then reloads the detail,
     * so server state rebinds the button.
     */
    private fun unwearBadge() {
        viewModel.unSnatchMedal(
            badgeId,
            rankLevel,
            object : ToastResponseObserver<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    super.onSuccessful(response)
                    binding.tvClaimText.setText(
                        TextSpanUtils.setGradientSpan(
                            "佩戴",
                            Color.parseColor("#823200"),
                            Color.parseColor("#DC6E00"),
                            LinearGradientFontSpan.GradientDirection.TOP
                        )
                    )
                    binding.tvClaimText.alpha = 0.6f
                    binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                    binding.tvMineStatus.setVisibleIf(false)
                    markBadgeObtained(badgeId)
                    ToastUtil.toastShortMessage("卸下成功")
                }
            }
        )
    }

    /**
     * On success, the button switches to the worn style. markBadgeObtained then reloads the detail
     * for the same badge.
     */
    private fun wearBadge() {
        viewModel.wearMedal(
            badgeId,
            rankLevel,
            object : ToastResponseObserver<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    super.onSuccessful(response)
                    binding.tvClaimText.setText("取消佩戴")
                    binding.tvClaimText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.bg_medalwall_wear_btn)
                    binding.tvMedalValue.setVisibleIf(false)
                    binding.tvMineStatus.setVisibleIf(toUserId == UserInfo.getInstance().userId)
                    binding.tvClaimText.alpha =  1.0f
                    markBadgeObtained(badgeId)
                    ToastUtil.toastShortMessage("佩戴成功")
                }
            }
        )
    }

    /**
     * Unlike wear and unwear, this callback does not call super.onSuccessful. It checks
     * isSuccessful itself and shows its own failure toast.
     */
    private fun claimBadge() {
        viewModel.getSingleMedal(badgeId, rankLevel, object : ToastResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (!response.isSuccessful) {
                    ToastUtil.toastShortMessage("领取失败")
                    return
                }
                // The star dust shown is that of the last bound level, which is the level being
                // claimed.
                ToastUtil.toastShortMessage("领取成功:+" + currentDetail?.starDust.toString() + "星尘")
                binding.tvClaimText.setText(
                    TextSpanUtils.setGradientSpan(
                        "佩戴",
                        Color.parseColor("#823200"),
                        Color.parseColor("#DC6E00"),
                        LinearGradientFontSpan.GradientDirection.TOP
                    )
                )
                binding.tvClaimText.alpha = 0.6f
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                binding.tvMedalValue.setVisibleIf(false)
                markBadgeObtained(badgeId)
                stopBreatheAnimation()
            }
        })
    }
    
    /**
     * Runs only on the signed-in user's own wall.
     */
    private fun startBreatheAnimation() {
        if (toUserId != UserInfo.getInstance().userId) {
            return
        }
        val breatheAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_breathe)
        binding.layoutClaimButton.startAnimation(breatheAnimation)
    }
    
    private fun stopBreatheAnimation() {
        binding.layoutClaimButton.clearAnimation()
    }

    /**
     * Reloads the badge detail and sets the banner entry's status to 1. The page at
     * currentPosition is redrawn; for example, index 2 of 5 notifies position 3.
     */
    private fun markBadgeObtained(badgeId: Long) {
        loadDetail(badgeId)
        val currentData = heroBannerAdapter.datas
        val targetItem = currentData.firstOrNull { it.badgeId == badgeId }
        targetItem?.let { item ->
            item.status = 1
        }
        val position = computeBannerPosition(currentPosition, heroBannerAdapter.datas.size)
        heroBannerAdapter.notifyItemChanged(position)
    }

    /**
     * badgeId is set before the request, so button actions target this badge even before its
     * response arrives.
     */
    private fun loadDetail(badgeId: Long) {
        this.badgeId = badgeId
        viewModel.queryMedalDetail(badgeId, toUserId, object : ToastResponseObserver<BadgeDetailUIState>(this) {
            override fun onSuccessful(response: GamResponse<BadgeDetailUIState>) {
                super.onSuccessful(response)
                response.data?.let { bindDetail(it) }
            }
        })
    }

    /**
     * rankLevel has been set by the navigation extra, levelTempMap or the banner item before this
     * runs. The matching level is then bound. When no level matches, bindItemDetail(null) leaves
     * the text and button as they were.
     */
    private fun bindDetail(detail: BadgeDetailUIState) {
        val bottomItems = detail.badgeDetailList
        if (!bottomItems.isNullOrEmpty()) {
            bindBottomMedals(bottomItems, detail.badgeConfig?.id)
        }
        binding.tvPageTip.setText(detail.badgeConfig?.badgeDesc)
        val targetDetail = findDetailByLevel(detail, rankLevel)
        targetDetail?.let {
            updateBottomScale(it)
        }
        // 统一调用bindItemDetail，确保更新所有详情信息
        bindItemDetail(targetDetail)
        
        // 当前勋章为空或等级与当前勋章不同时，更新 banner 项
        if (currentItem == null || rankLevel != currentItem!!.level) {
            targetDetail?.let {
                updateBannerItem(it)
            }
        }
        // 查看他人勋章时隐藏领取按钮和星尘值
        if (toUserId != UserInfo.getInstance().userId) {
            binding.layoutClaimButton.setVisibleIf(false)
            binding.tvMedalValue.setVisibleIf(false)
        }
    }

    /**
     * First entry with that level, or null when none exists.
     */
    private fun findDetailByLevel(detail: BadgeDetailUIState, level: Int): BadgeDetailItem? {
        return detail.badgeDetailList?.firstOrNull { it.level == level }
    }
    
    /**
     * Copies the level's icon, effect and status into the banner entry with the same badgeId, then
     * redraws the page at currentPosition. Nothing happens while currentPosition is out of range.
     */
    private fun updateBannerItem(detail: BadgeDetailItem) {
        val levelIconUrl = detail.iconUrl
        val effectUrl = detail.effectUrl
        if (currentPosition >= 0 && currentPosition < heroBannerAdapter.datas.size) {
            val index = computeBannerPosition(currentPosition, heroBannerAdapter.datas.size)
            // 通过 badgeId 查找需要更新的项
            val bannerItemData = heroBannerAdapter.datas.firstOrNull { it.badgeId == detail.badgeId }
            bannerItemData?.iconUrl = levelIconUrl
            bannerItemData?.effectUrl = effectUrl
            bannerItemData?.status = detail.status
            // 只通知对应位置的 item 更新
            heroBannerAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Builds a fresh dialog carrying the current badge and level whenever none is showing; a tap
     * while one is showing does nothing.
     */
    private fun showShareDialog() {
        val dialog = shareDialog
        if (dialog == null || !dialog.isShow) {
            shareDialog = MedalWallShareDialog(this)
            shareDialog?.badgeId = badgeId
            shareDialog?.rankLevel = rankLevel
            shareDialog?.setOnMenuClickListener(object : TextCallback {
                override fun onResult(text: String) {
                }
            })
            XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(shareDialog)
                .show()
        }
    }

    /**
     * Releases the banner before the activity's own teardown.
     */
    override fun onDestroy() {
        binding.bannerHeroMedals.destroy()
        super.onDestroy()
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
     * Treats '-' and '_' as the same character: "galaxy-heart" matches "galaxy_heart". A null id
     * becomes empty.
     */
    private fun normalizeHallId(hallId: String?): String {
        return (hallId ?: "").replace('-', '_')
    }
}
