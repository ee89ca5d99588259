/*
 * Shows a bottom-sheet dialog where an audience member sees a live anchor's fans group: both
 * avatars, the group name, a joined or not-joined header, level progress, and a pager with task
 * and privilege tabs. Callers set the anchor, live, joined state and listeners before showing it.
 * When the view is created, the header is filled, the group task data is requested, and the
 * privilege list is set up. The network result fills the level section and builds the pager once.
 * Task picks, member picks and dismissal are passed back to the caller through the stored
 * listeners and callback.
 */
package com.zy.pelsatec.ui.live.dialog

import com.blankj.utilcode.util.NetworkUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.drake.net.utils.runMain
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogAudienceFansGroupPannelBinding
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.ui.live.fragment.FansGroupPrivilegeFragment
import com.zy.pelsatec.ui.live.fragment.FansGroupTaskFragment
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseDialog
import com.zy.gamlib.base.BasePresenter
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.TranslucentWebActivity
import app.adapter.ListFragmentPagerAdapter
import live.adapter.FansGroupPrivilegeAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The binding type parameter is unused here; the real binding is the typed field inflated in
 * onCreateView.
 */
class LiveAudienceFansGroupDialog : BaseDialog<ViewBinding, BasePresenter<*>>() {

    private val tag = LiveAudienceFansGroupDialog::class.java.simpleName

    private lateinit var binding: DialogAudienceFansGroupPannelBinding

    /**
     * These anchor and live values are read in onViewCreated, in the request and in the member
     * dialog, so the setters must be called before show.
     */
    private var anchorUserId: String? = null
    private var anchorHeadUrl: String? = null
    private var anchorName: String? = null
    private var liveId: String? = null
    /**
     * Chooses which header block is visible and whether the window gets a fixed 600dp height or
     * wraps its content.
     */
    private var joined = false

    /**
     * Called when the task fragment reports a choice, so it must be set before a task can be
     * picked or the lateinit read throws.
     */
    private lateinit var onTaskListener: (String) -> Unit

    fun setOnTaskListener(onTaskListener: (String) -> Unit) {
        this.onTaskListener = onTaskListener
    }

    fun setAnchorUserId(anchorUserId: String?) {
        this.anchorUserId = anchorUserId
    }

    fun getAnchorUserId(): String? {
        return anchorUserId
    }

    fun setAnchorHeadUrl(anchorHeadUrl: String?) {
        this.anchorHeadUrl = anchorHeadUrl
    }

    fun setAnchorName(anchorName: String?) {
        this.anchorName = anchorName
    }

    fun getAnchorName(): String? {
        return anchorName
    }

    fun setLiveId(liveId: String?) {
        this.liveId = liveId
    }

    fun getLiveId(): String? {
        return liveId
    }

    fun setJoined(joined: Boolean) {
        this.joined = joined
    }

    /**
     * Cached from the group response and passed to the member dialog; it stays 0 until data
     * arrives.
     */
    private var memberNum = 0
    private var currentTab = 0

    override fun getThemeRes(): Int {
        return R.style.RecorderDlgTheme
    }

    /**
     * Attached to the join text only when the user has not joined, and only if it was set before
     * the view was created.
     */
    private var joinClickListener: android.view.View.OnClickListener? = null

    fun setJoinClickListener(listener: android.view.View.OnClickListener) {
        this.joinClickListener = listener
    }

    override fun onViewInflated(view: View) {
    }

    override fun bindPresenter() {
    }

    // Errors are shown the same way as messages.
    override fun onError(msg: String?) {
        showMessage(msg)
    }

    override fun networkError(code: Int, msg: String?) {
        showMessage(msg)
    }

    override fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    override fun getLayoutId(): Int {
        return R.layout.dialog_audience_fans_group_pannel
    }

    private var privilegeAdapter: FansGroupPrivilegeAdapter? = null

    /**
     * The callback is cleared before it runs, so one setting fires at most once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = dismissCallback
        dismissCallback = null
        callback?.run()
    }

    /**
     * binding is assigned in onCreateView, which runs before this, so every binding access below
     * finds it set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideImageLoader.loadCircle(
            context,
            binding.ivAnchorHead,
            anchorHeadUrl
        )
        GlideImageLoader.loadCircle(
            context,
            binding.ivMyHead,
            UserInfo.getInstance().avatar
        )
        initView()
        requestFansGroupTask()
        initPrivilegeList()
    }

    private fun requestFansGroupTask() {
        val param = ArrayMap<String, Any?>()
        param["anchorUserId"] = anchorUserId
        param["liveId"] = liveId
        param["type"] = 3
        param["userId"] = UserInfo.getInstance().userId
        // The owner, the number 52 and the "requestParam" key are passed unchanged; the params
        // identify anchor, live and current user.
        NetUtils.requestLive(
            this,
            52,
            "requestParam",
            param,
            FansGroupTaskResponse::class.java,
            object : ApiCallback<FansGroupTaskResponse>() {
                // On failure the pager is still built with a null bean, so both tabs appear and
                // the task tab gets no task list.
                override fun onFailure(errorCode: Int, msg: String) {
                    ToastUtil.toastShortMessage(msg)
                    initFragment(null)
                }

                // A null responseBean leaves the level section empty and builds no pager.
                override fun onData(data: FansGroupTaskResponse) {
                    val rb = data.responseBean
                    if (rb != null) {
                        bindGroupInfo(rb.taskDot)
                    }
                }
            })
    }

    private fun initPrivilegeList() {
        privilegeAdapter = FansGroupPrivilegeAdapter()
        binding.obtainPrivilegeRcv.layoutManager = LinearLayoutManager(context)
        binding.obtainPrivilegeRcv.adapter = privilegeAdapter
    }

    /**
     * Committing after the state is saved would throw, so the call is skipped. Any earlier add of
     * this instance is removed before it is shown again, and exceptions are only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The bar shows the share already earned. With nextRomantic 30 of nextLevelRomantic 100,
     * progress is 100 - 30 = 70. With 98 of 100 it would be 2 and is raised to 6 so some bar stays
     * visible. A zero threshold means max level and a full 100.
     */
    private fun bindGroupInfo(bean: FansGroupTaskResponse.DataBean) {
        memberNum = bean.memberNum
        binding.tvGroupMember.text = "成员：${bean.memberNum}人"
        binding.tvGroupTime.text = "已入团：${bean.joinDays}天"
        binding.tvFansGroupCurrentLv.text = "Lv.${bean.level}"
        var progress = 100
        if (bean.nextLevelRomantic == 0) {
            binding.tvFansGroupNextLvTip.text = "已满级"
            binding.tvFansGroupNextLv.text = ""
        } else {
            binding.tvFansGroupNextLv.text = "Lv.${bean.level + 1}"
            // The float division keeps the fraction; with integer division 30/100 would become 0.
            progress -= (bean.nextRomantic.toFloat() / bean.nextLevelRomantic * 100).toInt()
            if (progress < 6) progress = 6
            binding.tvFansGroupNextLvTip.text = "距离升级还差 ${bean.nextRomantic}浪漫值"
        }
        binding.pbFansGroup.setProgress(progress)
        initFragment(bean)
    }

    /**
     * Loops over the fragment list, so it only resizes tabs once initFragment has filled it; the
     * selected tab gets 16sp and the others 15sp.
     */
    private fun updateTabTextSizes(selectedPos: Int) {
        for (i in fragments.indices) {
            val tab = binding.tabLayout.getTitleView(i)
            if (selectedPos == i) {
                tab.textSize = 16f
            } else {
                tab.textSize = 15f
            }
        }
    }

    private val fragments = ArrayList<Fragment>()

    /**
     * runMain moves the UI work to the main thread. The isNotEmpty guard means only the first call
     * builds the pager, so a later success or failure cannot add a second pair of fragments.
     */
    private fun initFragment(bean: FansGroupTaskResponse.DataBean?) {
        runMain {
            if (fragments.isNotEmpty()) return@runMain
            val taskFragment = FansGroupTaskFragment.newInstance(anchorUserId, liveId, bean?.taskList)
            // A picked task is forwarded first and then the dialog closes.
            taskFragment.setListener {
                onTaskListener(it)
                dismiss()
            }
            val privilegeFragment = FansGroupPrivilegeFragment.newInstance(anchorUserId)
            // A null list is ignored, so the adapter keeps what it last showed.
            privilegeFragment.setListener { list ->
                if (list != null) {
                    privilegeAdapter?.setList(list)
                }
            }
            fragments.clear()
            fragments.add(taskFragment)
            fragments.add(privilegeFragment)
            // The titles follow the order of the fragments: tasks at index 0, privileges at index
            // 1.
            val tabArr = arrayOf("任务", "权益")
            // childFragmentManager ties the pager fragments to this dialog's lifecycle.
            binding.fansViewPager.adapter = ListFragmentPagerAdapter(childFragmentManager, fragments)
            binding.tabLayout.setViewPager(binding.fansViewPager, tabArr)
            binding.tabLayout.setIndicatorColors(intArrayOf(Color.parseColor("#FF7FA5"), Color.parseColor("#00FFD3E0")))
            binding.fansViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    currentTab = position
                    updateTabTextSizes(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * Names longer than 4 characters are cut: "ABCDEFG" becomes "ABCD..." before the group suffix
     * is added. Names of 4 or fewer are kept whole, and a null name leaves the label unchanged.
     */
    private fun initView() {
        if (anchorName != null) {
            var name = anchorName
            if (name!!.length > 4) {
                name = name.substring(0, 4)
                name += "..."
            }
            binding.tvGroupName.text = name + "的粉丝团"
        }
        binding.tvJoinFansGroup.text = "加入粉丝团（粉丝灯牌）"
        // The privilege block is hidden in both joined and not-joined states.
        binding.llFansGroupPrivilege.visibility = View.GONE
        if (!joined) {
            binding.joinGroup.visibility = View.GONE
            binding.notJoinGroup.visibility = View.VISIBLE
            binding.tvJoinFansGroup.setOnClickListener(joinClickListener)
        } else {
            binding.joinGroup.visibility = View.VISIBLE
            binding.notJoinGroup.visibility = View.GONE
        }
        binding.ivFaq.setOnClickListener { openRulesPage(it) }
        binding.tvGroupMember.setOnClickListener { onMemberListClick(it) }
    }


    /**
     * Read and cleared once in onDismiss.
     */
    private var dismissCallback: Runnable? = null

    fun setDismissCallback(callback: Runnable?) {
        this.dismissCallback = callback
    }

    /**
     * The arguments are anchor id, room id, nickname and user id, in the order the member dialog
     * supplies them.
     */
    private var userCardListener: ((String?, String?, String?, String?) -> Unit)? =
        null

    fun setUserCardListener(onUserCardListener: (String?, String?, String?, String?) -> Unit) {
        this.userCardListener = onUserCardListener
    }

    /**
     * Opens the rules web page on top of the live screen, titled with the rules label; the clicked
     * view is not used.
     */
    fun openRulesPage(view: View) {
        TranslucentWebActivity.start(
            this@LiveAudienceFansGroupDialog.context,
            WebUrlHelper.buildBaseUrl(WebUrlHelper.liveFansRules),
            "规则"
        )
    }

    fun onMemberListClick(view: View) {
        showMemberListDialog()
    }

    private var memberDialog: AudienceFansMemberDialog? = null

    /**
     * Returns early while a member dialog is showing, so taps cannot stack copies. Otherwise a new
     * instance is built each time and shown as a child of this dialog.
     */
    private fun showMemberListDialog() {
        if (memberDialog?.dialog?.isShowing == true) {
            return
        }
        runMain {
            memberDialog = AudienceFansMemberDialog()
            memberDialog?.setTitle(anchorName)
            memberDialog?.roomId = liveId
            memberDialog?.setGroupId(memberNum)
            memberDialog?.anchorId = anchorUserId
            // Choosing a member closes this dialog first and then forwards anchor, room, nickname
            // and user id (the member dialog's order) to the user card listener, which may be unset.
            memberDialog?.setListener { anchorId, roomId, nickName, userId ->
                dismiss()
                userCardListener?.invoke(anchorId, roomId, nickName, userId)
            }
            memberDialog?.show(childFragmentManager, "memberList")
        }
    }

    /**
     * Does nothing when the dialog is not attached to a fragment manager.
     */
    override fun dismissAllowingStateLoss() {
        if (fragmentManager != null) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Pins the window to the bottom with the popup animation. The layout set here replaces the
     * height chosen in onCreateDialog: a fixed 600dp when joined, wrap content otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! assumes onCreateDialog has already produced a dialog with a window.
        val window = dialog?.window!!
        val wlp = window.attributes
        wlp.x = 0
        wlp.y = 0
        wlp.gravity = Gravity.BOTTOM
        wlp.windowAnimations = R.style.MenuPopup
        window.attributes = wlp
        if (joined) {
            window.setLayout(
                ScreenUtils.getScreenWidth(),
                AutoSizeUtils.dp2px(context, 600f)
            )
        } else {
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The transparent background lets the layout draw its own shape. The height is capped by the
     * screen: if 600dp converts to 1800px on a 1600px screen, the height becomes 1600.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            val screenHeight = context.resources.displayMetrics.heightPixels
            val lp = attributes
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // 600dp at most, but never taller than the screen
            lp.height = AutoSizeUtils.dp2px(this@LiveAudienceFansGroupDialog.context, 600f).coerceAtMost(screenHeight)
            attributes = lp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in the field so the other methods can reach the views; it is created without
        // attaching and returned as the dialog's content.
        binding = DialogAudienceFansGroupPannelBinding.inflate(inflater, container, false)
        return binding.root
    }
}
