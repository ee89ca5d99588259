/*
 * Lets the user pick family members and hands the picks back to the hosting
 * MultipleSelectMemberActivity as a "result" extra through setResult. The host is captured in
 * onAttach, then initView reads the arguments and calls lazyLoad, which runs setupView. Members
 * come from one of two sources, chosen by the sign of groupId: a positive id loads the whole
 * family through FamilyViewModel, while any other value loads paged results from
 * ChatSquareViewModel, observed through membersResult and searchResult. In mode 1 a single tap
 * returns one member at once. In mode 2 taps toggle each item's isSelected flag and the
 * addedMembers list, which backs the chip row, the confirm button count and the returned extra, so
 * the flag and the list must be changed together.
 */
package com.zy.pelsatec.redpackage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.UserBase
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.RlFragMultipleContactsSelectBinding
import com.zy.pelsatec.feature.family.FamilyViewModel
import com.zy.pelsatec.feature.family.MemberDataLoader
import com.zy.pelsatec.feature.family.databinding.LayoutFamilyMemberAllBinding
import com.zy.pelsatec.model.responseBean.ChatSquareMembersResponse
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.pelsatec.feature.chat.R.id
import com.zy.pelsatec.feature.chat.R.layout
import app.family.FamilyState as FamilyStateHolder
import com.blankj.utilcode.util.LogUtils

/**
 * Hosted only by MultipleSelectMemberActivity, because onAttach casts the activity to that type
 * and setupView reads familyId and extraValue from it.
 */
class MultipleSelectMemberFragment : BaseMvvmFragment<RlFragMultipleContactsSelectBinding, FamilyViewModel>() {

    companion object{
        /**
         * Used as the tag for the LogUtils debug output in this fragment.
         */
        val TAG = MultipleSelectMemberFragment::class.java.simpleName
    }

    private val viewModelLazy by viewModels<FamilyViewModel>()
    private lateinit var adapter : FamilyMemberListAdapter
    private lateinit var divider : DividerItemDecoration
    /**
     * Taken from the host's familyId in setupView; a value above zero selects family loading with
     * client-side filtering, any other value selects the paged square list.
     */
    private var groupId = 0
    private var isInitialized = false
    private var smoothScroller: LinearSmoothScroller? = null
    private lateinit var rlInnerRecyclerView: RecyclerView
    private lateinit var inputEditText: AppCompatEditText
    private var rlItemRecyclerParent: LinearLayoutCompat? = null
    private lateinit var coverAvatars : View
    private var selectedCount = 0
    private var rootView: View? = null
    private var isViewCreated = false
    /**
     * Read from the "scene" argument, and 0 when absent; the value 133 switches on the 30-person
     * limit, the banned and accountStatus filtering, and starting directly in mode 2.
     */
    internal var scene = 0
    private var subMembersAdapter: SubMemberAdapter? = null
    private var familyMembers: FamilyMembers? = null
    private lateinit var layoutFamilyMemberAllBinding : LayoutFamilyMemberAllBinding
    /**
     * Copy of the preselected members passed in as "list"; restoreSelectedMembers removes each
     * entry once it matches a loaded row, so later pages do not select it twice.
     */
    private var initialList: java.util.ArrayList<FamilyMemberListItem> = arrayListOf()


    private val chatSquareViewModel : ChatSquareViewModel by lazy { getFragmentViewModel<ChatSquareViewModel>() }
    private lateinit var multipleMemberActivity : MultipleSelectMemberActivity

    /**
     * Created at the end of setupView; loadNextPage and loadMoreFamilyMembers read and advance its
     * currentPage, so neither may run before setupView finishes.
     */
    internal lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyMemberListItem>
    private var isLoadingMore = false
    /**
     * The page number of the request in flight, read back by onPagedMembersLoaded when the
     * response arrives.
     */
    internal var currentPage = 1

    /**
     * Backing list of the main adapter, also handed to MemberDataLoader; filterMembers and the
     * cancel handler swap back to it after filtering.
     */
    private val allMembers = ArrayList<FamilyMemberListItem>()
    /**
     * The current selection in tap order; the sub adapter shows it as chips, and it is sent
     * unchanged as the "result" extra.
     */
    private val addedMembers = arrayListOf<FamilyMemberListItem>()

    /**
     * Builds the views, then registers a loading callback that picks the data source by groupId,
     * and finally shows the loading state.
     */
    fun lazyLoad(){
        setupView()
        binding.stateLayout.onLoading {
            if (groupId > 0) {
                loadMoreFamilyMembers()
            } else {
                loadNextPage()
            }
        }
        binding.stateLayout.showLoading()

    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // Stores the page being requested before the presenter's counter moves on; with a counter
        // of 1, this request is page 1 and the next call asks for page 2.
        currentPage = dataLoaderPresenter.currentPage + 0
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        chatSquareViewModel.loadMembers(
            groupId
        )
    }

    /**
     * Family-member counterpart of loadNextPage: it advances the page the same way but passes a
     * MemberListCallback tied to the view lifecycle owner instead of relying on the membersResult
     * observer.
     */
    private fun loadMoreFamilyMembers() {
        currentPage = dataLoaderPresenter.currentPage + 0
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        viewModel.loadAllFamilyMembers(groupId,
            MemberListCallback(this@MultipleSelectMemberFragment, viewLifecycleOwner)
        )
    }

    override val viewModel: FamilyViewModel
        get() = viewModelLazy

    override fun initView() {
        // getInt returns 0 when "scene" is missing; the list is copied so that removals in
        // restoreSelectedMembers do not touch the argument bundle's own list.
        val arguments = arguments
        arguments?.let {
            scene = it.getInt("scene")
            initialList = java.util.ArrayList(it.getSerializable("list") as java.util.ArrayList<FamilyMemberListItem>)
        }
        lazyLoad()
    }

    override fun initData() {

    }

    /**
     * Order matters here: the sub adapter must exist before initInnerRecyclerView attaches it, and
     * inputEditText and rlItemRecyclerParent are only assigned there, so their listeners are set
     * up after that call.
     */
    private fun setupView(){
        groupId = multipleMemberActivity.familyId
        binding.rlRecyclerView.layoutManager = LinearLayoutManager(activity)
        divider = DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL)
        divider.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rl_drawable_horizontal_line
            )!!
        )
        binding.rlRecyclerView.addItemDecoration(divider)
        binding.rlRecyclerView.setHasFixedSize(false)
        val animator = DefaultItemAnimator()
        binding.rlRecyclerView.itemAnimator = null
        adapter = FamilyMemberListAdapter()

        addAtAllMemberHeader()
        // The adapter shares allMembers by reference, so rows appended to it show up once the
        // adapter is notified.
        adapter.setNewInstance(allMembers)
        // Mode 1 is single pick: tapping a row returns that member at once.
        adapter.mode = 1
        subMembersAdapter = SubMemberAdapter().apply { setNewInstance(addedMembers) }
        isInitialized = true
        binding.rlRecyclerView.adapter = adapter
        // Endless paging is attached only for negative groupIds; a positive id loads the whole
        // family in one call, so no scroll paging is needed.
        if(groupId<0)binding.rlRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Prefetches once the last visible row is within 5 of the end; with 20 items and
                // row 15 visible, 20 <= 20 triggers a load. isLoadingMore blocks repeat calls
                // until onPagedMembersLoaded clears it.
                if (chatSquareViewModel.hasMore &&
                    !isLoadingMore &&
                    totalItemCount <= (lastVisibleItem + 5) // 提前 5 条加载下一页
                ) {
                    isLoadingMore = true
                    loadNextPage()
                }
            }
        })

        // In mode 1, tapping a row appends it to addedMembers and finishes the activity with that
        // list. In mode 2, a tap toggles the row's selection and refreshes the chip row and the
        // buttons.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val list = adapter.data
            val item = (adapter as BaseQuickAdapter<FamilyMemberListItem, *>).getItem(position) as FamilyMemberListItem

            if (this.adapter.mode == 1) {
                val intent = Intent()
                addedMembers.add(list[position] as FamilyMemberListItem)
                intent.putExtra(
                    "result",
                    addedMembers
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else {
                val isSelected = item.isSelected
                // Only adding is blocked at the limit; deselecting still works when 30 are already
                // chosen in scene 133.
                if (addedMembers.size >= 30 && scene == 133 && !isSelected) {
                    ToastUtil.toastLongMessage("送礼人数不能超过30人")
                } else {
                    if (!isSelected) {
                        item.isSelected = true
                        addedMembers.add(item)
                        val position2 = addedMembers.size - 1
                        subMembersAdapter!!.notifyItemInserted(position2)
                        // Scrolls the horizontal chip row to the chip just added, so the newest
                        // pick stays visible.
                        if (rlInnerRecyclerView.layoutManager != null) {
                            (rlInnerRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                addedMembers.size - 1,
                                0
                            )
                            LogUtils.d(
                                TAG,
                                "scrollToPositionWithOffset:" + (addedMembers.size - 1)
                            )
                        }
                    } else {
                        // Walks backwards so removeAt does not shift indices that are still to be
                        // visited; every equal entry is removed, and each removal is announced at
                        // its own position.
                        var i = addedMembers.size - 1
                        while (i >= 0) {
                            val member = addedMembers[i]
                            if (member == item) {
                                val position2 = i
                                val removed = addedMembers.removeAt(position2)
                                subMembersAdapter!!.notifyItemRemoved(position2)
                                removed.isSelected = false
                            }
                            i += -1
                        }
                    }
                    // Button text, chip-row width and the tapped row are refreshed after every
                    // toggle, whichever way it went.
                    updateConfirmButton(addedMembers.size)
                    binding.rlSubFrameLayout.visibility = View.VISIBLE
                    adapter.notifyItemChanged(list.indexOf(item))
                    updateInnerRecyclerWidth()
                }
            }
        }

        // Tapping a chip deselects that member: it is removed from addedMembers by the same
        // backward scan, and its row in the main list is redrawn.
        subMembersAdapter!!.setOnItemChildClickListener {
                adapter, view, position ->
            val item = adapter.getItem(position) as FamilyMemberListItem
            val isSelected = item.isSelected

            var i = addedMembers.size - 1
            while (i >= 0) {
                val member = addedMembers[i]
                if (member == item) {
                    val position = i
                    val removed = addedMembers.removeAt(position)
                    subMembersAdapter!!.notifyItemRemoved(position)
                    removed.isSelected = false
                }
                i += -1
            }

            updateConfirmButton(addedMembers.size)
            binding.rlSubFrameLayout.visibility = View.VISIBLE
            val list = this.adapter.data
            this.adapter.notifyItemChanged(list.indexOf(item))
            updateInnerRecyclerWidth()
        }

        smoothScroller = SlowSmoothScroller(requireActivity())
        initInnerRecyclerView()
        // Enters mode 2: the toolbar switches to cancel and confirm, and the @all header is
        // removed so positions match data rows only.
        binding.toolBarRightMultipleTitle.setClickListener{
            binding.toolBarLeftCancelMultipleTitle.visibility = View.VISIBLE
            binding.backBtn.visibility = View.GONE
            binding.toolBarRightMultipleTitle.visibility = View.GONE
            binding.toolBarRightTitle.visibility = View.VISIBLE
            adapter.mode = 2
            removeAllMemberHeader()
            adapter.notifyDataSetChanged()
        }
        // In scene 133 the fragment stays in mode 2 and only clears every selection and the search
        // text. In any other scene it also returns to mode 1, restores allMembers and puts the
        // @all header back.
        binding.toolBarLeftCancelMultipleTitle.setClickListener{
            if (scene == 133) {
                for (familyMemberListItem in addedMembers) {
                    familyMemberListItem.isSelected = false
                }
                addedMembers.clear()
                val data =
                    adapter.data
                var i = 0
                for (size in data.indices) {
                    (adapter.getItem(i) as FamilyMemberListItem).isSelected = false
                    i+=1
                }
                adapter.notifyDataSetChanged()
                subMembersAdapter!!.notifyDataSetChanged()
                updateBackButtons(addedMembers.size)
                updateConfirmButton(addedMembers.size)
                inputEditText.clearFocus()
                inputEditText.setText("")
                updateInnerRecyclerWidth()
            } else {
                binding.toolBarLeftCancelMultipleTitle.visibility = View.GONE
                binding.backBtn.visibility = View.VISIBLE
                binding.toolBarRightMultipleTitle.visibility = View.VISIBLE
                binding.toolBarRightTitle.visibility = View.GONE
                adapter.mode = 1
                for (familyMemberListItem in addedMembers) {
                    familyMemberListItem.isSelected = false
                }
                addedMembers.clear()
                rlInnerRecyclerView.visibility = View.GONE
                subMembersAdapter!!.notifyDataSetChanged()
                inputEditText.clearFocus()
                // A search may have swapped in a filtered list, so the full list is put back
                // before the header is re-added.
                if (adapter.data != allMembers) {
                    adapter.setNewInstance(allMembers)
                }
                inputEditText.setText("")
                adapter.notifyDataSetChanged()
                updateInnerRecyclerWidth()
                addAtAllMemberHeader()
            }
        }
        // In scene 133, back returns the current selection as a successful result instead of a
        // plain back press.
        binding.backBtn.setClickListener{
            if (scene == 133) {
                val intent = Intent()
                intent.putExtra(
                    "result",
                    addedMembers
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
                multipleMemberActivity.finish()
            } else {
                requireActivity().onBackPressed()
            }
        }

        // Confirms the selection and finishes the host activity with addedMembers as the result.
        binding.toolBarRightTitle.setClickListener{
            val intent = Intent()
            intent.putExtra(
                "result",
                addedMembers
            )
            requireActivity().setResult(Activity.RESULT_OK, intent)
            multipleMemberActivity.finish()
        }

        // Tapping anywhere on the chip container moves focus to the search field, places the
        // cursor at the end and opens the keyboard.
        rlItemRecyclerParent!!.setClickListener{
            inputEditText.requestFocus()
            inputEditText.setSelection(inputEditText.text!!.length)
            KeyboardUtils.showSoftInput(inputEditText)
        }

        // Each edit reruns filterMembers with the full current text.
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterMembers(s.toString())
            }
        })

        // Scene 133 starts directly in multi-select mode, with the select title shown.
        if (scene == 133) {
            setupSelectMode()
        }
        val recyclerView: RecyclerView = binding.rlRecyclerView
        val refreshLayout = SwipeRefreshLayout(requireActivity())
        val stateLayout = binding.stateLayout
        val members = allMembers


        // The last argument tells the loader whether this is family loading (groupId > 0) rather
        // than square paging; the SwipeRefreshLayout is created here and is not added to the view
        // tree.
        dataLoaderPresenter = MemberDataLoader(adapter, recyclerView, refreshLayout, stateLayout, members, groupId > 0)

        // Observers use the fragment itself as owner, and null responses are ignored. Paged
        // results go to onPagedMembersLoaded; search results go to onAllMembersLoaded.
        chatSquareViewModel.membersResult.observe(this) { response ->
            onPagedMembersLoaded(response ?: return@observe)
        }
        chatSquareViewModel.searchResult.observe(this) { response ->
            onAllMembersLoaded(response ?: return@observe)
        }

    }

    /**
     * Handles square search results: the adapter is given a new list, while allMembers keeps the
     * paged data so that clearing the search can restore it.
     */
    private fun onAllMembersLoaded(response: ChatSquareMembersResponse) {
        val members = response.familySquareMembers
        if (!members.isNullOrEmpty()) {
            // Keeps only members whose hideMyself is exactly false; null as well as true is
            // dropped.
            val newMembers = members.filter { it.hideMyself == false }.map { member ->
                createMemberItem(member.userId, member.familyId, member.family?.familyName, member.createDate, member.userBase, member.hideMyself)
            }.let {
                // In scene 133, banned users and users whose accountStatus is not 0 are also
                // removed.
                if (scene == 133)
                    it.filter { item -> !item.userBase.banned && item.userBase.accountStatus == 0 }
                else it
            }
            // An empty or null member list shows an empty adapter rather than keeping the previous
            // results.
            adapter.setNewInstance(ArrayList(newMembers))
        } else {
            adapter.setNewInstance(ArrayList())
        }
    }

    /**
     * Handles one page of square members: it maps and filters them, passes them to the presenter
     * under the page number recorded at request time, and then reapplies any preselection.
     */
    private fun onPagedMembersLoaded(response: ChatSquareMembersResponse) {
        // Clearing the flag lets the scroll listener request the next page again.
        isLoadingMore = false
        LogUtils.d(
            "$TAG:",
            "page:$currentPage"
        )
        val members = response.familySquareMembers
        if (!members.isNullOrEmpty()) {
            val newMembers = members.map { createMemberItem(it.userId, it.familyId, it.family?.familyName, it.createDate, it.userBase, it.hideMyself) }.let {
                if (scene == 133) it.filter {
                        item -> !item.userBase.banned && item.userBase.accountStatus == 0
                }
                else it
            }
            // Restoring runs after every page, because preselected members may only appear on
            // later pages.
            dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(newMembers))
            restoreSelectedMembers()
            // If filtering leaves page 1 empty, the multi-select button is hidden.
            if (currentPage == 1 && newMembers.isEmpty()) {
                binding.toolBarRightMultipleTitle.visibility = View.GONE
            }
        } else {
            // An empty response shows the empty state only on page 1; on later pages nothing
            // changes.
            if (currentPage == 1) {
                binding.stateLayout.showEmpty("暂无数据")
            }
        }
    }

    private fun addAtAllMemberHeader() {
        if (groupId < 0) return
        (if (FamilyStateHolder.hasFamily()) FamilyStateHolder.getFamilyWrap() else null)?.let {myFamilyWrap ->
            if (canAtAll(myFamilyWrap)) {
                if (!::layoutFamilyMemberAllBinding.isInitialized) {
                    layoutFamilyMemberAllBinding =
                        LayoutFamilyMemberAllBinding.inflate(layoutInflater, binding.rlRecyclerView, false)
                    layoutFamilyMemberAllBinding.allMemberLayout.setClickListener {
                        // Blocks when the remaining count (atAllTotal minus atAllCount) is zero or
                        // less, for example 3 minus 3; if the counts are not known yet, the click
                        // goes ahead.
                        if (familyMembers != null &&
                            familyMembers!!.atAllTotal - familyMembers!!.atAllCount <= 0
                        ) {
                            ToastUtils.showShort("@所有人次数已消耗完")
                        } else {
                            // Returns a single item parsed from an empty JSON object with type
                            // "all", replacing any current selection.
                            val intent = Intent()
                            addedMembers.clear()
                            val familyMemberListItem: FamilyMemberListItem =
                                GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)
                            familyMemberListItem.type = "all"
                            addedMembers.add(familyMemberListItem)
                            intent.putExtra("result", addedMembers)
                            requireActivity().setResult(
                                Activity.RESULT_OK,
                                intent
                            )
                            requireActivity().finish()
                        }
                    }
                }
                adapter.addHeaderView(layoutFamilyMemberAllBinding.root)
            }
        }
    }

    /**
     * Stores the counts for the header click check; the labels are updated only if the header was
     * inflated. For example, a total of 5 with 2 used shows 3/5.
     */
    internal fun updateAtAllInfo(l: FamilyMembers) {
        familyMembers = l
        if (::layoutFamilyMemberAllBinding.isInitialized) {
            layoutFamilyMemberAllBinding.content.text =
                "今日剩余次数" + (l.atAllTotal - l.atAllCount) + "/" + l.atAllTotal
            layoutFamilyMemberAllBinding.title.text = "家族成员(" + l.members.size + ")"
        }
    }

    private fun emptyUserBase(): UserBase {
        return UserBase(0,false,0,0,0,0,"","",0, null)
    }

    /**
     * Builds a list item with fixed defaults. A null userId becomes an empty string, which
     * restoreSelectedMembers skips, and a null userBase becomes emptyUserBase().
     */
    private fun createMemberItem(userId: Int?, familyId: Int?, familyName: String?, createDate: Long?, userBase: UserBase?, isMystery: Boolean?): FamilyMemberListItem{
        return FamilyMemberListItem (
            "",
            2,
            0,
            createDate ?: 0L,
            0,
            familyId ?: 0,
            familyName ?: "",
            0,
            false,
            false,
            0,
            "",
            0,
            0,
            0,
            0,
            0L,
            userBase ?: emptyUserBase(),
            userId?.toString() ?: "",
            false,
            isMystery ?: false
        )
    }

    /**
     * Inflates the chip row once into rlSubFrameLayout, attached immediately, and keeps references
     * to its search field, container and chip list.
     */
    private fun initInnerRecyclerView() {
        if (this::rlInnerRecyclerView.isInitialized) return
        var innerVC = LayoutInflater.from(requireActivity()).inflate(layout.rl_item_contact_layout_recyclerview_inner, binding.rlSubFrameLayout, true)
        var itemRecyclerview = innerVC.findViewById<RecyclerView>(R.id.itemRecyclerview)!!
        inputEditText = innerVC.findViewById<AppCompatEditText>(R.id.inputEditText)!!
        rlItemRecyclerParent = innerVC.findViewById<LinearLayoutCompat>(R.id.rlItemRecyclerParent)
        coverAvatars = innerVC.findViewById<View>(R.id.coverAvatars)!!
        rlInnerRecyclerView = itemRecyclerview
        itemRecyclerview.layoutManager = LinearLayoutManager(itemRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        itemRecyclerview.adapter = subMembersAdapter
        itemRecyclerview.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Blank text restores allMembers. Otherwise, for family lists it filters locally by a
     * case-sensitive nickname substring; for the square it asks the view model, and the answer
     * arrives through searchResult.
     */
    private fun filterMembers(s: String?) {
        if (s.isNullOrBlank()) {
            adapter.setNewInstance(allMembers)
        } else {
            if (groupId > 0) { // 家族成员在客户端筛选
                val filteredList = mutableListOf<FamilyMemberListItem>()
                allMembers.forEach {
                    if (it.userBase != null && it.userBase.nickName.contains(s)) {
                        filteredList.add(it)
                    }
                }
                adapter.setNewInstance(filteredList)
            } else { // 家族广场成员
                chatSquareViewModel.loadMembers(groupId, s)
            }
        }
    }

    private fun canAtAll(it: FamilyWrap): Boolean {
        return if (Family.isClanElder(it.mine.positionLevel) || Family.isDeputy(
                it.mine.positionLevel
            )
        ) {
            true
        } else multipleMemberActivity.extraValue >= 6

    }

    private fun setupSelectMode() {
        binding.titleTv.text = "选择送礼的人"
        binding.toolBarLeftCancelMultipleTitle.visibility = View.VISIBLE
        binding.backBtn.visibility = View.GONE
        binding.toolBarRightMultipleTitle.visibility = View.GONE
        binding.toolBarRightTitle.visibility = View.VISIBLE
        adapter.mode = 2
        removeAllMemberHeader()
        adapter.notifyDataSetChanged()
        updateBackButtons(addedMembers.size)
    }

    /**
     * Iterates over a snapshot of initialList so the removals inside the loop are safe; each match
     * is flagged, appended to addedMembers and dropped from initialList.
     */
    internal fun restoreSelectedMembers() {
        initialList.toList().forEach {sel ->
            val idx = adapter.data.size
            for (i in 0 until idx) {
                val member = adapter.data[i] as FamilyMemberListItem
                val userId = member.userId
                if(userId.isNullOrEmpty())continue
                if (member.userId == sel.userId) {
                    (adapter.data[i] as FamilyMemberListItem).isSelected = true
                    addedMembers.add(member)
                    initialList.remove(sel)
                    updateConfirmButton(addedMembers.size)
                }
            }
        }
        adapter.notifyDataSetChanged()
        if (addedMembers.isNotEmpty()) {
            updateInnerRecyclerWidth()
            subMembersAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the result to the current selection without finishing the activity.
     */
    fun returnSelectedMembers() {
        val intent = Intent()
        intent.putExtra(
            "result",
            addedMembers
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Does nothing if the header binding was never inflated.
     */
    private fun removeAllMemberHeader() {
        if (::layoutFamilyMemberAllBinding.isInitialized)
            adapter.removeHeaderView(layoutFamilyMemberAllBinding.root)
    }

    override fun initObserve() {

    }

    /**
     * The cast throws if the host is any other activity, so this fragment cannot be reused
     * elsewhere without changing it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        multipleMemberActivity = activity as MultipleSelectMemberActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(
            TAG,
            "$TAG : onDestroy"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d(
            TAG,
            "$TAG : onDestroyView"
        )
    }

    /**
     * Redraws the lists and recounts the selection each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshSelectionState()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshSelectionState() {
        var cnt = 0
        // The button count comes from the isSelected flags in allMembers, not from the size of
        // addedMembers.
        allMembers.forEach {member ->
            if(member.isSelected) cnt++
        }
        adapter.notifyDataSetChanged()
        updateConfirmButton(cnt)
        if (addedMembers.isEmpty()) {
            subMembersAdapter?.notifyDataSetChanged()
            binding.rlSubFrameLayout.visibility = View.VISIBLE
        } else {
            subMembersAdapter?.notifyDataSetChanged()
        }
        adapter.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super<BaseMvvmFragment>.setUserVisibleHint(isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = binding.root
        isViewCreated = true
    }

    /**
     * Zero or less disables the confirm button and dims it to 0.2 alpha. A positive count adds the
     * number to the label, for example 3 gives the label with (3). The back buttons are updated
     * afterwards.
     */
    private fun updateConfirmButton(i: Int){
        selectedCount = i
        if (i <= 0) {
            binding.toolBarRightTitle.text = "完成"
            binding.toolBarRightTitle.alpha = 0.2f
            binding.toolBarRightTitle.isEnabled = false
        } else {
            binding.toolBarRightTitle.text = String.format("完成(%1\$s)", i)
            binding.toolBarRightTitle.alpha = 1.0f
            binding.toolBarRightTitle.isEnabled = true
        }
        updateBackButtons(i)
    }

    /**
     * The cancel button replaces back only in mode 2 while at least one member is selected.
     */
    private fun updateBackButtons(i: Int) {
        if (i > 0 && adapter.mode == 2) {
            binding.backBtn.visibility = View.GONE
            binding.toolBarLeftCancelMultipleTitle.visibility = View.VISIBLE
        } else {
            binding.backBtn.visibility = View.VISIBLE
            binding.toolBarLeftCancelMultipleTitle.visibility = View.GONE
        }
    }
    /**
     * Applies the chip-row width right away: 50 dp per chip, capped at 230 dp, so 3 chips give 150
     * dp and 5 chips give 230 dp instead of 250 dp.
     */
    private fun updateInnerRecyclerLayout() {
        val maxWidth = ConvertUtils.dp2px(230.0f)
        val paddingWidth = ConvertUtils.dp2px(50.0f)
        rlInnerRecyclerView.visibility = if (addedMembers.size > 0) View.VISIBLE else View.GONE
        val newWidth = Math.min(maxWidth, addedMembers.size * paddingWidth)
        val layoutParams: ViewGroup.LayoutParams = rlInnerRecyclerView.layoutParams
        layoutParams.width = newWidth
        rlInnerRecyclerView.layoutParams = layoutParams
        rlInnerRecyclerView.requestLayout()
    }

    // 延后任务
    private val resetInnerRecyclerViewRunnable: () -> Unit = { updateInnerRecyclerLayout() }
    /**
     * Uses the same width rule as updateInnerRecyclerLayout. Growing is applied at once, shrinking
     * is posted 350 ms later, and an unchanged width returns early.
     */
    private fun updateInnerRecyclerWidth(){
        val maxWidth = ConvertUtils.dp2px(230.0f)
        val paddingWidth = ConvertUtils.dp2px(50.0f)
        var duration = 350
        rlInnerRecyclerView.visibility = if (addedMembers.size > 0) View.VISIBLE else View.GONE
        val newWidth = Math.min(maxWidth, addedMembers.size * paddingWidth)
        val layoutParams: ViewGroup.LayoutParams = rlInnerRecyclerView.layoutParams
        val w = layoutParams.width
        if(w==newWidth)return
        if (newWidth > w) {
            layoutParams.width = newWidth
            rlInnerRecyclerView.layoutParams = layoutParams
            rlInnerRecyclerView.requestLayout()
        } else {
            // Shrinking is delayed so the removal animation can finish first
            rlInnerRecyclerView.removeCallbacks(resetInnerRecyclerViewRunnable)
            rlInnerRecyclerView.postDelayed(resetInnerRecyclerViewRunnable, duration.toLong())
        }
    }
}
