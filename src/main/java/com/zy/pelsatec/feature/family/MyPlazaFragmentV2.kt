package com.zy.pelsatec.feature.family

import com.zy.pelsatec.utils.loadImageFragment
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setupViewPager
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberItem
import com.zy.pelsatec.family.HomeTab
import com.zy.pelsatec.feature.family.databinding.FragmentMyPlazaV2Binding
import com.zy.pelsatec.feature.family.databinding.RecyclerviewPlazaHeaderItemBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.bean.BannerBean
import helper.FamilyHelper
import app.family.FamilyState
import voice.bridge.VoiceChatManager
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 我的家族广场
 */
class MyPlazaFragmentV2 :
    BasePlazaFragment<FragmentMyPlazaV2Binding, FamilyViewModel>() {

    /**
     * Holds the argument key and stateless helpers that take everything they need as parameters,
     * so they never touch fragment fields.
     */
    companion object {
        /**
         * Bundle key for the serialized family; createInstance writes it and onAttach reads it
         * back, so both sides must use this same constant.
         */
        private const val KEY_EXTRA = "extraCommon"

        /**
         * 创建实例
         */
        fun createInstance(family: Family): MyPlazaFragmentV2 {
            // The family travels as a JSON string in the arguments, so it survives fragment
            // re-creation and is parsed again in onAttach.
            val fragment = MyPlazaFragmentV2()
            val bundle = Bundle()
            bundle.putString(KEY_EXTRA, family.toJson2())
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Only BannerBean items react; position and view are ignored, and the banner is handed to
         * the top activity rather than this fragment's host.
         */
        private fun onBannerClick(data: Any?, position: Int, view: View?) {
            if (data is BannerBean) {
                val topActivity = ActivityUtils.getTopActivity()
                VoiceChatManager.handleBanner(topActivity, data)
            }
        }


        /**
         * Reads the ellipsis count of the last rendered line, which needs a finished text layout;
         * bindMyFamily posts this call for that reason. It only ever shows the button and never
         * hides it again.
         */
        private fun showMoreIfEllipsized(plazaHeaderItem: RecyclerviewPlazaHeaderItemBinding) {
            val ellipsisCount =
                plazaHeaderItem.content.layout
                    .getEllipsisCount(plazaHeaderItem.content.lineCount - 1)
            if (ellipsisCount > 0) {
                plazaHeaderItem.moreBtn.visibility = View.VISIBLE
            }
        }

        /**
         * Only taps on the avatar child view react, and position indexes into the same trimmed
         * list given to the adapter, so the opened user matches the tapped avatar.
         */
        private fun onMemberAvatarClick(
            members: MutableList<FamilyMemberItem>?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (view.id == R.id.avatar) {
                VoiceChatManager.openUserHome(members!![position].userId)
            }
        }
    }


    /**
     * Set either from the arguments in onAttach or through setMyFamily; reading it through
     * getMyFamily before either runs throws, as for any unset lateinit property.
     */
    private lateinit var myFamily: Family

    /**
     * Snapshot taken in onAttach; setMyFamily does not refresh it.
     */
    internal var cachedFamily: Family? = null

    /**
     * Fragment-scoped instance, exposed to the base class through the viewModel override below.
     */
    private val viewModelDelegate: FamilyViewModel by viewModels()

    override fun initView() {
        super.initView()
        // The error view offers a retry that runs the whole load again, including the loading
        // state.
        binding.stateLayout.onError { errorMsg ->
            findViewById<View>(R.id.errorContainer)?.setOnClickListener {
                loadFamilyData()
            }
            val backIv = findViewById<View>(R.id.backIv)!!
            //调整返回按钮的位置
            val layoutParams = backIv.layoutParams as ConstraintLayout.LayoutParams
            // setStatusBar draws the page full screen behind transparent bars, and this margin
            // moves the back button 30dp down from the top edge.
            layoutParams.topMargin = dpToPx(30)
            backIv.layoutParams = layoutParams
            backIv.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // A string template is used, so a null message is shown as the text "null".
            findViewById<TextView>(R.id.msg)?.text = "$errorMsg"
        }

        // The empty view gets the same back-button placement as the error view but no retry.
        binding.stateLayout.onEmpty {
            //调整返回按钮的位置
            val backIv = findViewById<View>(R.id.backIv)!!
            val layoutParams = backIv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = dpToPx(30)
            backIv.layoutParams = layoutParams
            backIv.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val toolbar = binding.toolbar
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        // The collapse listener receives both the toolbar and this fragment.
        binding.collapsingToolbarLayout.mListener = ToolbarCollapseListener(toolbar, this)

        // Opens the shared search route with the isFamily flag set to true.
        binding.ivSearch.setOnSingleClickListener {
            ARouter.getInstance().build("/chat/search")
                .withBoolean("isFamily", true)
                .navigation(requireContext())
        }
    }

    /**
     * Padding is cleared before the adapter is set; each banner tap goes through onBannerClick.
     */
    internal fun showBanners(banners: ArrayList<BannerBean>) {
        val plazaItemBanner = binding.plazaItemBanner
        plazaItemBanner.root.setPadding(0, 0, 0, 0)

        plazaItemBanner.banner.setAdapter(
            BannerAdapter(banners, this)
        )
        plazaItemBanner.banner.setOnBannerListener { data, position ->
            onBannerClick(data, position, null)
        }
        plazaItemBanner.banner.setIndicator(CircleIndicator(requireActivity()))
    }

    /**
     * Fills the header from getMyFamily, so myFamily must already be set.
     */
    internal fun bindMyFamily() {
        val userFamily = getMyFamily()
        val plazaHeader = binding.plazaHeader
        loadImageFragment(
            this,
            userFamily.coverImage ?: "",
            plazaHeader.familyAvatar
        )

        plazaHeader.nickTitle.text = getMyFamily().familyName

        plazaHeader.number.text = "当前家族人数：${userFamily.memberNum}人"

        plazaHeader.content.text = userFamily.declaration ?: ""

        //如果文字被省略，则需要展示查看更多
        plazaHeader.content.postDelayed({
            // The 100ms delay lets the declaration text be laid out first; without a layout the
            // ellipsis count cannot be read.
            showMoreIfEllipsized(plazaHeader)
        }, 100)

        // Shows the full declaration in a dialog whose only button is a 16dp dark "关闭" label that
        // dismisses it; the close icon is hidden.
        plazaHeader.moreBtn.setOnSingleClickListener {
            val context = requireActivity()
            val dialog = BusinessDialog(context as AppCompatActivity)
            dialog.headerImageRes = R.drawable.zentetec_bg_family_decration
            dialog.contentText = userFamily.declaration ?: ""
            val positiveString =
                SpanUtils
                    .with(null)
                    .append("关闭")
                    .setFontSize(16, true)
                    .setForegroundColor(
                        "#333333".run { Color.parseColor(this) }
                    )
                    .create()
            dialog.positiveText = positiveString
            dialog.positiveBtnBackground = 0
            dialog.showClose = false
            dialog.onConfirm = {
                dialog.dismiss()
            }

            dialog.show()
        }

        userFamily.bindLevelModal(plazaHeader.level.container)
        // 设置家族头像框
        userFamily.loadAvatarFrame(plazaHeader.familyAvatarDecorate)
        // 设置家族勋章
        userFamily.loadBadgeImage(plazaHeader.ivMadel)
        // A null or empty member list hides the avatar row entirely.
        if (userFamily.members.isNullOrEmpty()) {
            plazaHeader.avatars.visibility = View.GONE
        } else {
            //最多显示6个
            val members = if (userFamily.members!!.size > 6) {
                // Caps the row at six; for example, 9 members gives subList(0, 6), which shows the
                // first six. The result is a view of the original list, not a copy.
                userFamily.members!!.subList(0, 6)
            } else userFamily.members

            val adapter = FamilyMemberAdapter()
            // The listener captures the trimmed list, so a position always falls within the six
            // shown items.
            adapter.setOnItemChildClickListener { adapter1, view, position ->
                onMemberAvatarClick(members, adapter1, view, position)
            }
            plazaHeader
                .avatars
                .also {
                    it.visibility = View.VISIBLE
                    it.adapter = adapter
                }.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            (plazaHeader.avatars.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter.setNewInstance(members)
        }

        // 头部模糊背景
        val coverImgUrl = userFamily.coverImage
        // The blurred background appears only when a cover URL exists; the view is made 1.2 times
        // the screen width and 1.2 times 306dp tall. For example, a 1080px-wide screen gives
        // 1296px.
        if (!coverImgUrl.isNullOrEmpty()) {// blur
            plazaHeader.headerBg.layoutParams.apply {
                width = (1.2f * ScreenUtils.getScreenWidth()).toInt()
                height = (1.2f * MediaUtils.dipToPx(306f)).toInt()
                plazaHeader.headerBg.layoutParams = this
            }
            // Glide is bound to the application context, so the load follows the app's lifecycle
            // rather than this fragment's; HeaderBgTarget receives the blurred, center-cropped
            // bitmap.
            Glide.with(Utils.getApp())
                .asBitmap()
                .transform(MultiTransformation(BlurTransformation(70, 3), CenterCrop()))
                .load(userFamily.coverImage)
                .into(HeaderBgTarget(plazaHeader))
        }

        // Opens the chat of the family held in FamilyState, not myFamily; nothing happens when
        // there is no family, and a null groupId is passed as an empty string.
        plazaHeader.background.setOnSingleClickListener {
            val familyWrap = if (FamilyState.hasFamily()) FamilyState.getFamilyWrap() else null
            familyWrap?.family?.let {
                FamilyHelper.openGroupChat(requireActivity(), it.groupId ?: "", it.familyName)
            }
        }
    }


    /**
     * Without arguments, myFamily stays unset unless setMyFamily is called before bindMyFamily.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            val extraCommon = bundle.getString(KEY_EXTRA) ?: ""
            this.myFamily = GsonUtils.fromJson(extraCommon, Family::class.java)
            this.cachedFamily = getMyFamily()
        }
    }

    /**
     * Builds one PlazaListFragment per tab, in the same order, so pager positions line up with tab
     * positions.
     */
    private fun createFragments(homeTabs: List<HomeTab>): List<Fragment> {
        return homeTabs.map {
            PlazaListFragment().apply {
                homeTab = it
            }
        }
    }

    internal fun setupTabs(homeTabs: List<HomeTab>) {
        binding.viewPager2.setupViewPager(
            childFragmentManager,
            lifecycle,
            createFragments(homeTabs)
        )
        // Tab titles come from each tab's remake field and are looked up by pager position.
        val tabs = homeTabs.map { it.remake }
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            tab.setText(tabs[position])
        }
        // Attaching creates the tabs from the pager adapter, so tabCount in the loop below is only
        // correct after this call.
        tabLayoutMediator.attach()

        // Replaces each default tab view with the custom layout; tab 0 is styled as selected by
        // hand because the selection listener is added afterwards.
        for (index in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(index)?.setCustomView(
                createTabView(index, tabs[index])
            )
            if (index == 0) {
                updateTabStyle(binding.tabLayout.getTabAt(index)!!, true)
            }
        }

        // Keeps the styles in step with selection; reselecting a tab does nothing.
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

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(true)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .init()
    }

    /**
     * Shows the loading state, then asks the view model for the tabs; the callback is tied to the
     * view lifecycle. It runs from initData and from the error retry.
     */
    private fun loadFamilyData() {
        binding.stateLayout.showLoading()

        viewModel.loadPlazaTab(
            PlazaTabCallback(
                this@MyPlazaFragmentV2,
                viewLifecycleOwner
            )
        )
    }

    private fun createTabView(position: Int, tabItem: String?): View {
        // Inflated without a parent; the badge image always starts hidden.
        val view = LayoutInflater.from(activity).inflate(R.layout.family_tab_item, null)
        val tabTextView = view.findViewById<TextView>(R.id.tabtext)
        val badgeImage = view.findViewById<AppCompatImageView>(R.id.badgeImage)
        tabTextView?.text = tabItem
        badgeImage?.visibility = View.GONE
        return view
    }

    /**
     * Loading starts as soon as the base class requests data.
     */
    override fun initData() {
        loadFamilyData()
    }

    override val viewModel: FamilyViewModel get() {
        return viewModelDelegate
    }

    fun setMyFamily(myFamily: Family) {
        // Replaces the family that later binds use, but leaves cachedFamily untouched.
        this.myFamily = myFamily
    }

    fun getMyFamily(): Family {
        return myFamily
    }

    //tab样式
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // A selected tab shows the image and gets black 16f text; an unselected tab hides the
        // image and gets grey 15f text in a normal typeface. The selected branch never sets a
        // typeface.
        val view = tab.customView
        val tabImgText = view?.findViewById<ImageView>(R.id.tab_img_text)
        val tabtext = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelected) {
            tabImgText?.visibility = View.VISIBLE
            tabtext?.visibility = View.VISIBLE
            tabtext?.setTextColor(Color.BLACK)
            tabtext?.textSize = 16f
        } else {
            tabtext?.setTypeface(null, Typeface.NORMAL)
            tabImgText?.visibility = View.GONE
            tabtext?.visibility = View.VISIBLE
            tabtext?.textSize = 15f
            tabtext?.setTextColor(Color.parseColor("#888888"))
        }
    }
}
