/*
 * Shows the eight noble tiers as swipeable ViewPager2 pages with matching tabs, and a bottom panel
 * that offers opening, renewing or nothing for the tier on screen. initView builds one
 * NoblePageFragment per tier and wires the pager, tabs and purchase button. initData then asks the
 * view model for the user's noble detail, and bindNoble turns the reply into a tier list, a chosen
 * page and the panel's state. The fields nobleData, currentBaron and nobleRightCard are shared.
 * The pager callback updates the first two, and each panel rebind reads them. Payments go through
 * the protocol dialog or straight to the pay sheet, and EventBus messages about purchases trigger
 * a reload.
 */
package com.zy.pelsatec.ui.noble

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.business.Baron
import com.zy.pelsatec.business.MembershipViewModel
import com.zy.pelsatec.business.NobleRightCard
import com.zy.pelsatec.business.UserNobleCard
import com.zy.pelsatec.dialogs.RechargeProtocolDialog
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.ActivityBusinessNobleBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.popmanager.PopCallback
import com.zy.gamlib.base.popmanager.PopManager2
import com.zy.gamlib.base.utils.AppConfigHolder
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import com.zy.pelsatec.utils.MyExecutorManager
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import java.text.SimpleDateFormat
import kotlin.math.max
import kotlin.math.min
import log.NobleLog
import org.greenrobot.eventbus.ThreadMode
import app.share.WxPayRequest
import com.zy.pelsatec.utils.DensityUtils
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page index and tier are tied throughout: page i shows dataList[i], fragments[i] and
 * badonList[i], and its tier type is i + 1.
 */
@RuntimeTypeMarker
@Route(path = "/membership/noble")
class NobleActivity : BaseMvvmActivity<ActivityBusinessNobleBinding, MembershipViewModel>() {

    /**
     * type is the 1-based tier level compared against card levels; type 8 is the last tier and
     * gets special panel handling.
     */
    data class NobleData(val type: Int, val name: String, val res: Int)

    override val viewModel: MembershipViewModel by viewModels()

    /**
     * Filled in initView in dataList order; every later index into it assumes that has happened
     * and that indices stay within 0..7.
     */
    private lateinit var fragments: ArrayList<NoblePageFragment>
    /**
     * Tier of the page on screen. It starts as dataList[0] in initView and is replaced in
     * onPageSelected; the bind methods compare card levels against its type.
     */
    private lateinit var nobleData: NobleData

    /**
     * Order here fixes tab order, fragment order and the index-to-type rule (index 2 holds type
     * 3).
     */
    private val dataList = listOf<NobleData>(
        NobleData(1, "骑士", R.mipmap.zentetec_business_nobility_knight),
        NobleData(2, "男爵", R.mipmap.zentetec_business_nobility_baron),
        NobleData(3, "子爵", R.mipmap.zentetec_business_nobility_viscount),
        NobleData(4, "伯爵", R.mipmap.zentetec_business_nobility_earl),
        NobleData(5, "侯爵", R.mipmap.zentetec_business_nobility_marquis),
        NobleData(6, "公爵", R.mipmap.zentetec_business_nobility_duke),
        NobleData(7, "国王", R.mipmap.zentetec_business_nobility_king),
        NobleData(8, "皇帝", R.mipmap.zentetec_business_nobility_emperor)
    )

    val maxNobleData: NobleData
        get() = dataList.last()

    /**
     * A value of 0 or below means no card; initView then stays on the first page. Level 3 selects
     * page index 2.
     */
    private fun getNobleCardLevel(): Int = currentUserExt.maxCardLevel

    /**
     * True only when the max level equals the decorated level and that exceeds the full level,
     * e.g. max 5, decorate 5, full 3.
     */
    private fun isExpMaxCard(): Boolean {
        return getNobleCardLevel() == currentUserExt.decorateCardLevel && currentUserExt.decorateCardLevel > currentUserExt.fullCardLevel;
    }

    /**
     * Filled by buildBaronList in tier order, so badonList[i] is the Baron for page i.
     */
    private val badonList = arrayListOf<Baron>()

    /**
     * Baron of the selected page; its tips fill openInfo. It stays null until the tier list
     * exists.
     */
    private var currentBaron: Baron? = null

    /**
     * Set by buildBaronList and bindNobleRightCard; readers outside those paths check
     * isInitialized first.
     */
    private lateinit var nobleRightCard: NobleRightCard

    /**
     * Picks the page to show. Without a privilege card, crystalLevel above 1 maps to min(level, 7)
     * - 1 (crystalLevel 9 gives 6, the king page), and 1 or less leaves the page alone. With a
     * card, cardLevel 4 gives page 3. badonList[index] requires that buildBaronList found
     * cardInfo.
     */
    private fun bindNoble(data: NobleRightCard) {
        buildBaronList(data)
        if (data.userPrivilegeCard == null) {
            if (data.crystalLevel > 1) {
                val index = min(data.crystalLevel, 7) - 1  //最多到国王
                fragments[index].bindData()
                currentBaron = badonList[index]
                binding.viewPager.setCurrentItem(index, false)
                // Before the first animation has played, every pending callback on the base
                // handler is dropped, including the 300 ms start from initView, so only this later
                // post plays.
                if (!isPlayingFirst) {
                    handler?.removeCallbacksAndMessages(null)
                }
                handler?.postDelayed({
                    playAnim(index)
                }, 500)
            }
        } else {
            val cardLevel = data.userPrivilegeCard!!.cardLevel - 1
            fragments[cardLevel].bindData()
            currentBaron = badonList[cardLevel]
            binding.viewPager.setCurrentItem(cardLevel, false)
            if (!isPlayingFirst) {
                handler?.removeCallbacksAndMessages(null)
            }
            handler?.postDelayed({
                // Reads currentItem when the post runs, so a swipe within those 500 ms plays the
                // page then shown rather than cardLevel.
                playAnim(binding.viewPager.currentItem)
            }, 500)
        }
        bindNobleRightCard(data)
    }
    

    /**
     * With no cardInfo the panel stays as it was and isBindNobleRightCard is untouched. This runs
     * again from the tab callback and on each page change, so the panel always reflects the
     * current nobleData.
     */
    private fun bindNobleRightCard(nobleRightCard: NobleRightCard) {
        if (nobleRightCard.cardInfo==null){
            return
        }
        binding.cPanelInclude.cPanel.visibility = View.VISIBLE
        isBindNobleRightCard = true
        this.nobleRightCard = nobleRightCard
        val cardInfo = nobleRightCard.cardInfo
        bindOpenNobleData(nobleRightCard)
    }

    /**
     * A trial card wins when there is no privilege card or its level is higher. Trial 5 with
     * privilege 3 binds the trial, and trial 2 with privilege 3 binds the privilege card.
     * Afterwards the emperor page overrides the result.
     */
    private fun bindOpenNobleData(nobleRightCard: NobleRightCard) {

        val userPrivilegeCard = nobleRightCard.userPrivilegeCard
        val trialCard = nobleRightCard.trialCard

        val rightOpen = binding.cPanelInclude.rightOpen
        val nobleContainer = binding.cPanelInclude.nobleContainer
        val openContainer = binding.cPanelInclude.openContainer
        val title: AppCompatTextView = nobleContainer.findViewById<AppCompatTextView>(R.id.title)!!
        val subTitle: AppCompatTextView = nobleContainer.findViewById<AppCompatTextView>(R.id.subTitle)!!

        rightOpen.visibility = View.VISIBLE
        binding.cPanelInclude.lastInfo.visibility = View.GONE
        // Falls back to the knight's tips while no Baron is selected yet.
        if (currentBaron != null) {
            binding.cPanelInclude.openInfo.text = currentBaron?.tips ?: ""
        } else {
            binding.cPanelInclude.openInfo.text = this.nobleRightCard.cardInfo.knight.tips ?: ""
        }
        if (trialCard != null && (userPrivilegeCard == null || trialCard.cardLevel > userPrivilegeCard.cardLevel)) {
            bindUserTrialCard(trialCard, userPrivilegeCard, rightOpen, nobleContainer, openContainer, title, subTitle)
        } else {

            if (userPrivilegeCard != null) {
                bindUserPrivilegeCard(userPrivilegeCard, rightOpen, nobleContainer, openContainer, title, subTitle)
            } else {
                // No card at all: the button offers opening and the status block is hidden.
                rightOpen.text = "立即开通"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
                nobleContainer.visibility = View.GONE
                openContainer.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_recharge_header)
            }

        }
        // On the emperor page (type 8) the button is hidden and lastInfo shown. The status block
        // appears only with a privilege card, so a trial-only user loses the block that
        // bindUserTrialCard just showed.
        if (nobleData.type == 8) {
            rightOpen.visibility = View.GONE
            binding.cPanelInclude.lastInfo.visibility = View.VISIBLE
            binding.cPanelInclude.nobleContainer.visibility = if (userPrivilegeCard != null) View.VISIBLE else View.GONE
            // Resource 0 removes the image background before either a plain color or the header
            // image is applied.
            openContainer.setBackgroundResource(0)
            if (nobleContainer.visibility == View.VISIBLE) {
                openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
            } else {
                openContainer.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_recharge_header)
            }
            binding.cPanelInclude.openInfo.text = getString(R.string.noble_emp_content)
        }
    }

    /**
     * 绑定体验身份
     */
    private fun bindUserTrialCard(userTrialCard: UserNobleCard, userPrivilegeCard: UserNobleCard?, rightOpen: AppCompatTextView, nobleContainer: ConstraintLayout, openContainer: LinearLayoutCompat, title: AppCompatTextView, subTitle: AppCompatTextView) {
        // The icon and title come from the trial card. The button compares only the privilege card
        // with the page: privilege level 4 disables it on page type 3, offers renewal on type 4,
        // and offers opening on type 5 or with no privilege card.
        val titleIcon = binding.cPanelInclude.titleIcon
        titleIcon.bindNobleIcon(userTrialCard.cardLevel)
        when {
            userPrivilegeCard != null && userPrivilegeCard.cardLevel > nobleData.type -> {
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_open_btn_disable)
                rightOpen.text = "已开通更高等级贵族"
                rightOpen.setTextColor(Color.WHITE)
                rightOpen.isEnabled = false
            }

            userPrivilegeCard != null && userPrivilegeCard.cardLevel == nobleData.type -> {
                rightOpen.text = "续费贵族"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
            }

            else -> {
                rightOpen.text = "立即开通"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
            }
        }
        nobleContainer.visibility = View.VISIBLE
        openContainer.setBackgroundResource(0)
        openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
        title.text = "当前已开通贵族:${userTrialCard.cardName ?: ""}(体验)"
        // Formatted with the year/month/day pattern in the device's default time zone.
        subTitle.text = "到期时间：${SimpleDateFormat("yyyy/MM/dd").format(userTrialCard.expireTime)}"

    }

    /**
     * Same three-way button choice as the trial case, but with a privilege card always present.
     * For example, cardLevel 6 on page type 6 offers renewal.
     */
    private fun bindUserPrivilegeCard(userPrivilegeCard: UserNobleCard, rightOpen: AppCompatTextView, nobleContainer: ConstraintLayout, openContainer: LinearLayoutCompat, title: AppCompatTextView, subTitle: AppCompatTextView) {
        val titleIcon = binding.cPanelInclude.titleIcon
        titleIcon.bindNobleIcon(userPrivilegeCard.cardLevel)
        when {
            userPrivilegeCard.cardLevel > nobleData.type -> {
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_open_btn_disable)
                rightOpen.text = "已开通更高等级贵族"
                rightOpen.setTextColor(Color.WHITE)
                rightOpen.isEnabled = false
            }

            userPrivilegeCard.cardLevel == nobleData.type -> {
                rightOpen.text = "续费贵族"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
            }

            else -> {
                rightOpen.text = "立即开通"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
            }
        }
        nobleContainer.visibility = View.VISIBLE
        openContainer.setBackgroundResource(0)
        openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
        title.text = "当前已开通贵族:${userPrivilegeCard.cardName ?: ""}"
        subTitle.text = "到期时间：${SimpleDateFormat("yyyy/MM/dd").format(userPrivilegeCard.expireTime)}"

    }

    /**
     * Returns with nothing stored when cardInfo is null. Otherwise it appends the eight Barons
     * knight to emperor, matching page order.
     */
    private fun buildBaronList(data: NobleRightCard) {
        if (data.cardInfo == null) {
            return
        }
        nobleRightCard = data
        val cardInfo = data.cardInfo
        badonList.add(cardInfo.knight)
        badonList.add(cardInfo.baron)
        badonList.add(cardInfo.viscount)
        badonList.add(cardInfo.earl)
        badonList.add(cardInfo.marquis)
        badonList.add(cardInfo.duke)
        badonList.add(cardInfo.king)
        badonList.add(cardInfo.emperor)
    }



    /**
     * Held so a second tap while the dialog is showing returns early instead of stacking another
     * one.
     */
    private var protocolDialog: RechargeProtocolDialog? = null

    /**
     * Used when the agreement box is unticked. Confirming ticks it and opens the pay sheet;
     * cancelling unticks it.
     */
    private fun showPrivacyDialog() {
        if (protocolDialog!=null){
            if (protocolDialog!!.isShow){
                return
            }
        }
        protocolDialog = RechargeProtocolDialog(this, "《贵族功能服务协议》", true).apply {
            setPrivacyTitle("《贵族功能服务协议》")
            setPrivacyUrl(WebUrlHelper.buildBaseUrl(WebUrlHelper.nobleProtocolBuy))
            setDialogClickCallBack(object : PopCallback<Any> {
                override fun cancel() {
                    PopManager2.onCancel(this)
                    binding.cPanelInclude.neverRemindCb.isChecked = false
                }

                // Ticking the box fires its change listener, which saves sp_noble_agree, so later
                // taps go straight to the pay sheet.
                override fun define(data: Any?) {
                    binding.cPanelInclude.neverRemindCb.isChecked = true
                    showNoblePayBottomSheetDialogFragment()

                }

                override fun dialogDismiss() {
                    PopManager2.onDismiss(this)

                }

            })
        }
        XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(protocolDialog).show()

    }

    /**
     * Needs the current page's owner and tier; if either is null nothing is shown. nobleRightCard
     * is set here because the button can only be reached once bindNobleRightCard has shown the
     * panel.
     */
    private fun showNoblePayBottomSheetDialogFragment() {
        val nobleOwner = fragments[binding.viewPager.currentItem].getNobleOnwer() ?: return
        val nobleData = fragments[binding.viewPager.currentItem].nobleData ?: return
        // Inside apply the sheet is the nearer receiver, so an unqualified nobleRightCard would
        // name the sheet's own property; this local copy keeps the activity's value.
        val nobleRightCard = nobleRightCard
        NoblePayBottomSheetDialogFragment(this).apply {
            this.nobleRightCard = nobleRightCard
            this.nobleOwner = nobleOwner
            this.nobleData0 = nobleData
            show()
        }
    }

    /**
     * Starts the detail request, schedules the neighbour prebinding at 800 ms and reports the
     * page-show event.
     */
    override fun initData() {
        super.initData()
        loadNobleDetail()
        defaultHandler.postDelayed(runnable, 800)
        PointReporter.reportEventAlt("noble_page_show")
    }

    /**
     * Order matters. nobleData and fragments exist before any pager callback can fire, and the
     * adapter is set before tabLayoutMediator.attach, which needs one.
     */
    override fun initView() {

        launchTime = SystemClock.elapsedRealtime()
        nobleData = dataList[0]
        // The colored backgrounds start at alpha 0, so the toolbar and tabs are fully transparent
        // at first.
        binding.toolbar.setBackground(ColorDrawable(Color.parseColor("#110A02")))
        binding.toolbar.background.alpha = 0

        binding.tabLayout.setBackground(ColorDrawable(Color.parseColor("#110A02")))
        binding.tabLayout.background.alpha = 0

        fragments = ArrayList()
        dataList.forEach {
            fragments.add(NoblePageFragment.create(it))
        }

        // Runs for each tab as the mediator fills the tabs. Besides setting the tier name, it
        // syncs panel visibility and rebinds the panel.
        var tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = dataList[position].name
            binding.cPanelInclude.cPanel.visibility = if (isBindNobleRightCard) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (::nobleRightCard.isInitialized) {
                bindNobleRightCard(nobleRightCard)
            }
        }
        // Prebinds the neighbours with clamping (position 0 gives 0 and 1, position 7 gives 6 and
        // 7), stops the other pages and plays the current one 150 ms later. It then updates
        // nobleData and currentBaron and rebinds the panel.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val next = min(position + 1, (fragments.size - 1))
                val previous = max(position - 1, 0)
                fragments[previous].bindData()
                fragments[next].bindData()
                fragments.forEachIndexed { index, f ->
                    if (position != index && (f.isAdded || !f.isDetached)) {
                        f.stopPlay()
                    }
                }

                if (!isPlayingFirst) {
                    handler?.removeCallbacksAndMessages(null)

                }
                handler?.removeCallbacks(playerRunnable)
                handler?.postDelayed(playerRunnable, 150)
                nobleData = dataList[position]
                // Guards the lookup because badonList stays empty until detail data arrives.
                if (badonList.size>position){
                    currentBaron = badonList[position]
                }
                binding.cPanelInclude.cPanel.visibility = if (!isBindNobleRightCard) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (this@NobleActivity::nobleRightCard.isInitialized) {
                    bindNobleRightCard(nobleRightCard)
                }


            }
        })

        // Hands out the prebuilt instances, so fragments[i] is the same object the pager shows.
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        tabLayoutMediator.attach()
        // Level 3 gives openIndex 2. The tab is selected after 30 ms and the pager jumps in a
        // following post. That page is bound at 10, 20, 50 and 100 ms, and after 300 ms it plays
        // only if the pager is still on it.
        val nobleCardLevel = getNobleCardLevel()
        val openIndex = nobleCardLevel - 1
        if (nobleCardLevel > 0) {
            binding.tabLayout.postDelayed({
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(openIndex))
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(openIndex, false)
                    binding.viewPager.requestTransform()
                }

            }, 30L)
            binding.viewPager.postDelayed({
                fragments[openIndex].bindData()

            }, 10)
            binding.viewPager.postDelayed({
                fragments[openIndex].bindData()
            }, 20)
            binding.viewPager.postDelayed({
                fragments[openIndex].bindData()
            }, 50)
            binding.viewPager.postDelayed({
                fragments[openIndex].bindData()
            }, 100)
            handler?.postDelayed({
                if (binding.viewPager.currentItem != openIndex) {
                    return@postDelayed
                }
                isPlayingFirst = true
                playAnim(openIndex)
            }, 300L)
        } else {
            // Without a card the pager stays on page 0; after 300 ms that page plays and the
            // first-play flag is set.
            handler?.postDelayed({
                isPlayingFirst = true
                playAnim(binding.viewPager.currentItem)
            }, 300L)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.quetionBtn.setOnSingleClickListener {
            WebActivity.startWithUrlAndTitle(this, WebUrlHelper.appendCommonParams(WebUrlHelper.nobleRules), "贵族功能服务协议")
        }

        // The saved agreement state decides between the protocol dialog and the pay sheet.
        binding.cPanelInclude.rightOpen.setOnSingleClickListener {
            if (!binding.cPanelInclude.neverRemindCb.isChecked) {
                showPrivacyDialog()

            } else {
                showNoblePayBottomSheetDialogFragment()
            }
        }

        // After 100 ms the toolbar's measured height becomes the tabs' top margin, placing them
        // below it. The cast requires a LinearLayoutCompat parent.
        binding.tabLayout.postDelayed({
            val navigatorParams = binding.tabLayout.layoutParams as LinearLayoutCompat.LayoutParams
            navigatorParams.topMargin = binding.toolbar.measuredHeight
            binding.tabLayout.layoutParams = navigatorParams
        }, 100)


        // Giving the panel a click listener makes it clickable, so taps on it are consumed there.
        binding.cPanelInclude.cPanel.setOnClickListener { them ->
        }
        // Agreement is stored per user id under sp_noble_agree; a missing key reads as false.
        // Every toggle writes it back.
        val sp: SPUtils = SPUtils.getInstance(UserInfo.getInstance().userId)
        val agree = sp.getBoolean("sp_noble_agree")
        binding.cPanelInclude.neverRemindCb.isChecked = agree
        binding.cPanelInclude.neverRemindCb.setOnCheckedChangeListener { compoundButton, b ->
            SPUtils.getInstance(UserInfo.getInstance().userId).put("sp_noble_agree", b)
        }
        // Builds the protocol line, whose title part is a colored clickable span opening the
        // protocol page.
        SpanUtils.with(binding.cPanelInclude.protocolTv)
            .append("确认支付及同意")
            .append("《贵族功能服务协议》")
            .setClickSpan(Color.parseColor("#ECDBB4"), false, View.OnClickListener {
                WebActivity.startWithUrlAndTitle(this@NobleActivity, WebUrlHelper.buildBaseUrl(WebUrlHelper.nobleProtocolBuy), "贵族功能服务协议")
            })
            .create()


    }






    /**
     * Looks up currentItem when it runs, so it plays whichever page is shown then.
     */
    private val playerRunnable: () -> Unit = {
        fragments[binding.viewPager.currentItem].startPlay()
    }

    /**
     * Stays false until the first delayed playAnim from initView runs. Until then, bindNoble and
     * onPageSelected clear all pending callbacks on the base handler.
     */
    private var isPlayingFirst = false

    /**
     * Stops every other page and starts the given one; currentItem must be within 0..7.
     */
    private fun playAnim(currentItem: Int) {
        fragments.forEachIndexed { index, f: NoblePageFragment ->
            if (currentItem != index) {
                f.stopPlay()
            }
        }
        fragments[currentItem].startPlay()
    }

    /**
     * Only set to true, by bindNobleRightCard. The tab and page callbacks use it to show or hide
     * the panel.
     */
    private var isBindNobleRightCard: Boolean = false

    private var launchTime: Long = -1

    /**
     * Main-thread handler separate from the base class handler; onDestroy clears only this one.
     */
    private val defaultHandler = Handler(Looper.getMainLooper())
    /**
     * At 800 ms it binds the current page and its clamped neighbours, and 2000 ms later it binds
     * all eight. That last step goes through another handler that onDestroy does not clear, so it
     * checks isFinishing and isDestroyed first.
     */
    val runnable = Runnable {
        val currentItem = binding.viewPager.currentItem
        val next = min(currentItem + 1, (fragments.size - 1))
        val previous = max(currentItem - 1, 0)
        fragments[previous].bindData()
        fragments[currentItem].bindData()
        fragments[next].bindData()
        defaultHandler.postDelayed({
            MyExecutorManager.getInstance().mainHandler.post {
                if (this@NobleActivity.isFinishing || isDestroyed) {
                    return@post
                }
                fragments.forEach {
                    it.bindData()
                }
            }
        }, 2000)
    }


    override fun onDestroy() {
        super.onDestroy()
        defaultHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Delivered on the main thread. Code 1 carries a JSON payload and reloads only for action
     * buyNoble; code 130 always reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (event.code == 1) {
            val valueString = event.stringData
            // An empty or null payload is ignored before any parsing.
            if (StringUtils.isEmpty(valueString)) {
                return
            }
            NobleLog.logDebug(" RECHARGE valueString:$valueString")
            // Malformed JSON makes Gson throw here rather than skip.
            if (GsonUtils.fromJson(valueString, WxPayRequest.ActionPayload::class.java).action == "buyNoble") {
                loadNobleDetail()
            }
        } else if (event.code == 130) {
             loadNobleDetail()
        }

    }


    /**
     * Makes the bars transparent and full-screen with light status icons and pads the toolbar for
     * the status bar. After 120 ms the navigation spacer gets the nav bar height, but at least 10
     * dp, so a reported height of 0 still yields 10 dp in pixels.
     */
    override fun setStatusBar() {

        val immersionBar = ImmersionBar.with(this)

        immersionBar.transparentBar()
        immersionBar.fullScreen(true)
        immersionBar.statusBarDarkFont(false)
        ImmersionBar.setTitleBar(this, binding.toolbar)

        immersionBar.autoNavigationBarDarkModeEnable(true)
        immersionBar.navigationBarColor(R.color.noble_page_main)
        immersionBar.init()

        binding.cPanelInclude.root.postDelayed({
            val lp = binding.cPanelInclude.navigationBarSpace.layoutParams
            lp.height = if (AppConfigHolder.useBarUtilsNavBarHeight()) {
                BarUtils.getNavBarHeight().coerceAtLeast(DensityUtils.dipToPx(10f))
            } else {
                ImmersionBar.getNavigationBarHeight(this).coerceAtLeast(DensityUtils.dipToPx(10f))
            }
            binding.cPanelInclude.navigationBarSpace.layoutParams = lp

        }, 120)

    }

    /**
     * Only a successful reply with non-null data reaches bindNoble; a null payload or a failure
     * leaves the screen unchanged.
     */
    private fun loadNobleDetail() {
        viewModel.getMyNobleDetail(object : LifecycleResponseObserver<NobleRightCard>(this) {
            override fun onSuccessful(data: GamResponse<NobleRightCard>) {
                data.data?.let {
                    bindNoble(it)
                }
            }

            override fun onFailure(code: Int, msg: String) {

            }

        })

    }

}
