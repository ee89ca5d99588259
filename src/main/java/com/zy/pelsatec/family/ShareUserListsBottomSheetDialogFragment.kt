/*
 * Shows a fixed-height bottom sheet with four paged user lists. When a user is picked, it shares
 * content with them, sends them a card, or invites them to a family, depending on shareType.
 * onCreate restores title, shareType and dynamicPhotoPath. onViewCreated then builds the title
 * bar, the ViewPager2 pages with their custom tabs, and the nested-scroll wiring, and onStart
 * sizes and expands the sheet. inviteUserJoinFamily takes a chosen user and either posts an
 * EventBus share event or calls FamilyViewModel. A loading dialog on the activity stays up until
 * the view-model callback answers with a toast and, on success, opens a chat.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.iterator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.dpToPx
import com.pelsatec.base.disableOverScroll
import com.pelsatec.base.setFragmentPages
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.BottomSheetUserListShareBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.utils.CommonUtils
import app.dialog.LoadingDialog
import app.login.ChannelUtils
import manager.FamilyManager2
import org.greenrobot.eventbus.EventBus

/**
 * The default null host gives the class a no-argument constructor, so the framework can re-create
 * it. title, shareType and dynamicPhotoPath are read when the view is built and when a user is
 * picked, so they must be set before the sheet is shown.
 */
class ShareUserListsBottomSheetDialogFragment(private val host: AppCompatActivity? = null) : BottomSheetDialogFragment() {
    // A sheet that the framework re-creates (rotation, process restore) has no host passed in and
    // keeps the activity it is attached to.
    private val activity: AppCompatActivity by lazy { host ?: requireActivity() as AppCompatActivity }
    /**
     * Scoped to the host activity rather than this fragment, so the instance outlives the sheet
     * and is shared with anything else that asks that activity's provider for FamilyViewModel.
     */
    private val viewModel: FamilyViewModel by lazy { ViewModelProvider(hostActivity).get(FamilyViewModel::class.java) }
    private lateinit var binding: BottomSheetUserListShareBinding
    /**
     * When null, initTitleView leaves the layout's own title text in place.
     */
    var title: String ?= null
    //shareType = 1，表示分享页面；= 3，表示体验卡发送页面；其他值表示家族邀请页面
    var shareType = 0
    /**
     * Read only in the shareType 1 branch: a non-empty path switches the posted event from 106 to
     * 160 and attaches the picture.
     */
    var dynamicPhotoPath : String ?= null

    /**
     * At most one dialog is tracked; showLoading dismisses the previous one before creating
     * another.
     */
    private var loadDialog: LoadingDialog? = null

    private var pageAdapter: FragmentStateAdapter? = null

    /**
     * Order must match the four pages built in setupTabLayout, since both the mediator and
     * getTabView index this list by page position.
     */
    private val tabList = listOf("最近", "密友", "关注", "粉丝")
    /**
     * Walks the whole subtree, not just the first match. Every RecyclerView found gets over-scroll
     * turned off and nested scrolling set to isEnable. A RecyclerView's own children are not
     * visited, because the RecyclerView branch matches before the ViewGroup branch.
     */
    private fun findFirstScrollChild(view: View, isEnable : Boolean) {
        when (view) {
            is RecyclerView -> {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = isEnable
            }
            is ViewGroup -> {
                for (child in view) {
                    findFirstScrollChild(child, isEnable)
                }
            }
        }
    }

    /**
     * Inflated with a null parent, so the root's layout params from the XML are dropped and
     * TabLayout sizes the view. The badge is always hidden.
     */
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.family_tab_item, null)
        val titleTv = view.findViewById<TextView>(R.id.tabtext)
        val badgeImg = view.findViewById<AppCompatImageView>(R.id.badgeImage)
        badgeImg.visibility = View.GONE

        titleTv.text = tabList[position]
        return view
    }

    private fun hideLoading(){
        loadDialog?.dismiss()
    }

    /**
     * Only the share flow (shareType 1) shows the title, back button and share container; every
     * other type hides all three.
     */
    private fun initTitleView() {
        title?.apply {
            binding.tvTitle.text = this@ShareUserListsBottomSheetDialogFragment.title
        }
        if(shareType == 1){
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.shareContainer.visibility = View.VISIBLE

        }else{
            binding.tvTitle.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.shareContainer.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        scaleBottomSheet()
    }

    /**
     * Relies on view being non-null, which holds because onStart runs after onCreateView. The
     * container is fixed at 514dp. After layout, the peek height is set to the measured content
     * height and the state to expanded, so the sheet opens fully instead of at the default peek.
     */
    private fun scaleBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)!!.run {
            layoutParams.height = 514.dpToPx()
        }
        val contentView = view!!
        contentView.post {
            val parent = contentView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            // 设置弹窗高度
            bottomSheetBehavior.peekHeight = contentView.measuredHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Saved values overwrite the fields only on re-creation; on a first show, whatever the caller
     * assigned is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("title")
            shareType = it.getInt("shareType")
            dynamicPhotoPath = it.getString("dynamicPhotoPath")
        }
        // Must run here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putInt("shareType", shareType)
        outState.putString("dynamicPhotoPath", dynamicPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the activity's inflater and no container, so the passed inflater and parent are
        // ignored.
        binding = BottomSheetUserListShareBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleView()
        setupTabLayout()
        setNestedScrollEnable()
        // Only type 0 logs this event; other invite-style values (not 1 or 3) reach the invite
        // branch without it.
        if(shareType ==0){
            ChannelUtils.getInstance().sendEventMap(requireActivity(), "family_recommend_show", HashMap<String, String>())
        }
    }

    private fun setupTabLayout() {

        // Each page gets this sheet and shareType, and the pages are tied to the sheet's lifecycle
        // while being placed in the activity's fragment manager.
        binding.viewPager.setFragmentPages(
            activity.supportFragmentManager, this.lifecycle,
            listOf(
                RecentContactFragment.create(this@ShareUserListsBottomSheetDialogFragment,shareType),
                CloseFriendsFragment.create(this@ShareUserListsBottomSheetDialogFragment,shareType),
                FollowFragment.create(this@ShareUserListsBottomSheetDialogFragment,shareType),
                FansFragment.create(this@ShareUserListsBottomSheetDialogFragment,shareType)
            )
        )
        pageAdapter = binding.viewPager.adapter as FragmentStateAdapter
        // The pages hold this sheet, so a re-created sheet builds its own and keeps none of the
        // pager's saved pages.
        binding.viewPager.isSaveEnabled = false
        // attach creates the tabs. The loop below needs them to exist before it can replace their
        // text with custom views.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){
            tab, position ->
            tab.text = tabList[position]
        }.attach()

        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.apply {
                customView = getTabView(i)
            }
            // The first tab is styled by hand because the selection listener is added afterwards
            // and does not fire for the initial selection.
            if (i == 0){
                setTabStatus(binding.tabLayout.getTabAt(i)!!, true)
            }
        }

        // Posted so it runs after the tabs are laid out.
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.apply {
                    // 1. 禁用长按事件
                    view.isLongClickable = false

                    // 2. 移除可能存在的工具提示（Android 8.0+）
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        view.tooltipText = null
                    }
                }
            }
        }
        // Keeps the tab styling in step with selection; reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                setTabStatus(p0!!, true)

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                setTabStatus(p0!!, false)


            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

        })
    binding.viewPager.isNestedScrollingEnabled = false
    }

    /**
     * Selected: indicator image shown, black 16sp text. Unselected: image hidden, normal typeface,
     * 15sp grey text. tv and iv are null-safe in case the custom view lacks either id.
     */
    private fun setTabStatus(tab : TabLayout.Tab, isSelect : Boolean){
        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val tv = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelect) {
            iv?.visibility = View.VISIBLE
            tv?.visibility = View.VISIBLE
            tv?.setTextColor(Color.BLACK)
            tv?.setTextSize(16f)

        } else {
            tv?.setTypeface(null, Typeface.NORMAL)
            iv?.visibility = View.GONE
            tv?.visibility = View.VISIBLE
            tv?.textSize = 15f
            tv?.setTextColor(Color.parseColor("#888888"))


        }
    }

    /**
     * ViewPager2's inner RecyclerView is taken from its direct children and has nested scrolling
     * disabled, so horizontal paging does not drive the sheet. After each page change, only the
     * visible page's lists scroll with the sheet, and the sheet container is asked to lay out
     * again.
     */
    private fun setNestedScrollEnable() {
        binding.viewPager.disableOverScroll()
        val result = binding.viewPager.children.firstOrNull { it is RecyclerView }
        result?.let {
            it.isNestedScrollingEnabled = false
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.viewPager
            .apply {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        setPageViewNestedScrollEnable(position)
                        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.requestLayout()
                    }
                })
            }
    }

    /**
     * Covers pages 0 through position only. For example, with position 2, pages 0 and 1 are
     * disabled, page 2 is enabled and page 3 is untouched. Pages that are not laid out return null
     * and are skipped. The code assumes the pager's first child is its RecyclerView.
     */
    private fun setPageViewNestedScrollEnable(position: Int) {
        for (i in 0..position) {
            (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(i)?.let {
                findFirstScrollChild(it,i == position)
            }
        }
    }

    private fun bindData() {

    }

    /**
     * The resolved activity, used for the view-model scope and for starting chats after the sheet
     * is gone.
     */
    val hostActivity: AppCompatActivity
        get() = activity

    fun show() {
        show(activity.supportFragmentManager, "UserManagerCenterDialog")
    }
    /**
     * A blank or null message keeps the dialog's default text.
     */
    private fun showLoading(msg: String? = ""){
        hideLoading()
        loadDialog = LoadingDialog(activity)
        if (!msg.isNullOrBlank()) {
            loadDialog?.setMessage(msg)
        }
        loadDialog?.show()
    }

    fun inviteUserJoinFamily(userId: String, name: String,headerUrl : String){
            // A fast second tap returns silently, so one pick cannot send twice.
            if(DoubleClickUtils.isFastDoubleClick())return
        when(this.shareType){
            1 ->{
                // 创建一个空的 Map
                val shareMap = ArrayMap<String, Any?>()
                val toUserIdList = mutableListOf<Long>()
                // parseLongSafe converts the string id; the list always holds exactly this one
                // user.
                toUserIdList.add(CommonUtils.parseLongSafe(userId))
                shareMap["shareType"] = 1
                shareMap["toUserIdList"] = toUserIdList
                // An empty or null path posts event 106 with only the type and recipients.
                // Otherwise event 160 also carries activityType 157, the picture path and a fixed
                // caption.
                if(dynamicPhotoPath.isNullOrEmpty()){
                    EventBus.getDefault().post(MessageEvent(106, shareMap))
                }else{
                    shareMap["activityType"] = 157
                    shareMap["picturePath"] = dynamicPhotoPath
                    shareMap["content"] = "今日份收获！一条大鱼~"
                    EventBus.getDefault().post(MessageEvent(160, shareMap))

                }
                dismiss()

            }
            3 ->{
                //体验卡发送页面
                dismiss()
                showLoading("请稍后")
                viewModel.sendNobleExperienceCard(userId,object : ResponseLiveData<Empty>(activity){
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        hideLoading()
                        if(!msg.isNullOrBlank()){
                            ToastUtils.showShort(msg)
                        }
                    }

                    override fun onSuccessful(response: GamResponse<Empty>){
                        hideLoading()
                        // Result code 0 toasts and opens a chat with the picked user. Any other
                        // code toasts resultInfo if it is present, and transport failures toast
                        // msg.
                        if(response.resultCode==0){
                            ToastUtils.showShort("已发送")
                            ChatActivity.startChat(hostActivity, 1, userId,name,headerUrl)

                        }else{

                            if(!response.resultInfo.isNullOrBlank()){
                                ToastUtils.showShort(response.resultInfo)
                            }
                        }
                    }
                })
            }
            else ->{
                dismiss()
                showLoading("邀请中")
                // Same result handling as the card branch, with an invite message on success.
                viewModel.inviteJoin(userId,object : ResponseLiveData<Empty>(activity){
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        hideLoading()
                        if(!msg.isNullOrBlank()){
                            ToastUtils.showShort(msg)
                        }
                    }
                    override fun onSuccessful(response: GamResponse<Empty>){
                        hideLoading()
                        if(response.resultCode==0){
                            ToastUtils.showShort("已邀请")
                            ChatActivity.startChat(hostActivity, 1, userId,name,headerUrl)
                        }else{
                            if(!response.resultInfo.isNullOrBlank()){
                                ToastUtils.showShort(response.resultInfo)
                            }
                        }
                    }
                })
                // Logged as soon as the request is sent, not after it succeeds. Without a family,
                // family?.id.toString() sends the string "null".
                val familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                val family = familyWrap?.family
                ChannelUtils.getInstance().sendEventMap(requireActivity(), "invite_card_show", hashMapOf(
                    "invite_id" to UserInfo.getInstance().userId,
                    "Invited_id" to userId.toString(),
                    "invite_sex" to if (UserInfo.getInstance().isMan) "男" else "女",
                    "family" to family?.id.toString(),


                    ))

            }
        }
    }
}
