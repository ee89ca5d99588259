/*
 * Shows a bottom sheet with statistics for the current family, fetched through FamilyViewModel,
 * above a tabbed ViewPager2 of child pages. onViewCreated calls initData, which shows the loading
 * state and calls loadData to query statistics for dateType. On success, FamilyListCallback binds
 * the numbers, stores familyStatistics, builds the pager once through setupPagers, then asks for
 * the task dot and binds banners. boxTaskState decides the page set: 0 gives three tabs with the
 * activity page first, and any other value gives two tabs and a shorter sheet. The date popup
 * changes dateType and reloads, and nested scrolling is switched on only inside the selected page.
 */
package com.zy.pelsatec.feature.family

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.base.disableOverScroll
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setupViewPager
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.family.FamilyStatistics
import com.zy.pelsatec.feature.family.databinding.CommonBottomSheetUserManagerCenterBinding
import com.zy.pelsatec.general.business.R
import com.zy.gamlib.bean.BannerBean
import com.zy.gamlib.web.TranslucentWebActivity
import com.zy.gamlib.web.WebActivity
import app.family.FamilyState
import app.state.AppInfoHolder
import kotlin.math.abs
import kotlinx.coroutines.NonCancellable
import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.adapter.BannerImageAdapter as YouthBannerImageAdapter

class BottomSheetUserManagerCenterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; the nested callback classes also read it directly, so they must only
     * run while the view exists.
     */
    private lateinit var binding: CommonBottomSheetUserManagerCenterBinding

    /**
     * Assigned in onAttach and used to inflate the layout and tab views and to anchor the popup
     * menu.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * Assigned by FamilyListCallback after a successful query, before setupPagers runs;
     * setupPagers and the page callback check isInitialized because reading it earlier throws.
     */
    lateinit var familyStatistics: FamilyStatistics

    /**
     * Last result from TaskDotCallback; createTabView treats a null dot as 0, which hides the
     * badge.
     */
    private var taskDot: FamilyManagerDot? = null

    /**
     * Assigned in setupPagers and read by the tab mediator, createTabView and
     * setPageViewNestedScrollEnable, so those only work after the pager is built.
     */
    private lateinit var tabTitles: List<String>

    /**
     * Badge image on the guide tab, kept by createTabView only when boxTaskState is 0, so that a
     * later TaskDotCallback can show or hide it.
     */
    private var badgeView: View? = null

    private val viewModel: FamilyViewModel by viewModels()

    /**
     * Called from onDismiss after the framework's own dismiss handling, on every dismiss.
     */
    private var dismissListener: (() -> Unit)? = null

    private var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Period sent with the statistics query: 1, 2 or 3 from the popup menu. The default 2 matches
     * menu_item2, and only 2 fills the weekly reward block in bindStatistics.
     */
    private var dateType = 2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the top activity when the context is not an AppCompatActivity; the cast
        // throws if that activity is not one either.
        activity = context as? AppCompatActivity ?: ActivityUtils.getTopActivity() as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the bottom sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container; the dialog adds it itself.
        binding = CommonBottomSheetUserManagerCenterBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Fixed sheet height; scaleBottomSheet later replaces it with a smaller one when
        // boxTaskState is not 0.
        bottomSheet!!.layoutParams.height = dpToPx(632)
        //将弹窗升降至完全出现在屏幕上
        val view = getView()!!
        // Posted so the view has been measured. Setting the peek height to the full height and the
        // state to expanded opens the sheet fully instead of half way.
        view.post {
            val parent = view.parent as View
            // The casts rely on the sheet sitting in a CoordinatorLayout with a
            // BottomSheetBehavior, as BottomSheetDialog lays it out.
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.peekHeight = view.measuredHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.familyWeekActiveLabel.text = "本周预计奖励(${AppInfoHolder.getGemName()})"
        // The query result arrives asynchronously; until then the state layout shows loading.
        initData()
        binding.stateLayout.onError { }

        binding.dateContainer.setOnSingleClickListener {
            showPopMenu()
        }

        // The label and the icon below open the same rule page, built from AppInfoHolder.appId, in
        // a translucent web activity.
        binding.familyOwnerLabel.setOnSingleClickListener {
            TranslucentWebActivity.start(
                requireActivity(),
                "${AppInfoHolder.appId}/social-front/index.html#/family/chief/rule",
                ("族长奖励比例")
            )
        }
        binding.howToUpgradleIcon.setOnSingleClickListener {
            TranslucentWebActivity.start(
                requireActivity(),
                "${AppInfoHolder.appId}/social-front/index.html#/family/chief/rule",
                ("族长奖励比例")
            )
        }
        // Registers the page callback now, before the pager has an adapter; it takes effect once
        // setupPagers installs the pages.
        setNestedScrollEnable()
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        // Stays in loading until FamilyListCallback shows content or an error. If there is no
        // family, loadData returns without a request, so nothing here replaces the loading state.
        binding.stateLayout.showLoading()
        loadData()
        val eventParams = HashMap<String, String>()
        val familyWrap = if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap() else null
        familyWrap?.let {
            eventParams["family"] = it.family.id.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadData() {
        val familyWrap = if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap() else null
        // Without a family there is nothing to query, and the method returns quietly.
        val familyWrap2 = familyWrap ?: return
        // The callback captures dateType at call time, so a result is bound with the type it was
        // requested for even if the menu changes dateType before it returns. viewLifecycleOwner
        // requires the view to exist.
        viewModel.queryFamilyStatistisc(dateType,
            familyWrap2.family.id, FamilyListCallback(
                this,
                dateType,
                viewLifecycleOwner
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindStatistics(familyStatistics: FamilyStatistics, dateType: Int) {
        binding.speakerNumsValueTv.text = familyStatistics.chatNum.toString()
        binding.newJoinNumsValueTv.text = familyStatistics.joinNum.toString()
        binding.quitNumsValueTv.text = familyStatistics.exitNum.toString()
        binding.onlineNumsValueTv.text = familyStatistics.onlineNum.toString()
        binding.giftNumsValueTv.text = familyStatistics.giftNum.toString()
        if (familyStatistics.chatNumYestDiff != 0) {
            if (familyStatistics.chatNumYestDiff > 0) {
                binding.speakerNumsDiffValueTv.text = "+${familyStatistics.chatNumYestDiff}"
                binding.speakerNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.speakerNumsDiffValueTv.text = "${familyStatistics.chatNumYestDiff}"
                binding.speakerNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.speakerNumsDiffValueTv.text = ""
        }
        if (familyStatistics.onlineNumYestDiff != 0) {
            if (familyStatistics.onlineNumYestDiff > 0) {
                binding.onlineNumsDiffValueTv.text = "+${familyStatistics.onlineNumYestDiff}"
                binding.onlineNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.onlineNumsDiffValueTv.text = "${familyStatistics.onlineNumYestDiff}"
                binding.onlineNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.onlineNumsDiffValueTv.text = ""
        }

        if (familyStatistics.joinNumYestDiff != 0) {
            if (familyStatistics.joinNumYestDiff > 0) {
                binding.newJoinNumsDiffValueTv.text = "+${familyStatistics.joinNumYestDiff}"
                binding.newJoinNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.newJoinNumsDiffValueTv.text = "${familyStatistics.joinNumYestDiff}"
                binding.newJoinNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.newJoinNumsDiffValueTv.text = ""
        }
        if (familyStatistics.exitNumYestDiff != 0) {
            if (familyStatistics.exitNumYestDiff > 0) {
                binding.quitNumsDiffValueTv.text = "+${familyStatistics.exitNumYestDiff}"
                binding.quitNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.quitNumsDiffValueTv.text = "${familyStatistics.exitNumYestDiff}"
                binding.quitNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.quitNumsDiffValueTv.text = ""
        }
        if (familyStatistics.giftNumYestDiff != 0) {
            if (familyStatistics.giftNumYestDiff > 0) {
                binding.giftNumsDiffValueTv.text = "+${familyStatistics.giftNumYestDiff}"
                binding.giftNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.giftNumsDiffValueTv.text = "${familyStatistics.giftNumYestDiff}"
                binding.giftNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.giftNumsDiffValueTv.text = ""
        }


        // Only dateType 2 fills the weekly block; for 1 or 3 those views keep whatever an earlier
        // bind wrote.
        if (dateType == 2) {
            binding.familyWeekActiveTv.text = familyStatistics.rewardAmount?.toString() ?: ""
            // The arrow points one way for growth or no change and is flipped for a drop. Its text
            // shows only the magnitude, so an incrActiveNum of -5 flips the arrow and shows "5".
            if (familyStatistics.incrActiveNum >= 0) {
                binding.familyDataIndicator.rotation = 0F
            } else {
                binding.familyDataIndicator.rotation = 180F
            }
            binding.familyWeekContrastTv.text = "${abs(familyStatistics.incrActiveNum)}"
            binding.familyOwnerTv.text = "${familyStatistics.curPercent}%"
            // A null next value hides the line. Nothing here makes these views visible again, so
            // once hidden they stay hidden for later binds.
            if (familyStatistics.nextActiveNum == null) {
                binding.familyOwnerActiveTv.visibility = View.GONE
            } else {
                SpanUtils.with(binding.familyOwnerActiveTv)
                    .append("周活跃差:")
                    .append(familyStatistics.nextActiveNum.toString())
                    .setForegroundColor(Color.parseColor("#FB517A"))
                    .create()
            }
            if (familyStatistics.nextPercent == null) {
                binding.familyMaxUpActiveTv.visibility = View.GONE
            } else {
                SpanUtils.with(binding.familyMaxUpActiveTv)
                    .append("可升至:")
                    .append("${familyStatistics.nextPercent}%")
                    .setForegroundColor(Color.parseColor("#FB517A"))
                    .create()
            }
        }
        // boxTaskState 1 hides the weekly container; no branch here shows it again.
        if (familyStatistics.boxTaskState == 1) {
            binding.familyWeekDataContainer.visibility = View.GONE
        }
    }

    fun loadStatistics() {
        val familyWrap = if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap() else null
        // The !! throws if the family was cleared after loadData ran. The result arrives in
        // TaskDotCallback.
        viewModel.queryFamilyTaskStatus(familyWrap!!.family.id, TaskDotCallback(this, viewLifecycleOwner))
    }

    fun show() {
        (ActivityUtils.getTopActivity() as AppCompatActivity).run {
            show(supportFragmentManager, "UserManagerCenterDialog")
        }
    }

    fun setTaskDot(taskDot: FamilyManagerDot?) {
        this.taskDot = taskDot
    }

    fun setDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupPagers() {
        // Runs at most once. Reloads after a date change skip it, so the tab set is fixed by the
        // first successful result's boxTaskState.
        if (pagersReady) {
            return
        }
        if (!::familyStatistics.isInitialized) return
        // Shrinks the sheet only in the two-tab layout.
        if (!isBoxTaskPending) {
            scaleBottomSheet()
        }
        if (isBoxTaskPending) {
            tabTitles = listOf("活跃概况", "管理指南", "操作记录")
        } else {
            tabTitles = listOf("管理指南", "操作记录")
        }

        // The tab order here must match tabTitles above and the guide-page index used in the page
        // callback below.
        val fragments = if (isBoxTaskPending) {
            listOf(
                FamilyMembersActiveStatisticsFragment.newInstance(),
                ManagerGuideFragment.newInstance().apply {
                    // The guide page gets a reference back to this dialog.
                    bottomSheetUserManagerCenterDialogFragment = this@BottomSheetUserManagerCenterDialogFragment
                },
                FamilyOperationRecordFragment.newInstance()
            )
        } else {
            listOf(
                ManagerGuideFragment.newInstance().apply {
                    bottomSheetUserManagerCenterDialogFragment = this@BottomSheetUserManagerCenterDialogFragment
                },
                FamilyOperationRecordFragment.newInstance()
            )
        }

        // Set before any views are built, so re-entry during setup also returns early.
        pagersReady = true

        binding.viewPager.apply {
            // setupViewPager is expected to install a FragmentStateAdapter; the cast below throws
            // if it installs anything else.
            setupViewPager(childFragmentManager, lifecycle, fragments)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("ClickableViewAccessibility")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // On the guide page (index 1 with three tabs, index 0 with two), the outer
                    // scroller is reset to the top and locked; on the other pages it can scroll
                    // again.
                    if (!this@BottomSheetUserManagerCenterDialogFragment::familyStatistics.isInitialized) return
                    val boxTaskState = familyStatistics.boxTaskState
                    if (boxTaskState == 0) {
                        if (position == 1) {
                            binding.nestScroller.scrollTo(0, 0)
                            binding.nestScroller.setScrollingEnabled(false)
                        } else {
                            binding.nestScroller.setScrollingEnabled(true)
                        }
                    } else {
                        if (position == 0) {
                            binding.nestScroller.scrollTo(0, 0)
                            binding.nestScroller.setScrollingEnabled(false)
                        } else {
                            binding.nestScroller.setScrollingEnabled(true)
                        }
                    }
                }
            })
            pagerAdapter = adapter as FragmentStateAdapter
        }

        // One tab is created per page, with its text taken from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Default tab views are replaced with custom ones. Tab 0 is styled as selected here
        // because the selection listener below is not registered yet.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = createTabView(i, isBoxTaskPending)
            if (i == 0) {
                updateTabView(tab!!, true)
            }
        }

        // Disable long-click tooltips on tabs
        binding.tabLayout.post {
            // Posted so it runs after the tab views created above are in place.
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.view?.let { tabView ->
                    tabView.isLongClickable = false
                    // tooltipText exists only on API 26 and above.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        tabView.tooltipText = null
                    }
                }
            }
        }

        // Restyles tabs as the selection moves. A reselect changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // set once setupPagers() has built the pages, so later calls return early
    private var pagersReady = false

    /**
     * Reads familyStatistics, so it throws if called before the first successful result.
     */
    private val isBoxTaskPending: Boolean
        get() = familyStatistics.boxTaskState == 0

    /**
     * Same sizing as onStart, with a smaller height. It runs while the sheet is already showing,
     * so the posted peek-and-expand step resizes it in place.
     */
    private fun scaleBottomSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet!!.layoutParams.height = dpToPx(562)
        //将弹窗升降至完全出现在屏幕上
        val view = getView()!!
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.peekHeight = view.measuredHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setNestedScrollEnable() {
        // ViewPager2 keeps its pages in an internal RecyclerView, found here as the first
        // RecyclerView child. Its nested scrolling is turned off so that paging does not feed the
        // sheet's nested scroll.
        binding.viewPager.disableOverScroll()
        val recyclerView = binding.viewPager.children.firstOrNull { it is RecyclerView }
        recyclerView?.apply {
            (this as RecyclerView).run {
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        // On each page change, nested scrolling is enabled only under the selected page. The sheet
        // is then asked to lay out again so its size follows the new page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                dialog?.apply {
                    val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.requestLayout()
                }
            }
        })
    }

    /**
     * Despite its name, this walks the whole subtree and applies the flag to every RecyclerView it
     * meets. It does not descend into a RecyclerView, because that branch is matched before
     * ViewGroup.
     */
    private fun findFirstScrollChild(view: View, nested: Boolean) {
        when (view) {
            is RecyclerView -> {
                view.run {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isNestedScrollingEnabled = nested
                }
            }

            is ViewGroup -> {
                view.children.forEach {
                    findFirstScrollChild(it, nested)
                }
            }

            else -> Unit
        }
    }

    /**
     * Looks up each page's root through the pager's internal RecyclerView. Pages not currently
     * laid out return null and are skipped; the selected page's lists get nested scrolling, and
     * all others lose it.
     */
    private fun setPageViewNestedScrollEnable(position: Int) {
        val count = tabTitles.size
        for (i in 0..count) {
            val sharedRecyclerView: RecyclerView = binding.viewPager.getChildAt(0) as RecyclerView
            val fragmentView: View? = sharedRecyclerView.layoutManager?.findViewByPosition(i)
            fragmentView?.apply {
                if (i == position) {
                    findFirstScrollChild(this, true)
                } else {
                    findFirstScrollChild(this, false)
                }
            }
        }
    }

    /**
     * The arrow turns 0→180° over 300 ms when the menu opens and back when it closes.
     */
    private fun showPopMenu() {
        val animator = ObjectAnimator.ofFloat(binding.indicatorIv, "rotation", 0f, 180f)
        animator.duration = 300
        animator.start()
        // 创建 PopupMenu 实例
        val popupMenu = PopupMenu(this@BottomSheetUserManagerCenterDialogFragment.activity, binding.dateTv)
        popupMenu.inflate(R.menu.popup_menu)
        // 设置 PopupMenu 的菜单项点击事件监听器
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            val dateType: Int
            // menu_item1 gives 1 and menu_item2 gives 2, and any other id gives 3; the label is
            // updated either way.
            dateType = when (menuItem.itemId) {
                R.id.menu_item1 -> {
                    binding.dateTv.text = "昨日"
                    1
                }

                R.id.menu_item2 -> {
                    binding.dateTv.text = "今日"
                    2
                }

                else -> {
                    binding.dateTv.text = "前七日"
                    3
                }
            }
            // Reloads only on a real change. For example, from 2, picking menu_item1 sets 1 and
            // queries again, while picking menu_item2 sends no request.
            if (this@BottomSheetUserManagerCenterDialogFragment.dateType != dateType) {
                this@BottomSheetUserManagerCenterDialogFragment.dateType = dateType
                loadData()
                val eventParams = HashMap<String, String>()
                eventParams["type"] = dateType.toString()
            }
            // Returning true marks the click as handled.
            true
        }

        // Runs both after an item is picked and when the menu is closed without a pick.
        popupMenu.setOnDismissListener { menu: PopupMenu? ->
            val animator = ObjectAnimator.ofFloat(binding.indicatorIv, "rotation", 180f, 0f)
            animator.duration = 300
            animator.start()
        }
        popupMenu.show()
    }

    /**
     * Inflated with no parent. Tab 0 starts styled as selected (black, 15) and the others as
     * unselected (grey, 14). With three tabs, the badge sits on tab 1 and is stored in badgeView;
     * with two, it sits on tab 0 and is not stored, so a later TaskDotCallback cannot change it.
     */
    fun createTabView(position: Int, isBoxTaskPending: Boolean): View {
        val root = LayoutInflater.from(activity).inflate(com.zy.pelsatec.feature.family.R.layout.family_tab_item, null)
        val tabTextView = root.findViewById<TextView>(com.zy.pelsatec.feature.family.R.id.tabtext)!!
        if (isBoxTaskPending) {
            val badgeImageView = root.findViewById<AppCompatImageView>(com.zy.pelsatec.feature.family.R.id.badgeImage)!!
            when (position) {
                0 -> {
                    tabTextView.setTextColor(Color.BLACK)
                    tabTextView.textSize = 15f
                }

                1 -> {
                    // A null taskDot counts as 0, so the badge shows only when a dot of 1 or more
                    // is already known.
                    badgeImageView.visibility = (if ((taskDot?.taskDot?: 0) >= 1) View.VISIBLE else View.GONE)
                    badgeView = badgeImageView
                    tabTextView?.textSize = 14f
                    tabTextView.setTextColor(Color.parseColor("#888888"))
                }

                else -> {
                    badgeImageView.visibility = View.GONE
                    tabTextView.setTextColor(Color.parseColor("#888888"))
                    tabTextView.textSize = 14f
                }
            }
            tabTextView.text = tabTitles[position]
        } else {
            val badgeImageView = root.findViewById<AppCompatImageView>(com.zy.pelsatec.feature.family.R.id.badgeImage)!!
            when (position) {
                0 -> {
                    badgeImageView.visibility = if ((taskDot?.taskDot?: 0) >= 1) View.VISIBLE else View.GONE
                    tabTextView.setTextColor(Color.BLACK)
                    tabTextView.textSize = 15f
                }

                else -> {
                    badgeImageView.visibility = View.GONE
                    tabTextView.setTextColor(Color.parseColor("#888888"))
                    tabTextView.textSize = 14f
                }
            }
            tabTextView.text = tabTitles[position]
        }
        return root
    }

    private fun updateTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        // The icon is shown only on the selected tab. Only the unselected branch resets the
        // typeface to normal.
        val icon = tab.customView?.findViewById<ImageView>(com.zy.pelsatec.feature.family.R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(com.zy.pelsatec.feature.family.R.id.tabtext)

        if (isSelected) {
            icon?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            textView?.setTextColor(Color.BLACK)
            textView?.setTextSize(15f);
        } else {
            textView?.setTypeface(null, Typeface.NORMAL)
            icon?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.setTextSize(14f);
            textView?.setTextColor(Color.parseColor("#888888"))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBanners(families: Families) {
        // Runs only for a non-empty list, and otherwise leaves the container as the layout defines
        // it. The cast throws if the list is not an ArrayList.
        if (!families.appBannerList.isNullOrEmpty()) {
            val data = families.appBannerList as ArrayList<BannerBean>
            binding.bannerContainer.root.visibility = View.VISIBLE
            binding.bannerContainer.run {
                banner.setAdapter(BannerImageAdapter(data, this@BottomSheetUserManagerCenterDialogFragment))
                // A click opens the banner's redirectUrl, titled with its title, in WebActivity on
                // the top activity.
                banner.setOnBannerListener { data, position ->
                    if (data is BannerBean) {
                        WebActivity.startWithUrlAndTitle(ActivityUtils.getTopActivity(),
                            data.redirectUrl,
                            data.title
                        )
                    }
                }
                banner.setIndicator(CircleIndicator(activity))
            }
        }
    }

    class BannerImageAdapter(
        private val banners: ArrayList<BannerBean>,
        private val fragment: BottomSheetUserManagerCenterDialogFragment
    ) : YouthBannerImageAdapter<BannerBean>(banners) {
        override fun onBindView(holder: BannerImageHolder, bean: BannerBean?, position: Int, extra: Int) {
            // The URL is read from the adapter's own list by position; the bean parameter is not
            // used.
            val url = banners[position].coverImageUrl
            GlideKtxUtils.loadImage(
                fragment,
                url,
                holder.imageView
            )
        }
    }


    /**
     * Handles the statistics query, binding with the dateType captured when the request was made.
     */
    class FamilyListCallback(
        private val fragment: BottomSheetUserManagerCenterDialogFragment,
        private val type: Int,
        viewLifecycleOwner: LifecycleOwner
    ) :
        LifecycleResponseObserver<DataWrap>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<DataWrap>) {
            if (response.resultCode == 0) {
                // The !! throws if a successful response has no data.
                val result = response.data!!
                fragment.bindStatistics(result.data, type)
                // Must be assigned before setupPagers, which returns early while familyStatistics
                // is uninitialized.
                fragment.familyStatistics = result.data
                fragment.binding.stateLayout.showContent()
                fragment.setupPagers()
                // Requested only after setupPagers, so badgeView already exists when the dot
                // arrives.
                fragment.loadStatistics()
                fragment.bindBanners(result.famlies)
            } else {
                // A nonzero resultCode shows resultInfo, or an empty message if there is none.
                fragment.binding.stateLayout.showError(response.resultInfo ?: "")
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            fragment.binding.stateLayout.showError(msg)
        }
    }


    /**
     * Stores the manager dot for later tab creation and updates the guide-tab badge if it is
     * already built; failures only reach the base handler.
     */
    class TaskDotCallback(
        private val fragment: BottomSheetUserManagerCenterDialogFragment,
        viewLifecycleOwner: LifecycleOwner
    ) :
        LifecycleResponseObserver<FamilyManagerDot>(viewLifecycleOwner) {

        override fun onSuccessful(response: GamResponse<FamilyManagerDot>) {
            if (response.resultCode == 0) {
                fragment.setTaskDot(response.data)
                // response.data!! is reached only when a badge exists, and it throws if the data
                // is null.
                if (fragment.badgeView != null) {
                    fragment.badgeView?.visibility =
                        if (response.data!!.taskDot >= 1) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
        }

    }
}
