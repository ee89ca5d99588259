/*
 * Shows one family's profile page. The family id, invite id and timestamp come from the launching
 * intent, and the family is fetched through FamilyViewModel on every resume. Each successful fetch
 * runs bindData, which fills the header, description, member strip, party list, banner pages and
 * tabbed pager from the returned Family and FamilyWrap. Whether the family is the user's own
 * (isMyFamily, checked against FamilyState) decides which controls appear and whether the bottom
 * button applies to join or opens the family chat. The lateinit family field is set only by
 * bindData, so click handlers and companion accessors check it before use. CollapseStateListener
 * restyles the toolbar and system bars as the header collapses and expands.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.MyFamilyWrap
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.Status
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.SuccessResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.showErrorDelay
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyBox
import com.zy.pelsatec.family.FamilyBoxItem
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.family.FamilyMemberItem
import com.zy.pelsatec.family.FamilyPartiesItem
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.family.MemberForm
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyDataBinding
import com.zy.pelsatec.feature.family.databinding.FamilyBoxRewardItemBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.widgets.ExpandableTextView
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.resizeUrl40
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.ClipboardUtils2
import com.zy.gamlib.base.view.AvatarPanel
import com.zy.gamlib.base.view.BaseXpopup
import appbar.AppBarScrollHost
import voice.bridge.VoiceChatManager
import helper.FamilyHelper
import family.log.FamilyLogger
import app.family.FamilyState
import banner.BaseBannerAdapter
import com.youth.banner.util.BannerUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import java.lang.ref.WeakReference

/**
 * Opened through the router path. Callers put the family id under extraCommon as an Int or a
 * numeric String. An optional invite id goes under extraCommon2, a timestamp under extraCommon3,
 * and extraCommon1 set to 1 opens the manager sheet right after launch.
 */
@Route(path = "/family/data")
class FamilyDataActivity : BaseMvvmActivity<ActivityFamilyDataBinding, FamilyViewModel>(),
    AppBarScrollHost {

    /**
     * Lets a hosted page lock or unlock header collapsing by rewriting the scroll flags of the app
     * bar's first child. Flags of 0 pin the header. SCROLL plus EXIT_UNTIL_COLLAPSED lets it
     * scroll away until it reaches its collapsed minimum height.
     */
    @SuppressLint("WrongConstant")
    override fun setAppBarScrollable(enable: Boolean) {
        val child = binding.appBarLayout.getChildAt(0)
        val params = child.layoutParams as AppBarLayout.LayoutParams
        if (!enable) {
            // 禁止滚动折叠
            params.scrollFlags = 0
        } else {
            // 滚动，折叠到最小高度后停止
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // Assigning layoutParams back through the setter requests a new layout, which is what
        // makes the changed flags take effect; mutating the params object alone does not.
        child.layoutParams = params
    }

    override val viewModel: FamilyViewModel by viewModels()
    /**
     * Tries the extra as an Int first. getIntExtra returns the default 0 when the key is missing
     * or holds a String, so a String such as "123" is then parsed to 123. A null or blank String
     * leaves 0, and a non-numeric String makes toInt throw NumberFormatException.
     */
    override val familyId: Int by lazy {
        var id = intent.getIntExtra("extraCommon", 0)
        if (id == 0) {
            val sId = intent.getStringExtra("extraCommon")
            if (!sId.isNullOrBlank()) {
                id = sId.toInt()
            }
        }
        id
    }

    /**
     * Empty string when absent; passed unchanged to applyJoin.
     */
    private val inviteId by lazy {
        intent.getStringExtra("extraCommon2") ?: ""
    }

    /**
     * Defaults to 0 when absent. Only values above zero enter the timestamp branches in initView
     * and clickApply, and the value is also sent with every join request.
     */
    private val timestamp by lazy {
        intent.getLongExtra("extraCommon3", 0)
    }
    /**
     * Backing list shared with familyDataBannerAdapter. bindData clears and refills it on every
     * successful fetch, so the banner always reflects the latest FamilyWrap.
     */
    private val bannerDatas = ArrayList<BannerDataBean>()
    /**
     * Initial content for the member strip before the first fetch returns.
     */
    private val memberItems = ArrayList<FamilyMemberItem>()

    /**
     * Wires click handlers and fixed visibility once. The family data only arrives later from
     * onResume, so handlers that read the family check ::family.isInitialized first.
     */
    override fun initView() {
        binding.avatarPanel.setOnSingleClickListener {
            LevelModalHelper.show(ActivityUtils.getTopActivity(), 1, UserCacheManager.getUserLevel().toString())
        }
        binding.familyMemberContainer.setOnSingleClickListener {
            // Only the user's own family opens the member list; the Family is passed to it
            // serialized as JSON under extraCommon.
            if (isMyFamily())
                ARouter.getInstance().build("/family/member_list")
                    .withString("extraCommon", family.toJson2()).navigation(this)
        }
        binding.more.setOnSingleClickListener {
            if (::family.isInitialized) {
                ARouter.getInstance().build("/family/setting")
                    .withString("extraCommon", family.toJson2()).navigation(this)
            }
        }

        // The state layout builds the error view only when it is shown, so its retry area, back
        // button and message are looked up by id inside this callback. Retry calls fetchFamilyData
        // again, which shows loading only while no family has been bound yet. The back button gets
        // a 30dp top margin in this state.
        binding.stateLayout.onError { error ->
            findViewById<View>(R.id.errorContainer)!!.setOnClickListener {
                fetchFamilyData()
            }
            val params = findViewById<View>(R.id.backIv)!!.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPx(30)
            findViewById<View>(R.id.backIv)!!.layoutParams = params
            findViewById<View>(R.id.backIv)!!.setOnClickListener {
                onBackPressed()
            }
            findViewById<TextView>(R.id.msg)!!.text = error.toString()
        }

        // The empty state gets the same back-button placement as the error state but offers no
        // retry.
        binding.stateLayout.onEmpty {
            val params = findViewById<View>(R.id.backIv)!!.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPx(30)
            findViewById<View>(R.id.backIv)!!.layoutParams = params
            findViewById<View>(R.id.backIv)!!.setOnClickListener {
                onBackPressed()
            }
        }

        // Viewers outside the family lose the settings entry and the right-hand entry in the
        // header.
        if (!isMyFamily()) {
            binding.more.setVisibleIf(false)
            binding.familyEntryRight.isVisible = false
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val toolbar = binding.toolbar
        // A white tint matches the expanded, image-backed header. CollapseStateListener switches
        // the tint to black once the header collapses or is partly collapsed.
        val navBtnDrawable: Drawable? = toolbar.navigationIcon
        navBtnDrawable?.setTint(Color.WHITE)
        val collapsingToolbarLayout = binding.collapsingToolbarLayout
        // The listener holds the toolbar and activity only through weak references, so the layout
        // keeping it does not keep this activity alive.
        collapsingToolbarLayout.mListener = CollapseStateListener(toolbar, this)

        binding.memberRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        memberAdapter = MemberAdapter()
        // Child clicks fire only for R.id.avatar because MemberAdapter registers that id in its
        // init block. A member profile opens only when viewing the user's own family.
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.avatar && isMyFamily()) {
                VoiceChatManager.openUserInfo(memberAdapter.data[position].userId)
            }
        }
        binding.memberRecyclerView.adapter = memberAdapter
        memberAdapter.setNewInstance(memberItems)
        memberAdapter.notifyDataSetChanged()

        // The id text and the copy button do the same thing: copy familyNo and toast. Both do
        // nothing before the first bind.
        binding.idTv.setOnSingleClickListener {
            if (::family.isInitialized) {
                ClipboardUtils2.copyText(family.familyNo, "")
                ToastUtils.showShort("复制成功")
            }
        }

        binding.copyBtn.setOnSingleClickListener {
            if (::family.isInitialized) {
                ClipboardUtils2.copyText(family.familyNo, "")
                ToastUtils.showShort("复制成功")
            }
        }
        // For other families, the apply button shows only when the user belongs to no family at
        // all. For the user's own family, isChatMode switches the same button to the chat label,
        // and clickApply then runs leaveFamilyFlow instead of a join request.
        if (!isMyFamily()) {
            clearTabIndicatorBackground()
            if (FamilyState.getFamilyWrap() == null) {
                binding.applyBtn.visibility = View.VISIBLE
            }
        } else {
            isChatMode = true
            binding.applyBtn.text = "家族聊天"
            binding.applyBtn.visibility = View.VISIBLE
        }
        binding.applyBtn.setOnClickListener {
            clickApply()
        }
        binding.userManagerContainer.setOnSingleClickListener {
            showUserManagerData()
        }
        binding.inviteBtn.setOnSingleClickListener {
            showShareUserList()
        }
        // In the user's own family, any position above common member always sees the invite
        // button. A common member sees it only when wrap.isOpenInvite() is true.
        if (isMyFamily()) {
            val wrap = FamilyState.getFamilyWrap()
            if (wrap != null) {
                if (Family.isNotCommonMember(wrap.mine.positionLevel)) {
                    binding.inviteBtn.visibility = View.VISIBLE
                } else {
                    if (wrap.isOpenInvite())
                        binding.inviteBtn.visibility = View.VISIBLE
                }
            }
        }
        // Only a clan elder gets the manager entry. The audit status row appears only when some
        // audit record has type 2; a null record list counts as none.
        if (isMyFamily()) {
            val wrap = FamilyState.getFamilyWrap()
            if (wrap != null) {
                if (Family.isClanElder(wrap.mine.positionLevel)) {
                    binding.auditStatusContainer.visibility =
                        if (wrap.familyAuditRecords?.any { it.type == 2 }
                                ?: false) View.VISIBLE else View.GONE
                    binding.userManagerContainer.visibility = View.VISIBLE
                }
            }
        }
        if (timestamp > 0) {
            val map = HashMap<String, String>()
            map["family"] = familyId.toString()
        }
    }

    /**
     * For the user's own family, the cached own-family data is refreshed. With extraCommon1 equal
     * to 1, the manager sheet opens 500 ms later through the base class handler.
     */
    override fun initData() {
        if (isMyFamily()) {
            viewModel.fetchMyFamily(SuccessResponseObserver(this))

            if (intent.getIntExtra("extraCommon1", 0) == 1) {
                handler.postDelayed({
                    showUserManagerData()
                }, 500)
            }
        }
    }

    /**
     * Re-fetches on every return to the foreground, so edits made on the settings or member pages
     * show up here. The manager badge is refreshed too.
     */
    override fun onResume() {
        super.onResume()

        fetchFamilyData()

        FamilyLogger.logDefault("onResume")
        fetchManagerDot()
    }

    /**
     * The loading view is shown only before the first successful bind, so resume refreshes keep
     * the current content on screen. With data, bindData runs and the content view is shown if it
     * is not already. With null data or a failure, the error view appears only if nothing was ever
     * bound; otherwise the earlier content stays.
     */
    private fun fetchFamilyData() {
        if (!::family.isInitialized)
            binding.stateLayout.showLoading()
        viewModel.fetchFamilyById(familyId, object : LifecycleResponseObserver<FamilyWrap>(this) {
            override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                if (response.data != null) {
                    bindData(response.data!!.family, response.data!!)
                    if (binding.stateLayout.getStatus() != Status.CONTENT)
                        binding.stateLayout.showContent()
                } else {
                    if (!::family.isInitialized)
                        // A null resultInfo becomes an empty error message.
                        binding.stateLayout.showErrorDelay(response.resultInfo ?: "")
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                FamilyLogger.logDefault("fetchFamilyById onFailure code:$code, msg:$msg")
                if (!::family.isInitialized && binding.stateLayout.getStatus() != Status.CONTENT)
                    binding.stateLayout.showErrorDelay(msg)
            }
        })
    }

    override fun initObserve() {

    }

    /**
     * Transparent, full-screen bars with light icons let the blurred header image draw under the
     * status bar. This matches the EXPANDED branch of CollapseStateListener, which restores the
     * same look.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(true)
            .statusBarDarkFont(false)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .init()
    }

    /**
     * Set only in bindData. It is read by the copy, settings, chat and apply handlers and by the
     * level banner page, all of which run after a bind or check isInitialized.
     */
    private lateinit var family: Family
    private lateinit var pageAdapter: FamilyPagerAdapter
    private lateinit var memberAdapter: MemberAdapter
    private lateinit var familyDataBannerAdapter: FamilyDataBannerAdapter
    /**
     * True only for the user's own family, set once in initView. It routes clickApply to
     * leaveFamilyFlow.
     */
    private var isChatMode = false
    /**
     * Guards initPagerAndTabs so the repeated bindData calls from each resume do not recreate the
     * pager adapter or attach another TabLayoutMediator.
     */
    private var pagerInitialized = false

    @SuppressLint("SetTextI18n")
    private fun bindData(b: Family, wrap: FamilyWrap) {
        if (isDestroyed || isFinishing) return
        family = b
        // The pager must exist before dispatchFamily, because pageAdapter is lateinit and only
        // initPagerAndTabs assigns it.
        initPagerAndTabs()
        GlideKtxUtils.loadImage(this, b.coverImage.resizeUrlDefault() ?: "", binding.familyAvatar)
        pageAdapter.dispatchFamily(b)

        binding.nickTitle.text = b.familyName

        binding.idTv.text = "家族ID：${b.familyNo}"

        binding.content.setOpenSuffix("查看更多")
        // Tapping the text does not expand it inline because setClickExpandable(false) is set
        // below. onOpen instead shows the full declaration in a BusinessDialog whose only button
        // is a close button with no background.
        binding.content.setOpenAndCloseCallback(object : ExpandableTextView.ExpandCollapseCallback {
            override fun onOpen() {
                //点击查看更多
                val dialog = BusinessDialog(this@FamilyDataActivity)
                dialog.headerImageRes = R.drawable.zentetec_bg_family_decration
                dialog.contentText = b.declaration
                val span: SpannableStringBuilder = SpanUtils.with(null).append("关闭")
                    .setFontSize(16, true) // 设置字体大小（sp）
                    .setForegroundColor(Color.parseColor("#333333")) // 设置文字颜色
                    .create()
                dialog.positiveText = span
                dialog.positiveBtnBackground = 0
                dialog.showClose = false
                dialog.onConfirm = {
                    dialog.dismiss()
                }
                dialog.show()
            }

            override fun onClose() {
                //点击关闭

            }
        }) //设置监听
        binding.content.setClickExpandable(false) //关闭点击展开
        binding.content.setMaxLines(2)
        //设置展开文字颜色
        binding.content.setOpenSuffixColor(Color.parseColor("#FB517A"))

        // The suffix, its color, the two-line limit and the 247dp width converted to pixels are
        // all set before setOriginalText, which is applied last.
        binding.content.initWidth(MediaUtils.dipToPx(247f))

        binding.content.setOriginalText(b.declaration ?: "")

        binding.familyInfo.text = "家族成员(${b.memberNum})"

        val llContainer =
            binding.level.container

        b.bindLevelModal(llContainer)
        binding.level.levelText.setTextColor(Color.WHITE)
        b.loadAvatarFrame(binding.familyAvatarDecorate)
        b.loadBadgeImage(binding.ivMadel)
        // Each bind builds a fresh member adapter showing at most the first six members. For
        // example, 10 members give subList(0, 6) copied into a new ArrayList, so the adapter does
        // not hold a view into b.members. With no members, the strip is hidden.
        if (b.members.isNullOrEmpty()) {
            binding.memberRecyclerView.visibility = View.GONE
        } else {
            val memberListAdapter = MemberAdapter()
            memberListAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.avatar && isMyFamily()) {
                    VoiceChatManager.openUserInfo(memberListAdapter.data[position].userId)
                }
            }
            binding.memberRecyclerView.visibility = View.VISIBLE
            binding.memberRecyclerView.adapter = memberListAdapter
            binding.memberRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            memberListAdapter.setNewInstance(
                if (!b.members.isNullOrEmpty() && b.members!!.size > 6) ArrayList(b.members!!.subList(0, 6))
                else ArrayList(b.members ?: emptyList())
            )
        }
        // The background is sized to 1.2 times the screen width and 1.2 times 306dp; a 1080px-wide
        // screen gives 1296px. The image is then blurred with radius 70 and sampling 3, and
        // center-cropped. RESOURCE disk caching stores the transformed result, so later loads skip
        // redoing the blur.
        if (!b.coverImage.isNullOrEmpty()) {
            val layoutParams = binding.headerBg.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() * 1.2f).toInt()
            layoutParams.height = (MediaUtils.dipToPx(306f) * 1.2f).toInt()
            binding.headerBg.layoutParams = layoutParams
            Glide.with(this)
                .load(b.coverImage.resizeUrlDefault())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 加缓存
                .transform(MultiTransformation(BlurTransformation(70, 3), CenterCrop()))
                .into(binding.headerBg)
        }

        // The list is cleared first and a new adapter is built over that same list on each bind.
        bannerDatas.clear()

        familyDataBannerAdapter = FamilyDataBannerAdapter(bannerDatas)
        // Page type 1 holds a MemberForm, type 3 a FamilyBox, and type 2 an empty placeholder
        // because the level page reads the family field instead. Other families get the member
        // page then the box page; the user's own family gets the level page then the member page.
        // A missing form or box is simply left out, so a non-own page can end up with no banner
        // pages.
        if (!isMyFamily()) {
            if (wrap.memberForm != null) {
                bannerDatas.add(BannerDataBean(1, wrap.memberForm!!))
            }
            if (wrap.familyBox != null) {
                bannerDatas.add(BannerDataBean(3, wrap.familyBox!!))
            }
        } else {
            bannerDatas.add(BannerDataBean(2, Any()))
            if (wrap.memberForm != null) {
                bannerDatas.add(BannerDataBean(1, wrap.memberForm!!))
            }
        }
        // With no parties, the party section is hidden and the member header uses the drawable
        // background; otherwise the header turns plain white. The party adapter is created once
        // and reused across binds, so its click listener is attached only at creation. Each party
        // click opens that party by id.
        if(wrap.partyInfos.isNullOrEmpty()){
            binding.familyPartyContainer.visibility = View.GONE
            binding.familyMemberHeaderContainer.setBackgroundResource(R.drawable.zentetec_bg_family_data_member_head)
        }else{
            binding.familyMemberHeaderContainer.setBackgroundColor(Color.WHITE)
            if(::partyFamilyAdapter.isInitialized){
                partyFamilyAdapter.setNewInstance(wrap.partyInfos?.toMutableList())
            }else{
                partyFamilyAdapter = FamilyPartiesAdapter()
                partyFamilyAdapter.setNewInstance(wrap.partyInfos?.toMutableList())
                partyFamilyAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as FamilyPartiesItem
                    VoiceChatManager.openPartyInfo(item.id)
                }
            }
            binding.familyPartyContainer.visibility = View.VISIBLE
            binding.partyRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.partyRecyclerView.adapter = partyFamilyAdapter
        }
        // A new indicator is created and the lifecycle observer and adapter are set on the banner
        // on every bind.
        val circleIndicator = CircleIndicator(this)
        binding.familyBanner.indicator = circleIndicator
        binding.familyBanner.addBannerLifecycleObserver(this)
        binding.familyBanner.setAdapter(familyDataBannerAdapter)
        // Called last because updateApplyButtonText reads family.directJoin, which needs the field
        // set above.
        updateApplyButtonText()
    }

    /**
     * Last successful task-status response. It is handed to the manager sheet and stays null until
     * the first success.
     */
    var familyManagerDot: FamilyManagerDot? = null
    private lateinit var partyFamilyAdapter: FamilyPartiesAdapter
    /**
     * Runs only for clan elders of the user's own family, so the !! on FamilyState always sees a
     * non-null wrap at the moment canManageFamily passed. The badge shows when taskDot is at least
     * 1: a value of 0 hides it and 3 shows it. A non-zero resultCode leaves both the badge and
     * familyManagerDot unchanged.
     */
    private fun fetchManagerDot() {
        if (canManageFamily()) {
            viewModel.queryFamilyTaskStatus(
                FamilyState.getFamilyWrap()!!.family.id,
                object :
                    LifecycleResponseObserver<FamilyManagerDot>(this@FamilyDataActivity) {
                    override fun onSuccessful(response: GamResponse<FamilyManagerDot>) {
                        if (response.resultCode == 0) {
                            familyManagerDot = response.data
                            binding.badgeImage.visibility = if (response.data!!.taskDot < 1)
                                View.GONE else View.VISIBLE
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                    }
                })
        }

    }

    /**
     * Always false, so both tab-building methods read the family_titles1 array.
     */
    private fun isShowNotice(): Boolean {
        return false
    }

    /**
     * Does nothing until a family has been bound. In chat mode it runs leaveFamilyFlow instead.
     * Otherwise it shows a loading overlay and sends familyId, inviteId and timestamp. The family
     * is captured into b so that ApplyResultCallback keeps the Family this request was made for.
     */
    private fun clickApply() {
        if (!::family.isInitialized) return
        if (isChatMode) {
            leaveFamilyFlow()
            return
        }
        showLoading()
        val b = family
        viewModel.applyJoin(familyId, inviteId, timestamp, object :
            LifecycleResponseObserver<JoinWays>(this) {
            override fun onSuccessful(response: GamResponse<JoinWays>) {
                hideLoading()
                if (response.resultCode == 0) {
                    // isDirectjoin of 0 means the application now awaits approval, so the button
                    // is hidden. Any other value, including null data, refreshes the user's own
                    // family; ApplyResultCallback then joins the group chat and closes the family
                    // pages.
                    if (response.data != null && response.data!!.isDirectjoin == 0) {
                        ToastUtils.showShort("已发出申请，请耐心等待")
                        binding.applyBtn.visibility = View.GONE
                    } else {
                        viewModel.fetchMyFamily(ApplyResultCallback(this@FamilyDataActivity, b))
                    }
                } else {
                    // Server codes are handled case by case. 2001 shows the server text in a tip
                    // dialog. 2008 shows the user-limit dialog. 2018 opens the family chat. 2010
                    // hides the apply button and then toasts like any other code; other codes
                    // toast resultInfo only when it is not blank.
                    if (response.resultCode == 2001) {
                        showTipDialog(response.resultInfo ?: "") { }

                    } else if (response.resultCode == 2008) {
                        FamilyHelper.showUserLimitDialog(this@FamilyDataActivity)
                    } else if (response.resultCode == 2018) {
                        FamilyHelper.openFamilyChat(this@FamilyDataActivity)
                    } else {
                        if (response.resultCode == 2010) {
                            binding.applyBtn.visibility = View.GONE;
                        }
                        if (!response.resultInfo.isNullOrBlank())
                            ToastUtils.showShort(response.resultInfo ?: "")
                    }
                }
                if (timestamp > 0) {
                    val map = HashMap<String, String>()
                    map["result"] = if (response.resultCode == 0) "success" else "fail"
                }
            }

            // A transport failure clears the loading overlay and toasts only a non-blank message.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank())
                    ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back, so it stays until a
     * button is used. block runs from the dialog's button listener.
     */
    private fun showTipDialog(str: String, block: () -> Unit) {
        val xpopup = BaseXpopup(this)
        xpopup.setContent(str)
        xpopup.setTitle("温馨提示")
        xpopup.setCancelText("")
        xpopup.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
        xpopup.cancelTextColor = Color.parseColor("#333333")

        xpopup.setConfirmText("确认")
        xpopup.disableTitleFakeBold()
        xpopup.setOnBtnClickListener {
            block()
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(xpopup)
            .show()


    }

    /**
     * If any activity on the stack is a family chat, activities are finished from the top down,
     * skipping those VoiceChatManager marks as protected or private, which leaves the chat on the
     * stack. Otherwise the family's group chat is joined using its groupId, name and cover.
     */
    private fun leaveFamilyFlow() {
        val activities = ActivityUtils.getActivityList()
        var hasFamilyChat = false
        for (activity in activities) {
            if (VoiceChatManager.isInFamilyChat(activity)) {
                hasFamilyChat = true
            }
        }
        if (hasFamilyChat) {
            for (index in activities.size - 1 downTo 0) {
                if (!VoiceChatManager.isProtectedActivity(activities[index])) {
                    if (!VoiceChatManager.isPrivateActivity(activities[index]))
                        activities[index].finish()
                }
            }
        } else {
            if (::family.isInitialized) {
                VoiceChatManager.joinGroupChat(family.groupId, family.familyName, family.coverImage)
            }
        }
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field through reflection and clears its
     * background. getDeclaredField throws NoSuchFieldException if the TabLayout class has no field
     * by that name.
     */
    private fun clearTabIndicatorBackground() {
        // 去掉 TabLayout 指示条容器的背景
        val field = TabLayout::class.java.getDeclaredField("slidingTabIndicator")
        field.isAccessible = true
        val indicator = field.get(binding.tabLayout)
        if (indicator is View) {
            indicator.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * A nested class rather than an inner one; it holds the activity and the Family explicitly. A
     * non-null own-family response means the join went through, so it calls finishAfterDelay with
     * the Family captured at apply time.
     */
    private class ApplyResultCallback(
        activity: FamilyDataActivity,
        family: Family
    ) : LifecycleResponseObserver<MyFamilyWrap>(activity) {
        private val familyDataActivity: FamilyDataActivity = activity
        private val family: Family = family

        override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
            if (response.data != null) {
                familyDataActivity.finishAfterDelay(family)
            }
        }
    }

    /**
     * Nothing more happens if joinGroupChat returns false. Otherwise, 100 ms later, every activity
     * whose class name starts with the family feature package is finished, including this one.
     */
    private fun finishAfterDelay(family: Family) {
        if (!VoiceChatManager.joinGroupChat(family.groupId, family.familyName, family.coverImage)) {
            return
        }
        handler.postDelayed({
            // 关闭家族模块内的所有页面
            val activities = ActivityUtils.getActivityList()
            for (activity in activities) {
                val name = activity.javaClass.name
                if (name.startsWith("com.zy.pelsatec.feature.family")) {
                    activity.finish()
                }
            }
        }, 100)
    }

    /**
     * Shows the box reward amount (rewardNum) over the reward header image. Confirming dismisses
     * the dialog and calls clickApply, so the dialog's action is the join request itself.
     */
    private fun showAlertDialog(item: FamilyBoxItem) {
        val dialog = BusinessDialog(this)
        dialog.headerImageRes = com.zy.pelsatec.general.business.R.mipmap.zentetec_bg_box_auto_get_reward
        val binding = FamilyBoxRewardItemBinding.inflate(layoutInflater)
        binding.content.setText("钻石x" + item.rewardNum)
        dialog.customView = binding.root
        dialog.contentMarginTop = dpToPx(110)

        val span: SpannableStringBuilder = SpanUtils.with(null).append("申请加入家族")
            .setFontSize(16, true) // 设置字体大小（sp）
            .setForegroundColor(Color.parseColor("#FFFFFF")) // 设置文字颜色
            .create()
        dialog.positiveText = span
        dialog.showClose = false
        dialog.onConfirm = {
            dialog.dismiss()
            clickApply()
        }
        dialog.show()
    }

    private fun showShareUserList() {
        ShareUserListsBottomSheetDialogFragment(this).show()
    }

    /**
     * The sheet receives the last known task status. Its dismiss listener re-queries the status,
     * so the badge reflects whatever was handled inside the sheet.
     */
    private fun showUserManagerData() {
        val dialogFragment = BottomSheetUserManagerCenterDialogFragment()
        dialogFragment.setTaskDot(familyManagerDot)
        dialogFragment.show()
        dialogFragment.setDismissListener {
            fetchManagerDot()
        }
    }

    /**
     * Binds one member cell: the avatar and its frame, the position name, and a status label for
     * closed or banned accounts.
     */
    private inner class MemberAdapter :
        BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(R.layout.recyclerview_family_member_item) {

        init {
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
            val avatarPanel = holder.getView<AvatarPanel>(R.id.avatarPanel)

            // Members without userBase are left unbound.
            val user = item.userBase ?: return

            avatarPanel.loadImage((user.headImgUrl ?: "").resizeUrl40()!!)
            holder.getView<AppCompatTextView>(R.id.title).text = item.positionName

            // The first decoration of type 2 becomes the avatar frame. Otherwise the frame is
            // cleared, so a recycled cell does not keep another member's frame.
            val decorate = user.decorateResources?.firstOrNull { it.type == 2 }
            if (decorate != null) avatarPanel.setAvatarUrl(decorate.url)
            else avatarPanel.clear()

            // A non-zero accountStatus sets the closed-account label and a placeholder avatar:
            // gender 1 gets one image and any other value the other. A banned but active account
            // only gets the banned label.
            if (user.accountStatus != 0) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(
                        if (user.gender == 1)
                            com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man else com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women
                    )
            } else if (user.banned) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"

            }
        }
    }


    /**
     * Each holder assigns only the views for its own view type. Reading another type's lateinit
     * field throws UninitializedPropertyAccessException, so onBindView must branch on the same
     * type that created the holder.
     */
    private inner class BannerViewHolder(val rootView: View, viewType: Int) :
        RecyclerView.ViewHolder(rootView) {

        lateinit var activeTitle: AppCompatTextView
        lateinit var activeRatio: AppCompatTextView
        lateinit var activeProgressBar: ProgressBar
        lateinit var maleTitle: AppCompatTextView
        lateinit var maleRatio: AppCompatTextView
        lateinit var maleProgressBar: ProgressBar
        lateinit var locationTitle: AppCompatTextView
        lateinit var locationRatio: AppCompatTextView
        lateinit var locationProgressBar: ProgressBar
        lateinit var ageTitle: AppCompatTextView
        lateinit var ageRatio: AppCompatTextView
        lateinit var ageProgressBar: ProgressBar
        lateinit var ageFamilyDataContainer: View


        lateinit var familyExperienceLevel: AppCompatTextView
        lateinit var howToUpgradleValue: AppCompatTextView
        lateinit var exProgressBar: ProgressBar
        lateinit var howToUpgradleIcon: AppCompatImageView
        lateinit var howToUpgradleLabel: AppCompatTextView


        lateinit var progressBarBox: ProgressBar
        lateinit var boxLightIv2: AppCompatImageView
        lateinit var boxIv2: AppCompatImageView
        lateinit var boxTv2: AppCompatTextView
        lateinit var boxLightIv3: AppCompatImageView
        lateinit var boxIv3: AppCompatImageView
        lateinit var boxTv3: AppCompatTextView
        lateinit var familyExperienceLabel: AppCompatTextView

        lateinit var boxLightIv0: AppCompatImageView
        lateinit var boxIv0: AppCompatImageView
        lateinit var boxTv0: AppCompatTextView
        lateinit var boxLightIv1: AppCompatImageView
        lateinit var boxIv1: AppCompatImageView
        lateinit var boxTv1: AppCompatTextView

        init {
            // Type 1 is the member-statistics layout, type 2 the family-level layout, and any
            // other type, which is 3 in practice, the box layout. The same mapping is used in
            // onCreateHolder.
            when (viewType) {
                1 -> {//成员
                    activeTitle = rootView.findViewById(R.id.activeTitle)!!
                    activeRatio = rootView.findViewById(R.id.activeRatio)!!
                    activeProgressBar = rootView.findViewById(R.id.activeProgressBar)!!
                    maleTitle = rootView.findViewById(R.id.maleTitle)!!
                    maleRatio = rootView.findViewById(R.id.maleRatio)!!
                    maleProgressBar = rootView.findViewById(R.id.maleProgressBar)!!
                    locationTitle = rootView.findViewById(R.id.locationTitle)!!
                    locationRatio = rootView.findViewById(R.id.locationRatio)!!
                    locationProgressBar = rootView.findViewById(R.id.locationProgressBar)!!
                    ageTitle = rootView.findViewById(R.id.ageTitle)!!
                    ageRatio = rootView.findViewById(R.id.ageRatio)!!
                    ageProgressBar = rootView.findViewById(R.id.ageProgressBar)!!
                    ageFamilyDataContainer = rootView.findViewById(R.id.ageFamilyDataContainer)!!
                }

                2 -> {//家族等级
                    familyExperienceLevel = rootView.findViewById(R.id.familyExperienceLevel)!!
                    howToUpgradleValue = rootView.findViewById(R.id.howToUpgradleValue)!!
                    exProgressBar = rootView.findViewById(R.id.progressBar)!!
                    howToUpgradleIcon = rootView.findViewById(R.id.howToUpgradleIcon)!!
                    howToUpgradleLabel = rootView.findViewById(R.id.howToUpgradleLabel)!!
                }

                else -> {//家族宝箱
                    boxLightIv3 = rootView.findViewById(R.id.boxLightIv3)!!
                    boxIv3 = rootView.findViewById(R.id.boxIv3)!!
                    boxTv3 = rootView.findViewById(R.id.boxTv3)!!
                    boxTv2 = rootView.findViewById(R.id.boxTv2)!!
                    boxLightIv2 = rootView.findViewById(R.id.boxLightIv2)!!
                    boxIv2 = rootView.findViewById(R.id.boxIv2)!!
                    boxIv2 = rootView.findViewById(R.id.boxIv2)!!
                    boxLightIv1 = rootView.findViewById(R.id.boxLightIv1)!!
                    boxIv1 = rootView.findViewById(R.id.boxIv1)!!
                    boxIv1 = rootView.findViewById(R.id.boxIv1)!!
                    boxTv1 = rootView.findViewById(R.id.boxTv1)!!
                    progressBarBox = rootView.findViewById(R.id.progressBar)!!
                    boxLightIv0 = rootView.findViewById(R.id.boxLightIv0)!!
                    boxIv0 = rootView.findViewById(R.id.boxIv0)!!
                    boxTv0 = rootView.findViewById(R.id.boxTv0)!!
                    familyExperienceLabel = rootView.findViewById(R.id.familyExperienceLabel)!!
                }
            }
        }

    }

    /**
     * Turns BannerDataBean entries into banner pages. getItemViewType maps the banner's adapter
     * position to the real data index before reading the type, and onCreateHolder inflates the
     * matching layout for that type.
     */
    private inner class FamilyDataBannerAdapter(mDatas: MutableList<BannerDataBean>) :
        BaseBannerAdapter<BannerDataBean, BannerViewHolder>(mDatas) {
        override fun onBindView(
            holder: BannerViewHolder,
            data: BannerDataBean,
            position: Int,
            pageSize: Int
        ) {
            // Branches on the type of the item at this position, which is the same item passed in
            // as data.
            when (getData(position).type) {
                1 -> {
                    val form = data.any as MemberForm
                    holder.activeTitle.text = "活跃${form.activeNum}人"
                    // Ratios arrive as fractions and are truncated to whole percents. For example,
                    // 0.456 becomes 45, shown as "45%" and set as progress 45.
                    holder.activeRatio.text = (form.activeRatio * 100).toInt().toString() + "%"
                    holder.activeProgressBar.progress = (form.activeRatio * 100).toInt()
                    // Gender 1 gets the male icon and a blue tint; any other value gets the female
                    // icon and a pink tint. SRC_IN recolors the progress drawable with that tint.
                    if (form.gender == 1) {
                        holder.maleTitle.text = "男性${form.genderNum}人"
                        holder.maleRatio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_gender_male_blue),
                            null,
                            null,
                            null
                        )
                        holder.maleRatio.setTextColor(Color.parseColor("#00DBF8"))
                        holder.maleProgressBar.getProgressDrawable()
                            .setColorFilter(Color.parseColor("#00DBF8"), PorterDuff.Mode.SRC_IN)
                    } else {
                        holder.maleTitle.text = "女性${form.genderNum}人"
                        holder.maleRatio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_gender_female_pink),
                            null,
                            null,
                            null
                        )
                        holder.maleRatio.setTextColor(Color.parseColor("#FF4DAC"))
                        holder.maleProgressBar.getProgressDrawable()
                            .setColorFilter(Color.parseColor("#FF4DAC"), PorterDuff.Mode.SRC_IN)
                    }
                    holder.maleRatio.text = (form.genderRatio * 100).toInt().toString() + "%"
                    holder.maleProgressBar.progress = (form.genderRatio * 100).toInt()

                    holder.locationTitle.text = form.province + "${form.provinceNum}人"
                    holder.locationRatio.text = (form.provinceRatio * 100).toInt().toString() + "%"
                    holder.locationProgressBar.progress = (form.provinceRatio * 100).toInt()

                    holder.ageTitle.text = form.birthYear + "${form.birthYearNum}人"
                    holder.ageRatio.text =
                        (form.birthYearRatio * 100).toInt().toString() + "%"
                    holder.ageProgressBar.progress = (form.birthYearRatio * 100).toInt()
                    // The age row is hidden when the birth-year text contains the unknown marker.
                    holder.ageFamilyDataContainer.visibility =
                        if (form.birthYear.contains("未知")) View.GONE else View.VISIBLE

                }

                2 -> {
                    // Progress is experience gained within the current level. For example, exp
                    // 1500, level.exp 1000 and difference 2000 give "500/2000", with max 2000 and
                    // progress 500. With a null level the texts keep their layout defaults, but
                    // the click listeners are still set.
                    val level = family.level
                    if (level != null) {
                        holder.familyExperienceLevel.text = "LV." + level.level
                        val progress: Int = family.exp - level.exp
                        val max: Int = level.difference
                        holder.howToUpgradleValue.text = progress.toString() + "/" + max
                        holder.exProgressBar.max = max
                        holder.exProgressBar.progress = progress
                    }
                    holder.howToUpgradleIcon.setOnSingleClickListener(FamilyDataBannerOnBindView2(this@FamilyDataActivity))
                    holder.howToUpgradleLabel.setOnSingleClickListener(FamilyDataBannerOnBindView3(this@FamilyDataActivity))
                }

                else -> {
                    // The box list must have at least four entries, because indexes 0 to 3 are
                    // read directly. A box counts as reached only when the weekly activity is
                    // strictly above its threshold. Reached boxes show the gift image, a visible
                    // light and white text, and their light is clickable; unreached boxes are gray
                    // and the box image itself is clickable. With activity 120 and thresholds 50,
                    // 100, 150, 200, boxes 0 and 1 are reached and the bar shows 120 of 200.
                    val box = data.any as FamilyBox
                    holder.familyExperienceLabel.text = "本周活跃度：" + box.familyActiveNum
                    val boxList: ArrayList<FamilyBoxItem> = box.boxList
                    holder.boxTv0.text = boxList.get(0).familyActiveNum.toString()
                    holder.boxTv1.text = boxList.get(1).familyActiveNum.toString()
                    holder.boxTv2.text = boxList.get(2).familyActiveNum.toString()
                    holder.boxTv3.text = boxList.get(3).familyActiveNum.toString()
                    val grayColor = Color.parseColor("#BFBFBF")
                    if (box.familyActiveNum > boxList.get(0).familyActiveNum) {
                        holder.boxIv0.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv0.visibility = View.VISIBLE
                        holder.boxTv0.setTextColor(Color.WHITE)
                        holder.boxLightIv0.setOnSingleClickListener {
                            showAlertDialog(boxList[0])
                        }
                    } else {
                        holder.boxIv0.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv0.visibility = View.GONE
                        holder.boxTv0.setTextColor(grayColor)
                        holder.boxIv0.setOnSingleClickListener {
                            showAlertDialog(boxList[0])
                        }
                    }
                    if (box.familyActiveNum > boxList.get(1).familyActiveNum) {
                        holder.boxIv1.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv1.visibility = View.VISIBLE
                        holder.boxTv1.setTextColor(Color.WHITE)
                        holder.boxLightIv1.setOnSingleClickListener {
                            showAlertDialog(boxList[1])
                        }
                    } else {
                        holder.boxIv1.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv1.visibility = View.GONE
                        holder.boxTv1.setTextColor(grayColor)
                        holder.boxIv1.setOnSingleClickListener {
                            showAlertDialog(boxList[1])
                        }
                    }
                    if (box.familyActiveNum > boxList.get(2).familyActiveNum) {
                        holder.boxIv2.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv2.visibility = View.VISIBLE
                        holder.boxTv2.setTextColor(Color.WHITE)
                        holder.boxLightIv2.setOnSingleClickListener {
                            showAlertDialog(boxList[2])
                        }
                    } else {
                        holder.boxIv2.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv2.visibility = View.GONE
                        holder.boxTv2.setTextColor(grayColor)
                        holder.boxIv2.setOnSingleClickListener {
                            showAlertDialog(boxList[2])
                        }
                    }
                    if (box.familyActiveNum > boxList.get(3).familyActiveNum) {
                        holder.boxIv3.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv3.visibility = View.VISIBLE
                        holder.boxTv3.setTextColor(Color.WHITE)
                        holder.boxLightIv3.setOnSingleClickListener {
                            showAlertDialog(boxList[3])
                        }
                    } else {
                        holder.boxIv3.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv3.visibility = View.GONE
                        holder.boxTv3.setTextColor(grayColor)
                        holder.boxIv3.setOnSingleClickListener {
                            showAlertDialog(boxList[3])
                        }
                    }
                    holder.progressBarBox.setMax(boxList.get(3).familyActiveNum)
                    holder.progressBarBox.setProgress(box.familyActiveNum)
                }
            }

        }

        /**
         * The banner's adapter position can differ from the data index, so getRealPosition
         * converts it before the type is read.
         */
        override fun getItemViewType(position: Int): Int {
            return getData(getRealPosition(position)).type
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val contentView: View = when (viewType) {
                1 -> {
                    BannerUtils.getView(parent, R.layout.banner_item_family_data)
                }

                2 -> {
                    BannerUtils.getView(parent, R.layout.banner_item_family_experience)
                }

                else -> {
                    BannerUtils.getView(parent, R.layout.banner_item_family_box)
                }
            }
            return BannerViewHolder(contentView, viewType)
        }

    }

    /**
     * Restyles the toolbar and system bars for the expanded, collapsed and intermediate header
     * states. isExpanded makes the title clear run only on the first intermediate state after
     * creation.
     */
    private class CollapseStateListener(toolbar: Toolbar, activity: FamilyDataActivity) :
        OnCollapseStateListener {
        private var isExpanded: Boolean = true
        private val toolbar: WeakReference<Toolbar> = WeakReference(toolbar)
        private val activity: WeakReference<FamilyDataActivity> = WeakReference(activity)
        override fun onStateChanged(state: CollapsingToolbarLayoutState, isRefresh: Boolean) {
            val toolbar = toolbar.get()
            val activity = activity.get()
            // If either the toolbar or the activity has been collected, the state change is
            // ignored.
            if (toolbar == null || activity == null) return
            when (state) {
                // The expanded state uses a blank title with a white icon over the image and
                // restores the transparent bars set in setStatusBar.
                CollapsingToolbarLayoutState.EXPANDED -> {
                    toolbar.title = " "
                    val navBtnDrawable: Drawable? = toolbar.navigationIcon
                    navBtnDrawable?.setTint(Color.WHITE)
                    // 恢复透明状态栏 + 白色图标
                    ImmersionBar.with(activity)
                        .transparentBar()
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(false)
                        .autoNavigationBarDarkModeEnable(true)
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .init()
                }

                // The collapsed state uses the family title, a black icon, and white status and
                // navigation bars with dark icons.
                CollapsingToolbarLayoutState.COLLAPSED -> {
                    val navBtnDrawable: Drawable? = toolbar.navigationIcon
                    navBtnDrawable?.setTint(Color.BLACK)
                    toolbar.title = "家族"
                    // 状态栏和底部导航栏白色 + 深色图标
                    ImmersionBar.with(activity)
                        .statusBarColor(android.R.color.white)
                        .statusBarDarkFont(true)
                        .navigationBarColor(android.R.color.white)
                        .navigationBarDarkIcon(true)
                        .autoDarkModeEnable(true)
                        .init()
                }

                CollapsingToolbarLayoutState.INTERMEDIATE -> {
                    // Only the first intermediate state after the listener is created clears the
                    // title; later ones skip this step because isExpanded stays false.
                    if (isExpanded) {
                        toolbar.title = ""
                        isExpanded = false
                    }
                    val navBtnDrawable: Drawable? = toolbar.navigationIcon
                    navBtnDrawable?.setTint(Color.BLACK)

                    // Dark status-bar icons are applied only when the change is not a refresh.
                    if (!isRefresh) {
                        // 滑动进入中间态时，状态栏切换为深色图标
                        ImmersionBar.with(activity)
                            .statusBarDarkFont(true)
                            .navigationBarDarkIcon(false)
                            .init()
                    }
                }
            }
        }

    }

    /**
     * Pairs a page type with its payload: 1 holds a MemberForm, 2 a placeholder, 3 a FamilyBox.
     * The casts in onBindView rely on this pairing.
     */
    private data class BannerDataBean(val type: Int, val any: Any) {
        companion object
    }

    /**
     * Short-circuit && means the !! runs only after isMyFamily has found a non-null wrap.
     */
    private fun canManageFamily(): Boolean {
        return isMyFamily() && Family.isClanElder(FamilyState.getFamilyWrap()!!.mine.positionLevel)
    }

    /**
     * True only when the user has a family and its id equals the id from the intent.
     */
    private fun isMyFamily(): Boolean {
        return FamilyState.getFamilyWrap() != null && familyId == FamilyState.getFamilyWrap()!!.family.id
    }

    /**
     * Changes the label only when the user has no family at all. directJoin true gives the
     * join-now text; false or null gives the apply text.
     */
    private fun updateApplyButtonText() {
        if (!isMyFamily()) {
            if (FamilyState.getFamilyWrap() == null) {
                binding.applyBtn.text = if (family.directJoin == true) {
                    "立即加入"
                } else {
                    "申请加入"
                }
            }
        }
    }

    /**
     * Runs once per activity. The mediator sets plain titles, and then each tab's content is
     * replaced by a custom view. The first tab is styled as selected by hand, since the listener
     * added below only reacts to later selection changes.
     */
    private fun initPagerAndTabs() {
        if (pagerInitialized) return
        pagerInitialized = true

        pageAdapter = FamilyPagerAdapter(this)
        binding.viewPager.adapter = pageAdapter
        val tabList: Array<String> = resources.getStringArray(
            if (isShowNotice()) com.tencent.qcloud.tim.uikit.R.array.family_titles
            else com.tencent.qcloud.tim.uikit.R.array.family_titles1
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabList[position])
        }.attach()
        val toolbarLayout = binding.toolbar
        toolbarLayout.title = ""
        val tabCount = binding.tabLayout.tabCount
        for (i in 0..<tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(createTabView(i))
            }
            if (i == 0) {
                updateTabStyle(tab!!, true)
            }
        }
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
     * A selected tab shows its image with black 16sp text. An unselected tab hides the image and
     * uses gray 15sp text in the normal typeface. Missing views are skipped through the null-safe
     * calls.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView
        val imgTextView = customView?.findViewById<ImageView>(R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelected) {
            imgTextView?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            // 选中样式：深色 + 大号字体
            textView?.setTextColor(Color.BLACK)
            textView?.textSize = 16f
        } else {
            // 未选中样式：浅色 + 小号字体 + 关闭加粗
            textView?.setTypeface(null, Typeface.NORMAL)
            imgTextView?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.setTextSize(15f)
            textView?.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * The default text is replaced by the array title whenever the position falls inside the
     * array.
     */
    private fun createTabView(position: Int): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.family_tab_item, null)
        val tabTextView = tabView.findViewById<TextView>(R.id.tabtext)!!
        val tabTitles: Array<String> = resources.getStringArray(
            if (isShowNotice()) com.tencent.qcloud.tim.uikit.R.array.family_titles
            else com.tencent.qcloud.tim.uikit.R.array.family_titles1
        )
        // 设置不同标签的文本内容
        tabTextView.text = "家族动态" // 提供默认值
        // 如果有自定义标题数组，可以使用它
        if (tabTitles.isNotEmpty() && position < tabTitles.size) {
            tabTextView.text = tabTitles[position]
            return tabView
        }
        return tabTextView
    }


    /**
     * Lets code outside the class reach private members when given an instance. getFamilyOf
     * returns null before the first bind instead of throwing.
     */
    companion object {
        // Accessors for the top-level listener classes of this package (ApplyResultCallback, CollapseStateListener, banner binders).
        fun finishAfterDelayOf(activity: FamilyDataActivity, family: Family) = activity.finishAfterDelay(family)
        fun getFamilyOf(activity: FamilyDataActivity): Family? = if (activity::family.isInitialized) activity.family else null
        fun getBindingOf(activity: FamilyDataActivity): ActivityFamilyDataBinding = activity.binding
        fun showBoxRewardDialogOf(activity: FamilyDataActivity, item: FamilyBoxItem) = activity.showAlertDialog(item)
        fun clickApplyFor(activity: FamilyDataActivity) = activity.clickApply()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
