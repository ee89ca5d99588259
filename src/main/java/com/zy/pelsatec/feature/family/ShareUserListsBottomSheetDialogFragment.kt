/*
 * Shows four tabbed user lists (recent, close friends, following, fans) in a bottom sheet and acts
 * on the user picked from them. Each page gets this sheet and shareMode, and calls onUserSelected,
 * which branches on shareMode: it passes the id to selectCallback or posts an EventBus share event
 * (mode 1), sends a card through the view model (mode 3), or sends an invite (any other value).
 * title, shareMode and picturePath are set by the caller before show() and kept across re-creation
 * through the saved-state bundle. onViewCreated builds the header, pager and tabs, onStart sizes
 * the sheet, and each page change moves nested scrolling to the selected page.
 */
package com.zy.pelsatec.feature.family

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
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.disableOverScroll
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setupViewPager
import com.zy.pelsatec.databinding.BottomSheetUserListShareBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.utils.CommonUtils
import app.family.FamilyState
import helper.FamilyHelper
import loading.LoadingDialog
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import androidx.core.view.children

/**
 * 用户列表 底部弹栏
 */
class ShareUserListsBottomSheetDialogFragment constructor(private val host: AppCompatActivity? = null) :
    BottomSheetDialogFragment() {

    // A sheet that the framework re-creates (rotation, process restore) has no host passed in and
    // keeps the activity it is attached to.
    private val activity: AppCompatActivity by lazy { host ?: requireActivity() as AppCompatActivity }

    // 提供宿主 Activity（供 ViewModel 作用域使用）
    val hostActivity: AppCompatActivity get() = activity

    /**
     * Assigned in onCreateView, so every method that touches binding may only run once the view
     * exists.
     */
    private lateinit var binding: BottomSheetUserListShareBinding
    /**
     * Scoped to the host activity, not to this sheet, so the same FamilyViewModel is shared with
     * the activity and lives on after the sheet is dismissed.
     */
    val viewModel by lazy { ViewModelProvider(hostActivity)[FamilyViewModel::class.java] }
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Written into tvTitle only when non-null; null leaves the layout's own text in place.
     */
    var title: String? = null
    /**
     * 分享类型
     * 1：分享给用户
     * 3：发送给用户
     * 其他：邀请用户
     */
    var shareMode = 0
    /**
     * 分享的图片路径
     * 如果路径不为空则为图片分享
     */
    var picturePath : String? = null
    /**
     * Read only when shareMode is 1. When set, it receives the user id and no share event is
     * posted. It is not saved in the bundle, so a re-created sheet has it null and takes the event
     * path.
     */
    var selectCallback: ((String) -> Unit)? = null


    /**
     * Walks the tree depth-first. On reaching a RecyclerView it sets that view and does not
     * descend further, but sibling branches are still visited. Every RecyclerView that is not
     * inside another one is therefore changed, not just the first.
     */
    fun findFirstScrollChild(view: View, enabled: Boolean) {
        if (view is RecyclerView) {
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.isNestedScrollingEnabled = enabled
            return
        }
        if (view is ViewGroup) {
            for (child in view) findFirstScrollChild(child, enabled)
        }
    }
    /**
     * Only mode 1 shows the title, back button and share container; in every other mode all three
     * are hidden.
     */
    fun updateTitleAndBack() {
        title?.let {
            binding.tvTitle.text = it
        }
        if (shareMode == 1) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.shareContainer.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.shareContainer.visibility = View.GONE

        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }

    }
    /**
     * The order must match the page order in setupViewPager. createTabView indexes this list by
     * tab position, so a fifth page would throw.
     */
    private val tabTitles = listOf("最近", "密友", "关注", "粉丝")
    private var loadingDialog: LoadingDialog? = null

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Any open loading dialog is closed first, so only one is ever tracked. The dialog is built on
     * the activity, so it stays up after the dismiss() that comes just before it in
     * onUserSelected.
     */
    fun showLoading(message: String?) {
        hideLoading()
        loadingDialog = LoadingDialog(activity).apply {
            if (!message.isNullOrBlank()) setMessage(message)
            show()
        }
    }

    /**
     * 选中用户后的处理
     */
    fun onUserSelected(userId: String, name: String, headerUrl: String) {

        // A second tap inside the double-click window is dropped, so the same user is not shared,
        // sent or invited twice.
        if (DoubleClickUtils.isFastDoubleClick()) return
        if (shareMode == 1) {
            selectCallback?.let {
                it.invoke(userId)
                dismiss()
            } ?: run {
                // 创建一个ArrayMap对象用于存储分享信息
                val shareData = ArrayMap<String, Any>()
                // Holds exactly one id, converted from the string id by CommonUtils.toLong.
                val usersInfoInner = ArrayList<Long>()
                // 构建当前成员数组
                usersInfoInner.add(CommonUtils.toLong(userId))
                shareData["shareType"] = 1
                // 将当前成员数组添加到shareData中
                shareData["toUserIdList"] = usersInfoInner
                // 如果没有要分享的图片，则直接发送用户分享事件
                if (picturePath.isNullOrEmpty()) {
                    // Without a picture, only the share type and recipient list are posted.
                    EventBus.getDefault().post(EventMessage(106, shareData))
                } else {
                    // With a picture, the payload also carries the path and a fixed caption, and
                    // it is posted under a different event code.
                    shareData["activityType"] = 157
                    shareData["picturePath"] = picturePath
                    shareData["content"] = "今日份收获！一条大鱼~"
                    EventBus.getDefault().post(EventMessage(160, shareData))
                }
                dismiss()
            }
        }else if (shareMode == 3){
            // The sheet closes before the request starts; the loading dialog and callbacks are
            // bound to the activity, not to this fragment.
            dismiss()
            showLoading("请稍后")
             viewModel.sendNobleExperienceCard(userId,
                 object : LifecycleResponseObserver<Empty>(activity) {
                     override fun onFailure(responseCode: Int, failureMsg: String) {
                         super.onFailure(responseCode, failureMsg)
                         hideLoading()
                         if (failureMsg.isNotBlank()) ToastUtils.showShort(failureMsg)
                     }
                     override fun onSuccessful(response: GamResponse<Empty>) {
                         hideLoading()
                         if (response.resultCode == 0) { // SUCCESS
                             ToastUtils.showShort("已发送")
                             // The fragment may already be detached by dismiss() above when the
                             // response arrives, so the host activity is used, as in the invite
                             // branch.
                             FamilyHelper.navigateToUser(hostActivity, userId)
                         }
                         else {
                             val msg = response.resultInfo
                             if (!msg.isNullOrBlank()) ToastUtils.showShort(msg)
                         }
                     }
                 }
             )
        }
        else {
            dismiss()
            showLoading("邀请中")
            // Same order as mode 3: dismiss, show loading, then request. The result is shown as a
            // toast, and a successful invite opens the invited user.
            viewModel.inviteJoin(userId,
                object : GamResponseCallback<Empty>(activity) {
                    override fun onFailure(responseCode: Int, failureMsg: String) {
                        super.onFailure(responseCode, failureMsg)
                        hideLoading()
                        if (failureMsg.isNotBlank()) ToastUtils.showShort(failureMsg)
                    }
                    override fun onSuccessful(response: GamResponse<Empty>) {
                        hideLoading()
                        if (response.resultCode == 0) { // SUCCESS
                            ToastUtils.showShort("已邀请")
                            FamilyHelper.navigateToUser(hostActivity, userId)
                        }
                        else {
                            // A non-zero result code shows the server's message, or nothing if
                            // that message is blank.
                            val msg = response.resultInfo
                            if (!msg.isNullOrBlank()) ToastUtils.showShort(msg)
                        }
                    }
                }
            )
            // 邀请相关参数
            mapOf(
                "invite_id" to UserInfo.getInstance().userId,
                "Invited_id" to userId.toString(),
                "invite_sex" to if (UserInfo.getInstance().isMan) "男" else "女",
                "family" to (if (FamilyState.hasFamily()) FamilyState.getFamilyWrap() else null)?.family?.id.toString()
            )
        }
    }


    /**
     * A selected tab shows the indicator image and black 16sp text. An unselected tab hides the
     * image and uses grey 15sp normal text. The selected branch does not set a typeface.
     */
    fun updateTabStyle(tab: TabLayout.Tab, initialSelected :Boolean) {

        val customView = tab.customView
        // Despite its name, this is the ImageView used as the selection indicator.
        val textView = customView?.findViewById<ImageView>(R.id.tab_img_text)
        val text_name = customView?.findViewById<TextView>(R.id.tabtext)
        if (initialSelected){
            textView?.visibility = View.VISIBLE
            text_name?.visibility = View.VISIBLE
            text_name?.setTextColor(Color.BLACK)
            text_name?.textSize = 16f
        }
        else{
            text_name?.setTypeface(null, Typeface.NORMAL)
            textView?.visibility = View.GONE
            text_name?.visibility = View.VISIBLE
            text_name?.textSize = 15f
            text_name?.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * 创建tab对应的自定义视图
     */
    fun createTabView(position: Int): View {
        // Inflated with no parent, so the root's XML layout params are dropped and the tab sizes
        // the view itself. The badge is always hidden.
        val view = LayoutInflater.from(activity).inflate(com.zy.pelsatec.feature.family.R.layout.family_tab_item, null)
        val text_name = view.findViewById<TextView>(com.zy.pelsatec.feature.family.R.id.tabtext)!!
        val textVip = view.findViewById<AppCompatImageView>(R.id.badgeImage)!!
        textVip.isVisible = false
        text_name.text = tabTitles[position]
        return view
    }
    
    
    /**
     * Restores the fields saved in onSaveInstanceState before the view is built, so the header and
     * pages use the restored mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("title")
            shareMode = it.getInt("shareMode")
            picturePath = it.getString("picturePath")
        }
        // The theme has to be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NORMAL, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putInt("shareMode", shareMode)
        outState.putString("picturePath", picturePath)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater instead of the one passed in, and does not attach
        // the view to the container; the fragment adds the returned root.
        binding = BottomSheetUserListShareBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its design_bottom_sheet frame exist by then.
        scaleBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitleAndBack()
        // Order matters: the pager must be set up before setNestedScrollEnable looks for its
        // internal RecyclerView.
        setupViewPager()
        setNestedScrollEnable()
    }
    
    fun setupViewPager() {
        // 设置ViewPager2
        binding.viewPager.setupViewPager(
            activity.supportFragmentManager,
            lifecycle,
            listOf(
                RecentContactFragment.newInstance(this, shareMode),
                CloseFriendsFragment.newInstance(this, shareMode),
                FollowFragment.newInstance(this, shareMode),
                FansFragment.newInstance(this, shareMode)
            )
        )

        // Assumes the setupViewPager extension installs a FragmentStateAdapter; any other adapter
        // type throws ClassCastException here.
        pagerAdapter = binding.viewPager.adapter as FragmentStateAdapter
        // The pages hold this sheet, so a re-created sheet builds its own and keeps none of the
        // pager's saved pages.
        binding.viewPager.isSaveEnabled = false
        // The mediator creates one tab per page; the custom views are added after attach().
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        
        // 应用自定义tab样式
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = createTabView(i)
            // Only the first tab gets the selected style at start. The others keep the inflated
            // layout's default look until the selection listener restyles them.
            if (i == 0) { // 初始选中第一个 tab
                updateTabStyle(tab!!,true)
            }
        }
        // 禁止长按弹出提示
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab?.view?.apply {
                    isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tooltipText = null
                    }
                }
            }
        }
        // 根据不同状态设置tab样式
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The listener assumes TabLayout never passes a null tab; a null tab would
                    // throw here.
                    updateTabStyle(tab!!,true)
                }
                
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab!!,false)
                }
            }
        )

        /**
         * 设置滑动隔离
         */
        binding.viewPager.isNestedScrollingEnabled = false //隔离viewpager2
    }


    /**
     * Fixes the sheet height at 514dp. After layout, it sets the peek height to the content's
     * measured height and expands the sheet, so it opens fully at once.
     */
    fun scaleBottomSheet() {
        // 获取弹窗对象
        val bottomSheetDialog = dialog as BottomSheetDialog
        // 设置弹窗高度
        val bottomSheet: View =
        bottomSheetDialog.delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = dpToPx(514)

        // view is non-null here because onStart runs after onViewCreated; post waits for a measure
        // pass so measuredHeight is not zero.
        view!!.run {
            post {
                // The parent is the design_bottom_sheet frame, whose CoordinatorLayout params
                // carry the BottomSheetBehavior.
                val parent  = parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val bottomSheetBehavior =params.behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = measuredHeight
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * 配置 ViewPager2 的嵌套滑动
     */
    fun setNestedScrollEnable() {
        val pager = binding.viewPager
        pager.disableOverScroll()
        // 找到第一个 RecyclerView
        var pageViewLayout = pager.children.find { it is RecyclerView } as? RecyclerView?
        pageViewLayout?.let {
            it.isNestedScrollingEnabled = false
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                // Requests a layout of the sheet so BottomSheetBehavior, which looks up its
                // nested-scrolling child while laying out, picks up the newly selected page's
                // list.
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.requestLayout()
            }
        })
    }

    /**
     * 仅当前选中的页面开启嵌套滑动
     */
    fun setPageViewNestedScrollEnable(pos: Int) {
        // Walks pages 0 through pos: nested scroll is turned off in each earlier page and on in
        // page pos. For example, pos = 2 turns off pages 0 and 1 and turns on page 2. Pages after
        // pos are left as they were, and pages not currently laid out are skipped because
        // findViewByPosition returns null for them.
        var i = 0
        while (i <= pos) {
            // Assumes ViewPager2's first child is its internal RecyclerView; the cast throws
            // otherwise.
            val pageView = (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager
                ?.findViewByPosition(i)
            if (null != pageView) {
                findFirstScrollChild(pageView, i == pos)
            }
            if (i == pos) {
                break
            }
            i++
        }
    }




    /**
     * 显示弹框
     */
    fun show() {
        // Always uses the activity's fragment manager, whichever fragment calls this, with a fixed
        // tag.
        show(activity.supportFragmentManager, "UserManagerCenterDialog")
    }

}
