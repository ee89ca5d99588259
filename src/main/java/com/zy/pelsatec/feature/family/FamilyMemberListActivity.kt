/*
 * Shows the current family's members as a paged list where group header rows and member rows sit
 * together, and lets managers act on members. initView wires the adapter and a MemberDataLoader
 * that both receive the same list. Load-more and pull-to-refresh both lead into loadMembers, and
 * initData shows the loading state and requests the first page. Tapping a row opens a management
 * sheet, kicks a deregistered member, or opens a profile, depending on the viewer's position level
 * read from FamilyState. The clean-up button confirms using kickHint, which comes from the first
 * page, and then reloads from page 1.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.feature.family.databinding.ActivityMemberListBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.resizeUrl40
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.view.AvatarPanel
import com.zy.gamlib.base.view.BaseXpopup
import app.family.FamilyState
import voice.bridge.VoiceChatManager
import com.chad.library.adapter.base.module.LoadMoreModule

@Route(path = "/family/member_list")
open class FamilyMemberListActivity : BaseMvvmActivity<ActivityMemberListBinding, FamilyViewModel>() {

    /**
     * The view model is obtained through viewModels(), so it is scoped to this activity.
     */
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * The adapter is an inner class, so each row's binding can call the overridable canShowMore of
     * this activity or a subclass.
     */
    var adapter: MemberListAdapter = MemberListAdapter()
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyMemberListItem>
    /**
     * The same ArrayList instance goes to the adapter and to MemberDataLoader, so click positions
     * index this list, and those positions include header rows.
     */
    var list: ArrayList<FamilyMemberListItem> = ArrayList()
    /**
     * This is re-read from FamilyState on every access, and the !! throws a NullPointerException
     * when there is no family wrap or when its mine entry or positionLevel is null.
     */
    private val myPositionLevel: Int
        get() = (if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null)?.mine?.positionLevel!!

    /**
     * The "extraCommon" intent extra is parsed from JSON on first access, which only happens in
     * requestClearMember when it needs family.id.
     */
    private val family: Family by lazy {
        GsonUtils.fromJson(this.intent.getStringExtra("extraCommon"), Family::class.java)
    }

    private var selectedPosition = -1
    /**
     * This is filled only from a successful page-1 response, and showClearMemberDialog does
     * nothing while it is blank.
     */
    var kickHint: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            onBackPressed()
        }

        binding.toolBar.toolbarTitle.textSize = 15f
        binding.toolBar.toolbarTitle.text = "成员列表"
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        // The adapter is bound to the shared list before the loader is built around that same
        // list.
        adapter.setNewInstance(list);
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The presenter gets the adapter, the recycler view, the refresh and state views, and the
        // shared list, and it owns currentPage for loadMembers.
        dataLoaderPresenter =
            MemberDataLoader(adapter, recyclerView, binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout, list, true)
        // Load-more requests whatever page currentPage holds, because loadMembers has already
        // advanced it past the previous request.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMembers()
        }
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }
        addClearMemberButton()
        // The index i comes from the adapter over the shared list, so list[i] is the tapped row,
        // whether it is a header or a member.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.moreAppCompatImageView || view.id == R.id.memberItemContainer) {
                // Tapping your own row does nothing.
                if (list[i].userId == UserInfo.getInstance().userId) {
                    return@setOnItemChildClickListener
                }
                //族长可以操作已注销用户
                if (!Family.isClanElder(myPositionLevel) && list[i].userBase.accountStatus != 0) {
                    ToastUtils.showShort("用户已注销")
                    return@setOnItemChildClickListener
                }
                clickMore(adapter, view, i)
            } else if (view.id == R.id.avatar) {
                // 点击头像
                // 头像执行踢人
                if (list[i].userBase.accountStatus != 0) {
                    // 已注销
                    if (Family.isClanElder(myPositionLevel) || Family.isDeputy(myPositionLevel)) {
                        // When an elder or deputy taps a deregistered member's avatar, the member
                        // is kicked at once, with no confirmation and an empty completion
                        // callback.
                        kickMember(i, list[i]) {
                        }
                        return@setOnItemChildClickListener
                    }
                }
                // Other viewers tapping a deregistered avatar only see a toast, while live
                // accounts open the user's profile.
                if (list[i].userBase.accountStatus != 0) {
                    ToastUtils.showShort("用户已注销")
                    return@setOnItemChildClickListener
                }
                VoiceChatManager.openUserProfile(list[i].userId)
            }
        }
    }

    /**
     * The clean-up icon and its click handler are set only for an elder or deputy, and the toolbar
     * menu is left untouched for everyone else.
     */
    open fun addClearMemberButton() {
        // 成员列表的管理按钮的清理功能
        if (Family.isClanElder(myPositionLevel) || Family.isDeputy(myPositionLevel)) {
            binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_family_member_clear)
            binding.toolBar.toolbarIvMenu.setOnSingleClickListener {
                showClearMemberDialog()
            }
        }
    }

    private fun showClearMemberDialog() {
        // This returns silently before page 1 has loaded, after page 1 has failed, or when the
        // server sent a blank hint.
        if (kickHint.isBlank()) {
            return
        }
        // The confirmation shows kickHint as its body and starts the server-side clean-up.
        showConfirmPopup("自动清理低活跃度族员", "满足以下条件及账号或已注销族员将被请出家族", kickHint) {
            requestClearMember()
        }
    }

    /**
     * A generic confirm dialog, where onConfirm is attached through setOnBtnClickListener and the
     * remaining fields only set the text, colours and layout.
     */
    private fun showConfirmPopup(title: CharSequence, tip: String, content: String, onConfirm: () -> Unit) {
        val baseXpopup = BaseXpopup(this).apply {
            setContent(content)
            setContentLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTitle(title)
            bottomPanelMargin = MediaUtils.dipToPx(25f)
            setSmallTitleContent(tip)
            contentGravity = Gravity.START
            cancelText = "取消"
            cancelButtonBackground = com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3
            cancelTextColor = Color.parseColor("#333333")
            confirmText = "一键请出"
            disableTitleFakeBold()
            setOnBtnClickListener {
                onConfirm.invoke()
            }
        }
        // The popup cannot be dismissed by touching outside or pressing back, so it only closes
        // through its buttons.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(baseXpopup)
            .show()
    }

    override fun initData() {
        // Without family state the screen closes at once, before any request is made.
        if ((if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null) == null) {
            finish()
            return
        }
        binding.commonPager.stateLayout.showLoading()
        loadMembers()
    }

    private fun loadMembers() {
        // The requested page is captured before currentPage is incremented, so the callbacks use
        // the page they asked for. For example, with currentPage at 1, b is 1, and the next
        // load-more asks for 2.
        val b = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1
        // 组装拼接
        viewModel.queryFamilyMembers(b, object : LifecycleResponseObserver<FamilyMembers>(this@FamilyMemberListActivity) {
            override fun onSuccessful(response: GamResponse<FamilyMembers>) {
                if (response.resultCode == 0) {
                    val members = response.data?.let {
                        // Only page 1 updates kickHint, so paging further keeps the hint from the
                        // first page.
                        if (b == 1) {
                            kickHint = it.kickHint
                        }
                        // Null data or a null members field becomes an empty list, which is then
                        // copied into a fresh ArrayList for the presenter.
                        it.members.orEmpty()
                    } ?: ArrayList()
                    dataLoaderPresenter.loadDataSuccess(b, ArrayList(members))
                } else {
                    // When page 1 fails, the whole page switches to the error state and the
                    // refresh spinner stops. A later page is reported to the presenter with its
                    // own number instead.
                    if (b == 1) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        dataLoaderPresenter.loadPageFailed(b)
                    }
                }
            }

            // A transport failure follows the same page-1 versus later-page split as a non-zero
            // resultCode.
            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                if (b == 1) {
                    binding.commonPager.stateLayout.showError(msg)
                    binding.commonPager.swipeRefreshLayout.isRefreshing = false
                } else {
                    dataLoaderPresenter.loadPageFailed(b)
                }
            }
        })
    }

    override fun initObserve() {
    }

    /**
     * A new sheet is built for every tap, and each listener captures this row index i.
     */
    open fun clickMore(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // 点击了更多
        // 调出点击dialog
        val moreBottomSheetDialogFragment: FamilyManageBottomSheetDialogFragment = FamilyManageBottomSheetDialogFragment(this)
        //目标用户
        moreBottomSheetDialogFragment.target = list[i]
        //移除监听
        moreBottomSheetDialogFragment.removedListener = {
            adapter.removeAt(i)
            // 直接刷新列表，需要避免边界情况下分隔线问题
            refreshList()
        }
        //修改岗位监听
        moreBottomSheetDialogFragment.positionChangedListener = {
            // 直接刷新列表
            refreshList()
        }
        //踢出监听
        moreBottomSheetDialogFragment.kickedListener = {
            moreBottomSheetDialogFragment.dismiss()
        }
        // The kicked listener only closes the sheet, so the list is not refreshed by this path.
        moreBottomSheetDialogFragment.show()
    }

    private fun refreshList() {
        // Any pending load-more state is reset before the page is set back to 1 and reloaded.
        adapter.loadMoreModule.loadMoreComplete()
        dataLoaderPresenter.currentPage = 1
        loadMembers()
    }

    /**
     * 踢人
     * @param position Int
     * @param item FamilyMemberListItem
     * @param onDone Function0<Unit>
     */
    private fun kickMember(position: Int, item: FamilyMemberListItem, onDone: () -> Unit) {
        // 调用接口，待确认信息
        showLoading()
        viewModel.kickoff(item.userId, object : GamResponseCallback<Empty>(this@FamilyMemberListActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // The local list is changed only when resultCode is 0, and a failure only shows a
                // toast.
                if (response.resultCode == 0) {
                    // 需要判断前后是否是分隔
                    // 用于判断前一个或者后一个是否标题，是则不删除前面的头部
                    val hasNextMember = position + 1 < list.size && !list[position + 1].isHeader
                    val hasPreviousMember = position - 1 >= 0 && !list[position - 1].isHeader
                    adapter.removeAt(position)
                    // When both neighbours are headers or list ends, the header just above is
                    // removed too. For example, in [header A, member x, header B], kicking
                    // position 1 removes x and then header A at index 0.
                    if (!hasNextMember && !hasPreviousMember) {
                        adapter.removeAt(position - 1)
                    }
                    //这里进行分隔线的移除
                    onDone.invoke()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(i: Int, msg: String) {
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    private fun requestClearMember() {
        showLoading()
        // The request uses the family id parsed from the intent extra, not the one in FamilyState.
        viewModel.clearMember(family.id, object : LifecycleResponseObserver<Empty>(this@FamilyMemberListActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                    // On success, any server message is shown as a toast and the list reloads from
                    // page 1, which also fetches a fresh kickHint.
                    refreshList()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    //是否支持更多
    open fun canShowMore(): Boolean {
        // This decides whether rows show the "more" icon. It is open so subclasses can hide it.
        return true
    }

    inner class MemberListAdapter : BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(), LoadMoreModule {

        /**
         * Item type 1 binds the header layout and type 2 the member layout, and each
         * FamilyMemberListItem must report one of these types.
         */
        init {
            // 1: 分组标题, 2: 成员
            addItemType(1, R.layout.recyclerview_member_list_head_item)
            addItemType(2, R.layout.recyclerview_member_list_item)
            // Registering these ids is what lets the activity's setOnItemChildClickListener
            // receive taps on them.
            addChildClickViewIds(R.id.moreAppCompatImageView)
            addChildClickViewIds(R.id.avatar)
            addChildClickViewIds(R.id.memberItemContainer)
        }

        override fun convert(helper: BaseViewHolder, item: FamilyMemberListItem) {
            // Header rows only show their type as the title, and nothing else is bound.
            if (item.isHeader) {
                helper.getView<AppCompatTextView>(R.id.title).text = item.type
                return
            }
            helper.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
            helper.getView<AppCompatTextView>(R.id.title).bindNobleTextColor(item.nobleCardLevel, ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333))
            helper.getView<AppCompatImageView>(R.id.subIv).bindNobleIcon(item.nobleCardLevel)
            //是否展示更多
            helper.getView<View>(R.id.moreAppCompatImageView).visibility = if (canShowMore()) View.VISIBLE else View.GONE
            // When "more" is enabled, it is still hidden on the viewer's own row.
            if (canShowMore()) {
                // 自己不能点击
                helper.getView<View>(R.id.moreAppCompatImageView).visibility = if (item.userId != UserInfo.getInstance().userId) View.VISIBLE else View.GONE
            }
            helper.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()
            helper.getView<View>(R.id.famleCharmContainer).visibility = if (item.userBase.gender == 0) View.VISIBLE else View.GONE
            // Gender 1 shows the male icon and replaces an age of 0 with "未知". Any other gender
            // shows the female icon, and an age of 0 is shown as "0".
            if (item.userBase.gender == 1) {
                helper.getView<AppCompatTextView>(R.id.age).setCompoundDrawablesWithIntrinsicBounds(
                    com.zy.pelsatec.general.business.R.mipmap.zentetec_icon_gender_male,
                    0, 0, 0
                );
                if (item.userBase.age == 0) {
                    helper.getView<AppCompatTextView>(R.id.age).text = "未知"
                }
            } else {
                helper.getView<AppCompatTextView>(R.id.age).setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.general.business.R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
            }
            helper.getView<View>(R.id.maleContainer).visibility = View.VISIBLE
            helper.getView<View>(R.id.famleCharmContainer).visibility = View.VISIBLE
            // Of the several visibility writes to these containers, only the last one counts. The
            // rich container depends only on richLevel, and the charm container depends only on
            // charmLevel.
            helper.getView<View>(R.id.maleContainer).visibility = if (item.userBase.richLevel != null) View.VISIBLE else View.GONE
            item.userBase.richLevel?.let {
                helper.getView<AppCompatTextView>(R.id.maleValue).text = item.userBase.richLevel.toString()
            }
            helper.getView<View>(R.id.durationContainer).setVisible()
            helper.getView<AppCompatTextView>(R.id.duration).text = "加入家族·${item.joinDays}天"
            helper.getView<View>(R.id.famleCharmContainer).visibility = if (item.userBase.charmLevel != null) View.VISIBLE else View.GONE
            item.userBase.charmLevel?.let {
                helper.getView<AppCompatTextView>(R.id.famaleValue).text = item.userBase.charmLevel.toString()
            }
            // The label is shown for a deregistered, banned or muted member, and its text follows
            // that priority order when more than one applies.
            helper.getView<View>(R.id.stateLabel).visibility = if (item.userBase.accountStatus != 0
                || item.userBase.banned || item.muteStatus
            ) View.VISIBLE else View.GONE
            // For a deregistered member, the avatar becomes a gendered placeholder and the title
            // set earlier is overwritten.
            if (item.userBase.accountStatus != 0) {
                helper.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
                helper.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(
                        if (item.userBase.gender == 1) com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man
                        else com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women
                    )
                helper.getView<AppCompatTextView>(R.id.title).text = "用户已注销"
            } else if (item.userBase.banned) {
                helper.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"
            } else if (item.muteStatus) {
                helper.getView<AppCompatTextView>(R.id.stateLabel).text = "禁言中"
            }
            val avatarPanel = (helper.getView<AvatarPanel>(R.id.avatarPanel)).apply {
                // 用户头像框
                item.userBase.decorateResources?.find { it.type == 2 }?.let {
                    setAvatarUrl(it.url!!)
                } ?: clear()
            }
            // The real head image is loaded only for live accounts, so deregistered rows keep
            // their placeholder.
            if (item.userBase.accountStatus == 0) {
                avatarPanel.loadImage(item.userBase.headImgUrl.resizeUrl40()!!)
            }
            // A null exp counts as 0 and hides the contribution container.
            val exp = item.exp ?: 0
            if (exp == 0) {
                helper.getView<View>(R.id.totalExpContainer).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.totalExpContainer).visibility = View.VISIBLE
                // Values above 1000 are shortened to one decimal, so 1500 shows as "1.5k" while
                // exactly 1000 shows as "1000". String.format uses the default locale, so the
                // decimal separator may differ.
                if (exp > 1000) {
                    val f = exp / 1000.0f
                    val formattedF = String.format("%.1f", f) + "k"
                    helper.getView<AppCompatTextView>(R.id.totalExp).text = "家族贡献·$formattedF"
                } else {
                    helper.getView<AppCompatTextView>(R.id.totalExp).text = "家族贡献·$exp"
                }
            }
            // The subTitle badge appears only on the viewer's own row, with blue colours for
            // gender 1 and pink for any other gender.
            if (item.userId == UserInfo.getInstance().userId) {
                val textView = helper.getView<AppCompatTextView>(R.id.subTitle)
                textView.visibility = View.VISIBLE
                if (item.userBase.gender == 1) {
                    textView.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_shape_prop_text_bg_e8f4ff)
                    textView.setTextColor(Color.parseColor("#3A95FF"))
                } else {
                    textView.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_shape_prop_text_bg_ffe8ef)
                    textView.setTextColor(Color.parseColor("#FF3A99"))
                }
            } else {
                helper.getView<AppCompatTextView>(R.id.subTitle).visibility = View.GONE
            }
        }
    }

}
