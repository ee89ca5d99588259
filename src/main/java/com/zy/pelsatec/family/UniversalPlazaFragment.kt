/*
 * Builds the family plaza screen: a toolbar with create-family and search actions, an optional
 * banner header, and a tab strip whose pages are list fragments built from the tabs the view model
 * loads. initData starts two independent requests. The tab response drives bindBanner and then
 * familyPlazaTabLoaded, while the recommendation response may open a join dialog. Creating a
 * family first passes a local real-name check, then a server condition query whose result code
 * picks the next dialog. setTabStatus keeps tab styling in step with selection: it is applied by
 * hand to the first tab and afterwards by a selection listener.
 */
package com.zy.pelsatec.family

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.wire.internal.newMutableList
import com.tencent.liteav.login.UserInfo
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.R
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.dpToPx
import com.pelsatec.base.hide
import com.pelsatec.base.setFragmentPages
import com.pelsatec.base.setSafeClick
import com.pelsatec.base.show
import com.zy.pelsatec.databinding.ActivityPlazaBinding
import com.zy.pelsatec.databinding.FamilyRecommendItemBinding
import com.zy.pelsatec.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.pelsatec.dialogs.WebDialog
import com.zy.pelsatec.helper.DialogHelper
import com.zy.gamlib.bean.BannerBean
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.conversation.SearchActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.utils.CommonUtils
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.ktx.resizeUrl60 as appendSize60
import app.login.ChannelUtils

/**
 * Subclasses can override bindBanner, createFragments and familyPlazaTabLoaded to change the
 * header and pages while keeping the same loading flow.
 */
open class UniversalPlazaFragment : BasePlazaFragment<ActivityPlazaBinding, FamilyViewModel>() {
    /**
     * Set once the banner has been added to binding.header. The error view's retry calls initData
     * again, so this flag keeps a second successful load from stacking another banner on the
     * header.
     */
    private var isAddBannerHeader = false

    companion object {
        /**
         * Factory returning a fresh instance with no arguments.
         */
        fun create(): UniversalPlazaFragment {
            return UniversalPlazaFragment()
        }
    }

    /**
     * Fragment-scoped view model. All requests here go through it, including the join call passed
     * to BridgeHelper.
     */
    override val viewModel: FamilyViewModel by viewModels()

    private fun clickCreateFamily() {
        // 判断是否实名认证
        if(!CommonUtils.isRealNameVerified()){
            DialogHelper.getInstance().showRealNameDialog(requireActivity() as AppCompatActivity)
            return
        }

        // The loading indicator appears only after the local real-name check passes. Both response
        // callbacks clear it first, so no result path leaves it showing.
        showLoading()
        viewModel.queryCreateFamilyCondition(object :
            ResponseLiveData<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // Result codes map to follow-ups: 0 opens the owner protocol, 2001 shows
                // resultInfo through alertContent, 2018 shows the general certification dialog,
                // and 2008 shows the real-name dialog. Any other code shows resultInfo as a toast
                // when it is not blank; otherwise nothing happens.
                if (response.resultCode == 0) {
                    // 弹出规则章程
                    showFamilyOwnerProtocol()
                } else if(response.resultCode == 2001){
                    // A null resultInfo is passed as an empty string, so alertContent always
                    // receives text.
                    alertContent(response.resultInfo ?: "", UniversalPlazaFragmentClickCreateFamilyOnSuccessfulClosure1x1)
                }  else if (response.resultCode == 2018) {
                    // 要弹实名弹框
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity)
                } else if (response.resultCode == 2008) {
                    // 要弹实名弹框
                    DialogHelper.getInstance().showRealNameDialog(requireActivity() as AppCompatActivity)
                } else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(
                        response.resultInfo
                    )
                }
            }

            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                // super handles the failure first; the toast is added only for a non-blank
                // message.
                super.onFailure(code, msg)
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    private fun getTabView(
        position: Int,
        title: String
    ): View {
        // Inflated with no parent, so the item's root layout params are not applied here;
        // TabLayout hosts it as the custom view.
        val v = LayoutInflater.from(activity).inflate(R.layout.family_tab_item, null)
        val tabItemText = v.findViewById<TextView>(R.id.tabtext)
        val imageView = v.findViewById<AppCompatImageView>(R.id.badgeImage)
        // The badge starts hidden, and nothing in this class shows it.
        imageView.isVisible = false
        tabItemText.setText(title)
        return v
    }

    private fun loadPlazaTab() {
        // The loading state is entered before the request, and each outcome below replaces it.
        binding.stateLayout.showLoading()
        viewModel.loadPlazaTab(object : ResponseLiveData<PlazaTab>(this) {
            override fun onSuccessful(response: GamResponse<PlazaTab>) {
                // A missing body is handled as a service error and returns before any banner or
                // tab work.
                if (response.data == null) {
                    binding.stateLayout.A("服务异常")
                    return
                }
                // Only a non-empty homeTabs list builds the page. An empty list falls to the
                // no-data state even when banners were returned, so banners never appear without
                // tabs.
                if (response.data!!.homeTabs.isNotEmpty()) {
                    binding.stateLayout.x()
                    if (response.data != null) {
                        // The banner is bound before the tabs, and only for a non-null, non-empty
                        // list.
                        if (response.data!!.appBannerList != null && response.data!!.appBannerList!!.isNotEmpty()) {
                            bindBanner(response.data!!.appBannerList!!)
                        }
                    }

                    familyPlazaTabLoaded(response.data!!.homeTabs)
                } else {
                    binding.stateLayout.y("暂无数据")
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // The failure message is handed to the state layout.
                binding.stateLayout.A(msg)
            }
        })
    }


    /**
     * Applies selected or unselected styling to a tab's custom view. The views are looked up
     * null-safely, so a tab without the expected views is left unchanged.
     */
    private fun setTabStatus(
        tab: TabLayout.Tab,
        isSelected: Boolean
    ) {
        var ivBackground = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        var tabItemText = tab.customView?.findViewById<TextView>(R.id.tabtext)
        // Selected shows the background image with black 16sp text. The typeface is not set here,
        // so it keeps whatever the layout or an earlier call gave it.
        if (isSelected) {
            ivBackground?.isVisible = true
            tabItemText?.isVisible = true
            tabItemText?.setTextColor(Color.BLACK)
            tabItemText?.setTextSize(16F)
        } else {
            // Unselected resets the typeface to normal, hides the background and uses 15sp gray
            // text.
            tabItemText?.setTypeface(null, Typeface.NORMAL)
            ivBackground?.isVisible = false
            tabItemText?.isVisible = true
            tabItemText?.setTextSize(15F)
            tabItemText?.setTextColor(Color.parseColor("#888888"))
        }


    }
    /**
     * In this class the create screen is reached only through this dialog's positive button.
     */
    private fun showFamilyOwnerProtocol(){
        WebDialog(requireActivity() as AppCompatActivity).also {
            it.setPositiveBtnClickListener {
                startActivity(Intent(requireActivity(), CreateFamilyActivity::class.java))
            }
        }.show()
    }

    /**
     * Builds and shows the recommendation dialog from one response. Its tip, margin and background
     * switch on whether the response names a kicked-out family (isOut).
     */
    private fun showRecommendFamily(rn : FamilyRecommendNew){
        val kickFamilyName = rn.recommendFamily.kickFamilyName
        /*小于等于5显示原本的，大于5个字显示N个字+ ...*/
        val kickFamilyNameStr = if (!kickFamilyName.isNullOrBlank()) {
            if (kickFamilyName.length > 5) {
                kickFamilyName.substring(0, 5) + "..."
            } else {
                kickFamilyName
            }
        } else {
            null
        }

        // isOut uses the same blankness test as above, so kickFamilyNameStr is non-null whenever
        // the tip text reads it.
        val isOut = !rn.recommendFamily.kickFamilyName.isNullOrBlank()

        // The dialog hosts the inflated item binding. This local binding shadows the fragment's
        // view binding inside this method.
        val bd = BusinessDialog(requireActivity() as AppCompatActivity)
        val binding = FamilyRecommendItemBinding.inflate(layoutInflater)
        val plazaItem = binding.plaza

        if(isOut){
            binding.tvOutTip.show()
            binding.tvOutTip.text = "很遗憾，您已被请出“$kickFamilyNameStr”家族\n为您推荐优质家族"
        }else{
            binding.tvOutTip.hide()
            bd.setShowRecommendImg(true)
        }


        bd.setIncludeView(binding.root)
        // The content margin is 110dp when the tip line is shown and 165dp when the recommend
        // image is shown instead.
        if(isOut){
            bd.setContentViewMaginTop(dpToPx(110))
        }else{
            bd.setContentViewMaginTop(dpToPx(165))
        }

        LogUtils.e("showRecommendFamily")
        rn.let {
            val family = it.recommendFamily.family
            // A null resized cover URL is replaced with an empty string before loading.
            GlideKtxUtils.loadImage(
                this,
                family.coverImage.appendSize60() ?: "",
                plazaItem.avatar
            )
            bd.setBtnViewMaginTop(dpToPx(15))
            bd.setBtnHeight(dpToPx(44))
            bd.setAvailableDiamond(it.recommendFamily.availableDiamond)
            plazaItem.title.text = family.familyName
            plazaItem.number.text = "${family.memberNum}人"

            plazaItem.content.text = family.declaration ?: ""
            // Apply controls in the reused list item are hidden; the dialog's own button is the
            // join action.
            plazaItem.apply.isVisible = false
            plazaItem.applyAddBtn.isVisible = false
            plazaItem.value1.isVisible = true

            // 添加家族图标与文字到level_view_item
            bindFamilyModal(it.recommendFamily.family, plazaItem.level.container)

            val autoText0 = binding.title0
            val autoText1 = binding.title1
            val autoText2 = binding.title2
            val cashbox = rn.recommendFamily.familyCashbox
            // With a positive cashbox amount, the amount fills title1, title1 and title2 are
            // shown, and title0 keeps its layout text. A null cashbox or an amount of 0 takes the
            // else branch, which sets title0's fallback text and hides the other two.
            if (cashbox != null && cashbox.amount > 0) {
                autoText1.text = cashbox.amount.toString()
                autoText1.isVisible = true
                autoText2.isVisible = true
            } else {
                autoText0.text = "加入家族，瓜分小金库钻石"
                autoText1.isVisible = false
                autoText2.isVisible = false
            }

            // 地区
            if(rn.recommendFamily.samePorvMemberPercent > 0){
                // The share is a fraction: 0.256 becomes 25.6, truncated to 25, giving "25%"
                // followed by the province with every 省 removed. A null province adds nothing.
                val percent = (rn.recommendFamily.samePorvMemberPercent * 100).toInt()
                plazaItem.value1.text = "${percent}%" + (rn.recommendFamily.province ?: "").replace("省","")

            }else{
                // A share of 0 or less hides value1, overriding the visibility set above.
                plazaItem.value1.isVisible = false
            }

            plazaItem.value2.isVisible = false
            plazaItem.value3.isVisible = true
            plazaItem.value3.text = "${it.recommendFamily.todayActiveNum}人活跃"

            if(isOut){
                bd.setBackgroundRes(R.drawable.zentetec_family_bg_out)
            }else{
                bd.setBackgroundRes(R.drawable.zentetec_family_bg_recommend)
            }
            bd.setBtnText("加入家族")
            // The join lambda records the click and calls BridgeHelper.applyFamily with this
            // fragment's view model and the family id as a string. It then sends the click event
            // map keyed by family.
            bd.block = {
                PointReporter.recordSimpleEvent("family_recommend_poup_click")
                BridgeHelper.applyFamily(viewModel, "", family.id.toString(),0,requireActivity() as AppCompatActivity)
                ChannelUtils.getInstance().sendEventMap(activity,"family_recommend_click", HashMap<String, String>().apply {
                    this["family"] = family.id.toString()
                })
            }
            bd.show()
            // Show events are reported right after the dialog is shown.
            PointReporter.trackSimpleEvent("family_recommend_poup_show")
            ChannelUtils.getInstance().sendEventMap(activity,"family_recommend_show",HashMap<String, String>().apply {
                put("family",family.id.toString())
            })
        }
    }

    /**
     * Adds the banner at most once. The flag is set before inflating, and the view is inflated
     * against binding.header without attaching, so the addView below is the only attach.
     */
    open fun bindBanner(appBannerList: ArrayList<BannerBean>) {
        if (isAddBannerHeader) {
            return
        }
        isAddBannerHeader = true
        val bannerBinding =
            RecyclerviewPlazaItemBannerBinding.inflate(
                this@UniversalPlazaFragment.layoutInflater,
                binding.header,
                false
            )
        bannerBinding.root.setPadding(0,0,0,0)
        bannerBinding.banner.y(
            UniversalPlazaFragmentBindBannerClosure(
                appBannerList, this
            )
        )
        // Clicks route through Router.bannerJump using the current top activity; items that are
        // not BannerBean are ignored.
        bannerBinding.banner.i0 { data, position, view ->
            if (data is BannerBean) {
                Router.bannerJump(
                    ActivityUtils.getTopActivity(),
                    data
                )
            }
        }
        val indicator = CircleIndicator(requireActivity())
        bannerBinding.banner.P(indicator)
        binding.header.addView(
            bannerBinding.root
        )

    }

    /**
     * Makes one PlazaListFragment per HomeTab in list order, so page i matches tab i in the
     * mediator's title mapping.
     */
    open fun createFragments(
        homeTabs: List<HomeTab>
    ): List<Fragment> {
        val list = newMutableList<Fragment>()
        for (homeTab in homeTabs) {
            list.add(PlazaListFragment().apply {
                this.homeTab = homeTab
            })
        }
        return list
    }

    /**
     * Expects homeTabs to match the pages from createFragments. The mediator names each tab by the
     * remake of the tab at the same position.
     */
    open fun familyPlazaTabLoaded(
        homeTabs: List<HomeTab>
    ) {
        // 准备ViewPager和TabLayout
        binding.viewPager2.setFragmentPages(
            childFragmentManager,
            lifecycle,
            createFragments(homeTabs)
        )
        // 将TabLayout和ViewPager2附加在一起
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2
        ) { tab, position ->
            tab.text = homeTabs.map { it.remake }[position]
        }.attach()

        // Index 0 is styled by hand because the selection listener is added only after this loop,
        // so the first tab's initial selection never reaches it.
        var index = 0
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Custom views are set after attach because the mediator creates the tabs; tabCount is
            // read after attach for the same reason.
            tab?.customView =    getTabView(
                i, homeTabs.map {
                    it.remake
                }[i]
            )
            if(i == index){
                setTabStatus(
                    tab!!, true
                )
            }
        }
        // From here on, each selection change restyles both the newly selected and the previously
        // selected tab; reselecting does nothing.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                setTabStatus(
                    p0!!, true
                )
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                setTabStatus(
                    p0!!, false
                )
            }
        })
    }

    /**
     * Starts the tab and recommendation requests independently. The error view's retry in initView
     * calls this again, re-running both.
     */
    override fun initData() {
        loadPlazaTab()
        loadRecommendFamily()
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setSafeClick {
            requireActivity().onBackPressed()
        }
        binding.toolBar.root.setBackgroundColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.isVisible = true
        binding.toolBar.toolBarRightTitle.text = "创建家族"
        binding.toolBar.toolBarRightTitle.textSize = 12F

        binding.toolBar.toolBarRightTitle.setTextColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.setBackgroundResource(R.drawable.zentetec_bg_round_8_pink)
        binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_family_search)
        // The right title is the create-family entry, gated by the checks in clickCreateFamily.
        binding.toolBar.toolBarRightTitle.setSafeClick {
            clickCreateFamily()
        }

        binding.toolBar.toolbarIvMenu.setSafeClick {
            SearchActivity.startForFamily(requireContext(), true)
        }

        binding.toolBar.toolbarTitle.text = "家族广场"
        binding.toolBar.toolbarTitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black333
            )
        )
        // The error view callback puts the passed value's string form into msg and makes the
        // container retry through initData.
        binding.stateLayout.m { errorView, any ->
            val errorMsg = errorView.findViewById<TextView>(R.id.msg)
            errorMsg.text = any.toString()
            errorView.findViewById<View>(R.id.errorContainer).setOnClickListener {
                initData()
            }

        }
        binding.stateLayout.l(UniversalPlazaFragmentInitViewClosure5)
    }

    override fun initObserve() {

    }

    /**
     * Reads a per-user flag: the preferences file is named by the current userId, and a missing
     * key yields getBoolean's default.
     */
    fun isInvalidModel(): Boolean {
        return SPUtils.getInstance(UserInfo.getInstance().userId)
            .getBoolean("sp_is_invalid_mode")
    }

    /**
     * After 100 ms on the main looper, finishes every listed activity except HomeActivity and
     * ChatActivity, then triggers back on this fragment's activity.
     */
    private fun exitActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            val activityList = ActivityUtils.getActivityList()
            activityList.forEach {
                if (it !is HomeActivity && it !is ChatActivity) {
                    it.finish()
                }
            }
            requireActivity().onBackPressed()
        }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 请求推荐家族
     */
    private fun loadRecommendFamily() {
        // The dialog opens only for result code 0 with data present. Other codes and failures
        // leave the screen as it was, apart from super's handling.
        viewModel.getFamilyRecommend(object : ResponseLiveData<FamilyRecommendNew>(this) {
            override fun onSuccessful(response: GamResponse<FamilyRecommendNew>) {
                if(response.resultCode == 0 && response.data != null){
                    showRecommendFamily(response.data!!)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

}
