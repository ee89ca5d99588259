/*
 * Shows a bottom sheet, 60% of the screen tall, where a host picks PK opponents, browses PK
 * history, changes PK and anchor-link settings and, while already linked with other anchors,
 * starts a regular or group PK. Callers configure it through public setters and show* methods;
 * these store their values in fields even before onCreate binds the views, and onCreate then
 * chooses which panel to render from isOnlySettingView, currentTab and isAnchorLinkEntryOpen. All
 * data loading is delegated to OnPkSelectListener, which answers through ResponseCallback objects
 * that feed results back into the show* methods. Invitation cooldowns are tracked per key in two
 * maps: countdownJobs holds coroutines on lifecycleScope and countdownEndTimes holds wall-clock
 * end times, so a replaced list can recover the seconds still remaining. The isSyncing flags stop
 * programmatic switch changes from being reported back to the listener.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.databinding.DialogPkSelectBinding
import com.tencent.liteav.showlive.ui.adapter.AnchorLinkAdapter
import com.tencent.liteav.showlive.ui.adapter.PkGroupSelectAdapter
import com.tencent.liteav.showlive.ui.adapter.PkHistoryAdapter
import com.tencent.liteav.showlive.ui.adapter.PkSelectAdapter
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.tencent.qcloud.tuicore.util.ToastUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * An XPopup BottomPopupView. Most public methods write their field first and return early while
 * binding is uninitialized, so values set before the popup is created are applied later by
 * onCreate.
 */
class PkSelectDialog(context: Context) : BottomPopupView(context) {

    /**
     * NORMAL shows the anchor-link and PK tabs. ANCHOR_LINKING hides both tabs and renders the
     * linking header, the regular PK intro and the group PK section through showPkTab.
     * showAnchorLinkingPkView sets ANCHOR_LINKING, and showAnchorLinkView and showPkView reset it
     * to NORMAL.
     */
    enum class PkSceneMode {
        NORMAL,
        ANCHOR_LINKING
    }

    /**
     * Last PK candidate list. It may be null until setData or showNewSelectData runs; showPkTab
     * falls back to an empty list.
     */
    private var datas: List<LivePkHistoryBean>? = null
    private var onPkSelectListener: OnPkSelectListener? = null
    private var pkSelectAdapter: PkSelectAdapter? = null
    /**
     * Recommended anchors. They are bound to anchorLinkAdapter, which is placed in rcvPkList on
     * the anchor-link tab and in the linking scene.
     */
    private var anchorLinkDatas: List<LivePkHistoryBean>? = null
    private var pkGroupSelectAdapter: PkGroupSelectAdapter? = null
    /**
     * Group PK candidates. The list size also drives the regular PK member count (size + 1) and
     * the group selection cap in getGroupPkMaxSelectCount.
     */
    private var groupPkDatas: List<LivePkHistoryBean>? = null
    private var pkHistoryAdapter: PkHistoryAdapter? = null
    private lateinit var binding: DialogPkSelectBinding
    /**
     * Holds the user IDs invited from the PK list whose cooldown is still running. The item click
     * handler refuses a fourth entry, and an ID is removed when its countdown reaches 0 or when
     * syncCountdownState finds its end time has passed.
     */
    private val selectPkUserIdMap: MutableList<String> = ArrayList()
    /**
     * Holds TAB_ANCHOR_LINK or TAB_PK. It is read by onCreate, by the pull-to-refresh logic and by
     * showAnchorLinkOnlineUsers to decide what to render or reload.
     */
    private var currentTab: Int = TAB_ANCHOR_LINK
    private var isOnlySettingView: Boolean = false
    /**
     * True means PK invitations are allowed. myLevelSw shows the inverse: a checked switch means
     * PK is closed.
     */
    private var isOpen: Boolean = true
    /**
     * A single timestamp is shared by every debounced control, so a tap on one button also blocks
     * a tap on a different button within the window.
     */
    private var lastClickTime: Long = 0L
    private val clickDebounceTimeMs: Long = 500L
    /**
     * Mirrors the checked state of swAnchorLink. While it is true, taps on either anchor-link list
     * only show a toast.
     */
    private var isAnchorLinkDisabled: Boolean = false
    /**
     * When false, the anchor-link tab is hidden and the PK tab is forced, unless the dialog is in
     * the linking scene.
     */
    private var isAnchorLinkEntryOpen: Boolean = true
    /**
     * swAnchorLink is enabled only while both this flag and isSettingControlsEnabled are true. The
     * two setters combine them that way.
     */
    private var isAnchorLinkToggleEnabled: Boolean = true
    private var isSettingControlsEnabled: Boolean = true
    /**
     * Raised around programmatic isChecked writes so that the switch listeners ignore the change
     * they trigger.
     */
    private var isSyncingPkSwitch: Boolean = false
    private var isSyncingAnchorLinkSwitch: Boolean = false
    /**
     * The online section is shown only when anchorLinkOnlineCount is above zero and this list is
     * non-empty.
     */
    private var anchorLinkOnlineUsers: List<LivePkHistoryBean> = emptyList()
    private var anchorLinkOnlineAdapter: AnchorLinkAdapter? = null
    private var anchorLinkAdapter: AnchorLinkAdapter? = null
    private var anchorLinkOnlineCount: Int = 0
    /**
     * Keys are user IDs for PK-list invites, pkIds for history rows, and GROUP_PK_COUNTDOWN_KEY
     * for the group PK lock. A job is cancelled before another is stored under the same key.
     */
    private val countdownJobs: MutableMap<String, Job> = mutableMapOf()
    /**
     * End times in epoch milliseconds. They outlive list replacement, so syncCountdownState can
     * compute remaining seconds for fresh bean objects. The group PK key never gets an entry here.
     */
    private val countdownEndTimes: MutableMap<String, Long> = mutableMapOf()
    private var pkSceneMode: PkSceneMode = PkSceneMode.NORMAL
    /**
     * The linked-session fields are set by showAnchorLinkingPkView and cleared by
     * showAnchorLinkView. showPkView resets only the member count.
     */
    private var currentLinkMicId: String? = null
    private var currentLinkUserId: String? = null
    /**
     * Holds at most three distinct, non-empty user IDs, as filtered in showAnchorLinkingPkView.
     */
    private var currentLinkUserIds: List<String> = emptyList()
    private var currentLinkNickName: String? = null
    /**
     * Used by the link-full check against MAX_ANCHOR_LINK_MEMBER_COUNT and, clamped to 2..4, by
     * the linking status text.
     */
    private var currentLinkMemberCount: Int = 0
    /**
     * Includes the host: updateRegularPkIntro stores the given count plus one, never below 1.
     */
    private var regularPkMemberCount: Int = DEFAULT_REGULAR_PK_MEMBER_COUNT
    /**
     * Stored in seconds (default 600) and shown in whole minutes.
     */
    private var regularPkDurationSeconds: Int = DEFAULT_REGULAR_PK_DURATION_SECONDS
    /**
     * Non-empty while a group PK request is outstanding. It disables the group action button until
     * the 15-second timer clears it or the dialog is dismissed.
     */
    private var groupPkPendingUserIds: List<String> = emptyList()

    /**
     * The dialog never loads data itself. Every request method that takes a ResponseCallback
     * expects the host to answer through it, and the callback writes the results back into this
     * dialog.
     */
    interface OnPkSelectListener {
        fun onPkSelect(bean: LivePkHistoryBean)
        fun onPkSetting(callback: ResponseCallback)
        fun onPkMatch()
        fun onPkCancel()
        fun onPkRefresh(isLoadMore: Boolean, callback: ResponseCallback)
        fun onPkHistory(isLoadMore: Boolean, callback: ResponseCallback)
        fun onPkTimeShow()
        fun onPkTimeSelect(time: String)
        fun onPkClose(open: Boolean)
        fun onAnchorLinkToggle(disabled: Boolean)
        fun onAnchorLinkRefresh(isLoadMore: Boolean, callback: ResponseCallback)
        fun onAnchorLinkSelect(bean: LivePkHistoryBean)
        fun onAnchorLinkGroupPkStart(selectedUserIds: List<String>, linkUserIds: List<String>)
        fun onAnchorLinkRegularPkStart(userIds: List<String>)
        fun onAnchorLinkEnd(micId: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_select
    }

    /**
     * Example: an app screen height of 2000 px gives a popup 1200 px tall; the product is
     * truncated toward zero.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.6).toInt()
    }

    /**
     * The order matters. binding must exist before any init call, and the init* methods create the
     * adapters that showPkTab and showAnchorLinkTab later swap into rcvPkList. After setup it
     * shows the settings-only view if requested, otherwise the PK tab when it is selected or the
     * anchor-link entry is closed, otherwise the anchor-link tab with a fresh load.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DialogPkSelectBinding.bind(rootView.findViewById(R.id.clPk)!!)
        initTopTabs()
        initActionViews()
        initPkList()
        initAnchorLinkList()
        initGroupPkList()
        initHistoryList()
        initRefresh()
        initSetting()
        if (isOnlySettingView) {
            showSettingViewOnly()
        } else if (currentTab == TAB_PK || !isAnchorLinkEntryOpen) {
            showPkTab()
        } else {
            showAnchorLinkTab(true)
        }
    }

    /**
     * History and settings are overlay groups shown above the lists with a back arrow and title;
     * ivBack hides all of them again. The same settings overlay also opens from the linking
     * header's gear icon.
     */
    private fun initActionViews() {
        binding.ivHistory.setOnClickListener {
            binding.groupHistory.visibility = View.VISIBLE
            binding.view1.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = context.getString(R.string.showlive_pk_history_title)
            // Clears any load-more footer left from a previous visit before the first page is
            // requested again.
            pkHistoryAdapter?.removeAllFooterView()
            // The first history page is delivered through onPkListSuccess of
            // actionHistoryCallback. Later pages arrive through onPkHistoryList of
            // actionHistoryListCallback.
            onPkSelectListener?.onPkHistory(false, actionHistoryCallback())
        }
        binding.ivSetting.setOnClickListener {
            binding.groupSetting.visibility = View.VISIBLE
            binding.view1.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = context.getString(R.string.showlive_pk_setting_title)
            // Must run after groupSetting is made visible, because
            // applyAnchorLinkSettingVisibility reads that visibility to decide whether the
            // anchor-link switch row appears.
            applyAnchorLinkSettingVisibility()
            onPkSelectListener?.onPkSetting(actionSettingCallback())
        }
        binding.includePkLinkingHeader.ivPkSceneSetting.setOnClickListener {
            binding.groupSetting.visibility = View.VISIBLE
            binding.view1.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = context.getString(R.string.showlive_pk_setting_title)
            applyAnchorLinkSettingVisibility()
            onPkSelectListener?.onPkSetting(actionSettingCallback())
        }
        binding.tvMatch.setOnClickListener {
            onPkSelectListener?.onPkMatch()
            // Cancels only the adapters' own jobs; the dialog's countdownJobs map is left running.
            pkSelectAdapter?.cancelAllJobs()
            pkHistoryAdapter?.cancelAllJobs()
        }
        binding.includePkLinkingHeader.tvEndAnchorLink.setOnClickListener {
            // An empty or missing mic ID sends nothing.
            currentLinkMicId?.takeIf { it.isNotEmpty() }?.let { onPkSelectListener?.onAnchorLinkEnd(it) }
        }
        // Checks run in order: debounce, then the PK switch, then whether there is a linked anchor
        // to fight. At most three non-empty linked user IDs are passed on.
        binding.includePkRegularIntro.tvRegularPkAction.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!isOpen) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_disable_pk_tip)
                )
                return@setOnClickListener
            }
            val userIds = currentLinkUserIds.filter { it.isNotEmpty() }.take(3)
            if (userIds.isEmpty()) {
                ToastUtil.toastShortMessage(context.getString(R.string.showlive_anchor_link_empty))
                return@setOnClickListener
            }
            onPkSelectListener?.onAnchorLinkRegularPkStart(userIds)
        }
        // Also hides tvHistoryLimit, which no other handler shown here sets visible.
        binding.ivBack.setOnClickListener {
            binding.groupSetting.visibility = View.GONE
            binding.groupHistory.visibility = View.GONE
            binding.tvHistoryLimit.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.view1.visibility = View.GONE
        }
        binding.tvTitle2.setOnClickListener {
            // While setting controls are disabled the time picker is not requested. The chosen
            // time comes back through setTime.
            if (!isSettingControlsEnabled) return@setOnClickListener
            onPkSelectListener?.onPkTimeShow()
        }
    }

    private fun initTopTabs() {
        // textView3 acts as the anchor-link tab. It does nothing while the entry is closed.
        binding.textView3.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!isAnchorLinkEntryOpen) return@setOnClickListener
            showAnchorLinkTab(true)
        }
        binding.tvPkTab.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            showPkTab()
        }
    }

    // 防止短时间内重复点击
    private fun isFastClick(): Boolean {
        // Example: a tap at t=1000 passes and stores 1000; a tap at 1400 is rejected (400 < 500)
        // without moving the stamp; a tap at 1600 passes (600 ≥ 500).
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < clickDebounceTimeMs) {
            return true
        }
        lastClickTime = currentTimeMillis
        return false
    }

    /**
     * When the entry is closed outside the linking scene, this falls through to the PK tab.
     * Otherwise it reuses rcvPkList for the recommend list and refills both anchor adapters from
     * the cached fields. With refresh it asks the listener for new anchor data.
     */
    private fun showAnchorLinkTab(refresh: Boolean = false) {
        if (!isAnchorLinkEntryOpen && pkSceneMode != PkSceneMode.ANCHOR_LINKING) {
            showPkTab()
            return
        }
        currentTab = TAB_ANCHOR_LINK
        binding.textView3.visibility = View.VISIBLE
        binding.tvPkTab.visibility = View.VISIBLE
        // Set visible first and then possibly hidden again by updateAnchorLinkOnlineTitle when
        // there are no online users, so that call has to stay after these lines.
        binding.rcvAnchorLinkOnline.visibility = View.VISIBLE
        binding.textView6.visibility = View.VISIBLE
        binding.textView6.text = context.getString(R.string.showlive_anchor_recommend_title)
        binding.rcvPkList.visibility = View.VISIBLE
        binding.rcvPkList.adapter = anchorLinkAdapter
        binding.ivHistory.visibility = View.GONE
        binding.ivSetting.visibility = View.VISIBLE
        updateAnchorLinkOnlineTitle()
        updateTabStyle(binding.textView3, binding.tvPkTab)
        binding.groupMatch.visibility = View.GONE
        binding.groupPkLinkingScene.visibility = View.GONE
        binding.includePkLinkingHeader.root.visibility = View.GONE
        anchorLinkOnlineAdapter?.setList(anchorLinkOnlineUsers)
        anchorLinkOnlineAdapter?.selectFirst()
        anchorLinkAdapter?.setList(anchorLinkDatas ?: emptyList())
        anchorLinkAdapter?.selectFirst()
        if (refresh) {
            onPkSelectListener?.onAnchorLinkRefresh(false, actionAnchorLinkRefreshCallback())
        }
    }

    /**
     * Renders either the linking scene or the plain PK list, depending on pkSceneMode. Both
     * branches mark TAB_PK as current, because the linking scene lives under that tab value.
     */
    private fun showPkTab() {
        currentTab = TAB_PK
        updateTabStyle(binding.tvPkTab, binding.textView3)
        // The linking scene hides both tabs, history, settings and match. It shows the linking
        // header, the online anchors, the recommend list, the regular PK intro and the group PK
        // section, and then always reloads anchor data.
        if (pkSceneMode == PkSceneMode.ANCHOR_LINKING) {
            binding.textView3.visibility = View.GONE
            binding.tvPkTab.visibility = View.GONE
            binding.groupMatch.visibility = View.GONE
            binding.ivHistory.visibility = View.GONE
            binding.ivSetting.visibility = View.GONE
            binding.viewLine.visibility = View.INVISIBLE
            binding.includePkLinkingHeader.root.visibility = View.VISIBLE
            binding.groupPkLinkingScene.visibility = View.VISIBLE
            binding.rcvAnchorLinkOnline.visibility = View.VISIBLE
            binding.rcvPkList.visibility = View.VISIBLE
            binding.textView6.visibility = View.VISIBLE
            binding.textView6.text = context.getString(R.string.showlive_anchor_recommend_title)
            binding.rcvPkList.adapter = anchorLinkAdapter
            binding.includePkLinkingHeader.tvLinkingStatus.text =
                context.getString(
                    R.string.showlive_anchor_linking_group_status,
                    currentLinkMemberCount.coerceIn(2, 4)
                )
            updateAnchorLinkOnlineTitle()
            anchorLinkOnlineAdapter?.setList(anchorLinkOnlineUsers)
            anchorLinkAdapter?.setList(anchorLinkDatas ?: emptyList())
            pkGroupSelectAdapter?.setList(groupPkDatas ?: emptyList())
            // Selections are dropped whenever the group list is re-rendered, so a stale pick
            // cannot be sent.
            pkGroupSelectAdapter?.clearSelection()
            // The group candidate count feeds the intro, so two candidates read as a three-anchor
            // PK.
            updateRegularPkIntro(groupPkDatas?.size ?: 0, regularPkDurationSeconds)
            updateGroupPkSection(groupPkDatas ?: emptyList())
            onPkSelectListener?.onAnchorLinkRefresh(false, actionAnchorLinkRefreshCallback())
            return
        }

        // In the normal branch the online section is hidden and the tabs are restored.
        // applyAnchorLinkEntryVisibility then hides the anchor-link tab again if the entry is
        // closed.
        binding.textView3.visibility = View.VISIBLE
        binding.tvPkTab.visibility = View.VISIBLE
        binding.viewLine.visibility = View.VISIBLE
        binding.rcvAnchorLinkOnline.visibility = View.GONE
        binding.tvAnchorLinkOnline.visibility = View.GONE
        binding.groupPkLinkingScene.visibility = View.GONE
        binding.includePkLinkingHeader.root.visibility = View.GONE
        binding.rcvPkList.visibility = View.VISIBLE
        binding.textView6.visibility = View.VISIBLE
        binding.rcvPkList.adapter = pkSelectAdapter
        binding.textView6.text = context.getString(R.string.showlive_pk_list_title)
        binding.ivHistory.visibility = View.VISIBLE
        binding.ivSetting.visibility = View.VISIBLE
        binding.groupMatch.visibility = View.GONE
        pkSelectAdapter?.setList(datas ?: emptyList())
        applyAnchorLinkEntryVisibility()
    }

    /**
     * ivBack is made INVISIBLE rather than GONE: it keeps its layout space but cannot be tapped,
     * so this view offers no way back to the lists. Stored enable flags are reapplied because they
     * may have been set before the views existed.
     */
    private fun showSettingViewOnly() {
        binding.groupHistory.visibility = View.GONE
        binding.groupSetting.visibility = View.VISIBLE
        binding.ivBack.visibility = View.INVISIBLE
        binding.view1.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = context.getString(R.string.showlive_anchor_interaction_setting_title)
        setSettingControlsEnabled(isSettingControlsEnabled)
        applyAnchorLinkSettingVisibility()
    }

    private fun initPkList() {
        binding.rcvPkList.layoutManager = LinearLayoutManager(context)
        pkSelectAdapter = PkSelectAdapter()
        // Load more is not triggered when the first page does not fill the screen.
        // updatePkLoadMoreState decides separately whether paging is allowed at all.
        pkSelectAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        pkSelectAdapter?.setList(datas)
        // Invites are gated in order by debounce, the PK switch, the three-invite cap and
        // duplicate detection. An accepted invite disables the row and starts a 10-second cooldown
        // keyed by the user's ID.
        pkSelectAdapter?.setOnItemChildClickListener { _, _, position ->
            if (isFastClick()) return@setOnItemChildClickListener
            if (!isOpen) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_disable_pk_tip)
                )
                return@setOnItemChildClickListener
            }
            // Exactly three outstanding invites block a fourth; slots come back as each countdown
            // ends.
            if (selectPkUserIdMap.size == 3) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_pk_invite_limit)
                )
                return@setOnItemChildClickListener
            }
            pkSelectAdapter?.data?.getOrNull(position)?.let { item ->
                val userId = item.userId
                if (selectPkUserIdMap.contains(userId)) {
                    ToastUtil.toastShortMessage(
                        context.getString(R.string.showlive_pk_invited_tip)
                    )
                    return@let
                }
                selectPkUserIdMap.add(userId)
                onPkSelectListener?.onPkSelect(item)
                // startCountdown keeps a positive time, so this 10 becomes the cooldown length.
                // The payload asks the adapter for a partial rebind of the row.
                item.time = 10
                item.enableFlag = false
                pkSelectAdapter?.notifyItemChanged(position, "payload_countdown")
                startCountdown(userId, userId, item, true)
            }
        }
        updatePkLoadMoreState(datas ?: emptyList())
        // A new page reaches showNewSelectData through actionPkRefreshCallback, which replaces the
        // adapter's whole list with the result passed in.
        pkSelectAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onPkSelectListener?.onPkRefresh(true, actionPkRefreshCallback())
        }

        val emptyView = createEmptyView(
            context.getString(R.string.showlive_pk_empty),
            null
        )
        pkSelectAdapter?.setEmptyView(emptyView)
    }

    /**
     * The two lists use the same adapter type and the same click rules: debounce, disabled anchor
     * link, then full link. Accepting a pick reports the anchor and closes the dialog.
     */
    private fun initAnchorLinkList() {
        binding.rcvAnchorLinkOnline.layoutManager = LinearLayoutManager(context)
        // rcvPkList gets a layout manager here as well as in initPkList; the later one is the one
        // that remains.
        binding.rcvPkList.layoutManager = LinearLayoutManager(context)
        anchorLinkOnlineAdapter = AnchorLinkAdapter()
        anchorLinkOnlineAdapter?.loadMoreModule?.isEnableLoadMore = false
        anchorLinkOnlineAdapter?.setList(anchorLinkOnlineUsers)
        anchorLinkOnlineAdapter?.selectFirst()
        anchorLinkOnlineAdapter?.setOnItemChildClickListener { _, _, position ->
            if (isFastClick()) return@setOnItemChildClickListener
            if (isAnchorLinkDisabled) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_disable_anchor_link_for_current_live)
                )
                return@setOnItemChildClickListener
            }
            // In the linking scene, four members already linked block further invites.
            if (
                pkSceneMode == PkSceneMode.ANCHOR_LINKING &&
                currentLinkMemberCount >= MAX_ANCHOR_LINK_MEMBER_COUNT
            ) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_anchor_link_full)
                )
                return@setOnItemChildClickListener
            }
            anchorLinkOnlineAdapter?.select(position)
            val item = anchorLinkOnlineAdapter?.data?.getOrNull(position) ?: return@setOnItemChildClickListener
            onPkSelectListener?.onAnchorLinkSelect(item)
            dismiss()
        }
        // anchorLinkAdapter is not attached here; the tab methods swap it into rcvPkList when
        // needed.
        binding.rcvAnchorLinkOnline.adapter = anchorLinkOnlineAdapter

        anchorLinkAdapter = AnchorLinkAdapter()
        anchorLinkAdapter?.loadMoreModule?.isEnableLoadMore = false
        anchorLinkAdapter?.setList(anchorLinkDatas)
        anchorLinkAdapter?.selectFirst()
        anchorLinkAdapter?.setOnItemChildClickListener { _, _, position ->
            if (isFastClick()) return@setOnItemChildClickListener
            if (isAnchorLinkDisabled) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_disable_anchor_link_for_current_live)
                )
                return@setOnItemChildClickListener
            }
            if (
                pkSceneMode == PkSceneMode.ANCHOR_LINKING &&
                currentLinkMemberCount >= MAX_ANCHOR_LINK_MEMBER_COUNT
            ) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_anchor_link_full)
                )
                return@setOnItemChildClickListener
            }
            anchorLinkAdapter?.select(position)
            val item = anchorLinkAdapter?.data?.getOrNull(position) ?: return@setOnItemChildClickListener
            onPkSelectListener?.onAnchorLinkSelect(item)
            dismiss()
        }
        val emptyView = createEmptyView(
            context.getString(R.string.showlive_anchor_link_empty),
            null
        )
        anchorLinkAdapter?.setEmptyView(emptyView)
    }

    private fun initGroupPkList() {
        binding.includePkGroupList.rcvGroupPkList.layoutManager = LinearLayoutManager(context)
        pkGroupSelectAdapter = PkGroupSelectAdapter()
        pkGroupSelectAdapter?.setList(groupPkDatas ?: emptyList())
        pkGroupSelectAdapter?.clearSelection()
        pkGroupSelectAdapter?.setOnItemClickListener { _, _, position ->
            val toggled = pkGroupSelectAdapter?.toggle(position, getGroupPkMaxSelectCount()) ?: true
            if (!toggled) {
                ToastUtil.toastShortMessage(
                    context.getString(R.string.showlive_group_pk_select_limit)
                )
            }
        }
        binding.includePkGroupList.rcvGroupPkList.adapter = pkGroupSelectAdapter
        binding.includePkGroupList.tvGroupPkAction.setOnClickListener {
            requestSelectedGroupPk()
        }
        updateGroupPkSection(groupPkDatas ?: emptyList())

    }

    /**
     * The cap is one less than the number of candidates, clamped to 1..2. Examples: 3 candidates
     * give 2, 2 give 1, 0 give 1 and 5 give 2.
     */
    private fun getGroupPkMaxSelectCount(): Int {
        // Adapter data is preferred over the cached field, so the cap follows what is actually on
        // screen.
        val groupPkCount = (pkGroupSelectAdapter?.data ?: groupPkDatas)?.size ?: 0
        return (groupPkCount - 1).coerceIn(1, 2)
    }

    private fun initHistoryList() {
        pkHistoryAdapter = PkHistoryAdapter()
        binding.rcvHistory.layoutManager = LinearLayoutManager(context)
        binding.rcvHistory.adapter = pkHistoryAdapter
        pkHistoryAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onPkSelectListener?.onPkHistory(true, actionHistoryListCallback())
        }
        val emptyView = createEmptyView(
            context.getString(R.string.showlive_pk_history_empty),
            context.getString(R.string.showlive_pk_history_empty_desc)
        )
        pkHistoryAdapter?.setEmptyView(emptyView)
    }

    /**
     * Counts the requests issued in one pull and stops the spinner once all of them have answered.
     * The finished flag makes finishRefresh run only once.
     */
    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            var pendingCallbacks = 0
            var finished = false
            fun finishRefreshIfNeeded() {
                if (!finished && pendingCallbacks <= 0) {
                    finished = true
                    binding.refreshLayout.finishRefresh()
                }
            }

            // Tab and scene are captured when the pull starts, so callbacks place their results
            // according to that moment even if the user switches tabs meanwhile.
            val isAnchorLinkTab = currentTab == TAB_ANCHOR_LINK
            val isAnchorLinkingScene = pkSceneMode == PkSceneMode.ANCHOR_LINKING
            // Anchor data is reloaded only when the anchor-link entry is open or the dialog is in
            // the linking scene, and only if the resolver also agrees for this tab and scene.
            val shouldRefreshAnchorLinkData =
                (isAnchorLinkEntryOpen || isAnchorLinkingScene) &&
                    PkSceneRefreshModeResolver.shouldRefreshAnchorLinkData(isAnchorLinkTab, isAnchorLinkingScene)
            if (shouldRefreshAnchorLinkData) {
                pendingCallbacks += 1
                onPkSelectListener?.onAnchorLinkRefresh(
                    false,
                    object : ResponseCallback {
                        override fun onPkListSuccess(result: List<LivePkHistoryBean>) {
                        }

                        override fun onPkHistoryList(result: List<LivePkHistoryBean>) {
                        }

                        override fun onPkTimeSuccess() {
                        }

                        override fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {
                        }

                        override fun onMatchSuccess() {
                        }

                        override fun onMatchFail() {
                        }

                        override fun onAnchorLinkListSuccess(
                            onlineUsers: List<LivePkHistoryBean>?,
                            anchorLinkUsers: List<LivePkHistoryBean>?,
                            groupPkUsers: List<LivePkHistoryBean>?,
                            totalOnline: Int
                        ) {
                            showAnchorLinkOnlineUsers(onlineUsers ?: emptyList(), totalOnline)
                            showNewAnchorLinkData(anchorLinkUsers ?: emptyList())
                            showGroupPkData(groupPkUsers ?: emptyList())
                            // Success, failure and PK info each decrement the counter.
                            // coerceAtLeast keeps it from going below zero when more than one of
                            // them fires for the same request.
                            pendingCallbacks = (pendingCallbacks - 1).coerceAtLeast(0)
                            finishRefreshIfNeeded()
                        }

                        override fun onAnchorLinkListFail() {
                            showAnchorLinkLoadFailed()
                            pendingCallbacks = (pendingCallbacks - 1).coerceAtLeast(0)
                            finishRefreshIfNeeded()
                        }

                        override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
                            updateRegularPkIntro(mic, second)
                            pendingCallbacks = (pendingCallbacks - 1).coerceAtLeast(0)
                            finishRefreshIfNeeded()
                        }
                    }
                )
            }

            val shouldRefreshPkListData =
                PkSceneRefreshModeResolver.shouldRefreshPkListData(isAnchorLinkTab, isAnchorLinkingScene)
            val shouldRefreshGroupPkData =
                PkSceneRefreshModeResolver.shouldRefreshGroupPkData(isAnchorLinkTab, isAnchorLinkingScene)
            if (shouldRefreshPkListData || shouldRefreshGroupPkData) {
                pendingCallbacks += 1
                onPkSelectListener?.onPkRefresh(
                    false,
                    object : ResponseCallback {
                        // The PK list goes into the anchor adapter on the anchor-link tab or in
                        // the linking scene; only on the plain PK tab does it go through
                        // showNewSelectData with its countdown handling.
                        override fun onPkListSuccess(result: List<LivePkHistoryBean>) {
                            if (isAnchorLinkTab) {
                                anchorLinkAdapter?.setList(result)
                            } else if (isAnchorLinkingScene) {
                                anchorLinkAdapter?.setList(result)
                            } else {
                                showNewSelectData(result)
                            }
                            pendingCallbacks = (pendingCallbacks - 1).coerceAtLeast(0)
                            finishRefreshIfNeeded()
                        }

                        override fun onPkHistoryList(result: List<LivePkHistoryBean>) {
                        }

                        override fun onPkTimeSuccess() {
                        }

                        override fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {
                            showGroupPkData(result)
                            pendingCallbacks = (pendingCallbacks - 1).coerceAtLeast(0)
                            finishRefreshIfNeeded()
                        }

                        override fun onMatchSuccess() {
                        }

                        override fun onMatchFail() {
                        }

                        override fun onAnchorLinkListSuccess(
                            onlineUsers: List<LivePkHistoryBean>?,
                            anchorLinkUsers: List<LivePkHistoryBean>?,
                            groupPkUsers: List<LivePkHistoryBean>?,
                            totalOnline: Int
                        ) {
                        }

                        override fun onAnchorLinkListFail() {
                        }

                        // The intro is updated here without touching the pending counter.
                        override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
                            updateRegularPkIntro(mic, second)
                        }
                    }
                )
            }
            // Finishes at once when no request was issued, or when every callback already answered
            // synchronously.
            finishRefreshIfNeeded()
        }
    }

    private fun initSetting() {
        binding.myLevelSw.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingPkSwitch) return@setOnCheckedChangeListener
            // While settings are disabled, the user's flip is undone by writing the stored state
            // back under the sync flag.
            if (!isSettingControlsEnabled) {
                openState(if (isOpen) 1 else 0)
                return@setOnCheckedChangeListener
            }
            // A checked switch means PK is closed. The listener receives the raw checked value.
            isOpen = !isChecked
            onPkSelectListener?.onPkClose(isChecked)
        }
        binding.swAnchorLink.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingAnchorLinkSwitch) return@setOnCheckedChangeListener
            // A locked toggle is reverted to isAnchorLinkDisabled instead of being reported.
            if (!isAnchorLinkToggleEnabled) {
                setAnchorLinkDisabled(isAnchorLinkDisabled)
                return@setOnCheckedChangeListener
            }
            isAnchorLinkDisabled = isChecked
            onPkSelectListener?.onAnchorLinkToggle(isChecked)
        }
        binding.tvRuleClick.setOnClickListener {
            XPopup.Builder(context).asCustom(PkRuleDialog(context)).show()
        }
    }

    /**
     * Rebuilds each bean's cooldown from countdownEndTimes, keyed by user ID for the PK list and
     * by pkId otherwise. An unknown key adopts a bean that arrives already disabled with time > 0
     * as a new cooldown; any other bean is reset to enabled. Example: an end time 7400 ms ahead
     * yields time 7 and stays disabled, while an end time already passed yields 0, re-enables the
     * row, drops the key and frees the invite slot.
     */
    private fun syncCountdownState(list: List<LivePkHistoryBean>, isPkList: Boolean) {
        val now = System.currentTimeMillis()
        list.forEach { bean ->
            val key = if (isPkList) bean.userId else bean.pkId
            // Without a key there is nothing to track, so the row is simply re-enabled.
            if (key.isNullOrEmpty()) {
                bean.time = 0
                bean.enableFlag = true
                return@forEach
            }
            val endTime = countdownEndTimes[key]
            if (endTime == null) {
                if (bean.time > 0 && !bean.enableFlag) {
                    countdownEndTimes[key] = now + bean.time * 1000L
                } else {
                    bean.time = 0
                    bean.enableFlag = true
                }
                return@forEach
            }
            val remainSec = ((endTime - now) / 1000).toInt().coerceAtLeast(0)
            bean.time = remainSec
            bean.enableFlag = remainSec == 0
            if (remainSec == 0) {
                countdownEndTimes.remove(key)
                selectPkUserIdMap.remove(bean.userId)
            }
        }
    }

    /**
     * Hides the online header and list when nothing is online. Otherwise it colors the count
     * inside the localized title. Example: a count of 12 in the text "… 12 …" is split into the
     * text before it, a colored "12" and the rest; if the number is not found, the plain text is
     * used.
     */
    private fun updateAnchorLinkOnlineTitle() {
        if (!shouldShowAnchorLinkOnlineSection()) {
            binding.tvAnchorLinkOnline.visibility = View.GONE
            binding.rcvAnchorLinkOnline.visibility = View.GONE
            return
        }
        binding.tvAnchorLinkOnline.visibility = View.VISIBLE
        binding.rcvAnchorLinkOnline.visibility = View.VISIBLE
        val countText = anchorLinkOnlineCount.toString()
        val fullText = context.getString(R.string.showlive_anchor_link_online_count, anchorLinkOnlineCount)
        val start = fullText.indexOf(countText)
        binding.tvAnchorLinkOnline.text = if (start >= 0) {
            SpanUtils
                .with(null)
                .append(fullText.substring(0, start))
                .append(countText)
                .setForegroundColor(ContextCompat.getColor(context, R.color.showlive_color_btn))
                .append(fullText.substring(start + countText.length))
                .create()
        } else {
            fullText
        }
    }

    private fun shouldShowAnchorLinkOnlineSection(): Boolean {
        return anchorLinkOnlineCount > 0 && anchorLinkOnlineUsers.isNotEmpty()
    }

    /**
     * In the linking scene the tabs are already hidden by showPkTab, so only the settings row is
     * refreshed.
     */
    private fun applyAnchorLinkEntryVisibility() {
        if (::binding.isInitialized.not()) return
        if (pkSceneMode == PkSceneMode.ANCHOR_LINKING) {
            applyAnchorLinkSettingVisibility()
            return
        }
        binding.textView3.visibility = if (isAnchorLinkEntryOpen) View.VISIBLE else View.GONE
        binding.tvPkTab.visibility = View.VISIBLE
        applyAnchorLinkSettingVisibility()
    }

    /**
     * The anchor-link settings row appears only while the settings panel is open and the
     * anchor-link entry is open.
     */
    private fun applyAnchorLinkSettingVisibility() {
        if (::binding.isInitialized.not()) return
        val visibility = if (isAnchorLinkEntryOpen && binding.groupSetting.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLinkSettingSection.visibility = visibility
        binding.tvAnchorLinkSettingLabel.visibility = visibility
        binding.swAnchorLink.visibility = visibility
    }

    private fun updateTabStyle(selected: TextView, other: TextView) {
        selected.setTypeface(null, Typeface.BOLD)
        selected.setTextColor(Color.BLACK)
        other.setTypeface(null, Typeface.NORMAL)
        other.setTextColor(Color.parseColor("#99333333"))
    }

    /**
     * The group PK list shows only in the linking scene with at least two candidates. It logs the
     * inputs and refreshes the action button's pending state.
     */
    private fun updateGroupPkSection(list: List<LivePkHistoryBean>) {
        if (::binding.isInitialized.not()) return
        val shouldShow = pkSceneMode == PkSceneMode.ANCHOR_LINKING && list.size >= MIN_GROUP_PK_USER_COUNT
        Log.i(
                TAG,
                "updateGroupPkSection sceneMode=$pkSceneMode, memberCount=$currentLinkMemberCount, " +
                "remoteUserCount=${currentLinkUserIds.size}, groupPkListSize=${list.size}, shouldShow=$shouldShow"
        )
        binding.includePkGroupList.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        updateGroupPkActionState()
    }

    /**
     * memberCount counts the other anchors; one is added for the host. A negative duration keeps
     * the previous value. Example: 2 and 600 display 3 members and 10 minutes; 30 seconds rounds
     * down to 0 minutes and is raised to 1; 0 seconds displays 0. The values are stored before the
     * binding check, so later renders use them.
     */
    private fun updateRegularPkIntro(memberCount: Int, durationSeconds: Int) {
        regularPkMemberCount = (memberCount + 1).coerceAtLeast(1)
        if (durationSeconds >= 0) {
            regularPkDurationSeconds = durationSeconds
        }
        if (::binding.isInitialized.not()) return
        val durationMinutes = if (regularPkDurationSeconds > 0) {
            TimeUnit.SECONDS.toMinutes(regularPkDurationSeconds.toLong()).coerceAtLeast(1L).toInt()
        } else {
            0
        }
        binding.includePkRegularIntro.tvRegularPkDesc.text = context.getString(
            R.string.showlive_regular_pk_scene_desc_format,
            regularPkMemberCount,
            durationMinutes
        )
    }

    /**
     * The button stays dimmed and disabled while a group request is pending.
     */
    private fun updateGroupPkActionState() {
        if (::binding.isInitialized.not()) return
        val isPending = groupPkPendingUserIds.isNotEmpty()
        binding.includePkGroupList.tvGroupPkAction.isEnabled = !isPending
        binding.includePkGroupList.tvGroupPkAction.alpha = if (isPending) 0.5f else 1f
    }

    /**
     * Validates the request (debounce, PK switch, no pending request, at least one teammate), then
     * locks the button for 15 seconds and reports the selection together with the current linked
     * anchors.
     */
    private fun requestSelectedGroupPk() {
        if (isFastClick()) return
        if (!isOpen) {
            ToastUtil.toastShortMessage(
                context.getString(R.string.showlive_disable_pk_tip)
            )
            return
        }
        if (groupPkPendingUserIds.isNotEmpty()) {
            ToastUtil.toastShortMessage(
                context.getString(R.string.showlive_pk_invited_tip)
            )
            return
        }
        val selectedUserIds = pkGroupSelectAdapter?.selectedUserIds().orEmpty()
        if (selectedUserIds.isEmpty()) {
            ToastUtil.toastShortMessage(
                context.getString(R.string.showlive_group_pk_teammate_empty)
            )
            return
        }
        groupPkPendingUserIds = selectedUserIds
        updateGroupPkActionState()
        // A previous timer is cancelled so that only the newest lock can release the button.
        countdownJobs.remove(GROUP_PK_COUNTDOWN_KEY)?.cancel()
        countdownJobs[GROUP_PK_COUNTDOWN_KEY] = lifecycleScope.launch {
            delay(15000)
            // The button is released only if the pending selection is still the one this timer was
            // started for. List equality compares contents.
            if (groupPkPendingUserIds == selectedUserIds) {
                groupPkPendingUserIds = emptyList()
                updateGroupPkActionState()
            }
            countdownJobs.remove(GROUP_PK_COUNTDOWN_KEY)
        }
        onPkSelectListener?.onAnchorLinkGroupPkStart(
            selectedUserIds,
            currentLinkUserIds
        )
    }

    // 中间 rcvPkList 是否加载更多
    private fun updatePkLoadMoreState(list: List<LivePkHistoryBean>) {
        // A page of fewer than 10 items is treated as the last one. Example: 7 items disable
        // paging and end load more with the gone flag set; 10 items keep paging on and mark the
        // load complete.
        if (list.size < 10) {
            pkSelectAdapter?.loadMoreModule?.isEnableLoadMore = false
            pkSelectAdapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            pkSelectAdapter?.loadMoreModule?.isEnableLoadMore = true
            pkSelectAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * Restarts cooldowns for history rows that arrive disabled with time left, keyed by pkId, so
     * the rows are later removed by startCountdown.
     */
    private fun resumeHistoryCountdowns(list: List<LivePkHistoryBean>) {
        list.forEach { bean ->
            val key = bean.pkId
            if (bean.time > 0 && !bean.enableFlag && !key.isNullOrEmpty()) {
                startCountdown(key, bean.userId, bean, false)
            }
        }
    }

    /**
     * Restarts cooldowns for PK rows that arrive disabled with time left. Because startCountdown
     * cancels any job under the same user ID, the new job replaces the one bound to the replaced
     * bean.
     */
    private fun resumePkCountdowns(list: List<LivePkHistoryBean>) {
        list.forEach { bean ->
            val key = bean.userId
            if (bean.time > 0 && !bean.enableFlag && key.isNotEmpty()) {
                startCountdown(key, key, bean, true)
            }
        }
    }

    /**
     * Records the end time, replaces any job under the key, and ticks the bean down once per
     * second, rebinding its row each tick. At 0 it re-enables the row, frees the invite slot and
     * clears both map entries; history rows are also dropped from the adapter. Example: time 10
     * gives 11 emissions, 10 through 0, about ten seconds apart in total.
     */
    private fun startCountdown(key: String, userId: String, bean: LivePkHistoryBean, isPkList: Boolean) {
        // A non-positive time would end immediately, so it defaults to ten seconds.
        if (bean.time <= 0) {
            bean.time = 10
        }
        // The end time is written before the job starts so that syncCountdownState can already see
        // it.
        countdownEndTimes[key] = System.currentTimeMillis() + bean.time * 1000L
        countdownJobs.remove(key)?.cancel()
        countdownJobs[key] = lifecycleScope.launch {
            countdownFlow(bean.time)
                .onEach { remain ->
                    bean.time = remain
                    bean.enableFlag = remain == 0
                    if (remain == 0) {
                        selectPkUserIdMap.remove(userId)
                    }
                    if (isPkList) {
                        pkSelectAdapter?.notifyItemChanged(pkSelectAdapter?.data?.indexOfFirst { it.userId == userId } ?: -1, "payload_countdown")
                    } else {
                        pkHistoryAdapter?.notifyItemChanged(pkHistoryAdapter?.data?.indexOfFirst { it.pkId == key } ?: -1, "payload_countdown")
                    }
                }
                .collect {
                    if (it == 0) {
                        countdownJobs.remove(key)?.cancel()
                        countdownEndTimes.remove(key)
                        if (!isPkList) {
                            pkHistoryAdapter?.data?.removeAll { item -> item.pkId == key }
                            pkHistoryAdapter?.notifyItemRemoved(
                                pkHistoryAdapter?.data?.indexOfFirst { item -> item.pkId == key } ?: -1
                            )
                        }
                    }
                }
        }
    }

    /**
     * Emits from time down to 0 with a one-second pause after each value. Example: 3 emits 3, 2,
     * 1, 0. flowOn moves the emission and delays to IO, while collection stays in lifecycleScope's
     * context, where views are touched.
     */
    private fun countdownFlow(time: Int): Flow<Int> = flow {
        for (secondsLeft in time downTo 0) {
            emit(secondsLeft)
            delay(1000)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Cancels every countdown and group lock and forgets all end times, so a reopened dialog
     * starts with no cooldowns to restore. The pending group selection is also cleared.
     */
    override fun onDismiss() {
        super.onDismiss()
        // Iterates a snapshot of the jobs so that the map can be cleared right afterwards.
        countdownJobs.values.toList().forEach { it.cancel() }
        countdownJobs.clear()
        countdownEndTimes.clear()
        groupPkPendingUserIds = emptyList()
    }

    /**
     * Builds an empty-state view. A null or empty description hides the second line.
     */
    private fun createEmptyView(title: String, desc: String?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_empty_search, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_null)!!
        tvTitle.text = title
        tvTitle.setTextColor(Color.BLACK)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)!!
        if (desc.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = desc
        }
        return view
    }

    /**
     * true shows both the settings and history groups with the title; false hides them. The back
     * arrow is hidden either way.
     */
    fun showSelect(show: Boolean) {
        if (::binding.isInitialized.not()) return
        binding.groupSetting.visibility = if (show) View.VISIBLE else View.GONE
        binding.groupHistory.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivBack.visibility = View.GONE
        binding.view1.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            binding.groupSetting.visibility = View.GONE
            binding.groupHistory.visibility = View.GONE
        }
    }

    /**
     * 0 means PK closed, and any other value means open. isOpen is stored before the binding
     * check; the switch is written under the sync flag so the listener does not report it back.
     */
    fun openState(state: Int) {
        isOpen = state != 0
        if (::binding.isInitialized.not()) return
        isSyncingPkSwitch = true
        binding.myLevelSw.isChecked = state == 0
        isSyncingPkSwitch = false
    }

    /**
     * Updates the flag and, once views exist, the switch under its sync flag.
     */
    fun setAnchorLinkDisabled(disabled: Boolean) {
        isAnchorLinkDisabled = disabled
        if (::binding.isInitialized.not()) return
        isSyncingAnchorLinkSwitch = true
        binding.swAnchorLink.isChecked = disabled
        isSyncingAnchorLinkSwitch = false
    }

    /**
     * Before onCreate, closing the entry only moves the saved tab to PK. Afterwards, closing it
     * while the anchor-link tab is shown switches to the PK tab, except in the linking scene or
     * the settings-only view; otherwise only the tab visibility is reapplied.
     */
    fun setAnchorLinkEntryOpen(open: Boolean) {
        isAnchorLinkEntryOpen = open
        if (::binding.isInitialized.not()) {
            if (!open && currentTab == TAB_ANCHOR_LINK && pkSceneMode != PkSceneMode.ANCHOR_LINKING) {
                currentTab = TAB_PK
            }
            return
        }
        if (!open && currentTab == TAB_ANCHOR_LINK && pkSceneMode != PkSceneMode.ANCHOR_LINKING && !isOnlySettingView) {
            showPkTab()
            return
        }
        applyAnchorLinkEntryVisibility()
    }

    /**
     * Stores values only, without redrawing. totalOnline defaults to the list size, and to 0 for a
     * null list.
     */
    fun setAnchorLinkOnlineUsers(list: List<LivePkHistoryBean>?, totalOnline: Int = list?.size ?: 0) {
        anchorLinkOnlineUsers = list ?: emptyList()
        anchorLinkOnlineCount = totalOnline
    }

    fun setAnchorLinkToggleEnabled(enabled: Boolean) {
        isAnchorLinkToggleEnabled = enabled
        if (::binding.isInitialized.not()) return
        // The switch is usable only when this and isSettingControlsEnabled are both true.
        binding.swAnchorLink.isEnabled = enabled && isSettingControlsEnabled
        binding.swAnchorLink.alpha = if (enabled && isSettingControlsEnabled) 1f else 0.5f
    }

    /**
     * Greys out the PK switch, the time picker entry and the anchor-link switch. The anchor-link
     * switch also honors isAnchorLinkToggleEnabled.
     */
    fun setSettingControlsEnabled(enabled: Boolean) {
        isSettingControlsEnabled = enabled
        if (::binding.isInitialized.not()) return
        binding.myLevelSw.isEnabled = enabled
        binding.myLevelSw.alpha = if (enabled) 1f else 0.5f
        binding.tvTitle2.isEnabled = enabled
        binding.tvTitle2.alpha = if (enabled) 1f else 0.5f
        binding.swAnchorLink.isEnabled = enabled && isAnchorLinkToggleEnabled
        binding.swAnchorLink.alpha = if (enabled && isAnchorLinkToggleEnabled) 1f else 0.5f
    }

    /**
     * Reads binding directly, so it must not be called before onCreate, where accessing the
     * lateinit property would throw. With isSetting the chosen time is also reported to the
     * listener.
     */
    fun setTime(time: String, isSetting: Boolean) {
        binding.tvTime.text = time
        if (isSetting) {
            onPkSelectListener?.onPkTimeSelect(time)
        }
    }

    /**
     * Leaves the linking scene and forgets the linked session. It opens the anchor-link tab with a
     * reload when the entry is open, and the PK tab otherwise.
     */
    fun showAnchorLinkView() {
        isOnlySettingView = false
        pkSceneMode = PkSceneMode.NORMAL
        currentLinkMicId = null
        currentLinkUserId = null
        currentLinkUserIds = emptyList()
        currentLinkNickName = null
        currentLinkMemberCount = 0
        currentTab = if (isAnchorLinkEntryOpen) TAB_ANCHOR_LINK else TAB_PK
        if (::binding.isInitialized.not()) return
        if (isAnchorLinkEntryOpen) {
            showAnchorLinkTab(true)
        } else {
            showPkTab()
        }
    }

    /**
     * Leaves the linking scene and shows the plain PK list. The linked mic and user IDs are kept.
     */
    fun showPkView() {
        isOnlySettingView = false
        pkSceneMode = PkSceneMode.NORMAL
        currentLinkMemberCount = 0
        currentTab = TAB_PK
        if (::binding.isInitialized.not()) return
        showPkTab()
    }

    /**
     * Assumes the default two-member count when none is given.
     */
    fun showAnchorLinkingPkView(micId: String, currentLinkUserId: String?, currentLinkNickName: String?) {
        showAnchorLinkingPkView(
            micId,
            currentLinkUserId,
            currentLinkNickName,
            DEFAULT_REGULAR_PK_MEMBER_COUNT
        )
    }

    fun showAnchorLinkingPkView(
        micId: String,
        currentLinkUserId: String?,
        currentLinkNickName: String?,
        memberCount: Int,
    ) {
        // Wraps the single user ID as the list of linked anchors; a null ID becomes an empty list.
        showAnchorLinkingPkView(
            micId,
            currentLinkUserId,
            listOfNotNull(currentLinkUserId),
            currentLinkNickName,
            memberCount
        )
    }

    /**
     * Enters the linking scene. Example: userIds ["a", "", "a", "b", "c", "d"] are stored as ["a",
     * "b", "c"].
     */
    fun showAnchorLinkingPkView(
        micId: String,
        currentLinkUserId: String?,
        userIds: List<String>,
        currentLinkNickName: String?,
        memberCount: Int,
    ) {
        isOnlySettingView = false
        pkSceneMode = PkSceneMode.ANCHOR_LINKING
        currentLinkMicId = micId
        this.currentLinkUserId = currentLinkUserId
        this.currentLinkUserIds = userIds.filter { it.isNotEmpty() }.distinct().take(3)
        this.currentLinkNickName = currentLinkNickName
        this.currentLinkMemberCount = memberCount
        // The linking scene is rendered by showPkTab, so the PK tab value is saved.
        currentTab = TAB_PK
        if (::binding.isInitialized.not()) return
        showPkTab()
    }

    /**
     * Marks the settings-only view so that onCreate opens straight into it if the popup is not yet
     * created.
     */
    fun showOnlySettingView() {
        isOnlySettingView = true
        currentTab = TAB_ANCHOR_LINK
        if (::binding.isInitialized.not()) return
        showSettingViewOnly()
    }

    /**
     * The list is cached before the binding check, so a later tab switch can show it.
     */
    fun showNewAnchorLinkData(list: List<LivePkHistoryBean>) {
        anchorLinkDatas = list
        if (::binding.isInitialized.not()) return
        anchorLinkAdapter?.setList(list)
        anchorLinkAdapter?.selectFirst()
    }

    /**
     * Always stored, but only redrawn on the anchor-link tab or in the linking scene.
     */
    fun showAnchorLinkOnlineUsers(list: List<LivePkHistoryBean>, totalOnline: Int) {
        anchorLinkOnlineUsers = list
        anchorLinkOnlineCount = totalOnline
        if (::binding.isInitialized.not()) return
        if (currentTab != TAB_ANCHOR_LINK && pkSceneMode != PkSceneMode.ANCHOR_LINKING) return
        updateAnchorLinkOnlineTitle()
        anchorLinkOnlineAdapter?.setList(list)
        anchorLinkOnlineAdapter?.selectFirst()
    }

    /**
     * Empties the online data and both anchor adapters. anchorLinkDatas itself is kept, so the
     * next showAnchorLinkTab refills the recommend list from it.
     */
    fun showAnchorLinkLoadFailed() {
        anchorLinkOnlineUsers = emptyList()
        anchorLinkOnlineCount = 0
        if (::binding.isInitialized.not()) return
        updateAnchorLinkOnlineTitle()
        anchorLinkOnlineAdapter?.setList(emptyList())
        anchorLinkAdapter?.setList(emptyList())
        if (pkSceneMode == PkSceneMode.ANCHOR_LINKING) {
            updateGroupPkSection(groupPkDatas ?: emptyList())
        }
    }

    /**
     * Besides refilling and deselecting the group list, it recomputes the regular PK member count
     * from the number of candidates.
     */
    fun showGroupPkData(list: List<LivePkHistoryBean>) {
        groupPkDatas = list
        if (::binding.isInitialized.not()) return
        updateRegularPkIntro(list.size, regularPkDurationSeconds)
        pkGroupSelectAdapter?.setList(list)
        pkGroupSelectAdapter?.clearSelection()
        updateGroupPkSection(list)
    }

    /**
     * Stores the list and rebuilds cooldowns from the saved end times. Then, for matching user
     * IDs, it copies time and enabled state from the rows currently shown, which overrides the
     * rebuilt values. Finally it swaps the list in and restarts the countdowns for the new bean
     * objects.
     */
    fun showNewSelectData(list: List<LivePkHistoryBean>) {
        datas = list
        syncCountdownState(list, true)
        if (::binding.isInitialized.not()) return
        // 保留倒计时
        if (pkSelectAdapter?.data?.isNotEmpty() == true) {
            list.forEach { newItem ->
                pkSelectAdapter?.data?.forEach { oldItem ->
                    if (newItem.userId == oldItem.userId) {
                        newItem.time = oldItem.time
                        newItem.enableFlag = oldItem.enableFlag
                    }
                }
            }
        }
        // ↓↓↓ 是否上拉加载
        updatePkLoadMoreState(list)

        pkSelectAdapter?.setList(list)
        resumePkCountdowns(list)
    }

    // 用后端返回的历史数据刷新列表
    fun showNewHistoryData(list: List<LivePkHistoryBean>) {
        if (::binding.isInitialized.not()) return
        pkHistoryAdapter?.setList(list)
    }

    /**
     * The three data setters only store values; they are rendered at onCreate or on the next tab
     * or scene render.
     */
    fun setData(datas: List<LivePkHistoryBean>?) {
        this.datas = datas
    }

    fun setAnchorLinkData(anchorLinkDatas: List<LivePkHistoryBean>?) {
        this.anchorLinkDatas = anchorLinkDatas
    }

    fun setGroupPkData(groupPkDatas: List<LivePkHistoryBean>?) {
        this.groupPkDatas = groupPkDatas
    }

    fun setonPkSelectListener(onPkSelectListener: OnPkSelectListener) {
        this.onPkSelectListener = onPkSelectListener
    }

    /**
     * Non-null only after onCreate has created the adapter.
     */
    fun getSelectAdapter(): PkSelectAdapter {
        return pkSelectAdapter!!
    }

    // 获取选中的时间
    fun getTime(): String {
        // Needs binding, so it is valid only after onCreate.
        return binding.tvTime.text.toString()
    }

    /**
     * Every method has an empty default, so an implementation overrides only the responses it
     * cares about.
     */
    interface ResponseCallback {
        fun onPkListSuccess(result: List<LivePkHistoryBean>) {}
        fun onPkHistoryList(result: List<LivePkHistoryBean>) {}
        fun onPkTimeSuccess() {}
        fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {}
        fun onMatchSuccess() {}
        fun onMatchFail() {}
        fun onAnchorLinkListSuccess(
            onlineUsers: List<LivePkHistoryBean>?,
            anchorLinkUsers: List<LivePkHistoryBean>?,
            groupPkUsers: List<LivePkHistoryBean>?,
            totalOnline: Int
        ) {}
        fun onAnchorLinkListFail() {}
        fun onAnchorLinkPkInfo(mic: Int, second: Int) {}
    }

    /**
     * Receives the first history page through onPkListSuccess and applies PK info to the regular
     * PK intro.
     */
    private fun actionHistoryCallback(): ResponseCallback {
        return object : ResponseCallback {
            override fun onPkListSuccess(result: List<LivePkHistoryBean>) {
                showNewHistoryData(result)
            }

            override fun onPkHistoryList(result: List<LivePkHistoryBean>) {
            }

            override fun onPkTimeSuccess() {
            }

            override fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {
            }

            override fun onMatchSuccess() {
            }

            override fun onMatchFail() {
            }

            override fun onAnchorLinkListSuccess(
                onlineUsers: List<LivePkHistoryBean>?,
                anchorLinkUsers: List<LivePkHistoryBean>?,
                groupPkUsers: List<LivePkHistoryBean>?,
                totalOnline: Int
            ) {
            }

            override fun onAnchorLinkListFail() {
            }

            override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
                updateRegularPkIntro(mic, second)
            }
        }
    }

    /**
     * Sends PK list pages into showNewSelectData, so cooldown state is preserved across loads.
     */
    private fun actionPkRefreshCallback(): ResponseCallback {
        return object : ResponseCallback {
            override fun onPkListSuccess(result: List<LivePkHistoryBean>) {
                showNewSelectData(result)
            }

            override fun onPkHistoryList(result: List<LivePkHistoryBean>) {
            }

            override fun onPkTimeSuccess() {
            }

            override fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {
            }

            override fun onMatchSuccess() {
            }

            override fun onMatchFail() {
            }

            override fun onAnchorLinkListSuccess(
                onlineUsers: List<LivePkHistoryBean>?,
                anchorLinkUsers: List<LivePkHistoryBean>?,
                groupPkUsers: List<LivePkHistoryBean>?,
                totalOnline: Int
            ) {
            }

            override fun onAnchorLinkListFail() {
            }

            override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
                updateRegularPkIntro(mic, second)
            }
        }
    }

    /**
     * Online users are applied first, then recommendations, then the group candidates, which also
     * update the member count. A failure empties the anchor lists.
     */
    private fun actionAnchorLinkRefreshCallback(): ResponseCallback {
        return object : ResponseCallback {
            override fun onAnchorLinkListSuccess(
                onlineUsers: List<LivePkHistoryBean>?,
                anchorLinkUsers: List<LivePkHistoryBean>?,
                groupPkUsers: List<LivePkHistoryBean>?,
                totalOnline: Int
            ) {
                showAnchorLinkOnlineUsers(onlineUsers ?: emptyList(), totalOnline)
                showNewAnchorLinkData(anchorLinkUsers ?: emptyList())
                showGroupPkData(groupPkUsers ?: emptyList())
            }

            override fun onAnchorLinkListFail() {
                showAnchorLinkLoadFailed()
            }

            override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
                updateRegularPkIntro(mic, second)
            }
        }
    }

    /**
     * Load-more history pages arrive through onPkHistoryList. showNewHistoryData replaces the list
     * rather than appending.
     */
    private fun actionHistoryListCallback(): ResponseCallback {
        return object : ResponseCallback {
            override fun onPkListSuccess(result: List<LivePkHistoryBean>) {
            }

            override fun onPkHistoryList(result: List<LivePkHistoryBean>) {
                showNewHistoryData(result)
            }

            override fun onPkTimeSuccess() {
            }

            override fun onPkGroupListSuccess(result: List<LivePkHistoryBean>) {
            }

            override fun onMatchSuccess() {
            }

            override fun onMatchFail() {
            }

            override fun onAnchorLinkListSuccess(
                onlineUsers: List<LivePkHistoryBean>?,
                anchorLinkUsers: List<LivePkHistoryBean>?,
                groupPkUsers: List<LivePkHistoryBean>?,
                totalOnline: Int
            ) {
            }

            override fun onAnchorLinkListFail() {
            }

            override fun onAnchorLinkPkInfo(mic: Int, second: Int) {
            }
        }
    }

    /**
     * Any response to a settings request is ignored.
     */
    private fun actionSettingCallback(): ResponseCallback {
        return object : ResponseCallback {}
    }

    companion object {
        private const val TAG = "PkSelectDialog"
        /**
         * The tab values are only compared with each other; they are not view IDs.
         */
        private const val TAB_ANCHOR_LINK = 0
        private const val TAB_PK = 1
        /**
         * A group PK needs at least two candidates before its section is shown.
         */
        private const val MIN_GROUP_PK_USER_COUNT = 2
        private const val GROUP_PK_COUNTDOWN_KEY = "group_pk_countdown"
        private const val DEFAULT_REGULAR_PK_MEMBER_COUNT = 2
        private const val DEFAULT_REGULAR_PK_DURATION_SECONDS = 10 * 60
        /**
         * Four linked members block further anchor invitations in the linking scene.
         */
        private const val MAX_ANCHOR_LINK_MEMBER_COUNT = 4
    }
}
