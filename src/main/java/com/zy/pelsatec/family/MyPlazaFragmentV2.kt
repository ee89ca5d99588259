/*
 * Shows a family plaza screen made of a family header, an optional banner and a tab strip whose
 * pages are list fragments. The family arrives as JSON in the fragment arguments and is parsed in
 * onAttach, but the header is only bound after the tab request succeeds. initData calls fetchTabs,
 * which puts the state layout into loading and then picks the error, empty or content state. On
 * content it binds the banner, then the header from myFamily, then the tab pages, in that order.
 * The retry handler on the error view calls fetchTabs again, so the whole sequence can repeat.
 */
package com.zy.pelsatec.family

import android.annotation.SuppressLint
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.squareup.wire.internal.newMutableList
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.R
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setClickListener
import com.pelsatec.base.setFamilyAvatar
import com.pelsatec.base.setFragmentPages
import com.pelsatec.base.toJson2
import com.zy.pelsatec.databinding.FragmentMyPlazaV2Binding
import com.zy.gamlib.bean.BannerBean
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.conversation.SearchActivity
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.base.ktx.setGone
import manager.FamilyManager
import transform.CoverTransformation

class MyPlazaFragmentV2 : BasePlazaFragment<FragmentMyPlazaV2Binding,FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()
    var family: Family? = null
    /**
     * Must be assigned before bindMyFamily runs. create puts the JSON into the arguments, and
     * onAttach parses it into this field.
     */
    lateinit var  myFamily: Family


    /**
     * The bars are transparent and full screen, so content draws under the status bar. That is why
     * the back icons in the error and empty views are pushed down by 30 dp.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(true)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.black)
            .init()
    }

    companion object {

        /**
         * The family is stored under the key "extraCommon", and onAttach reads that same key. Both
         * places must change together.
         */
        fun create(family: Family): MyPlazaFragmentV2 {
            return MyPlazaFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("extraCommon", family.toJson2())
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Parsing runs on every attach, so a re-attached fragment rebuilds myFamily from its
            // arguments.
            GsonUtils.fromJson(
                it.getString("extraCommon").orEmpty(),
                Family::class.java
            ).also {
                myFamily = it
                family = myFamily
            }
        }
    }

    override fun initView() {
        super.initView()

        // Runs when the state layout enters its error state. Tapping the error container restarts
        // fetchTabs, which shows loading again.
        binding.stateLayout.onError { data ->
            findViewById<View>(R.id.errorContainer).setOnClickListener {
                fetchTabs()
            }

            findViewById<View>(R.id.backIv).apply {
                val lp = this.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = dpToPx(30)
                this.layoutParams = lp
                this.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            // The text comes from the showError calls in fetchTabs. It is either the failure
            // message or the fixed text used when the response has no data.
            findViewById<TextView>(R.id.msg).text = data.toString()
        }

        // The empty state offers no retry, only the offset back icon.
        binding.stateLayout.onEmpty { data ->
            findViewById<View>(R.id.backIv).apply {
                val lp = this.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = dpToPx(30)
                this.layoutParams = lp
                this.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Only the icon present at this point is tinted. An icon set later would keep its own
        // color.
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        binding.collapsingToolbarLayout.setMListener(MyPlazaFragmentV2InitViewClosure4(binding.toolbar, this))
        binding.ivSearch.setClickListener {
            SearchActivity.startForFamily(requireContext(), true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMyFamily() {
        // This local copy of the property is what the dialog and click lambdas below capture.
        val myFamily = myFamily
        val headerBinding = binding.plazaHeader

        GlideKtxUtils.loadImage(this, myFamily.coverImage.orEmpty(), headerBinding.familyAvatar)
        headerBinding.nickTitle.text = myFamily.familyName
        headerBinding.number.text = "当前家族人数：${myFamily.memberNum}人"
        headerBinding.content.text = myFamily.declaration.orEmpty()

        // Show the "more" button only when the declaration is truncated
        headerBinding.content.postDelayed({
            // The 100 ms delay lets the TextView finish layout first, because its layout is null
            // before then. A non-zero ellipsis count on the last line means the declaration was
            // cut off. The button is only ever shown here, never hidden again.
            val paddingBottom: Int = headerBinding.content.layout.getEllipsisCount(
                headerBinding.content.lineCount - 1)
            if (paddingBottom > 0) {
                headerBinding.moreBtn.visibility = View.VISIBLE
            }
        }, 100)

        // The dialog shows the full declaration with a styled close label. It has no positive
        // image and no close icon.
        headerBinding.moreBtn.setClickListener {
            val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
            dialog.setBackgroundRes(R.drawable.zentetec_bg_family_decration)
            dialog.setContent(myFamily.declaration.orEmpty())
            dialog.setBtnText(
                SpanUtils.with(null)
                    .append("关闭")
                    .setFontSize(16, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
            )
            dialog.setPositiveBtnRes(0)
            dialog.setShowClose(false)
            dialog.setBlock(MyPlazaFragmentV2BindMyFamilyClosure2x1(dialog))
            dialog.show()
        }
        headerBinding.level.run {
            myFamily.bindFamilyModal(this.container)
        }
        headerBinding.familyAvatarDecorate.run {
            myFamily.setFamilyAvatar(this)
        }

        // At most six members are shown. subList returns a view over members, not a copy. For
        // example, with 9 members, indices 0 to 5 are bound.
        val members = myFamily.members
        if (members.isNullOrEmpty()) {
            headerBinding.avatars.isGone = true
        } else {
            var bindUser: MutableList<FamilyMemberItem> = members
            if (members.size > 6) {
                bindUser = members.subList(0, 6)
            }
            val bindUserAdapter = MemberListAdapter()
            bindUserAdapter.setOnItemChildClickListener { _, it, pos ->
                if (it.id == R.id.avatar) {
                    // pos indexes the shown list, so it maps straight to bindUser and never
                    // reaches past the sixth member.
                    Router.jumpToUserProfile((bindUser[pos]as FamilyMemberItem).userId)
                }
            }

            headerBinding.avatars.isVisible = true
            headerBinding.avatars.adapter = bindUserAdapter
            headerBinding.avatars.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            (headerBinding.avatars.itemAnimator as DefaultItemAnimator).run {
                supportsChangeAnimations = false
            }
            bindUserAdapter.setNewInstance(bindUser)
        }
        // The header background is sized to 1.2 times the screen width and 1.2 times 306 dp. For
        // example, a 1080 px wide screen gives 1296 px. The image loads through the application
        // context, so the request is not tied to this fragment's lifecycle. The two
        // transformations run in order: the cover transformation first, then CenterCrop.
        if (!myFamily.coverImage.isNullOrEmpty()) {
           headerBinding.headerBg.run {
               val lp = this.layoutParams
               lp.width = 1.2f.times(ScreenUtils.getScreenWidth()).toInt()
               lp.height = 1.2f.times(MediaUtils.dp2px(306f)).toInt()
               headerBinding.headerBg.layoutParams = lp
               Glide.with(Utils.getApp())
                   .asBitmap()
                   .transform(
                       MultiTransformation(
                           CoverTransformation(
                               70,
                               3
                           ),
                           CenterCrop()
                       )
                   )
                   .load(myFamily.coverImage)
                   .into(
                       MyPlazaFragmentV2BindMyFamilyClosure4(
                           headerBinding
                       )
                   )
           }
        }
        // Opens the group chat only when FamilyManager reports that the user is in a family and
        // has a wrapped family. Its groupId, name and cover come from the manager, not from
        // myFamily.
        headerBinding.background.setClickListener {
            val inFamily = FamilyManager.isInFamily()
            val wrap = if (inFamily) FamilyManager.getFamilyWrap() else null
            wrap?.family?.apply {
                ChatActivity.startChat(
                    requireActivity(),
                    2,
                    groupId,
                    familyName,
                    coverImage
                )
            }
        }
    }

    /**
     * Padding on the banner item's root is cleared so the banner fills its slot.
     */
    private fun bindBanner(list: ArrayList<BannerBean>) {
        binding.plazaItemBanner.apply {
            root.setPadding(0, 0, 0, 0)
            banner.setAdapter(
                MyPlazaFragmentV2BindBannerClosure(
                    list,
                    this@MyPlazaFragmentV2
                )
            )
            banner.setOnBannerListener { data, position, _ ->
                if (data !is BannerBean) return@setOnBannerListener
                Router.bannerJump(ActivityUtils.getTopActivity(), data)
            }
            val indicator = CircleIndicator(requireActivity())
            banner.setIndicator(indicator)
        }
    }

    /**
     * There is one PlazaListFragment per HomeTab, in list order, and the tab titles come from each
     * tab's remake value.
     */
    private fun familyPlazaTabLoaded(list: MutableList<HomeTab>) {
        binding.viewPager2.setFragmentPages(
            childFragmentManager,
            lifecycle,
            createFragments(list)
        )
        val title: List<String?> = list.map { it.remake }
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = title[position]
        }.attach()
        // The mediator has already created one tab per page, so its titles are replaced here by
        // custom views. Tab 0 is styled by hand because the listener added below does not fire for
        // a selection that already exists.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)

            tab?.customView = getTabView(i, title[i])
            if (i == 0) {
                setTabStatus(tab!!, isSelect = true)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The listener assumes the tab is non-null and has the custom view set above.
                // Without that view the lookups return null and no style is applied.
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * A selected tab shows its image and black 16 sp text. An unselected tab hides the image and
     * uses grey 15 sp text in the normal typeface. The typeface is only reset on unselect.
     */
    private fun setTabStatus(tab: TabLayout.Tab, isSelect: Boolean) {
        val tabImg: ImageView? = tab.customView?.findViewById(R.id.tab_img_text)
        val tabTextView: TextView? = tab.customView?.findViewById(R.id.tabtext)
        if (isSelect) {
            tabImg?.visibility = View.VISIBLE
            tabTextView?.visibility = View.VISIBLE
            tabTextView?.setTextColor(Color.BLACK)
            tabTextView?.setTextSize(16f)
        } else {
            tabTextView?.setTypeface(null, Typeface.NORMAL)
            tabImg?.visibility = View.GONE
            tabTextView?.visibility = View.VISIBLE
            tabTextView?.setTextSize(15f)
            tabTextView?.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * The view is inflated with no parent, so the tab layout supplies its layout params when it
     * attaches the view. The badge image is always hidden here.
     */
    private fun getTabView(position: Int, title: String?): View {
        val view =
            LayoutInflater.from(activity).inflate(
                R.layout.family_tab_item,
                null
            )
        val text: TextView = view.findViewById(R.id.tabtext)
        val img: AppCompatImageView = view.findViewById(R.id.badgeImage)
        img.visibility = View.GONE
        text.text = title
        return view
    }

    private fun createFragments(tabs: MutableList<HomeTab>): MutableList<Fragment> {
        // Each call builds new fragment instances, so loading the tabs again creates fresh pages.
        val fragments = newMutableList<Fragment>()
        for (tab in tabs) {
            val fragment = PlazaListFragment()
            fragment.setHomeTab(tab)
            fragments.add(fragment)
        }
        return fragments
    }

    override fun initData() {
        fetchTabs()
    }

    private fun fetchTabs() {
        // Loading is shown first, so each attempt covers the previous state until the response
        // arrives.
        binding.stateLayout.showLoading()
        viewModel.loadPlazaTab(object :ResponseLiveData<PlazaTab>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                binding.stateLayout.showError(msg)
            }

            override fun onSuccessful(response: GamResponse<PlazaTab>) {
                // A missing data body is treated as an error. An empty tab list shows the empty
                // state instead, and in both cases nothing is bound.
                if (response.data == null) {
                    binding.stateLayout.showError("服务异常")
                    return
                }

                if (response.data!!.homeTabs.isEmpty()) {
                    binding.stateLayout.showEmpty("暂无数据")
                    return
                }
                binding.stateLayout.showContent()
                // The banner hides when its list is null or empty. Otherwise it is bound before
                // the header and tabs.
                if (response.data?.appBannerList.isNullOrEmpty()) {
                    binding.plazaItemBanner.root.setGone()
                } else {
                    bindBanner(response.data!!.appBannerList)
                }
                bindMyFamily()
                familyPlazaTabLoaded(response.data!!.homeTabs)
            }
        })
    }
}
