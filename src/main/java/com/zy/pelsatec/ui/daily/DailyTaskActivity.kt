/*
 * Shows a daily check-in panel and a list of task categories, each holding a nested list of tasks,
 * under a toolbar that fades in as the page scrolls. Task data can arrive as JSON in the launch
 * intent, which is bound in initData, and is fetched again through queryDailyTasks on every
 * onResume. bindEntity adds the two header views (the sign panel and the tab strip) and builds the
 * tabs only on the first bind, and dailyTaskEntity being null marks that first bind. Scrolling the
 * NestedScrollView drives both the TabbedListMediator and updateTabLayout, which fades the toolbar
 * and moves the single TabLayout between its header container and a pinned container under the
 * toolbar. Check-in and reward claims go through the view model, post EventBus messages and then
 * refresh the affected part of the screen.
 */
package com.zy.pelsatec.ui.daily

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.business.DailyTaskEntity
import com.zy.pelsatec.business.MembershipViewModel
import com.zy.pelsatec.business.TaskCategory
import com.zy.pelsatec.business.TaskItem
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.ActivityDailyTaskBinding
import com.zy.pelsatec.feature.membership.databinding.HeaderPanelDailySignBinding
import com.zy.pelsatec.feature.membership.databinding.HeaderPanelDailyTablayoutBinding
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.pelsatec.ui.wiget.TabbedListMediator
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.currentUserExt
import app.adapter.SignInAdapter3
import voice.bridge.VoiceChatManager
import log.NobleLog
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import kotlin.math.roundToInt

@Route(path = "/membership/dailyTask")
class DailyTaskActivity : BaseMvvmActivity<ActivityDailyTaskBinding, MembershipViewModel>() {

    /**
     * Backed by the viewModels() delegate declared below, so the view model is only created on
     * first access.
     */
    override val viewModel: MembershipViewModel
        get() = viewModelLazy.value

    companion object {
        @JvmStatic
        fun start(context: Context, entity: DailyTaskEntity?) {
            if (entity == null) {
                startDefault(context)
                return
            }

            RouteNavigator.MembershipRoutes.openDailyTask(context, GsonUtils.toJson(entity))
        }

        fun startDefault(context: Context) {
            RouteNavigator.MembershipRoutes.openDailyTaskDefault(context)
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private var tabbedListMediator: TabbedListMediator? = null
    private lateinit var headerPanelDailySignBinding: HeaderPanelDailySignBinding
    private lateinit var headerPanelDailyTablayoutBinding: HeaderPanelDailyTablayoutBinding

    /**
     * Refreshed with the live scroll offset by updateTabLayout and by the mediator's
     * postSelectAction, then compared against the sign header's height.
     */
    private var lastScrollY = 0
    private var scrollY = 0     //Scroll position of the scroll group
    /**
     * Reset to 0 on every call to updateToolbarAlpha, so the fade always starts at the top of the
     * page.
     */
    private var fadeStart = 0        //scroll position where the toolbar fade starts
    private var toolbarHeight = 0    //toolbar height

    /**
     * Parsed from the intent's JSON extra in initView and bound in initData, so content can show
     * before the network reply arrives.
     */
    private var dailyTaskEntityPrepare: DailyTaskEntity? = null
    /**
     * The last entity bound. While it is null, loadData shows the loading and error states and
     * bindEntity adds the headers and tabs.
     */
    private var dailyTaskEntity: DailyTaskEntity? = null
    private lateinit var mineSignInAdapter: SignInAdapter3
    /**
     * todaySign, signDays and signSeq are filled by bindSignResponse. checkIn does nothing while
     * signSeq is null, and signSeq must be numeric text because checkIn calls toInt on it.
     */
    private var todaySign: Boolean = false
    private var signDays: Int = 0
    private var signSeq: String? = null

    private val viewModelLazy: Lazy<MembershipViewModel> = viewModels()

    /**
     * categoryAdapter is given this same list through setNewInstance, so bindEntity refills it in
     * place and then has to notify the adapter.
     */
    private val categories = ArrayList<TaskCategory>()
    private val categoryAdapter = CategoryAdapter()

    /**
     * Colour for unselected tab text. It is black while the tabs are pinned under the toolbar and
     * light while they sit in the header, and both createTabView and updateTabStyle read it.
     */
    private var tabTextColor: Int = Color.parseColor("#EBEBEB")
    /**
     * A selected tab shows its image and uses 16sp black text. An unselected tab hides the image,
     * resets the typeface and uses 15sp text in the current tabTextColor.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView
        val tabImgText = customView?.findViewById<ImageView>(R.id.tab_img_text)
        var text = tab.customView?.findViewById<TextView>(R.id.tabtext)

        if (selected) {
            tabImgText?.visibility = View.VISIBLE
            text?.visibility = View.VISIBLE
            text?.setTextColor(0xFF000000.toInt())
            text?.textSize = 16f
        } else {
            text?.setTypeface(null, Typeface.NORMAL)
            tabImgText?.visibility = View.GONE
            text?.visibility = View.VISIBLE
            text?.textSize = 15f
            text?.setTextColor(tabTextColor)
        }
    }

    /**
     * Inflates a tab view with its badge hidden and its text in the unselected colour.
     * buildTabLayout then restyles the first tab as selected.
     */
    private fun createTabView(index: Int, title: String): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_daily_task_tab, null)
        val tabText = tabView.findViewById<TextView>(R.id.tabtext)!!
        val tabBadgeImage = tabView.findViewById<AppCompatImageView>(R.id.badgeImage)!!
        tabBadgeImage.visibility = View.GONE
        tabText.setTextColor(tabTextColor)
        tabText.text = title

        return tabView
    }

    /**
     * 根据当前滚动条坐标动态修改toolbar透明渐变值
     */
    private fun updateToolbarAlpha(toolbar: Toolbar, txt_shop_name: AppCompatTextView?) {
        // Alpha rises linearly from 0 to 255 over the first toolbarHeight pixels of scroll. For
        // example, toolbarHeight 200 and scrollY 50 gives 50 / 200 * 255 = 63.75, which rounds to
        // 64. Offsets below 5dp fall into the else branch, which shows a transparent bar with
        // white icon and title.
        fadeStart = 0
        toolbarHeight = toolbar.height
        scrollY = currentScrollY()
        if (scrollY > fadeStart && scrollY >= 5.dpToPx()) {
            if (fadeStart + 1 <= scrollY && scrollY < toolbarHeight) {
                val alpha = ((scrollY - fadeStart).toFloat() / toolbarHeight * 255).roundToInt()
                toolbar.background.alpha = alpha
                toolbar.navigationIcon?.setTint(Color.BLACK)
                txt_shop_name?.setTextColor(Color.BLACK)
            } else if (scrollY >= toolbarHeight) {
                toolbar.background.alpha = 255
                toolbar.navigationIcon?.setTint(Color.BLACK)
                txt_shop_name?.setTextColor(Color.BLACK)
            }
        } else {
            toolbar.background.alpha = 0
            toolbar.navigationIcon?.setTint(Color.WHITE)
            txt_shop_name?.setTextColor(Color.WHITE)
        }
    }

    /**
     * Sends the sequence number found by bindSignResponse. On resultCode 0 it posts two events,
     * reloads the sign panel and shows the success dialog, and response.data must then be
     * non-null.
     */
    private fun checkIn() {
        signSeq?.let {
            viewModel.doCheckIn(it.toInt(), object : LifecycleResponseObserver<SignInResponse>(this) {
                override fun onSuccessful(response: GamResponse<SignInResponse>) {
                    if (response.resultCode == 0) {
                        EventBus.getDefault().post(EventMessage(127))
                        EventBus.getDefault().post(EventMessage(12))
                        refreshCheckIn()
                        showSignSuccessDialog(response.data!!)
                    } else {
                        // A non-zero result code shows resultInfo as a toast, but only when it is
                        // non-blank.
                        response.resultInfo?.let {
                            if (it.isNotBlank())
                                ToastUtil.toastShortMessage(it)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // Runs the base failure handling first, then toasts the message if it has
                    // text.
                    super.onFailure(code, msg)
                    if (msg.isNotBlank())
                        ToastUtil.toastShortMessage(msg)
                }

            })
        }

    }

    /**
     * 显示签到成功弹窗
     */
    private fun showSignSuccessDialog(response: SignInResponse) {
        // Requires an entity to be bound already, and shows nothing when that entity has no
        // sign-in data.
        if (dailyTaskEntity!!.signInResponse == null) return

        val dialog = DailyTaskSignInSuccessDialog(this)
        // The extra line is only shown to non-VIP users whose UserInfo reports isMan. Its onExtra
        // callback opens the VIP route.
        if (!currentUserExt.isVip && UserInfo.getInstance().isMan) {
            dialog.setExtText("会员每天可获得免费视频机会")
        }

        // Uses signDays and todaySign as they are when the dialog opens. If today was not yet
        // counted, one is added, so 3 prior days shows 4. A negative count shows no day line.
        signDays.let {
            if (it >= 0) {
                if (todaySign)
                    dialog.setSignDay("已连续签到${it}天")
                else dialog.setSignDay("已连续签到${it + 1}天")
            }
        }

        dialog.setRewards(response.rewardList)
            .setConfirmText("关闭弹窗")
            .setCallback(object : DailyTaskSignInSuccessDialog.Callback {
                override fun onConfirm() {
                }

                override fun onExtra() {
                    ARouter.getInstance().build("/membership/vip").navigation(this@DailyTaskActivity)
                }
            })

        // Displayed through XPopup with a black navigation bar.
        XPopup.Builder(this).navigationBarColor(Color.BLACK)
            .asCustom(dialog).show()
    }

    /**
     * Called on every resume, after a reward claim and from the error and empty retry views. The
     * loading and error states only replace the page while nothing has been bound, so a failed
     * refresh keeps the content already on screen.
     */
    private fun loadData() {
        if (dailyTaskEntity == null) {
            binding.stateLayout.showLoading()
        }
        viewModel.queryDailyTasks(object : LifecycleResponseObserver<DailyTaskEntity>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (dailyTaskEntity == null)
                    binding.stateLayout.showError(msg)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccessful(response: GamResponse<DailyTaskEntity>) {
                // A reply with no data switches the page to the empty state instead of binding.
                if (response.data == null) {
                    binding.stateLayout.showEmpty()
                    return
                }
                binding.stateLayout.showContent()
                bindEntity(response.data ?: return)
            }
        })
    }

    /**
     * The sign panel is bound first, then the category list is replaced. Headers and tabs are
     * added only on the first bind, and dailyTaskEntity is stored last. If it were stored before
     * the check, the headers would never be added. Tabs are built from the first entity only, so
     * later binds do not rebuild them.
     */
    private fun bindEntity(entity: DailyTaskEntity) {
        entity.signInResponse?.let {
            bindSignResponse(it)
        }

        categories.clear()
        categories.addAll(entity.tasks ?: arrayListOf())

        if (dailyTaskEntity == null) {
            categoryAdapter.addHeaderView(headerPanelDailySignBinding.root)
            categoryAdapter.addHeaderView(headerPanelDailyTablayoutBinding.root)
            buildTabLayout()
        }

        categoryAdapter.notifyDataSetChanged()

        dailyTaskEntity = entity
    }

    /**
     * On success it posts event 12, toasts and reloads the whole list so the claimed task's status
     * updates. Failures are handled by ToastResponseObserver.
     */
    private fun receiveReward(item: TaskItem) {
        viewModel.getRewards(item.taskId, object : ToastResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                EventBus.getDefault().post(EventMessage(12))
                ToastUtil.toastShortMessage("领取成功")
                loadData()
            }
        })
    }

    /**
     * Status 0 and 1 open the task's destination through VoiceChatManager, status 4 claims the
     * reward, and every other status does nothing.
     */
    private fun onTaskClick(item: TaskItem) {
        when (item.status) {
            //跳转到任务
            1, 0 -> {
                VoiceChatManager.navigateTo(item)
            }

            //领取奖励
            4 -> {
                receiveReward(item)
            }
        }
    }

    inner class CategoryAdapter :
        BaseQuickAdapter<TaskCategory, BaseViewHolder>(R.layout.item_daily_task_category) {

        override fun convert(holder: BaseViewHolder, item: TaskCategory) {
            // The tag is the absolute position minus one. With both header views in place, the
            // first category sits at position 2 and is tagged itemview_1.
            holder.itemView.tag = "itemview_${holder.absoluteAdapterPosition - 1}"
            holder.getView<AppCompatTextView>(R.id.title).text = item.text

            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // The nested adapter and its vertical LinearLayoutManager are created once per view
            // holder and reused on rebinds. Each bind hands the adapter a copy of the category's
            // items.
            var adapter = recyclerView.adapter as? DailyTaskItemAdapter
            if (adapter == null) {
                adapter = DailyTaskItemAdapter()
                recyclerView.adapter = adapter
                recyclerView.layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(this@DailyTaskActivity)
            }

            adapter.setNewInstance(ArrayList(item.items ?: emptyList()))
        }

        override fun createBaseViewHolder(view: View): BaseViewHolder {
            return super.createBaseViewHolder(view)
        }
    }

    inner class DailyTaskItemAdapter :
        BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_daily_task_category_item) {

        override fun convert(holder: BaseViewHolder, item: TaskItem) {
            // The title is reset here on every bind, so the progress suffix appended below does
            // not pile up when a holder is rebound.
            holder.setText(R.id.title, item.taskName.trim())
            holder.setText(R.id.content, item.taskDsp)
            holder.setText(R.id.subTitle, item.rewardName)

            //状态 0-未完成 1-去完成(对应跳转页面) 4-领取
            when (item.status) {
                1 -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_dailytask_to_work)
                }

                4 -> {
                    holder.setTextColor(R.id.confirmBtn, Color.parseColor("#A05717"))
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_dailytask_get_reward)
                }

                0 -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_icon_go_forward)
                }

                else -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_dailytask_finish)
                }
            }

            // The button label comes from statusName as sent, not from the status number.
            holder.setText(R.id.confirmBtn, item.statusName)
            holder.getView<View>(R.id.confirmBtn).setOnSingleClickListener {
                onTaskClick(item)
            }

            val titleTv =  holder.getView<TextView>(R.id.title)
            // Progress is shown only for status 1 tasks that need more than one completion. For
            // example, completeNum 2 and taskNum 5 appends (2/5).
            if (item.status == 1 && item.taskNum > 1) {
                titleTv.append("(${item.completeNum}/${item.taskNum})")
            }
        }

    }

    /**
     * Binds the entity passed in the intent, if any. The loadData call in onResume later replaces
     * it with fresh data.
     */
    override fun initData() {
        super.initData()

        dailyTaskEntityPrepare?.let {
            bindEntity(it)
        }
    }

    override fun initView() {
        super.initView()
        // Malformed JSON is swallowed by runCatching, which simply leaves no prepared entity.
        intent.getStringExtra("extraCommon")?.takeIf { it.isNotBlank() }?.let { json ->
            runCatching { GsonUtils.fromJson(json, DailyTaskEntity::class.java) }
                .getOrNull()
                ?.let { dailyTaskEntityPrepare = it }
        }
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        binding.commonPager.recyclerView.setBackgroundColor(Color.TRANSPARENT)
        // Views of type 0 and header views are discarded rather than kept in the recycled pool.
        binding.commonPager.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.commonPager.recyclerView.recycledViewPool.setMaxRecycledViews(
            BaseQuickAdapter.HEADER_VIEW,
            0
        )
        // A white ColorDrawable starting at alpha 0 with a white icon matches what
        // updateToolbarAlpha shows at zero scroll.
        binding.toolBar.background = ColorDrawable(Color.WHITE)
        binding.toolBar.background.alpha = 0
        binding.toolBar.navigationIcon?.setTint(Color.WHITE)
        binding.commonPager.recyclerView.clipToPadding = false
        recyclerView = binding.commonPager.recyclerView
        // With clipToPadding off, the list starts 100dp down but can scroll under the toolbar
        // area.
        recyclerView.setPadding(0, 100.dpToPx(), 0, 30.dpToPx())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = categoryAdapter
        categoryAdapter.setNewInstance(categories)

        val inflater = layoutInflater
        // Both headers are inflated with the list as parent for their layout params but are not
        // attached. bindEntity adds them as header views.
        headerPanelDailySignBinding =
            HeaderPanelDailySignBinding.inflate(inflater, recyclerView, false)
        headerPanelDailyTablayoutBinding =
            HeaderPanelDailyTablayoutBinding.inflate(inflater, recyclerView, false)
        // tabbedListMediator stays null until buildTabLayout runs, so early scrolls only update
        // the toolbar and the tab position.
        binding.commonPager.nestScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            tabbedListMediator?.scrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            updateTabLayout(0)
        })

        // This one TabLayout instance is the view that updateTabLayout moves between containers.
        tabLayout = headerPanelDailyTablayoutBinding.tabLayout

        //悬浮Tab容器放在toolbar下方
        tabLayout.postDelayed({
            // The margin is read after a 100 ms delay rather than straight away, because
            // measuredHeight is 0 until the toolbar has been measured.
            val params = binding.tabContainer.layoutParams as FrameLayout.LayoutParams
            params.topMargin = binding.toolBar.measuredHeight
            binding.tabContainer.layoutParams = params
        }, 100)

        // Inside these lambdas `this` is the state view. The error and empty views show the
        // message and retry loadData when clicked.
        binding.stateLayout.onError { o ->
            val view = this
            view.findViewById<TextView>(com.zy.pelsatec.general.business.R.id.msg)?.text = o.toString()
            view.setOnSingleClickListener { loadData() }
        }

        binding.stateLayout.onEmpty { o ->
            val view = this
            view.findViewById<TextView>(com.zy.pelsatec.general.business.R.id.msg)?.text = o.toString()
            view.setOnSingleClickListener { loadData() }
        }
    }

    /**
     * Fetches the sign-in state again and rebinds only the sign panel. A successful code requires
     * non-null data.
     */
    private fun refreshCheckIn() {
        viewModel.refreshCheckIn(object : LifecycleResponseObserver<SignInResponse>(this) {
            override fun onSuccessful(response: GamResponse<SignInResponse>) {
                if (response.resultCode == 0) {
                    bindSignResponse(response.data!!)
                } else {
                    response.resultInfo?.let {
                        if (it.isNotBlank())
                            ToastUtil.toastShortMessage(it)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (msg.isNotBlank())
                    ToastUtil.toastShortMessage(msg)
            }

        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts event 12 each time this screen is destroyed.
        EventBus.getDefault().post(EventMessage(12))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes task statuses after the user returns from a task's
        // destination.
        loadData()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .fullScreen(true)
            .navigationBarColor(com.zy.gamlib.R.color.white)
            .init()
    }

    /**
     * When several days have status 4, the last one wins as both signSeq and rewardBean. If none
     * has status 4, signSeq keeps its previous value.
     */
    private fun bindSignResponse(response: SignInResponse) {
        var rewardBean: SignInResponse.DaySignTasksBean? = null
        response.daySignTasks.forEach {
            when (it.status) {
                4 -> {
                    signSeq = it.seq
                    rewardBean = it
                }
            }
        }

        signDays = response.signDays
        todaySign = response.isTodaySign

        // The click listener that calls checkIn is only set in the not-signed branch.
        if (response.isTodaySign) {
            headerPanelDailySignBinding.confirmBtn.setBackgroundResource(R.mipmap.zentetec_dailytask_icon_sign_selected)
            headerPanelDailySignBinding.confirmBtn.isSelected = true
            headerPanelDailySignBinding.confirmBtn.text = "已签到"
            headerPanelDailySignBinding.confirmBtn.setTextColor(Color.WHITE)
        } else {
            headerPanelDailySignBinding.confirmBtn.setBackgroundResource(R.mipmap.zentetec_dailytask_icon_sign)
            headerPanelDailySignBinding.confirmBtn.isSelected = false
            headerPanelDailySignBinding.confirmBtn.text = "签到"
            headerPanelDailySignBinding.confirmBtn.setTextColor(Color.parseColor("#A05717"))
            headerPanelDailySignBinding.confirmBtn.setOnSingleClickListener {
                checkIn()
            }
        }

        // A new SignInAdapter3 is created on every bind and laid out as a 7-column grid. Clicking
        // a day with status 5 only shows a toast, while any other day starts a check-in.
        mineSignInAdapter = SignInAdapter3()

        mineSignInAdapter.todayPosition = response.signDays
        mineSignInAdapter.signedIn = true

        headerPanelDailySignBinding.recyclerview.layoutManager = GridLayoutManager(this, 7)
        headerPanelDailySignBinding.recyclerview.adapter = mineSignInAdapter
        mineSignInAdapter.setList(response.daySignTasks)
        mineSignInAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mineSignInAdapter.data[position]
            if (item.status == 5) {
                ToastUtil.toastShortMessage("已签到")
            } else {
                checkIn()
            }
        }

        val builder = SpanUtils.with(headerPanelDailySignBinding.title)

        // After signing today, a count of 7 or more shows fixed text. Below 7, the next reward is
        // daySignTasks[signDays] because the list is zero-based, so after 3 days index 3, the
        // fourth day, is shown. The list must be longer than signDays.
        if (response.isTodaySign) {
            if (response.signDays >= 7) {
                headerPanelDailySignBinding.title.text = "明日可继续签到，领取礼包"
                headerPanelDailySignBinding.content.text = "持续寻爱，终能收获我的缘分"
            } else {
                val object7 = response.daySignTasks[response.signDays]
                builder.append("明日签到可领")
                    .setForegroundColor(Color.WHITE)

                builder.append(" ${object7.rewardName}")
                    .setForegroundColor(Color.parseColor("#FFFA69"))
                    .create()
                headerPanelDailySignBinding.content.text = "连续签到7天，得幸运互动礼包"
            }
        } else {
            // The unsigned branch needs a day with status 4, because rewardBean is
            // force-unwrapped.
            builder.append("今日签到可领")
                .setForegroundColor(Color.WHITE)

            builder.append(" ${rewardBean!!.rewardName}")
                .setForegroundColor(Color.parseColor("#FFFA69"))
                .create()
            headerPanelDailySignBinding.content.text = "连续签到7天，得幸运互动礼包"
        }
    }

    /**
     * 构建 TabLayout
     */
    private fun buildTabLayout() {
        val tabLayout = headerPanelDailyTablayoutBinding.tabLayout

        // 1. 添加所有 Tab 到 UI
        val tabTitles = categories.map { it.title }

        // Creates one tab per category index. Only the first tab is selected and styled on
        // creation, and later selections are styled by the listener.
        val mediatedPages = categories.indices.toMutableList()
        mediatedPages.forEachIndexed { index, _ ->
            val tab = tabLayout.newTab()
            tab.setCustomView(createTabView(index, tabTitles[index]))
            tabLayout.addTab(tab, index == 0)
            if (index == 0) updateTabStyle(tab, true)
        }

        // 2. 监听选中变化
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val scrollView = binding.commonPager.nestScrollView

        // headerOffset is the action bar plus the status bar plus 48dp. postSelectAction syncs the
        // stored scroll values and the pin state after a tab-driven scroll. attach is called last,
        // after all settings are in place.
        tabbedListMediator = TabbedListMediator(scrollView, tabLayout, mediatedPages).also {
            it.scrollStep = 1
            it.headerOffset =
                (ImmersionBar.getActionBarHeight(this@DailyTaskActivity) + ImmersionBar.getStatusBarHeight(this@DailyTaskActivity) + 48.dpToPx())
            it.postSelectAction = {
                lastScrollY = currentScrollY()
                scrollY = lastScrollY
                updateTabLayout(0)
            }
            it.attach()
        }
    }

    private fun currentScrollY(): Int = binding.commonPager.nestScrollView.scrollY

    /**
     * The pin threshold is the sign header's measured height plus 28dp. For example, a 400px
     * header and 28dp at 3x density gives 484px. The indexOfChild checks make each move happen
     * once per crossing, and the view is removed before it is added because a view cannot have two
     * parents.
     */
    private fun updateTabLayout(position: Int) {
        lastScrollY = currentScrollY()
        updateToolbarAlpha(binding.toolBar, binding.title)
        val totalHeight = headerPanelDailySignBinding.root.measuredHeight + 28.dpToPx()

        if (lastScrollY >= totalHeight) {
            if(headerPanelDailyTablayoutBinding.container.indexOfChild(tabLayout)!=-1){
                NobleLog.logDebug("updateDailyTabLayout contains")
                headerPanelDailyTablayoutBinding.container.removeView(tabLayout)
                binding.tabContainer.addView(tabLayout)

                // Only unselected tabs are recoloured here. The selected tab keeps the black
                // styling from updateTabStyle.
                tabTextColor = Color.BLACK
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)!!
                    if (!tab.isSelected) {
                        val text = tab.customView?.findViewById<TextView>(R.id.tabtext)
                        text?.setTextColor(tabTextColor)
                    }
                }
                binding.tabContainer.setVisible()
                binding.tabContainer.post { binding.tabContainer.invalidate() }
            }

        }

        else {
            if (binding.tabContainer.indexOfChild(tabLayout) != -1) {
                binding.tabContainer.removeView(tabLayout)
                binding.tabContainer.setGone()
                // Going back to the header container restores the light colour for unselected tabs
                // and hides the pinned container.
                tabTextColor = Color.parseColor("#EBEBEB")

                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)!!
                    if (!tab.isSelected) {
                        val text = tab.customView?.findViewById<TextView>(R.id.tabtext)
                        text?.setTextColor(tabTextColor)
                    }
                }

                headerPanelDailyTablayoutBinding.container.addView(tabLayout)
            }
        }
    }

}
