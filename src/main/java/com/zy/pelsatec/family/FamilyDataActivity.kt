/*
 * Shows one family's profile page for the id passed in the launching Intent, which is fetched
 * again through FamilyViewModel on every resume. bindData then fills the header, declaration,
 * member strip, party list, statistics banner and tab pager from that result. Whether the viewer
 * belongs to this family is decided by comparing that id with the family wrap held by
 * FamilyManager2, and that single check decides which buttons, banners and tab styling appear. The
 * bottom button either sends a join request through applyJoin, whose result code picks a toast,
 * dialog or refresh, or, for members, opens the family group chat. The family field is set only by
 * bindData, so click handlers check it first, and setupTabLayout has to run before the page
 * adapter is used.
 */
package com.zy.pelsatec.family

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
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
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.OwnerResponseObserver
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.setFamilyAvatar
import com.pelsatec.base.showErrorDelay
import com.pelsatec.base.dpToPx
import com.pelsatec.base.toJson2
import com.pelsatec.base.setClick
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyDataBinding
import com.zy.pelsatec.feature.family.BusinessDialog
import com.zy.pelsatec.feature.family.FamilyMemberListActivity
import com.zy.pelsatec.feature.family.FamilySettingActivity
import com.zy.pelsatec.feature.family.BottomSheetUserManagerCenterDialogFragment
import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.databinding.FamilyBoxRewardItemBinding
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.voiceroom.adapter.PartyFamilyAdapter
import com.zy.pelsatec.ui.voiceroom.bean.FamilyPartiesItem
import com.zy.pelsatec.utils.AppLogger
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.MediaUtils
import com.zy.pelsatec.widgets.ExpandableTextView
import com.zy.gamlib.base.ktx.resizeUrlDefault as appendDefaultViewSize
import com.zy.gamlib.base.ktx.resizeUrl40 as appendSize40
import com.zy.gamlib.base.ktx.setVisibleOrGone
import com.zy.gamlib.base.utils.ClipboardUtils2
import app.login.ChannelUtils
import manager.FamilyManager2
import ui.view.inflate
import jp.wasabeef.glide.transformations.BlurTransformation
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashMap

class FamilyDataActivity : BaseMvvmActivity<ActivityFamilyDataBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    // 从 Intent 获取 family_id
    val familyId by lazy { intent.getIntExtra("extraCommon", 0) }
    /**
     * Read from the launching Intent and sent unchanged with the join request in clickApply.
     */
    private val inviteId by lazy { intent.getStringExtra("extraCommon2") ?: "" }
    /**
     * A value above 0 turns on the invite_card_detail event in initView and the invite_card_click
     * event after a join attempt; the default 0 sends neither.
     */
    private val timestamp by lazy { intent.getLongExtra("extraCommon3", 0L) }

    // 成员列表
    private val memberList = ArrayList<FamilyMemberItem>()

    // banner 列表
    private val bannerList = ArrayList<BannerDataBean>()

    /**
     * Installed by initView over the memberList field, which nothing in this class fills; bindData
     * later puts a new adapter of its own on the same RecyclerView.
     */
    private lateinit var memberAdapter: MemberListAdapter
    /**
     * Created inside setupTabLayout, so that method must run before anything calls pageAdapter, as
     * bindData does right after it.
     */
    private lateinit var pageAdapter: FamilyPageAdapter
    /**
     * Set in initView when the viewer is a member; clickApply then opens the family chat instead
     * of sending a join request.
     */
    private var comeInFamily = false

    /**
     * Assigned only in bindData after a successful detail fetch; handlers that can fire before
     * then check isInitialized first.
     */
    lateinit var family: Family
    /**
     * Guards setupTabLayout so the pager adapter, tab mediator and selection listener are built
     * once, although bindData runs after every resume.
     */
    private var isSetupTabLayout = false
    /**
     * Latest result of checkFamilyTaskStatus; null until the first successful query, and handed to
     * the user manager dialog when it opens.
     */
    var familyManagerDot: FamilyManagerDot? = null

    // 家族数据统计Adapter
    private lateinit var familyDataBannerAdapter: FamilyDataBannerAdapter

    /**
     * Lays the page under a transparent status bar with light icons while keeping a black
     * navigation bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(true)
            .statusBarDarkFont(false)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.black)
            .init()
    }

    // 家族派对
    private lateinit var partyFamilyAdapter: PartyFamilyAdapter

    /**
     * Wires click handlers and sets visibility from the membership known at this moment; parts
     * that need the fetched family wait for bindData. Membership is read from FamilyManager2 here,
     * so while its wrap is not loaded the viewer is treated as an outsider for every choice below,
     * and these choices are not revisited later.
     */
    override fun initView() {
        binding.avatarPanel.setClick(listener = FamilyDataActivityInitViewClosure)
        // Only members can open the full member list; the family travels to it serialised as JSON.
        binding.familyMemberContainer.setClick {
            if (isMyFamily()) {
                startActivity(
                    Intent(this, FamilyMemberListActivity::class.java).apply {
                        putExtra("extraCommon", family.toJson2())
                    }
                )
            }
        }
        binding.more.setClick {
            // 设置家族
            if (::family.isInitialized) {
                // The settings screen also receives the family as JSON, so the tap is ignored
                // while the detail is still loading.
                startActivity(
                    Intent(this, FamilySettingActivity::class.java)
                        .putExtra("extraCommon", family.toJson2())
                )
            }
        }
        // On error, tapping the error container retries fetchFamilyDetail, the back icon is pushed
        // 30dp down and wired to go back, and the message view shows the error code as text.
        binding.stateLayout.onError { errorCode ->
            val container = findViewById<View>(R.id.errorContainer)!!
            container.setOnClickListener {
                // 请求数据
                fetchFamilyDetail()
            }
            val backIv = findViewById<View>(R.id.backIv)!!
            val layoutParams = backIv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 30.dpToPx()
            backIv.layoutParams = layoutParams
            backIv.setOnClickListener {
                onBackPressed()
            }
            findViewById<TextView>(R.id.msg)!!.let {
                it.text = errorCode.toString()
            }
        }
        // The empty view gets the same 30dp back-icon offset and back handler, but no retry
        // action.
        binding.stateLayout.onEmpty {
            val backIv = findViewById<View>(R.id.backIv)!!
            val layoutParams = backIv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 30.dpToPx()
            backIv.layoutParams = layoutParams
            findViewById<View>(R.id.backIv)!!.setOnClickListener {
                onBackPressed()
            }
        }
        // Outsiders lose the settings button and the right-hand entry arrow.
        val isFamilyMember = isMyFamily()
        if (!isFamilyMember) {
            binding.more.setVisibleOrGone(false)
            binding.familyEntryRight.setVisibility(View.GONE)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        binding.collapsingToolbarLayout.mListener = FamilyDataActivityInitViewClosure7(binding.toolbar, this@FamilyDataActivity)
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Avatar child clicks open the profile only for members, so outsiders can see the faces
        // but cannot tap through.
        memberAdapter = MemberListAdapter()
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.avatar) {
                if (isMyFamily()) {
                    Router.jumpToUserProfile(memberAdapter.data[position].userId)
                }
            }
        }
        binding.memberRecyclerView.adapter = memberAdapter
        // The list is still empty here; visible rows come from the adapter that bindData installs.
        memberAdapter.setNewInstance(memberList)
        memberAdapter.notifyDataSetChanged()
        // 家族ID
        binding.idTv.setClick {
            if (::family.isInitialized) {
                ClipboardUtils2.copyText(family.familyNo, "")
                ToastUtils.showShort("复制成功")
            }
        }

        // 家族ID
        binding.copyBtn.setClick {
            if (::family.isInitialized) {
                ClipboardUtils2.copyText(family.familyNo, "")
                ToastUtils.showShort("复制成功")
            }
        }
        // 判断是否是本人的家族
        if (!isMyFamily()) {
            // Outsiders get the tab indicator hidden, and the apply button is made visible only
            // when the viewer has no loaded family wrap of their own.
            hideIndicator()
            if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null) == null) {
                binding.applyBtn.visibility = View.VISIBLE
            }
        } else {
            // Members reuse the same bottom button as the family chat entry, relabelled
            // accordingly.
            comeInFamily = true
            binding.applyBtn.text = "家族聊天"
            binding.applyBtn.visibility = View.VISIBLE
        }
        binding.applyBtn.setOnClickListener {
            clickApply()
        }
        binding.userManagerContainer.setClick {
            showUserManagerData()
        }
        binding.inviteBtn.setClick {
            showInviteUserJoinFamily()
        }

        if (isMyFamily()) {
            // Invite button for members: a viewer whose positionLevel passes
            // Family.isNotCommonMember always sees it, while any other member sees it only when
            // the wrap reports isOpenInvite().
            if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null) != null) {
                if (!Family.isNotCommonMember((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.mine.positionLevel)) {
                    if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.isOpenInvite()) {
                        binding.inviteBtn.visibility = View.VISIBLE
                    }
                } else {
                    binding.inviteBtn.visibility = View.VISIBLE
                }
            }
        }

        // 族长或者军师可以看到家族申请
        if (isMyFamily()) {
            // For elders, the user manager entry shows, and the audit row shows when any audit
            // record has type 2; a null record list makes the comparison false and hides the row.
            if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null) != null) {
                if (Family.isClanElder((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.mine.positionLevel)) {
                    // 判断有没有待审核的申请
                    binding.auditStatusContainer.visibility =
                        if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.familyAuditRecords?.any { it.type == 2 } == true) View.VISIBLE else View.GONE
                    // 只有族长和军师可以看到家族申请
                    binding.userManagerContainer.visibility = View.VISIBLE
                }
            }
        }
        // An entry carrying a timestamp reports the family id under invite_card_detail through
        // ChannelUtils.
        if (timestamp > 0L) {
            // 进入家族详情页
            val params = HashMap<String, String>()
            params["family"] = familyId.toString()
            ChannelUtils.getInstance().sendEventMap(this, "invite_card_detail", params)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * True only when FamilyManager2 is loaded, returns a wrap, and that wrap's family id equals
     * familyId. It is evaluated afresh on every call, so its answer can change once the manager
     * finishes loading.
     */
    private fun isMyFamily(): Boolean {
        return (if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null) != null &&
            familyId == (if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.family.id
    }


    // 用户列表适配器
    inner class MemberListAdapter :
        BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(R.layout.recyclerview_family_member_item) {


        /**
         * Registers the avatar view for child clicks; the listeners set in initView and bindData
         * filter on this id.
         */
        init {
            addChildClickViewIds(R.id.avatar)
        }



        /**
         * Rows with no userBase return before any view is touched. The avatar is loaded with the
         * size-40 suffix appended, and the title shows the member's position name.
         */
        override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
            val avatarPanel = holder.getView<AvatarPanel>(R.id.avatarPanel)
            if (item.userBase == null) {
                return
            }
            // 加载头像
            avatarPanel.loadAvatar((item.userBase.headImgUrl ?: "").appendSize40()!!)
            holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
            var play = false
            // Only the first decoration of type 2 is played; the play flag records whether one was
            // found so that stop() runs otherwise, clearing whatever a recycled holder was playing
            // for an earlier row.
            item.userBase.decorateResources?.firstOrNull { it.type == 2 }?.let {
                avatarPanel.play(it.url)
                play = true
            }
            if (!play) {
                avatarPanel.stop()
            }
            // A non-zero accountStatus shows the closed-account label and swaps the avatar for a
            // gender placeholder, gender 1 choosing the male image; the banned label can appear
            // only for accounts with status 0.
            if (item.userBase.accountStatus != 0) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(if (item.userBase.gender == 1) R.mipmap.zentetec_ic_new_person_loading_man else R.mipmap.zentetec_ic_new_person_loading_women)
            } else if (item.userBase.banned) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"
            }
        }
    }

    /**
     * Only members fetch their own family wrap. A launch extra of type 1 opens the user manager
     * dialog 500 ms later.
     */
    override fun initData() {
        if (isMyFamily()) {
            viewModel.fetchMyFamily(OwnerResponseObserver<MyFamilyWrap>(this@FamilyDataActivity))
            val type = intent.getIntExtra("extraCommon1", 0)
            if (type == 1) {
                handler.postDelayed({
                    showUserManagerData()
                }, 500)
            }
        }
    }

    override fun initObserve() {

    }

    /**
     * The detail and the task dot are both refreshed on every resume, so changes made in settings
     * or in the manager dialog show up on return.
     */
    override fun onResume() {
        super.onResume()
        fetchFamilyDetail()
        LogUtils.e("onResume")
        checkFamilyTaskStatus()
    }

    /**
     * Runs only for elders; isClanElder already required the wrap to be present, which the !!
     * below relies on. Only resultCode 0 changes anything: the dot is stored for the dialog and
     * the badge shows when taskDot is 1 or more, so 0 hides it and 3 shows it.
     */
    private fun checkFamilyTaskStatus() {
        // 检查待办事项状态
        if (isClanElder()) {
            // 家族任务不为0，需要显示红点
            viewModel.queryFamilyTaskStatus(
                (if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.family.id,
                object : ResponseLiveData<FamilyManagerDot>(this@FamilyDataActivity) {
                    override fun onSuccessful(response: GamResponse<FamilyManagerDot>) {
                        if (response.resultCode == 0) {
                            familyManagerDot = response.data
                            binding.badgeImage.visibility =
                                if (response.data!!.taskDot < 1) View.GONE else View.VISIBLE
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                    }
                },
            )
        }
    }

    @SuppressLint("WrongConstant")
    fun canScroll(canScroll: Boolean) {
        // Switches the app bar's first child between no scrolling and scroll-until-collapsed; the
        // params are reassigned at the end so the view picks up the new flags.
        val math: View = binding.appBarLayout.getChildAt(0)
        val params: AppBarLayout.LayoutParams = math.layoutParams as AppBarLayout.LayoutParams
        val p = params.scrollFlags

        if (!canScroll) {
            // 当 canScroll 为 false 时，禁用 AppBarLayout 的滚动功能

            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL

        } else {
            // 当 canScroll 为 true 时，恢复 AppBarLayout 的滚动功能
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        math.layoutParams = params
    }

    /**
     * 用户管理中心
     */
    private fun showUserManagerData() {
        // Hands the dialog the last known task dot, then queries again when it is dismissed so the
        // badge follows whatever was handled inside.
        with(BottomSheetUserManagerCenterDialogFragment()) {
            this.setTaskDot(this@FamilyDataActivity.familyManagerDot)
            show()
            setDismissListener {
                checkFamilyTaskStatus()
            }
        }
    }

    private fun showInviteUserJoinFamily() {
        ShareUserListsBottomSheetDialogFragment(this).show()
    }

    /**
     * Does nothing until the family has loaded. Members are routed to the chat through
     * comeInMyFamily; others send applyJoin with the family id plus the invite id and timestamp
     * extras, under a loader that both callbacks hide.
     */
    fun clickApply() {
        if (!::family.isInitialized) {
            return
        }
        if (comeInFamily) {
            comeInMyFamily()
            return
        }
        showLoading()
        // Captured before the request so the refresh closure receives the family that was applied
        // to, even if bindData replaces the field in the meantime.
        val currentFamily = family
        viewModel.applyJoin(
            familyId,
            inviteId,
            timestamp,
            object : ResponseLiveData<JoinWays>(this@FamilyDataActivity) {
                override fun onSuccessful(response: GamResponse<JoinWays>) {
                    hideLoading()

                    // Result 0 with no data, or with isDirectjoin other than 0, triggers a refresh
                    // of the viewer's own family; isDirectjoin 0 means the request awaits
                    // approval, so a toast shows and the button hides. 2001 opens an alert with
                    // the server text, 2008 and 2018 open verification dialogs, 2010 hides the
                    // button and toasts, and any other code only toasts non-blank info.
                    when (response.resultCode) {
                        0 -> {
                            if (response.data == null) {
                                viewModel.fetchMyFamily(FamilyDataActivityClickApplyOnSuccessfulClosure2x1(this@FamilyDataActivity, currentFamily))
                            } else if (response.data!!.isDirectjoin == 0) {
                                ToastUtils.showShort("已发出申请，请耐心等待")
                                binding.applyBtn.visibility = View.GONE
                            } else {
                                viewModel.fetchMyFamily(FamilyDataActivityClickApplyOnSuccessfulClosure2x1(this@FamilyDataActivity, currentFamily))
                            }
                        }

                        2001 -> {
                            alertContent(response.resultInfo.orEmpty(), FamilyDataActivityClickApplyOnSuccessfulClosure2x2)
                        }
                        2008 -> // 未实名
                            DialogHelper.getInstance().showRealNameDialog(this@FamilyDataActivity)

                        2018 -> // 未信用认证
                            DialogHelper.getInstance().showGeneralCertificationDialog(this@FamilyDataActivity)

                        2010 -> {
                            binding.applyBtn.visibility = View.GONE
                            if (!response.resultInfo.isNullOrBlank()) {
                                ToastUtils.showShort(response.resultInfo.orEmpty())
                            }
                        }
                        else -> {
                            if (!response.resultInfo.isNullOrBlank()) {
                                ToastUtils.showShort(response.resultInfo.orEmpty())
                            }
                        }
                    }
                    // Invite-card entries log success only for resultCode 0; every other code,
                    // including those handled above, is sent as fail.
                    if (timestamp > 0L) {
                        val params = HashMap<String, String>()
                        params["result"] = if (response.resultCode == 0) "success" else "fail"
                        ChannelUtils.getInstance().sendEventMap(this@FamilyDataActivity, "invite_card_click", params)
                    }
                }

                // Transport failures hide the loader and toast the message unless it is blank.
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                    if (msg.isBlank()) {
                        return
                    }
                    ToastUtils.showShort(msg)
                }
            },
        )
    }

    /**
     * Alert with title, content and confirm text whose cancel text is empty; neither an outside
     * tap nor back dismisses it, so it closes through its own buttons, and confirming runs
     * onSubmitClick.
     */
    private fun alertContent(content: String, onSubmitClick: () -> Unit) {
        val commonDialog = BaseXpopup(this@FamilyDataActivity)
        commonDialog.setContent(content)
        commonDialog.setTitle("温馨提示")
        commonDialog.setCancelText("")
        commonDialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        commonDialog.cancelTextColor = Color.parseColor("#333333")
        commonDialog.setConfirmText("确认")
        commonDialog.disableTitleBold()
        commonDialog.setOnBtnClickListener {
            onSubmitClick()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(commonDialog).show()
    }

    /** The family's parties as the rows of the voice-room party adapter (the same fields). */
    private fun FamilyParties?.toPartyItems(): MutableList<FamilyPartiesItem>? =
        this?.let { GsonUtils.fromJson(GsonUtils.toJson(it), GsonUtils.getListType(FamilyPartiesItem::class.java)) }

    /**
     * startChatIfAllowed reports whether the chat was started; only when it was is
     * BridgeHelper.finishFamilyAllActivity called, after a 100 ms delay.
     */
    fun join(family: Family) {
        if (ChatActivity.startChatIfAllowed(
                this,
                2,
                family.groupId,
                family.familyName,
                family.coverImage,
            )
        ) {
            handler.postDelayed({
                BridgeHelper.finishFamilyAllActivity()
            }, 100)
        }
    }

    private fun comeInMyFamily() {
        // 判断是否存在家族群的页面,
        // 有则关闭聊天页和首页以外的activity，
        // 无则进入家族群
        val activityList = ActivityUtils.getActivityList()
        var hasFamilyChatActivity = false
        activityList.forEach {
            if (it is ChatActivity) {
                if (it.isFamilyGroup()) {
                    hasFamilyChatActivity = true
                }
            }
        }
        if (hasFamilyChatActivity) {
            for (index in activityList.size - 1 downTo 0) {
                if (activityList[index] is ChatActivity) {
                    continue
                }
                if (activityList[index] is HomeActivity) {
                    continue
                }
                activityList[index].finish()
            }
        } else {
            if (::family.isInitialized) {
                ChatActivity.startChatIfAllowed(this, 2, family.groupId, family.familyName, family.coverImage)
            }
        }
    }

    /**
     * Changes the label only for outsiders with no family of their own: directJoin true labels the
     * button as an immediate join, while false or null labels it as an application.
     */
    private fun setJoinBtn() {
        // 判断自己是否加入家族
        if (isMyFamily()) {
            return
        }
        if ((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null) == null) {
            if (family.directJoin == true) {
                binding.applyBtn.text = "立即加入"
            } else {
                binding.applyBtn.text = "申请加入"
            }
        }
    }

    private fun isClanElder(): Boolean {
        // The member check comes first, so the wrap read behind !! is present when positionLevel
        // is tested.
        if (isMyFamily()) {
            if (Family.isClanElder((if (FamilyManager2.isLoaded()) FamilyManager2.getFamilyWrap() else null)!!.mine.positionLevel)) {
                return true
            }
        }
        return false
    }

    /**
     * Pager for the statistics banner, one page per BannerDataBean; the view type returned here
     * decides both the layout and which holder fields get filled.
     */
    inner class FamilyDataBannerAdapter(mDatas: List<BannerDataBean>) :
        BannerAdapter<BannerDataBean, BannerViewHolder>(mDatas) {

        override fun getItemViewType(position: Int): Int {
            // Maps the banner position to the data index before reading the type, so each page's
            // type comes from its own entry.
            val realPosition = getRealPosition(position)
            val item = getData(realPosition)
            return item.type
        }

        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BannerViewHolder {
            // Types 1 and 2 have layouts of their own; bindData adds only types 1, 2 and 3, so the
            // else branch serves the box page.
            val view = when (viewType) {
                BannerDataBean.BANNER_TYPE_FAMILY_DATA_INFO -> {
                    parent.inflate(R.layout.banner_item_family_data)
                }

                BannerDataBean.BANNER_TYPE_FAMILY_DATA_EXPERIENCE -> {
                    parent.inflate(R.layout.banner_item_family_experience)
                }
                // 家族宝箱
                else -> {
                    parent.inflate(R.layout.banner_item_family_box)
                }
            }
            return BannerViewHolder(view, viewType)
        }

        override fun onBindView(
            holder: BannerViewHolder,
            data: BannerDataBean,
            position: Int,
            size: Int,
        ) {
            // The branch must match the holder's view type, because the holder fills only the
            // fields of its own type and reading another type's lateinit field would throw.
            when (getData(position).type) {
                // 家族数据
                BannerDataBean.BANNER_TYPE_FAMILY_DATA_INFO -> {
                    // Ratios are fractions scaled to whole percent by truncation: an activeRatio
                    // of 0.456 becomes 45.6, shown as 45% with progress 45.
                    val memberForm = data.any as MemberForm
                    holder.activeTitle.text = "活跃${memberForm.activeNum}人"
                    holder.activeRatio.text = "${(memberForm.activeRatio * 100).toInt()}%"
                    holder.activeProgressBar.progress = (memberForm.activeRatio * 100).toInt()
                    // gender 1 labels the row as male and tints icon, text and bar blue; any other
                    // value labels it female in pink.
                    if (memberForm.gender == 1) {
                        holder.maleTitle.text = "男性${memberForm.genderNum}人"
                        holder.maleRatio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.zentetec_ic_gender_male_blue)
                            , null, null, null
                        )
                        holder.maleRatio.setTextColor(Color.parseColor("#00DBF8"))
                        holder.maleProgressBar.progressDrawable.setColorFilter(
                            Color.parseColor("#00DBF8"),
                            PorterDuff.Mode.SRC_IN
                        )

                    } else {
                        holder.maleTitle.text = "女性${memberForm.genderNum}人"
                        holder.maleRatio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.zentetec_ic_gender_female_pink)
                            , null, null, null
                        )
                        holder.maleRatio.setTextColor(Color.parseColor("#FF4DAC"))
                        holder.maleProgressBar.progressDrawable.setColorFilter(
                            Color.parseColor("#FF4DAC"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    holder.maleRatio.text = "${(memberForm.genderRatio * 100).toInt()}%"
                    holder.maleProgressBar.progress = (memberForm.genderRatio * 100).toInt()
                    holder.locationTitle.text = "${memberForm.province}${memberForm.provinceNum}人"
                    holder.locationRatio.text = "${(memberForm.provinceRatio * 100).toInt()}%"
                    holder.locationProgressBar.progress = (memberForm.provinceRatio * 100).toInt()

                    holder.ageTitle.text = "${memberForm.birthYear}${memberForm.birthYearNum}人"
                    holder.ageRatio.text = "${(memberForm.birthYearRatio * 100).toInt()}%"
                    holder.ageProgressBar.progress = (memberForm.birthYearRatio * 100).toInt()
                    // The age row hides when birthYear contains the unknown marker text, while its
                    // numbers are still written above.
                    holder.ageFamilyDataContainer.visibility =
                        if (memberForm.birthYear.contains("未知")) View.GONE else View.VISIBLE
                }
                // 家族经验
                BannerDataBean.BANNER_TYPE_FAMILY_DATA_EXPERIENCE -> {
                    // Progress counts within the current level: with family.exp 1500, level.exp
                    // 1000 and difference 800, the text reads 500/800 and the bar shows 500 of a
                    // max of 800. A null level leaves text and bar as the layout had them.
                    val level = family.level
                    if (level != null) {
                        holder.familyExperienceLevel.text = "LV.${level.level}"
                        val exp = this@FamilyDataActivity.family.exp - level.exp
                        val diff = level.difference
                        holder.howToUpgradleValue.text = "$exp/$diff"
                        holder.exProgressBar.max = diff
                        holder.exProgressBar.progress = exp
                    }
                    holder.howToUpgradleIcon.setClick(
                        listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure2(this@FamilyDataActivity)
                    )
                    holder.howToUpgradleLabel.setClick(
                        listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure3(this@FamilyDataActivity)
                    )
                }
                // 家族宝箱
                else -> {
                    // boxList must hold at least four entries, since indices 0 to 3 are read
                    // directly; each entry's familyActiveNum is the threshold printed under its
                    // box.
                    val familyBox = data.any as FamilyBox
                    holder.familyExperienceLabel.text = "本周活跃度：${familyBox.familyActiveNum}"
                    val boxList = familyBox.boxList
                    holder.boxTv0.text = boxList[0].familyActiveNum.toString()
                    holder.boxTv1.text = boxList[1].familyActiveNum.toString()
                    holder.boxTv2.text = boxList[2].familyActiveNum.toString()
                    holder.boxTv3.text = boxList[3].familyActiveNum.toString()
                    val boxColor = Color.parseColor("#BFBFBF")
                    // 宝箱范围
                    if (familyBox.familyActiveNum > boxList[0].familyActiveNum) {
                        holder.boxIv0.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv0.visibility = View.VISIBLE
                        holder.boxTv0.setTextColor(Color.WHITE)
                        holder.boxLightIv0.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure4(this@FamilyDataActivity, boxList)
                        )
                    } else {
                        holder.boxIv0.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv0.visibility = View.GONE
                        holder.boxTv0.setTextColor(boxColor)
                        holder.boxIv0.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure5(this@FamilyDataActivity, boxList)
                        )
                    }
                    if (familyBox.familyActiveNum > boxList[1].familyActiveNum) {
                        holder.boxIv1.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv1.visibility = View.VISIBLE
                        holder.boxTv1.setTextColor(Color.WHITE)
                        holder.boxLightIv1.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure6(this@FamilyDataActivity, boxList)
                        )
                    } else {
                        holder.boxIv1.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv1.visibility = View.GONE
                        holder.boxTv1.setTextColor(boxColor)
                        holder.boxIv1.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure7(this@FamilyDataActivity, boxList)
                        )
                    }
                    if (familyBox.familyActiveNum > boxList[2].familyActiveNum) {
                        holder.boxIv2.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv2.visibility = View.VISIBLE
                        holder.boxTv2.setTextColor(Color.WHITE)
                        holder.boxLightIv2.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure8(this@FamilyDataActivity, boxList)
                        )
                    } else {
                        holder.boxIv2.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv2.visibility = View.GONE
                        holder.boxTv2.setTextColor(boxColor)
                        holder.boxIv2.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure9(this@FamilyDataActivity, boxList)
                        )
                    }
                    if (familyBox.familyActiveNum > boxList[3].familyActiveNum) {
                        holder.boxIv3.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_gift)
                        holder.boxLightIv3.visibility = View.VISIBLE
                        holder.boxTv3.setTextColor(Color.WHITE)
                        holder.boxLightIv3.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure10(this@FamilyDataActivity, boxList)
                        )
                    } else {
                        holder.boxIv3.setImageResource(R.mipmap.zentetec_ic_family_data_info_box_got)
                        holder.boxLightIv3.visibility = View.GONE
                        holder.boxTv3.setTextColor(boxColor)
                        holder.boxIv3.setClick(
                            listener = FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure11(this@FamilyDataActivity, boxList)
                        )
                    }
                    // The bar spans up to the last threshold, so in the example above 120 of 200
                    // fills 60 percent.
                    holder.progressBarBox.max = boxList[3].familyActiveNum
                    holder.progressBarBox.progress = familyBox.familyActiveNum
                }
            }

        }
    }

    // 盒子点击
    fun showAlertDialog(familyBoxItem: FamilyBoxItem) {
        // Shows the box's rewardNum after the diamond label in a BusinessDialog with a custom
        // content view 110dp below the top, no close button, and a white join-family confirm
        // label.
        val alertDialog = BusinessDialog(this)
        alertDialog.headerImageRes = R.mipmap.zentetec_bg_box_auto_get_reward
        val binding = FamilyBoxRewardItemBinding.inflate(layoutInflater)
        binding.content.text = "钻石x${familyBoxItem.rewardNum}"
        alertDialog.customView = binding.root
        alertDialog.contentMarginTop = 110.dpToPx()
        alertDialog.positiveText = SpanUtils.with(null).append("申请加入家族").setFontSize(16, true).setForegroundColor(
            Color.parseColor("#FFFFFF")).create()
        alertDialog.showClose = false
        alertDialog.onConfirm = FamilyDataActivityShowAlertDialogClosure(alertDialog, this)
        alertDialog.show()

    }

    companion object {

        /**
         * Starts without extras, so familyId reads as 0 and timestamp as 0, which leaves both
         * analytics events off.
         */
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FamilyDataActivity::class.java))
        }
    }

    /**
     * Looks up only the views of its own type's layout; fields of the other types stay
     * uninitialised. The experience and box layouts both use R.id.progressBar, stored as
     * exProgressBar and progressBarBox respectively.
     */
    inner class BannerViewHolder(var view: View, viewType: Int) : RecyclerView.ViewHolder(view) {

        internal lateinit var activeTitle: AppCompatTextView
        internal lateinit var activeRatio: AppCompatTextView
        internal lateinit var activeProgressBar: ProgressBar

        internal lateinit var maleTitle: AppCompatTextView
        internal lateinit var maleRatio: AppCompatTextView
        internal lateinit var maleProgressBar: ProgressBar
        internal lateinit var locationTitle: AppCompatTextView
        internal lateinit var locationRatio: AppCompatTextView
        internal lateinit var locationProgressBar: ProgressBar

        internal lateinit var ageTitle: AppCompatTextView
        internal lateinit var ageRatio: AppCompatTextView
        internal lateinit var ageProgressBar: ProgressBar
        internal lateinit var ageFamilyDataContainer: View

        // 家族经验
        internal lateinit var exProgressBar: ProgressBar
        internal lateinit var howToUpgradleValue: AppCompatTextView
        internal lateinit var familyExperienceLevel: AppCompatTextView
        internal lateinit var howToUpgradleIcon: AppCompatImageView
        internal lateinit var howToUpgradleLabel: AppCompatTextView

        // 家族宝箱
        internal lateinit var familyExperienceLabel: AppCompatTextView
        internal lateinit var boxTv0: AppCompatTextView
        internal lateinit var boxIv0: AppCompatImageView
        internal lateinit var boxLightIv0: AppCompatImageView
        internal lateinit var boxTv1: AppCompatTextView
        internal lateinit var boxIv1: AppCompatImageView
        internal lateinit var boxLightIv1: AppCompatImageView
        internal lateinit var boxTv2: AppCompatTextView
        internal lateinit var boxIv2: AppCompatImageView
        internal lateinit var boxLightIv2: AppCompatImageView
        internal lateinit var boxTv3: AppCompatTextView
        internal lateinit var boxIv3: AppCompatImageView
        internal lateinit var boxLightIv3: AppCompatImageView
        internal lateinit var progressBarBox: ProgressBar


        init {
            when (viewType) {
                BannerDataBean.BANNER_TYPE_FAMILY_DATA_INFO -> {
                    activeTitle = view.findViewById(R.id.activeTitle)!!
                    activeRatio = view.findViewById(R.id.activeRatio)!!
                    activeProgressBar = view.findViewById(R.id.activeProgressBar)!!
                    maleTitle = view.findViewById(R.id.maleTitle)!!
                    maleRatio = view.findViewById(R.id.maleRatio)!!
                    maleProgressBar = view.findViewById(R.id.maleProgressBar)!!
                    locationTitle = view.findViewById(R.id.locationTitle)!!
                    locationRatio = view.findViewById(R.id.locationRatio)!!
                    locationProgressBar = view.findViewById(R.id.locationProgressBar)!!
                    ageTitle = view.findViewById(R.id.ageTitle)!!
                    ageRatio = view.findViewById(R.id.ageRatio)!!
                    ageProgressBar = view.findViewById(R.id.ageProgressBar)!!
                    ageFamilyDataContainer = view.findViewById(R.id.ageFamilyDataContainer)!!
                }

                BannerDataBean.BANNER_TYPE_FAMILY_DATA_EXPERIENCE -> {
                    familyExperienceLevel = view.findViewById(R.id.familyExperienceLevel)!!
                    howToUpgradleValue = view.findViewById(R.id.howToUpgradleValue)!!
                    exProgressBar = view.findViewById(R.id.progressBar)!!
                    howToUpgradleIcon = view.findViewById(R.id.howToUpgradleIcon)!!
                    howToUpgradleLabel = view.findViewById(R.id.howToUpgradleLabel)!!

                }

                else -> {
                    familyExperienceLabel = view.findViewById(R.id.familyExperienceLabel)!!
                    boxTv0 = view.findViewById(R.id.boxTv0)!!
                    boxIv0 = view.findViewById(R.id.boxIv0)!!
                    boxLightIv0 = view.findViewById(R.id.boxLightIv0)!!
                    boxTv1 = view.findViewById(R.id.boxTv1)!!
                    boxIv1 = view.findViewById(R.id.boxIv1)!!
                    boxLightIv1 = view.findViewById(R.id.boxLightIv1)!!
                    boxTv2 = view.findViewById(R.id.boxTv2)!!
                    boxIv2 = view.findViewById(R.id.boxIv2)!!
                    boxLightIv2 = view.findViewById(R.id.boxLightIv2)!!
                    boxTv3 = view.findViewById(R.id.boxTv3)!!
                    boxIv3 = view.findViewById(R.id.boxIv3)!!
                    boxLightIv3 = view.findViewById(R.id.boxLightIv3)!!
                    progressBarBox = view.findViewById(R.id.progressBar)!!
                }
            }
        }
    }

    /**
     * One banner page: type is one of the constants below and any is its payload, a MemberForm for
     * type 1 and a FamilyBox for type 3; the type 2 page reads the activity's family rather than
     * its payload.
     */
    data class BannerDataBean(val type: Int, val any: Any) {
        companion object {
            const val BANNER_TYPE_FAMILY_DATA_INFO = 1

            // 家族经验条幅
            const val BANNER_TYPE_FAMILY_DATA_EXPERIENCE = 2

            // 家族宝箱条幅
            const val BANNER_TYPE_FAMILY_DATA_BOX = 3
        }
    }

    /**
     * Selected tabs show the image and black 16sp text; unselected tabs hide the image and use
     * grey 15sp text in normal style. The selected branch leaves the typeface untouched.
     */
    private fun setTabStatus(tab: TabLayout.Tab, selected: Boolean) {
        val tabImage = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val tabText = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (selected) {
            tabImage?.visibility = View.VISIBLE
            tabText?.visibility = View.VISIBLE
            tabText?.setTextColor(Color.BLACK)
            tabText?.textSize = 16f
        } else {
            tabText?.setTypeface(null, Typeface.NORMAL)
            tabImage?.visibility = View.GONE
            tabText?.visibility = View.VISIBLE
            tabText?.textSize = 15f
            // #888888
            tabText?.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * Always false, so both title lookups below use R.array.family_titles1.
     */
    fun isShowNotice(): Boolean {
        return false
    }


    /**
     * Built once: attaches the pager adapter, names tabs from the title array through
     * TabLayoutMediator, then replaces each tab's view with getTabView. Tab 0 is styled by hand
     * because the listener is added after that tab is already selected and so is never told of it.
     */
    private fun setupTabLayout() {
        if (isSetupTabLayout) {
            return
        }
        isSetupTabLayout = true
        pageAdapter = FamilyPageAdapter(this)
        binding.viewPager.adapter = pageAdapter
        val tabList =
            resources.getStringArray(
                if (isShowNotice()) {
                    R.array.family_titles
                } else {
                    R.array.family_titles1
                },
            )
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        binding.toolbar.title = ""
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = getTabView(i)
            if (i == 0) {
                setTabStatus(tab!!, true)
            }
        }
        // 设置选中时的样式
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabStatus(tab!!, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabStatus(tab!!, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field by reflection and makes its background
     * transparent; if the value is not a View nothing changes, and getDeclaredField throws if no
     * field has that name.
     */
    private fun hideIndicator() {
        // 通过反射隐藏 TabLayout 的指示条背景
        val field: Field = TabLayout::class.java.getDeclaredField("slidingTabIndicator")
        field.isAccessible = true
        val slidingTabIndicator = field[binding.tabLayout]
        if (slidingTabIndicator is View) {
            slidingTabIndicator.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Inflates the custom tab layout and sets its text to the title at position; when position is
     * past the titles it returns only the inner text view, holding the default label.
     */
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.family_tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tabtext)!!
        val titles =
            resources.getStringArray(
                if (isShowNotice()) {
                    R.array.family_titles
                } else {
                    R.array.family_titles1
                },
            )
        textView.text = "家族动态"
        if (titles.isNotEmpty() && titles.size > position) {
            textView.text = titles[position]
            return view
        }
        return textView
    }


    /**
     * The loading view shows only before the first bind, so later refreshes update in place. A
     * body triggers bindData and switches to content; a missing body or a failure shows the error
     * view only while no family has been bound yet, so later errors keep the old content.
     */
    private fun fetchFamilyDetail() {
        if (!::family.isInitialized) {
            binding.stateLayout.showLoading()
        }
        viewModel.fetchFamilyById(
            familyId,
            object : ResponseLiveData<FamilyWrap>(this@FamilyDataActivity) {
                override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                    if (response.data != null) {
                        bindData(response.data!!.family, response.data!!)
                        if (binding.stateLayout.status != Status.CONTENT) {
                            binding.stateLayout.showContent()
                        }
                    } else {
                        if (!this@FamilyDataActivity::family.isInitialized) {
                            binding.stateLayout.showErrorDelay(response.resultInfo ?: "")
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    AppLogger.logError("fetchFamilyById onFailure code:$code, msg:$msg")
                    if (!this@FamilyDataActivity::family.isInitialized) {
                        if (binding.stateLayout.status != Status.CONTENT) {
                            binding.stateLayout.showErrorDelay(msg)
                        }
                    }
                }
            },
        )
    }

    /**
     * Returns early when the activity is destroyed or finishing, as the response can arrive after
     * the user leaves. family is assigned before setupTabLayout, and pageAdapter.setup follows it
     * because pageAdapter is created there.
     */
    private fun bindData(familyData: Family, familyWrap: FamilyWrap) {
        if (isDestroyed) {
            return
        }
        if (isFinishing) {
            return
        }
        this.family = familyData
        setupTabLayout()
        GlideKtxUtils.loadImage(this, familyData.coverImage.appendDefaultViewSize() ?: "", binding.familyAvatar)
        this.pageAdapter.setup(familyData)
        binding.nickTitle.text = familyData.familyName
        binding.idTv.text = "家族ID：${familyData.familyNo}"
        // The declaration collapses to two lines with a pink suffix; click expansion is turned
        // off, so opening shows a dialog with the full declaration instead of expanding in place.
        binding.content.openSuffix = "查看更多"
        binding.content.openAndCloseCallback =
            object : ExpandableTextView.ExpandCollapseCallback {
                override fun onOpen() {
                    val dialog = BusinessDialog(this@FamilyDataActivity)
                    dialog.headerImageRes = R.drawable.zentetec_bg_family_decration
                    dialog.contentText = familyData.declaration ?: ""
                    dialog.positiveText = SpanUtils.with(null).append("关闭").setFontSize(16, true).setForegroundColor(
                        Color.parseColor("#333333")).create()
                    dialog.positiveBtnBackground = 0
                    dialog.showClose = false
                    dialog.onConfirm = FamilyDataActivityBindDataOnOpenClosure1x1(dialog)
                    dialog.show()
                }

                override fun onClose() {
                }
            }
        binding.content.isClickExpandable = false
        binding.content.maxLines = 2
        binding.content.openSuffixColor = Color.parseColor("#FB517A")
        // The text width is given in pixels converted from 247dp.
        binding.content.initWidth(ConvertUtils.dp2px(247f))
        binding.content.originalText = familyData.declaration ?: ""
        binding.familyInfo.text = "家族成员(${familyData.memberNum})"
        familyData.bindFamilyModal(binding.level.container)
        binding.level.levelText.setTextColor(Color.WHITE)
        familyData.setFamilyAvatar(binding.familyAvatarDecorate)
        // 成员
        if (familyData.members.isNullOrEmpty()) {
            binding.memberRecyclerView.visibility = View.GONE
        } else {
            // Each bind builds a new adapter with its own avatar click handler, replacing the one
            // set up in initView.
            val memberListAdapter = MemberListAdapter()
            memberListAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.avatar && isMyFamily()) {
                    Router.jumpToUserProfile(memberListAdapter.data[position].userId)
                }
            }
            binding.memberRecyclerView.visibility = View.VISIBLE
            binding.memberRecyclerView.adapter = memberListAdapter
            binding.memberRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // 只取前6个
            val memberList = familyData.members
            // At most six members are shown: nine members give subList(0, 6), and that sublist is
            // copied into a new ArrayList before being handed over.
            if (memberList != null && memberList.isNotEmpty() && memberList.size > 6) {
                val list = memberList.subList(0, 6)
                memberListAdapter.setNewInstance(ArrayList(list))
            } else {
                memberListAdapter.setNewInstance(ArrayList(memberList ?: emptyList()))
            }
        }
        if (!familyData.coverImage.isNullOrEmpty()) {
            // The header backdrop is enlarged by 1.2 in both directions, so a 1080px screen width
            // gives 1296px, then loaded blurred with radius 70 and sampling 3 and centre-cropped.
            val layoutParams = binding.headerBg.layoutParams
            val scale = 1.2f
            layoutParams.width = (ScreenUtils.getScreenWidth() * scale).toInt()
            layoutParams.height = (ConvertUtils.dp2px(306f) * scale).toInt()
            binding.headerBg.layoutParams = layoutParams

            Glide.with(this)
                .load(familyData.coverImage.appendDefaultViewSize())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(
                    MultiTransformation(
                        BlurTransformation(70, 3),
                        CenterCrop(),
                    ),
                ).into(binding.headerBg)
        }

        // The list is cleared and a new adapter built each bind. Outsiders get the info page then
        // the box page, each only if its payload is present, so their banner can be empty; members
        // always get the experience page, then info if present.
        bannerList.clear()
        familyDataBannerAdapter = FamilyDataBannerAdapter(bannerList)
        if (!isMyFamily()) {
            if (familyWrap.memberForm != null) {
                bannerList.add(BannerDataBean(BannerDataBean.BANNER_TYPE_FAMILY_DATA_INFO, familyWrap.memberForm!!))
            }
            if (familyWrap.familyBox != null) {
                bannerList.add(BannerDataBean(BannerDataBean.BANNER_TYPE_FAMILY_DATA_BOX, familyWrap.familyBox!!))
            }
        } else {
            bannerList.add(BannerDataBean(BannerDataBean.BANNER_TYPE_FAMILY_DATA_EXPERIENCE, Any()))
            if (familyWrap.memberForm != null) {
                bannerList.add(BannerDataBean(BannerDataBean.BANNER_TYPE_FAMILY_DATA_INFO, familyWrap.memberForm!!))
            }
        }
        // 家族派对
        val familyPartyList = familyWrap.partyInfos
        // Without parties the container hides and the member header takes its drawable background;
        // with parties the header turns plain white. The party adapter is created once and later
        // binds only replace its items, and a row tap routes to the talk room with that row's id.
        if (familyPartyList == null || familyPartyList.isEmpty()) {
            binding.familyPartyContainer.visibility = View.GONE
            binding.familyMemberHeaderContainer.setBackgroundResource(R.drawable.zentetec_bg_family_data_member_head)
        } else {

            binding.familyMemberHeaderContainer.setBackgroundColor(Color.WHITE)
            if (::partyFamilyAdapter.isInitialized) {
                partyFamilyAdapter.setNewInstance(familyWrap.partyInfos.toPartyItems())
            } else {
                partyFamilyAdapter = PartyFamilyAdapter().apply {
                    setNewInstance(familyWrap.partyInfos.toPartyItems())
                    setOnItemClickListener { adapter, view, position ->
                        val familyPartyTalkRoon = (adapter.getItem(position) as FamilyPartiesItem)
                        Router.routeToTalkLiveRoom(familyPartyTalkRoon.id)
                    }
                }
            }
            binding.familyPartyContainer.visibility = View.VISIBLE
            binding.partyRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.partyRecyclerView.adapter = partyFamilyAdapter
        }

        // A new indicator and the lifecycle observer are attached on every bind along with the
        // fresh adapter.
        val indicator = CircleIndicator(this)
        binding.familyBanner.setIndicator(indicator)
        binding.familyBanner.addBannerLifecycleObserver(this)
        binding.familyBanner.setAdapter(familyDataBannerAdapter)
        // Runs last so the apply label reflects the family just assigned.
        setJoinBtn()
    }
}
