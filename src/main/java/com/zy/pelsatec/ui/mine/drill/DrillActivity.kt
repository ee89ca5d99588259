/*
 * Shows seven privilege levels in two ViewPager2s kept on the same index: a top pager of level
 * cards and a detail pager of one fragment per level. initData asks the view model to load drill
 * data, and the observer set in initObserve passes each result to onDrillData. onDrillData refills
 * the top adapter, gives each level fragment its cards and item, binds the detail pager and shows
 * or hides the pay group. Selecting a top page moves the detail pager, refreshes that card and
 * stops SVGA animations on the other cards. An EventMessage of type 1 triggers a reload.
 */
package com.zy.pelsatec.ui.mine.drill

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.membership.databinding.ActivityCrystalDrillBinding
import com.zy.pelsatec.model.responseBean.DrillDataResponse
import com.zy.pelsatec.model.responseBean.PrivilegeCardItem
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import event.EventMessage
import com.zy.gamlib.base.ktx.bindFragments
import com.zy.pelsatec.base.dpToPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RuntimeTypeMarker
@Route(path = "/membership/drill")
class DrillActivity : BaseMvvmActivity<ActivityCrystalDrillBinding, DrillViewModel>() {

    companion object {
        /**
         * Sets the number of level fragments and the upper bound of the level checks in
         * updateTopPager.
         */
        val MAX_LEVEL = 7

        /** The user's level from the last loaded drill data; the top cards label it as the kept level. */
        var currentLevel = 0

        fun start(context: Context) {
            ARouter.getInstance().build("/membership/drill").navigation(context)
        }
    }

    /**
     * Created on first access; the viewModel override below returns this same instance.
     */
    private val drillViewModel by lazy { ViewModelProvider(this)[DrillViewModel::class.java] }

    /**
     * Fragment at index i holds level i + 1, so page position p in both pagers stands for level p
     * + 1.
     */
    val fragmentList by lazy {
        ArrayList<DrillPrivilegeFragment>().apply {
            repeat(MAX_LEVEL) { add(DrillPrivilegeFragment.newInstance(it + 1)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)

        setupTopPager()
        setupDetailPager()

        binding.ivPay.setOnThrottleClickListener {
            ARouter.getInstance().build("/recharge/main").navigation(this)
        }

        binding.detailBtn.setOnThrottleClickListener {
            WebActivity.startWithSourceAndColor(
                this, WebUrlHelper.appendCommonParams(WebUrlHelper.crystalExplain), "晶钻特权规则说明", null, "#10101A"
            )
        }

        binding.viewPayBg.setOnClickListener { }

        GlideImageLoader.loadCircle(this, binding.ivPayUserHead, UserInfo.getInstance().avatar)
    }

    override fun initObserve() {
        binding.backIv.setOnThrottleClickListener { finish() }
        viewModel.drillData.observe(this) { onDrillData(it) }
    }

    override fun initData() {
        viewModel.loadDrillData()
    }

    override val viewModel: DrillViewModel get() = drillViewModel

    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            keyboardEnable(true)
            transparentStatusBar()
        }.init()
    }

    fun setupTopPager() {
        binding.vp2Drill.offscreenPageLimit = 1
        binding.vp2Drill.adapter = DrillTopVpAdapter()

        (binding.vp2Drill.getChildAt(0) as RecyclerView).apply {
            setPadding(32.dpToPx(), 0, 16.dpToPx(), 0)
            clipToPadding = false
        }

        binding.vp2Drill.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.vp2DrillDetail.currentItem = position
                // bgLight is indexed by page position, so it needs at least as many entries as the
                // top adapter has items.
                binding.ivLight.setImageResource(DrillResUtils.bgLight[position])

                // 通过 handler.post 延后刷新选中页
                handler.post {
                    notifyPageChanged(position)
                }

                // 停止其余页面的 SVGA 动画
                handlePageSelected(position)
            }
            
            private fun notifyPageChanged(position: Int) {
                binding.vp2Drill.adapter?.notifyItemChanged(position)
            }
            
            private fun handlePageSelected(position: Int) {
                val adapter = binding.vp2Drill.adapter ?: return
                val recyclerView = binding.vp2Drill.getChildAt(0) as? RecyclerView
                
                // Only bound view holders are found; positions with no holder give null and are
                // skipped.
                repeat(adapter.itemCount) { index ->
                    if (index != position) {
                        recyclerView?.findViewHolderForAdapterPosition(index)
                            ?.let { it as? DrillTopVpAdapter.DrillViewHolder }
                            ?.svgaDrill?.stopAnimation()
                    }
                }
            }
        })
    }

    fun setupDetailPager() {
        binding.vp2DrillDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves the top pager back to the index chosen here, so a swipe on either pager
                // moves both.
                binding.vp2Drill.currentItem = position
            }
        })
    }

    fun setupDetailPages(data: DrillDataResponse) {
        // With a null cardItemMap the fragments keep their previous content but are still bound
        // below.
        if (data.cardItemMap != null) {
            fragmentList.forEachIndexed { index, fragment ->
                val level = index + 1
                val noData = PrivilegeCardItem().apply { cardLevel = index }

                // Builds the header item, the level's cards looked up by the level as a string
                // key, then an empty trailing item; level 2 with three cards gives five items.
                val cards = arrayListOf(noData).apply {
                    data.cardItemMap?.get(level.toString())?.let { addAll(it) }
                    add(PrivilegeCardItem()) // Add placeholder item
                }

                fragment.setPrivilegeCards(cards)
                fragment.setPrivilegeItem(data.itemMap?.get(level.toString()))
            }
        }
        // Runs on every data load, including reloads triggered by onMessageEvent.
        binding.vp2DrillDetail.bindFragments(supportFragmentManager, lifecycle, fragmentList)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (event.type == 1) viewModel.loadDrillData()
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.vp2Drill.adapter as? DrillTopVpAdapter)?.setList(emptyList())
        binding.vp2Drill.adapter = null
        binding.vp2DrillDetail.adapter = null
        fragmentList.clear()
    }

    private fun onDrillData(data: DrillDataResponse) {
        updateTopPager(data)
        setupDetailPages(data)

        // 根据接口返回的 rechargeFlag 字段决定是否显示充值入口
        if (data.rechargeFlag == 1) {
            binding.groupPay.setVisible()
        } else {
            binding.groupPay.setGone()
        }
    }

    fun updateTopPager(data: DrillDataResponse) {
        (binding.vp2Drill.adapter as? DrillTopVpAdapter)?.setList(buildDrillItems(data))
        binding.vp2Drill.adapter?.notifyDataSetChanged()

        // This local shadows the companion field it is written to on the next line; a missing
        // record gives level 0.
        val currentLevel = data.privilegeRecord?.level ?: 0
        DrillActivity.currentLevel = currentLevel
        val cardCount = data.privilegeCardList?.size ?: 0

        // Auto-scroll happens only for state 1, a level in 1..7 and exactly seven cards, so
        // currentLevel - 1 is a valid card index.
        if (data.privilegeRecord?.state != 1 || currentLevel !in 1..MAX_LEVEL || cardCount != MAX_LEVEL) return

        val currentCard = data.privilegeCardList?.get(currentLevel - 1)
        // 等级 3 或经验达到保留值时定位到下一等级（最高等级除外）
        val canUpgrade = currentLevel == 3 || (data.privilegeRecord?.expInt ?: 0) >= (currentCard?.retainExp ?: 0)
        val nextPageLevel = if (canUpgrade && currentLevel != MAX_LEVEL) currentLevel + 1 else currentLevel

        if (nextPageLevel in 2..MAX_LEVEL) {
            // The 100 ms delay lets the list update above settle before the page changes.
            binding.vp2Drill.postDelayed({ binding.vp2Drill.currentItem = nextPageLevel - 1 }, 100L)
        }
    }

    /**
     * One entry per card: card fields are copied per item and the same record fields go into every
     * entry; missing values become 0, and a null card list gives an empty list.
     */
    fun buildDrillItems(data: DrillDataResponse): List<DrillTopVpData> =
        data.privilegeCardList?.map {
            DrillTopVpData(
                it.retainExp ?: 0,
                it.previousExp ?: 0,
                it.price ?: 0,
                data.privilegeRecord?.state ?: 0,
                data.privilegeRecord?.expInt ?: 0,
                data.privilegeRecord?.nextExpDistance ?: 0,
                data.privilegeRecord?.level ?: 0,
                data.privilegeRecord?.expireDay ?: 0,
            )
        } ?: emptyList()
}
