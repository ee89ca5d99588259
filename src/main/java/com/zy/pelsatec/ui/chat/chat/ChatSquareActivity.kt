/*
 * Hosts a chat square: the view model loads the square's tabs and banners, and each load rebuilds
 * one ChatSquareFragment per named tab plus the recruit fragment from FamilyHelper. These are
 * bound to a ViewPager2 and titled through a TabLayoutMediator. Tab selection and page swipes keep
 * currentFragment in sync, which decides what onRefresh reloads and whether the recruit message
 * scroller is visible. The banner layout floats as a draggable view that hides while the keyboard
 * is open or the screen is paused. On destroy, every tab's group conversation is deleted and the
 * group chat is torn down.
 */
package com.zy.pelsatec.ui.chat.chat

import service.ServiceLocator2
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import logging.AppLogger
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.zy.pelsatec.base.RefreshCallback
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.dpToPxFloat
import com.zy.pelsatec.base.touchSlopDelegate
import com.zy.pelsatec.feature.api.im.ImLoginResult
import com.zy.pelsatec.feature.api.im.ImSession
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.ActivityChatSquareBinding
import com.zy.pelsatec.model.responseBean.ChatSquareResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.base.utils.UrlConfig
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.bean.BannerBean
import helper.FamilyHelper
import floatwindow.Disposable
import com.zy.pelsatec.ui.ImageBannerAdapter
import kotlin.math.abs
import voice.bridge.VoiceChatManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.youth.banner.transformer.AlphaPageTransformer
import app.recharge.RechargeParameters
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent

/**
 * Implements RefreshCallback so that onRefresh can re-initialise the group chat of the square tab
 * currently showing.
 */
@RuntimeTypeMarker
@Suppress("UNUSED_PARAMETER")
class ChatSquareActivity : BaseMvvmActivity<ActivityChatSquareBinding, ChatSquareViewModel>(),
        RefreshCallback {

    /**
     * 启动聊天广场的入口
     */
    companion object Navigator {
        const val TAG = "ChatSquareActivity:"

        fun startSquare(context: Context) {
            context.startActivity(Intent(context, ChatSquareActivity::class.java))
        }

        /**
         * The id is compared with each tab's groupId once the square has loaded; if no tab
         * matches, the pager stays on its first page.
         */
        fun startWithGroup(context: Context, groupId: String) {
            context.startActivity(Intent(context, ChatSquareActivity::class.java).apply {
                putExtra("GROUP_ID", groupId)
            })
        }

        /**
         * When true, the recruit tab is selected after the square loads, unless a GROUP_ID match
         * later moves the pager to another tab.
         */
        fun startForFamilyRecruit(context: Context, selectFamilyRecruit: Boolean) {
            context.startActivity(Intent(context, ChatSquareActivity::class.java).apply {
                putExtra("selectFamilyRecruit", selectFamilyRecruit)
            })
        }
    }

    override val viewModel: ChatSquareViewModel
        get() = getActivityViewModel()

    /**
     * bindChatInfo rewrites this for every tab, so after a load it holds the last tab's info;
     * banner web links send its id as othersUid.
     */
    private var mChatInfo: ChatInfo? = null
    /**
     * Kept so that onDestroy can find the groups to delete and syncGroupListCache can fill the
     * shared group list.
     */
    private var mSquareResponse: ChatSquareResponse? = null

    private var mSelectFamilyRecruit: Boolean = false
    private var mGroupId: String = ""  // 外部传入的 groupId，列表加载完成后通过 pendingTabIndex 处理
    /**
     * -1 means nothing is pending; it is reset to -1 after each use, even when the index is out of
     * range.
     */
    private var pendingTabIndex = -1  // 待切换的 tab 索引，等列表加载完且 fragment 就绪后再切换

    // PopupWindow for rank guide
    private var rankPopup: PopupWindow? = null

    /**
     * floatWindowX and floatWindowY follow every drag through the position listener, so the
     * delayed reposition in initView uses the latest spot.
     */
    private var mFloatWindow: Disposable? = null
    private var floatWindowX: Float = 0f
    private var floatWindowY: Float = 0f

    /**
     * Indices here match the pager adapter and tab positions; the tab and page listeners index
     * into this list directly.
     */
    private val fragments = mutableListOf<Fragment>()

    private var currentFragment: Fragment? = null

    // 触摸坐标，用于区分横向/纵向滑动
    private var touchDownX = 0
    private var touchDownY = 0
    /**
     * Set as soon as a vertical drag is seen, so the distance check runs only once per gesture.
     */
    private var isHorizontalDragging = false

    /**
     * Example at 3x density: 10dp is 30 px, so a move of 5 px across and 40 px down gives dy > dx
     * and dy > 30, and pager swiping is disabled until UP or CANCEL. Events always go on to super,
     * so child views still scroll.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                touchDownY = ev.y.toInt()
                isHorizontalDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isHorizontalDragging) {
                    val endX = ev.x.toInt()
                    val endY = ev.y.toInt()
                    val dx = abs(endX - touchDownX)
                    val dy = abs(endY - touchDownY)
                    // 纵向滑动、且满足“最小阈值”，则进行阻止滑动动作
                    if (dy > dx && dy > 10.dpToPx()) {
                        isHorizontalDragging = true
                        binding.viewpager.isUserInputEnabled = false
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDownX = 0
                touchDownY = 0
                isHorizontalDragging = false
                // Swiping is re-enabled at the end of every gesture, including gestures that never
                // blocked it.
                binding.viewpager.isUserInputEnabled = true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The current group chat is torn down before the square reloads; onNewIntent repeats the same
     * three steps.
     */
    override fun initData() {
        GroupChatManagerKit.getInstance().destroyChat()
        viewModel.loadSquare()
        viewModel.loadBanners(40)
    }

    override fun initObserve() {
        // Each emission of squareLiveData rebuilds the whole fragment list and the tab set.
        viewModel.squareLiveData.observe(this) { onChatSquareLoaded(it) }
        viewModel.bannerList.observe(this) { showBanners(it) }
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)

        binding.ivBack.setOnThrottleClickListener { finish() }
        binding.ivBack.touchSlopDelegate(10.dpToPx())
        // The badge shows the total unread count minus one, so a total of 5 shows 4, and a total
        // of 1 or less hides the badge.
        updateUnreadBadge(ConversationManagerKit.getInstance().allUnReadNumber - 1)

        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        // Selected tabs are bold, black and 15sp; unselected tabs go back to the grey 14sp style
        // that configureTab applies at creation.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view is TextView) {
                    view.setTypeface(null, Typeface.BOLD)
                    view.setTextColor(Color.BLACK)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                val position = tab?.position
                // The tab position is used as an index into fragments, so the tab order must match
                // the order in which fragments were added.
                val fragment = position?.let { fragments[it] }
                setCurrentFragment(fragment)
                position?.let { updateRecruitVisibility(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view is TextView) {
                    view.setTypeface(null, Typeface.NORMAL)
                    view.setTextColor(Color.parseColor("#A6A6A6"))
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Starts 94dp from the right edge and at 47% of the screen height. For example, a
        // 1080x2400 screen at 3x density gives x = 1080 - 282 = 798 and y = 1128.
        floatWindowX = ScreenUtils.getScreenWidth() - dpToPxFloat(94)
        floatWindowY = (ScreenUtils.getScreenHeight() * 0.47).toFloat()
        AppLogger.debug(
                TAG,
                "floatWindowX:$floatWindowX|floatWindowY:$floatWindowY"
        )
        // Built only once; a later initView call reuses the existing instance.
        if (null == mFloatWindow) {
            mFloatWindow = Disposable.Builder(this, binding.bannerLayout)
                    .setAutoHide(false)
                    .setDraggable(true)
                    .setSnapToEdge(false)
                    .setShowOnAttach(true)
                    .setOffset(floatWindowX.toInt(), floatWindowY.toInt())
                    .setPositionListener { x: Float, y: Float ->
                        floatWindowX = x
                        floatWindowY = y
                    }
                    .build()
        }
        mFloatWindow?.show()
        // Re-applies the position after 500 ms. onDestroy clears the handler, so the callback
        // cannot run after teardown.
        handler.postDelayed({
            mFloatWindow?.updatePosition(floatWindowX.toInt(), floatWindowY.toInt())
        }, 500)
        // Unregistering first leaves at most one keyboard listener on this window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 100) {
                hideFloatWindow()
            } else {
                showFloatWindow()
            }
        }

        binding.familyRecruitMsgScrollerView.setOnClickListener { _ ->
            selectFamilyRecruitTab()
        }
        // Keeps currentFragment in step with swipes, which do not always pass through a tab click.
        // initChat then runs on the page if it is a square chat page.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position in fragments.indices) {
                    setCurrentFragment(fragments[position])
                }
                (currentFragment as? ChatSquareFragment)?.initChat()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read here, and onChatSquareLoaded reads them when the square response
        // arrives.
        mSelectFamilyRecruit = intent.getBooleanExtra("selectFamilyRecruit", false)
        mGroupId = intent.getStringExtra("GROUP_ID") ?: ""
        ChatSquareMemoryCache.isInChatSquare = true

        // The observer is tied to this activity as lifecycle owner, so each incoming recruit
        // message reaches onFamilyRecruitMessage.
        ChatManagerKit.observerFamilyRecruitMsg(this) { message ->
            onFamilyRecruitMessage(message)
        }
    }

    /**
     * Only a square chat page is re-initialised; when the recruit page is current, nothing
     * happens.
     */
    override fun onRefresh() {
        AppLogger.debug("fkTestChat","foreground")
        val fragment = currentFragment
        if (fragment != null && fragment is ChatSquareFragment) {
            fragment.initGroupChat("onAppReturnToForeground",1000)
        }
    }

    /**
     * Example: tabs with groupIds "a", null and "b" give ["group_a", "group_b"]. Null ids are
     * skipped, and if no ids remain, deleteConversations is not called.
     */
    override fun onDestroy() {
        super.onDestroy()
        val conversationIds = mutableListOf<String>()
        mSquareResponse?.squareTabs?.forEach { tab ->
            tab.groupId?.let { conversationIds.add("group_$it") }
        }
        if (conversationIds.isNotEmpty()) {
            viewModel.deleteConversations(conversationIds)
        }
        GroupChatManagerKit.getInstance().destroyChat()
        mFloatWindow?.removeView2()
        mFloatWindow = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sticky, so the last posted event is delivered when the subscription starts. Only type 57
     * events change the badge, using their int value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.getType() == 57) {
            updateUnreadBadge(event.getIntValue())
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent return the new request.
        setIntent(intent)
        // The square reloaded below picks its tab from the new request, as onCreate does.
        mSelectFamilyRecruit = intent.getBooleanExtra("selectFamilyRecruit", false)
        mGroupId = intent.getStringExtra("GROUP_ID") ?: ""
        GroupChatManagerKit.getInstance().destroyChat()
        viewModel.loadSquare()
        viewModel.loadBanners(40)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
        // Hiding here, and showing again in onResume, keeps the floating banner off screen while
        // the activity is paused.
        hideFloatWindow()
    }

    override fun onResume() {
        super.onResume()
        ChatSquareMemoryCache.isInChatSquare = true
        showFloatWindow()
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop and set again in onResume, so the shared flag is true only while the
        // square is in use.
        ChatSquareMemoryCache.isInChatSquare = false
    }
    /**
     * Host-parsed launch arguments take priority: they replace the bundle's "ChatInfo". Otherwise
     * the tab's own entry is used. If neither yields a ChatInfo, an IM login is started and the
     * fragment's arguments are not set here. Any exception is printed and also leaves the
     * arguments unset.
     */
    private fun bindChatInfo(bundle: Bundle, lSubFragment: ChatSquareFragment) {
        try {
            val result = ServiceLocator2.mineHostService()?.parseLaunchArgs(bundle)
            if (null != result) {
                // 用 host service 解析出的参数构建 mChatInfo
                mChatInfo = ChatInfo().apply {
                    type = result.first
                    id = result.second
                }
                bundle.putSerializable("ChatInfo", mChatInfo!!)
                AppLogger.info(TAG, "offline mChatInfo: $mChatInfo")
    
            } else {
                mChatInfo = bundle.getSerializable("ChatInfo") as ChatInfo?
                if (mChatInfo == null) {
                    reconnectIm(null, lSubFragment)
                    return
                }
            }
            lSubFragment.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Results that arrive after the activity is finishing are ignored. On success the saved bundle
     * becomes the fragment's arguments; this is null when called from bindChatInfo.
     */
    private fun onImLoginResult(
        targetFragment: ChatSquareFragment,
        savedBundle: Bundle?,
        result: ImLoginResult,
    ) {
        if (isFinishing || isDestroyed) return
        if (result.isSuccess) {
            targetFragment.arguments = savedBundle
        } else {
            AppLogger.error("重登录", "消息列表重新登录失败，code=${result.code}")
            // Only failures that need a fresh login go to the splash screen. The saved extras are
            // forwarded and this activity is closed; other failures are just logged.
            if (result.requiresLogin) {
                val intent =
                        Intent().setClassName(
                                this,
                                "com.zy.pelsatec.ui.login.splash.SplashActivity"
                        )
                savedBundle?.let { intent.putExtras(it) }
                startActivity(intent)
                finish()
            }
        }
    }

    private fun reconnectIm(
        savedBundle: Bundle?,
        targetFragment: ChatSquareFragment,
    ) {
        ImSession.requestLogin(this) { result ->
            onImLoginResult(targetFragment, savedBundle, result)
        }
    }

    /**
     * The scroller is shown only when a page is current and it is not the recruit page. The
     * message is always queued, so it can surface later through updateRecruitVisibility.
     */
    private fun onFamilyRecruitMessage(message: NotifyBarrageMessage) {
        val cur = currentFragment
        if (cur != null && cur.javaClass.simpleName != "FamilyRecruitFragment") {
            binding.familyRecruitMsgScrollerView.visibility = View.VISIBLE
        }
        binding.familyRecruitMsgScrollerView.addMessage(message)
    }

    /**
     * i is the pager position and indexes tabs directly; each tab starts in the unselected grey
     * 14sp style.
     */
    private fun configureTab(
        tabs: List<String>,
        tab: TabLayout.Tab,
        i: Int
    ) {
        val view = TextView(binding.tabLayout.context)
        view.text = tabs[i]
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setTypeface(null, Typeface.NORMAL)
        view.setTextColor(Color.parseColor("#A6A6A6"))
        tab.setCustomView(view)
    }

    /**
     * Counts of zero or below add nothing. A positive count queues one message keyed
     * "recruit_create" and shows the scroller.
     */
    private fun showRecruitNotice(recruitCount: Int) {
        if (recruitCount > 0) {
            val content = "$recruitCount\u4e2a\u5bb6\u65cf\u706b\u70ed\u62db\u52df\u4e2d\uff0c\u52a0\u5165\u5373\u53ef\u9886\u53d6\u5956\u52b1\uff01"
            val message = NotifyBarrageMessage().apply {
                this.content = content
                key = "recruit_create"
            }
            binding.familyRecruitMsgScrollerView.visibility = View.VISIBLE
            binding.familyRecruitMsgScrollerView.addMessage(message)
        }
    }


    /**
     * The first matching branch wins, in order: the two dialog keys, internal redirects (ignored),
     * http links, then activity class names. Empty URLs, and URLs that match no branch, do
     * nothing.
     */
    private fun onBannerClick(item: Any?, position: Int, view: View) {
        val bannerBean = item as BannerBean
        if (TextUtils.isEmpty(bannerBean.getRedirectUrl())) return
        when {
            bannerBean.getRedirectUrl() == "recharge_dialog" -> {
                ServiceLocator2.mineHostService()?.openGiftShop(
                    this,
                    RechargeParameters.getChannel(),
                    RechargeParameters.consumeRequiredDiamond()
                )
            }
            bannerBean.getRedirectUrl() == "buy_vip_dialog" -> {
                ServiceLocator2.mineHostService()?.openProfileUrl(this, "")
            }
            VoiceChatManager.isInternalRedirect(bannerBean.getRedirectUrl()) -> {
                // no action for this redirect
            }
            bannerBean.getRedirectUrl().startsWith("http") -> {
                val parameters = HashMap<String, String>()
                // othersUid is added only when mChatInfo is set; both ids also go to openWebPage
                // as parameters.
                parameters["myUid"] = UserInfo.getInstance().userId
                mChatInfo?.let { parameters["othersUid"] = it.id }
                val familyJumpUrl = UrlConfig.appendParams(WebUrlHelper.buildBaseUrl(
                    bannerBean.getRedirectUrl()
                ), parameters)
                AppLogger.debug("h5AddId", "family url:$familyJumpUrl")
                WebUrlHelper.openWebPage(this, familyJumpUrl, bannerBean.getTitle(), "banner", parameters)
            }
            CommonUtils.isActivityClassName(bannerBean.getRedirectUrl()) -> {
                CommonUtils.startActivityByUrl(this, bannerBean.getRedirectUrl())
            }
        }
    }

    /**
     * A null or empty list leaves the banner layout as it was; otherwise pages rotate every 3000
     * ms with a fade transform.
     */
    private fun showBanners(bannerList: List<BannerBean>?) {
        if (bannerList.isNullOrEmpty()) return
        binding.bannerLayout.setVisible()
        binding.banner.setScrollTime(3000)
        binding.banner.setPageTransformer(AlphaPageTransformer(0.5f))
        binding.banner.setBannerRound2(5.dpToPx().toFloat())
        binding.banner.setIndicator(binding.guideIndicator, false)
        binding.banner.setAdapter(ImageBannerAdapter(bannerList))
        binding.banner.setOnBannerListener { item, position -> onBannerClick(item, position, binding.banner) }
    }

    /**
     * Clears the fragments, caches the response, then builds tabs in server order. Tabs without a
     * name get neither a title nor a page. Example: tabs A (group "1") and B (group "2") with
     * mGroupId "2" set pendingTabIndex to 1, and the pager opens on B.
     */
    private fun onChatSquareLoaded(response: ChatSquareResponse) {
        fragments.clear()
        this.mSquareResponse = response
        syncGroupListCache()
        showRecruitNotice(response.familyRecruitNum)
        val tabs = mutableListOf<String>()
        response.squareTabs?.forEachIndexed { index, squareTab ->
            val name = squareTab.tab
            if (name != null) {
                tabs.add(name)
                val chatInfo = GroupInfo().apply {
                    type = V2TIMConversation.V2TIM_GROUP
                    id = squareTab.groupId
                    chatName = name
                    faceUrl = ""
                }
                val data = Bundle().apply {
                    putSerializable("ChatInfo", chatInfo)
                }
                val subFragment = ChatSquareFragment()
                bindChatInfo(data, subFragment)
                fragments.add(subFragment)
            }
            // 命中外部 groupId → 后续用 pending 索引决策切换
            if (mGroupId.isNotEmpty() && squareTab.groupId == mGroupId) {
                pendingTabIndex = index
            }
        }
        // The recruit title is always appended last, after every named square tab.
        tabs.add("招募")
        FamilyHelper.mFamilyFragment?.let { fragments.add(it) }
        // The adapter must be set before the selections below, because setCurrentItem needs the
        // pages in place.
        binding.viewpager.setAdapter(
            FragmentTabAdapter(
                this,
                fragments
            )
        )
        // This runs before the pending index, so a matching GROUP_ID takes the final selection.
        if (mSelectFamilyRecruit) {
            selectFamilyRecruitTab()
        }
        // 切换到外部指定的 tab（数据已加载且 ViewPager adapter 已设置）
        if (pendingTabIndex != -1) {
            // A pending index beyond the adapter's item count is dropped, not applied.
            val pagerCount = binding.viewpager.adapter?.itemCount ?: 0
            if (pendingTabIndex in 0 until pagerCount) {
                binding.viewpager.setCurrentItem(pendingTabIndex)
            }
            pendingTabIndex = -1
        }
        // Attached last, so titles are created for the final adapter and each one comes from
        // configureTab.
        TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager
        ) { tab, i -> configureTab(tabs, tab, i) }.attach()
    }

    /**
     * Finds the page by its class simple name; every match moves the pager, so the last match
     * wins. The flag is cleared so that later reloads do not reselect it.
     */
    private fun selectFamilyRecruitTab() {
        fragments.forEachIndexed { index, fragment ->
            val fragName = fragment.javaClass.simpleName
            if (fragName == "FamilyRecruitFragment") {
                binding.viewpager.setCurrentItem(index)
            }
        }
        mSelectFamilyRecruit = false
    }

    private fun syncGroupListCache() {
        // Tabs with a null groupId are dropped, and a missing response or tab list gives an empty
        // list.
        ChatSquareMemoryCache.groupList = mSquareResponse?.squareTabs?.mapNotNull { tab -> tab.groupId } ?: emptyList()
    }

    /**
     * The recruit page always hides the scroller; other pages show it only while it still has
     * pending messages, and otherwise leave it as it is.
     */
    private fun updateRecruitVisibility(position: Int) {
        if (fragments.isNotEmpty() && position < fragments.size) {
            val fragName = fragments[position].javaClass.simpleName
            if (fragName == "FamilyRecruitFragment") {
                binding.familyRecruitMsgScrollerView.setVisibility(View.GONE)
            } else if (binding.familyRecruitMsgScrollerView.hasPendingMessages()) {
                binding.familyRecruitMsgScrollerView.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun updateUnreadBadge(unread: Int) {
        if (unread > 0) {
            binding.unreadTv.setVisible()
            // Example: 7 shows "7", while 100 or 150 shows "99+"; zero or a negative count hides
            // the badge.
            binding.unreadTv.text = if (unread >= 100) "99+" else unread.toString()
        } else {
            binding.unreadTv.setGone()
        }
    }

    private fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    fun showFloatWindow() {
        mFloatWindow?.show()
    }

    fun hideFloatWindow() {
        mFloatWindow?.hide()
    }

    private fun showPopupBelowView(view: View, context: Context) {
        // Shown at most once: the preference is written before the popup opens, so the guide does
        // not show again even if it is dismissed at once.
        if (SPUtils.getInstance().getBoolean("sp_family_rank_guide", false)) return
        SPUtils.getInstance().put("sp_family_rank_guide", true)
        val popView = LayoutInflater.from(context).inflate(R.layout.popup_family_rank, null)
        rankPopup = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rankPopup!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rankPopup?.isOutsideTouchable = true
        rankPopup?.isFocusable = true
        popView.setOnThrottleClickListener {
            rankPopup?.dismiss()
        }
        // Anchored below the view, shifted 122dp left and 2dp down; tapping the popup's content
        // dismisses it.
        rankPopup?.showAsDropDown(view, (-122).dpToPx(), 2.dpToPx())
    }

    /**
     * When conf.showTop is true, the rank icon opens conf.jumpUrl and may show the one-time guide;
     * otherwise the icon is hidden and any open guide popup is dismissed and released.
     */
    fun showTopRank(conf: Conf) {
        if (conf.showTop) {
            binding.ivRank.setOnThrottleClickListener {
                FamilyHelper.logClickEvent("family_lobby_top_botton")
                // The top list page is the task's own jump url; openWebPage adds the common parameters.
                val clickUrl = conf.jumpUrl
                WebUrlHelper.openWebPage(this, clickUrl, getString(R.string.family_recent_activities), "", null)
            }
            binding.ivRank.setVisible()
            showPopupBelowView(binding.ivRank, this)
        } else {
            binding.ivRank.setGone()
            rankPopup?.dismiss()
            rankPopup = null
        }
    }
}
