/*
 * Shows the current family's members as a paged, header-grouped list and lets members with the
 * right family position manage them. initData loads page 1 only when FamilyManager2 holds a family
 * wrap; loadData asks the view model for a page and passes the result to a DataLoaderPresenter,
 * which fills the list shared with MemberListAdapter. Taps on row children route to profile jumps,
 * a management bottom sheet, or a direct kick. Kicking edits the list in place, while bulk
 * clearing, appointing and pull-to-refresh reload from page 1.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.setSafeClickListener
import com.zy.pelsatec.databinding.ActivityMemberListBinding
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.base.ktx.appendSize40
import com.zy.gamlib.base.ktx.setVisible
import manager.FamilyManager2

/**
 * Open so a subclass can override clickMore, addClearMemberBtn and isShowMemberMore to change the
 * management behaviour.
 */
open class FamilyMemberListActivity :
    BaseMvvmActivity<ActivityMemberListBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels<FamilyViewModel>()

    override fun initObserve() {
    }


    lateinit var recyclerView: RecyclerView
    /**
     * Inner adapter, created with the activity, so convert can reach isShowMemberMore and the
     * activity context.
     */
    var adapter = MemberListAdapter()
    /**
     * The same instance is handed to adapter.setNewInstance and to MemberDataLoader, and click
     * handlers index it by adapter position, so it must stay the adapter's backing data.
     */
    var list = ArrayList<FamilyMemberListItem>()
    /**
     * Parsed from the "extraCommon" intent extra on first access; here only clearMember reads it,
     * for the family id.
     */
    private val family: Family by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("extraCommon"),
            Family::class.java
        )
    }
    /**
     * Assigned in initView; loadData and refresh use it, so they must not run before initView.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyMemberListItem>
    private var myLevel = -1
    /**
     * Filled only from a successful page-1 response; while blank, the clear-members dialog is not
     * shown.
     */
    var kickHint = ""



    /**
     * Requests the presenter's current page and advances the counter before the response arrives,
     * so a load-more fired later asks for the next page.
     */
    private fun loadData() {
        // Captured so each callback knows which page it answered, even after the counter has moved
        // on.
        val currPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryFamilyMembers(
            currPage,
            object : ResponseLiveData<FamilyMembers>(this) {
                override fun onSuccessful(response: GamResponse<FamilyMembers>) {
                    if (response.resultCode == 0) {
                        val data = response.data
                        val members = if (data != null) {
                            // kickHint is refreshed only with the first page, so each refresh
                            // replaces it and later pages leave it alone.
                            if (currPage == 1) {
                                kickHint = data.kickHint
                            }
                            data.members ?: emptyList()
                        } else {
                            ArrayList()
                        }
                        // A null body or null member list counts as a successful, empty page, so
                        // the presenter still sees the page as finished.
                        dataLoaderPresenter.loadDataSuccess(currPage, ArrayList(members))
                    } else {
                        // Errors on later pages are not shown in the state layout; only a failed
                        // first page replaces the list with the error state and stops the refresh
                        // spinner. A failed later page marks load-more failed, to be retried.
                        if (currPage == 1) {
                            binding.commonPager.stateLayout.A(response.resultInfo)
                            binding.commonPager.swipeRefreshLayout.isRefreshing = false
                        } else {
                            dataLoaderPresenter.loadPageFailed(currPage)
                        }
                    }
                }

                override fun onFailure(resultCode: Int, msg: String) {
                    super.onFailure(resultCode, msg)
                    if (currPage == 1) {
                        binding.commonPager.stateLayout.A(msg)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        dataLoaderPresenter.loadPageFailed(currPage)
                    }
                }
            })
    }


    /**
     * Throws if there is no family wrap or no mine/positionLevel, so callers rely on initData
     * having confirmed the family wrap.
     */
    private fun myPositionLevel() =
        (if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null)?.mine?.positionLevel!!


    // 处理item中更多的点击
    open fun clickMore(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position comes from the adapter, so this relies on list being the adapter's own data.
        val item = list[position]
        FamilyManageBottomSheetDialogFragment(this).apply {
            target = item
            setKickoffBlock(FamilyMemberListActivityClickMoreClosure1x1(position, this@FamilyMemberListActivity, adapter))
            // Appointing changes positions and ordering, so the whole list is reloaded from page 1
            // rather than patched.
            setAppointBlock {
                refresh()
            }
            setBlackBlock(FamilyMemberListActivityClickMoreClosure1x3(this))
        }.show()
    }


    /**
     * Used for pull-to-refresh, appointing and after a bulk clear; unlike refreshData it also
     * calls y on the load-more module before restarting at page 1.
     */
    private fun refresh() {
        adapter.loadMoreModule.y()
        dataLoaderPresenter.currentPage = 1
        loadData()

    }


    /**
     * Adds the toolbar menu only for clan elders and deputies, checked once here, so a role change
     * shows up only after the screen is rebuilt.
     */
    open fun addClearMemberBtn() {
        if (Family.isClanElder(myPositionLevel()) || Family.isDeputy(myPositionLevel())) {
            binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_family_member_clear)
            binding.toolBar.toolbarIvMenu.setSafeClickListener {
                showClearMemberDialog()
            }
        }
    }

    /**
     * Restarts at page 1 without touching the load-more module.
     */
    fun refreshData() {
        dataLoaderPresenter.currentPage = 1
        loadData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setSafeClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.setTextSize(15f)
        binding.toolBar.toolbarTitle.text = "成员列表"
        val rv = binding.commonPager.recyclerView
        recyclerView = rv
        rv.adapter = adapter
        // The adapter gets list itself, so items added or removed through the shared list show up
        // in the adapter's data.
        adapter.setNewInstance(list)
        rv.layoutManager = LinearLayoutManager(this)

        // The final true argument is passed through to MemberDataLoader as it stands.
        dataLoaderPresenter = MemberDataLoader(
            adapter,
            rv,
            binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout,
            list,
            true
        )

        // Load-more always asks for dataLoaderPresenter.currentPage, which loadData has already
        // advanced.
        adapter.loadMoreModule.a {
            loadData()
        }
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        addClearMemberBtn()
        // All three ids are registered in MemberListAdapter's init, which is what makes this
        // listener fire for them.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.moreAppCompatImageView, R.id.memberItemContainer -> {
                    // Taps on your own row or its more icon do nothing.
                    if (list[position].userId == UserInfo.getInstance().userId) { //屏蔽对自己的操作
                        return@setOnItemChildClickListener
                    }
                    // Only clan elders may open the menu for a cancelled account; everyone else
                    // gets a toast instead.
                    if (Family.isClanElder(myPositionLevel()).not()) {
                        if (list[position].userBase.accountStatus != 0) {
                            ToastUtils.showShort("用户已注销")
                            return@setOnItemChildClickListener
                        }
                    }
                    clickMore(adapter, view, position)
                }


                // Avatar taps have three outcomes: elders or deputies tapping a cancelled account
                // kick it at once with no dialog, others get a toast for a cancelled account, and
                // active accounts open the profile.
                R.id.avatar -> {
                    if (list[position].userBase.accountStatus
                        != 0 && (Family.isClanElder(myPositionLevel()) || Family.isDeputy(
                            myPositionLevel()
                        ))
                    ) {
                        // Skips the bottom sheet entirely; kickoff removes the row and, when
                        // needed, its header.
                        kickoff(position, list[position], FamilyMemberListActivityInitViewClosure4x1)
                        return@setOnItemChildClickListener
                    }
                    if (list[position].userBase.accountStatus != 0) {
                        ToastUtils.showShort("用户已注销")
                        return@setOnItemChildClickListener
                    }
                    Router.jumpToUserProfile(list[position].userId)
                }


            }
        }
    }

    /**
     * Without a family wrap the screen closes before any request, which keeps myPositionLevel from
     * being reached through a load.
     */
    override fun initData() {
        if ((if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null) == null) {
            finish()
            return
        }
        binding.commonPager.stateLayout.D()
        loadData()
    }

    /**
     * Builds a two-button confirm dialog; block runs only from the confirm button.
     */
    private fun alertContent(
        title: CharSequence,
        smallTitle: String,
        body: String,
        block: () -> Unit
    ) {
        val popframe = BaseXpopup(this@FamilyMemberListActivity).apply {
            setContent(body)
            setContentDimensions(-2, -2)
            setTitle(title)
            setBottomPanelMargin(MediaUtils.dp2px(25f))
            setSmallTitleContent(smallTitle)
            setContentGravity(Gravity.START)
            setCancelText("取消")
            setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            cancelTextColor = Color.parseColor("#333333")
            setConfirmText("一键请出")
            disableTitleBold()
            // The listener is set only for the confirm path, so cancelling just closes the dialog
            // without running block.
            setOnBtnClickListener {
                block.invoke()
            }
        }
        // Outside touches and the back key both leave the dialog open, so it closes only through
        // its buttons.
        XPopup.Builder(this@FamilyMemberListActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(popframe)
            .show()
    }


    /**
     * Asks the server to clear members of this family by family.id; the loading indicator is
     * hidden on success, on error codes and on failure.
     */
    private fun clearMember() {
        val callback = object : ResponseLiveData<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                    // The server chooses which members go, so the list is reloaded rather than
                    // edited locally.
                    refresh()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(resultCode: Int, msg: String) {
                super.onFailure(resultCode, msg)
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        }
        showLoading()
        viewModel.clearMember(family.id, callback)
    }


    /**
     * Removes the member at position once the server confirms, then runs block; on an error code
     * or failure, only a toast shows.
     */
    private fun kickoff(
        position: Int,
        item: FamilyMemberListItem,
        block: () -> Unit
    ) {
        val callback = object : ResponseLiveData<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    // True when the next row is a member, not a header; the last row counts as
                    // false.
                    val hasAnotherHeader = if (position + 1 < list.size) {
                        val tmpData = list[position + 1]
                        tmpData.isHeader().not()
                    } else {
                        false
                    }
                    // True when the previous row is a member; at position 0 it is false.
                    val hasNormalBefore = if (position - 1 >= 0) {
                        val tmpData = list[position - 1]
                        tmpData.isHeader().not()
                    } else {
                        false
                    }
                    // After this removal, position - 1 still points at the row that sat above the
                    // kicked member.
                    adapter.removeAt(position)
                    // no members left under this header: remove the header as well
                    if (hasAnotherHeader.not() && hasNormalBefore.not()) {
                        adapter.removeAt(position - 1)
                    }
                    block()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(resultCode: Int, msg: String) {
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        }
        showLoading()
        viewModel.kickoff(item.userId, callback)
    }

    /**
     * Does nothing until page 1 has delivered a non-blank kickHint, which becomes the dialog body.
     */
    private fun showClearMemberDialog() {
        if (kickHint.isBlank()) {
            return
        }
        alertContent("自动清理低活跃度族员", "满足以下条件及账号或已注销族员将被请出家族", kickHint) {
            clearMember()
        }
    }

    /**
     * Multi-type adapter with load-more: type 1 rows use the header layout and type 2 rows the
     * member layout, chosen by each item's own type.
     */
    inner class MemberListAdapter : BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(),
        LoadMoreModule {
        /**
         * Layouts and clickable child ids are registered before any binding happens.
         */
        init {
            addItemType(1, R.layout.recyclerview_member_list_head_item)
            addItemType(2, R.layout.recyclerview_member_list_item)

            addChildClickViewIds(R.id.moreAppCompatImageView)
            addChildClickViewIds(R.id.avatar)
            addChildClickViewIds(R.id.memberItemContainer)
        }

        /**
         * Binds one row. Headers only set their title from item.type; member rows reset every view
         * they touch, because recycled holders keep the previous row's state.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: FamilyMemberListItem
        ) {
            if (item.isHeader()) {
                holder.getView<AppCompatTextView>(R.id.title).text = item.type
            } else {
                holder.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
                bindNobleTextColor(
                    holder.getView<AppCompatTextView>(R.id.title),
                    item.nobleCardLevel,
                    ContextCompat.getColor(context, R.color.black333)
                )
                bindNobleIcon(
                    holder.getView<AppCompatImageView>(R.id.subIv),
                    item.nobleCardLevel
                )

                // isShowMemberMore() switches the more icon off for every row; when on, the next
                // step still hides it on your own row.
                holder.getView<View>(R.id.moreAppCompatImageView).visibility =
                    if (isShowMemberMore()) View.VISIBLE else View.GONE

                if (isShowMemberMore()) {
                    holder.getView<View>(R.id.moreAppCompatImageView).visibility =
                        if (item.userId != UserInfo.getInstance().userId) View.VISIBLE else View.GONE
                }


                holder.getView<AppCompatTextView>(R.id.age).text =
                    item.userBase.age.toString()
                val femaleContainer: View = holder.getView(R.id.famleCharmContainer)
                val maleContainer: View = holder.getView(R.id.maleContainer)
                femaleContainer.visibility =
                    if (item.userBase.gender == 0) View.VISIBLE else View.GONE
                // Gender 1 gets the male icon, and only then does age 0 show as unknown; every
                // other gender value gets the female icon and the raw age.
                if (item.userBase.gender == 1) {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
                    if (item.userBase.age == 0) {
                        holder.getView<AppCompatTextView>(R.id.age).text = "未知"
                    }

                } else {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
                }
                maleContainer.visibility = View.VISIBLE
                femaleContainer.visibility = View.VISIBLE


                // Rich and charm containers show only when the level is non-null, and their text
                // is set only then.
                holder.getView<View>(R.id.maleContainer).visibility =
                    if (item.userBase.richLevel != null) View.VISIBLE else View.GONE
                if ((item.userBase.richLevel?.toInt()) != null) {
                    holder.getView<AppCompatTextView>(R.id.maleValue).text =
                        item.userBase.richLevel.toString()
                }

                holder.getView<View>(R.id.durationContainer).setVisible()
                holder.getView<AppCompatTextView>(R.id.duration).text = "加入家族·${item.joinDays}天"

                holder.getView<View>(R.id.famleCharmContainer).visibility =
                    if (item.userBase.charmLevel != null) View.VISIBLE else View.GONE
                if ((item.userBase.charmLevel?.toInt()) != null) {
                    holder.getView<AppCompatTextView>(R.id.famaleValue).text =
                        item.userBase.charmLevel.toString()
                }

                // The label is hidden only for active, unbanned, unmuted members. When several
                // apply, a cancelled account takes precedence, then banned, then muted.
                val hideState = item.userBase.accountStatus == 0
                    && item.userBase.banned.not()
                    && item.muteStatus.not()
                holder.getView<View>(R.id.stateLabel).visibility = if (hideState) View.GONE else View.VISIBLE
                // Cancelled accounts get a gendered placeholder avatar and a fixed name in place
                // of the nickname.
                if (item.userBase.accountStatus != 0) {
                    holder.getView<AppCompatTextView>(R.id.stateLabel).text =
                        "已注销"
                    holder.getView<AppCompatImageView>(R.id.avatar).setImageResource(
                        if (item.userBase.gender == 1) {
                            R.mipmap.zentetec_ic_new_person_loading_man
                        } else {
                            R.mipmap.zentetec_ic_new_person_loading_women
                        }
                    )
                    holder.getView<AppCompatTextView>(R.id.title).text =
                        "用户已注销"
                } else {
                    if (item.userBase.banned) {
                        holder.getView<AppCompatTextView>(R.id.stateLabel).text =
                            "已封号"
                    } else if (item.muteStatus) {
                        holder.getView<AppCompatTextView>(R.id.stateLabel).text =
                            "禁言中"
                    }
                }
                // Plays the url of the first decoration whose type is 2 and stops the panel when
                // there is none, so a recycled row drops the last member's animation.
                val avatarPanel = holder.getView<AvatarPanel>(R.id.avatarPanel)
                item.userBase.decorateResources?.filter { it.type == 2 }?.getOrNull(0)
                    ?.let {
                        avatarPanel.play(it.url!!)
                    } ?: apply {
                    avatarPanel.stop()
                }
                // The real avatar loads only for active accounts, which keeps the placeholder set
                // for cancelled ones.
                if (item.userBase.accountStatus == 0) {
                    avatarPanel.loadAvatar(appendSize40(item.userBase.headImgUrl)!!)
                }
                // Null and 0 both hide the contribution container.
                val exp = item.exp
                if (exp != null && exp != 0) {
                    holder.getView<View>(R.id.totalExpContainer).visibility = View.VISIBLE
                    // Values above 1000 are shown in thousands with one decimal, e.g. 1500 → 1.5 →
                    // "1.5k", while exactly 1000 stays "1000".
                    if (exp > 1000) {
                        val expText = String.format("%.1f", exp / 1000f) + "k"
                        holder.getView<AppCompatTextView>(R.id.totalExp).text = "家族贡献·${expText}"
                    } else {
                        holder.getView<AppCompatTextView>(R.id.totalExp).text = "家族贡献·${exp}"
                    }
                } else {
                    holder.getView<View>(R.id.totalExpContainer).visibility = View.GONE
                }

                // Only your own row shows subTitle, styled blue for gender 1 and pink otherwise.
                if (item.userId == UserInfo.getInstance().userId) {
                    holder.getView<AppCompatTextView>(R.id.subTitle).visibility = View.VISIBLE
                    if (item.userBase.gender == 1) {
                        holder.getView<AppCompatTextView>(R.id.subTitle)
                            .setBackgroundResource(R.drawable.zentetec_shape_prop_text_bg_e8f4ff)
                        holder.getView<AppCompatTextView>(R.id.subTitle)
                            .setTextColor(Color.parseColor("#3A95FF"))
                    } else {
                        holder.getView<AppCompatTextView>(R.id.subTitle)
                            .setBackgroundResource(R.drawable.zentetec_shape_prop_text_bg_ffe8ef)
                        holder.getView<AppCompatTextView>(R.id.subTitle)
                            .setTextColor(Color.parseColor("#FF3A99"))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.subTitle).visibility = View.GONE
                }
            }
        }

    }

    /**
     * Hook for subclasses: returning false hides the more icon on every member row.
     */
    open fun isShowMemberMore() = true


}
