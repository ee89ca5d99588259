/*
 * Builds the family plaza screen: a toolbar with create-family and search actions, a tab strip
 * backed by a ViewPager2 of list fragments, an optional banner header and a recommended-family
 * dialog. initData starts two view-model requests, one for tabs and one for recommendations. Each
 * request gets a callback object built from this fragment and its viewLifecycleOwner. The open and
 * public methods that fill the tabs, banner and dialogs take the loaded data as arguments.
 * bannerAdded is the only state the methods share, and it keeps the banner header from being added
 * twice.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.wire.internal.newMutableList
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener as onSingleClick
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.base.setupViewPager
import com.zy.pelsatec.family.FamilyRecommendNew
import com.zy.pelsatec.family.HomeTab
import com.zy.pelsatec.feature.family.databinding.ActivityPlazaBinding
import com.zy.pelsatec.feature.family.databinding.FamilyRecommendItemBinding
import com.zy.pelsatec.general.business.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.loadImageFragment
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.ktx.resizeUrl60
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.bean.BannerBean
import app.state.AppInfoHolder
import helper.FamilyHelper
import family.log.FamilyLogger
import voice.bridge.VoiceChatManager
import router.Router

/**
 * Open so subclasses can override setupTabs, createTabFragments and addBanner while reusing the
 * toolbar, dialogs and loading flow.
 */
open class UniversalPlazaFragment : BasePlazaFragment<ActivityPlazaBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    // 是否已经添加了banner，避免重复添加
    private var bannerAdded = false

    companion object {
        fun newInstance(): UniversalPlazaFragment {
            return UniversalPlazaFragment()
        }
    }

    /**
     * Only configures views and listeners; loading starts in initData.
     */
    override fun initView() {
        // 返回
        binding.toolBar.toolbarBackAll.onSingleClick {
            requireActivity().onBackPressed()
        }
        binding.toolBar.root.setBackgroundColor(Color.WHITE)

        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolBarRightTitle.text = "创建家族"
        binding.toolBar.toolBarRightTitle.textSize = 12f
        binding.toolBar.toolBarRightTitle.setTextColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_round_8_pink)

        binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_family_search)
        binding.toolBar.toolBarRightTitle.onSingleClick {
            clickCreateFamily()
        }

        binding.toolBar.toolbarIvMenu.onSingleClick {
            // 跳转搜索界面
            Router.getInstance()
                .build("/chat/search")
                .withBoolean("isFamily", true)
                .navigation(requireContext())
        }

        binding.toolBar.toolbarTitle.text = "家族广场"
        binding.toolBar.toolbarTitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                com.tencent.qcloud.tim.uikit.R.color.black333
            )
        )
        // Tapping the error container calls initData, which re-runs both the tab load and the
        // recommendation query; the empty state has no action.
        binding.stateLayout.onError {
            findViewById<View>(R.id.errorContainer)?.setOnClickListener {
                initData()
            }
        }
        binding.stateLayout.onEmpty { }
    }

    override fun initData() {
        loadPlazaInfo()
        loadFamilyData()
    }

    override fun initObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun clickCreateFamily() {
        // Users without real-name status get only the tip and no request; otherwise the loading
        // indicator is shown before the create-condition query, whose result goes to
        // CreateFamilyCallback.
        if (!CommonUtils.isRealName()) {
            FamilyHelper.showRealNameTip(requireActivity())
            return
        }
        showLoading()

        viewModel.queryCreateFamilyCondition(CreateFamilyCallback(this, viewLifecycleOwner))
    }

    /**
     * 展示家族公约
     */
    fun showFamilyOwnerProtocol() {
        // 展示协议信息
        val dialog = WebDialog(requireActivity() as AppCompatActivity)
        // Routing to the create page happens only when the user accepts the dialog, so closing it
        // any other way leaves the user on the plaza.
        dialog.onAcceptCallback = {
            // 跳转创建家族
            Router.getInstance().build("/family/create")
                .navigation(requireActivity())
        }
        dialog.show()
    }

    /**
     * 展示推荐家族
     */
    fun showRecommendFamily(frn: FamilyRecommendNew) {
        // Display copy of the name: blank or null becomes null, and a name longer than 5
        // characters is cut, e.g. "ABCDEFG" becomes "ABCDE...".
        var kickFamilyName = frn.recommendFamily.kickFamilyName
        if (kickFamilyName.isNullOrBlank()) {
            kickFamilyName = null
        } else if (kickFamilyName.length > 5) {
            kickFamilyName = kickFamilyName.substring(0, 5) + "..."
        }

        // The untruncated value decides isKicked, so a blank name means the not-kicked layout even
        // though the display copy is null.
        val kickFamilyName2 = frn.recommendFamily.kickFamilyName
        val isKicked = !kickFamilyName2.isNullOrBlank()

        val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
        val binding = FamilyRecommendItemBinding.inflate(layoutInflater)
        val viewBinding = binding.plaza

        if (isKicked) {
            binding.tvOutTip.setVisible()
            binding.tvOutTip.text = "很遗憾，您已被请出“$kickFamilyName”家族\n为您推荐优质家族"
        } else {
            binding.tvOutTip.setGone()
            // showRecommend is set only in the not-kicked branch.
            dialog.showRecommend = true
        }

        dialog.customView = binding.root
        if (isKicked) {
            // The kicked layout has the extra tip line, and its content starts at 110dp; the plain
            // recommendation starts at 165dp.
            dialog.contentMarginTop = 110.dpToPx()
        } else {
            dialog.contentMarginTop = 165.dpToPx()
        }

        FamilyLogger.logDefault("showRecommendFamily")

        val family = frn.recommendFamily.family
        // resizeUrl60 can return null, and the empty-string fallback still passes a non-null URL
        // to the image loader.
        val imageUrl = family.coverImage.resizeUrl60() ?: ""

        loadImageFragment(this, imageUrl, viewBinding.avatar)

        dialog.positiveMarginTop = 15.dpToPx()
        dialog.positiveHeight = 44.dpToPx()

        dialog.tipAmount = frn.recommendFamily.availableDiamond

        viewBinding.title.text = family.familyName
        viewBinding.number.text = "${family.memberNum}人"
        viewBinding.content.text = family.declaration ?: ""

        viewBinding.apply.visibility = View.GONE
        viewBinding.applyAddBtn.visibility = View.GONE

        viewBinding.value1.visibility = View.VISIBLE
        family.bindLevelModal(viewBinding.level.container)

        val familyCashbox = frn.recommendFamily.familyCashbox
        // A null cashbox or an amount of 0 or less falls to the else branch: title0 gets the
        // coin-name text and title1 and title2 are hidden.
        if (familyCashbox != null && familyCashbox.amount > 0) {
            binding.title1.text = familyCashbox.amount.toString()
            binding.title1.visibility = View.VISIBLE
            binding.title2.visibility = View.VISIBLE
        } else {
            binding.title0.text = "加入家族，瓜分小金库${AppInfoHolder.coinName}"
            binding.title1.visibility = View.GONE
            binding.title2.visibility = View.GONE
        }

        if (frn.recommendFamily.samePorvMemberPercent > 0f) {
            // The fraction becomes a truncated whole percent, e.g. 0.375 becomes 37. The province
            // has "省" removed, so "广东省" shows as "37%广东"; a null province shows only the percent.
            val percent = (frn.recommendFamily.samePorvMemberPercent * 100).toInt()
            viewBinding.value1.text =
                "$percent%${frn.recommendFamily.province?.replace("省", "") ?: ""}"
        } else {
            viewBinding.value1.visibility = View.GONE
        }

        viewBinding.value2.visibility = View.GONE
        viewBinding.value3.visibility = View.VISIBLE
        viewBinding.value3.text = "${frn.recommendFamily.todayActiveNum}人活跃"

        if (isKicked) {
            dialog.headerImageRes = R.drawable.zentetec_family_bg_out
        } else {
            dialog.headerImageRes = R.drawable.zentetec_family_bg_recommend
        }

        dialog.positiveText = "加入家族"
        // Confirming reports the click, then applies to join this family with an empty string and
        // 0L as the other arguments; the outcome is handled by RecommendFamilyCallback.
        dialog.onConfirm = {
            PointReporter.reportEvent("family_recommend_poup_click")

            viewModel.applyJoin(
                family.id, "", 0L,
                RecommendFamilyCallback(
                    family,
                    this@UniversalPlazaFragment,
                    viewLifecycleOwner
                )
            )
        }
        dialog.show()

        PointReporter.reportEventAlt("family_recommend_poup_show")

        val map = HashMap<String, String>()
        map["family"] = family.id.toString()
    }

    /**
     * The fragments and tabNames are index-aligned with homeTabs, and the mediator and custom-view
     * loop read tabNames by position, so both lists must have one entry per tab.
     */
    open fun setupTabs(homeTabs: List<HomeTab>) {
        val fragments = createTabFragments(homeTabs)


        val tabNames = homeTabs.map { it.remake }
        // 设置 ViewPager2
        binding.viewPager2.setupViewPager(
            childFragmentManager, lifecycle, fragments
        )
        // attach() creates the tabs, so the loop below can only set custom views after this call.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        // 初始化tab布局和样式
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            //设置自定义布局
            tab?.setCustomView(createTabView(i, tabNames[i]))
            // The selection listener is added after this loop, so the initially selected first tab
            // never reaches onTabSelected and is styled here instead.
            if (i == 0) {
                // 更新第一个选中的tab的样式
                updateTabStyle(tab!!, true)
            }
        }

        // 监听tab切换事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Creates one PlazaListFragment per HomeTab, in the same order. An override must keep that
     * one-to-one count, or setupTabs indexes tabNames out of range.
     */
    open fun createTabFragments(homeTabs: List<HomeTab>): MutableList<Fragment> {
        val fragments = newMutableList<Fragment>()
        for (tab in homeTabs) {
            fragments.add(PlazaListFragment().apply {
                homeTab = tab
            })
        }
        return fragments
    }

    /**
     * Selected tabs show the icon with black 16sp text; unselected tabs hide the icon and use grey
     * 15sp text with a normal typeface. The selected branch leaves the typeface as it is.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        //自定义布局内容
        val itemTabIcon = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelected) {
            itemTabIcon?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            textView?.setTextColor(Color.BLACK)
            textView?.textSize = 16f
        } else {
            textView?.setTypeface(null, Typeface.NORMAL)
            itemTabIcon?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.textSize = 15f
            textView?.setTextColor(Color.parseColor("#888888"))
        }
    }

    //绑定自定义
    private fun createTabView(position: Int, tabName: String): View {
        // Inflated without a parent because TabLayout attaches the view through setCustomView.
        val view =
            LayoutInflater.from(activity).inflate(R.layout.family_tab_item, null)
        val titleTv = view.findViewById<TextView>(R.id.tabtext)
        val itemTabIcon = view.findViewById<AppCompatImageView>(R.id.badgeImage)
        // The badge starts hidden on every tab; only the text is set here.
        itemTabIcon?.visibility = View.GONE
        titleTv?.text = tabName
        return view
    }

    private fun loadPlazaInfo() {
        // The state layout shows loading until the callback handles the tab result.
        binding.stateLayout.showLoading()
        viewModel.loadPlazaTab(UniversalPlazaTabCallback(this, viewLifecycleOwner))
    }

    open fun addBanner(appBannerList: ArrayList<BannerBean>) {
        // The flag is set before inflating and is never cleared in this class, so any later call
        // is ignored, including calls after an error retry through initData.
        if (bannerAdded) return
        bannerAdded = true
        val bannerView =
            RecyclerviewPlazaItemBannerBinding.inflate(layoutInflater, binding.header, false)
        bannerView.root.setPadding(0, 0, 0, 0)
        bannerView.banner.setAdapter(BannerImageAdapter(appBannerList, this))
        bannerView.banner.setOnBannerListener { data, position ->
            // 跳转页面
            if(data is BannerBean){
                VoiceChatManager.openBanner(ActivityUtils.getTopActivity(),data)
            }
        }
        val indicator = CircleIndicator(requireActivity())
        bannerView.banner.setIndicator(indicator)
        binding.header.addView(bannerView.root)
    }

    /**
     * Public so the recommendation query can be re-run on its own, separate from the tab load in
     * initData.
     */
    fun loadFamilyData() {
        viewModel.queryRecommendFamily(
            FamilyRecommendCallback(
                this,
                viewLifecycleOwner
            )
        )
    }
}
