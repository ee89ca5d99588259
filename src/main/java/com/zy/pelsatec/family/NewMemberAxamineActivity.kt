/*
 * Shows a paged list of application records and lets the user agree to or ignore each one.
 * initView wires a single ArrayList into both the adapter and a DataLoaderPresenter, so rows,
 * click positions and paging all refer to the same data. loadData requests the page held in the
 * presenter's counter and hands results to the presenter, while pull-to-refresh resets that
 * counter to 1. Agree and ignore clicks go through clickChangeStatus, which changes the row's
 * status in place and rebinds it so MemberListAdapter.convert shows the new state.
 */
package com.zy.pelsatec.family

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.px2dp
import com.zy.pelsatec.databinding.ActivityNewMemberAxamineBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.setClickListener as onSingleClick
import com.chad.library.adapter.base.module.LoadMoreModule

class NewMemberAxamineActivity :
    BaseMvvmActivity<ActivityNewMemberAxamineBinding, FamilyViewModel>() {

    private val familyViewModel: FamilyViewModel by viewModels()
    /**
     * Lateinit, so loadData must not run before initView has built this presenter, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<ApplyRecord>
    private lateinit var recyclerView: RecyclerView
    private val family: Family by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra(
                "extraCommon"
            ), Family::class.java
        )
    }

    private val adapter = MemberListAdapter()
    /**
     * Backing list for the rows: the adapter gets it through setNewInstance and the presenter gets
     * it in its constructor, so item positions from the adapter index straight into it.
     */
    private val list = ArrayList<ApplyRecord>()

    override fun getViewModel(): FamilyViewModel {
        return familyViewModel
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.onSingleClick {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "新成员审核"
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dataLoaderPresenter = DataLoaderPresenter(
            adapter, recyclerView,
            binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout,
            list
        )
        adapter.loadMoreModule.a {
            loadData()
        }
        // A refresh resets the counter to 1 before loading, so the next request starts again from
        // the first page.
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            adapter.loadMoreModule.y()
            dataLoaderPresenter.currentPage = 1
            loadData()
        }
        // Positions index the shared list: agree sends status 1, ignore sends status 2, and an
        // avatar tap opens the profile for that row's userId.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.agreeBtn) {
                clickChangeStatus(adapter, view, position, 1)
            } else if (view.id == R.id.ignoreBtn) {
                clickChangeStatus(adapter, view, position, 2)
            } else if (view.id == R.id.avatar) {
                Router.jumpToUserProfile(list[position].userId)
            }
        }
    }

    override fun initData() {
        binding.commonPager.stateLayout.D()
        loadData()
    }

    override fun initObserve() {

    }

    /**
     * Captures the page number before incrementing the counter, so the callbacks below still know
     * which page they answer even if another load moves the counter. For example, with currentPage
     * at 1 this asks for page 1, leaves currentPage at 2, and a later load-more asks for page 2.
     */
    private fun loadData() {
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadNewMembersAxamine(page, object : ResponseLiveData<ApplyRecordWrap>(this) {
            override fun onSuccessful(response: GamResponse<ApplyRecordWrap>) {
                if (response.resultCode == 0) {
                    // A null data or null records field counts as an empty page rather than an
                    // error.
                    val dataList = response.data?.records ?: listOf()
                    dataLoaderPresenter.loadDataSuccess(page, ArrayList(dataList))
                } else {
                    // Only a failed first page replaces the list with the error state and stops
                    // the refresh spinner. A failed later page leaves the rows already shown as
                    // they are and marks load-more failed, to be retried.
                    if (page == 1) {
                        binding.commonPager.stateLayout.A(response.resultInfo)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        dataLoaderPresenter.loadPageFailed(page)
                    }
                }
            }

            // Transport-level failure follows the same page 1 versus later-page split as a
            // non-zero resultCode above.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (page == 1) {
                    binding.commonPager.stateLayout.A(msg)
                    binding.commonPager.swipeRefreshLayout.isRefreshing = false
                } else {
                    dataLoaderPresenter.loadPageFailed(page)
                }
            }
        })
    }

    /**
     * Shows a loading indicator that every callback path hides again. The record is looked up
     * before the request, so the callbacks change that same object.
     */
    private fun clickChangeStatus(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        status: Int
    ) {
        val applyRecord = list[position]
        showLoading()
        viewModel.changeApplyStatus(
            applyRecord.userId,
            applyRecord.id,
            status,
            object : ResponseLiveData<Empty>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                    // Blank failure messages produce no toast.
                    if (msg.isNotBlank()) {
                        ToastUtils.showShort(msg)
                    }
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    // Only resultCode 0 stores the requested status. Any other code leaves the row
                    // as it was unless the code is 2010.
                    if (response.resultCode == 0) {
                        applyRecord.status = status
                        adapter.notifyItemChanged(position)
                    } else {
                        // 2010: the application is no longer valid
                        if (response.resultCode == 2010) {
                            // Status 3 has no case of its own in convert, so it is shown with the
                            // fallback label used for anything other than 1 or 2.
                            applyRecord.status = 3
                            adapter.notifyItemChanged(position)
                        }
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }

                    }
                }
            })
    }

    /**
     * Binds one ApplyRecord per row from its status and userBase fields. The LoadMoreModule
     * interface supplies the loadMoreModule used in initView.
     */
    class MemberListAdapter :
        BaseQuickAdapter<ApplyRecord, BaseViewHolder>(R.layout.recyclerview_new_member_axamine_item),
        LoadMoreModule {

        /**
         * Registering these ids is what makes the activity's item-child click listener fire for
         * the two buttons and the avatar.
         */
        init {
            addChildClickViewIds(R.id.agreeBtn)
            addChildClickViewIds(R.id.ignoreBtn)
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: ApplyRecord) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
            ImageLoader2.loadRounded(
                holder.itemView,
                item.userBase.headImgUrl, holder.getView(R.id.avatar), px2dp(8)
            )

            val agreeBtn = holder.getView<View>(R.id.agreeBtn)
            val ignoreBtn = holder.getView<AppCompatTextView>(R.id.ignoreBtn)
            val statuesBtn = holder.getView<AppCompatTextView>(R.id.statusBtn)
            // Status 0 shows the agree and ignore buttons. Any other status hides them and shows a
            // single text label in their place, with distinct labels for 1 and 2 and one shared
            // label for every other value.
            if (item.status == 0) {
                agreeBtn.visibility = View.VISIBLE
                ignoreBtn.visibility = View.VISIBLE
                statuesBtn.visibility = View.GONE
            } else {
                agreeBtn.visibility = View.GONE
                ignoreBtn.visibility = View.GONE
                statuesBtn.visibility = View.VISIBLE
                statuesBtn.text = when (item.status) {
                    1 -> "已同意"
                    2 -> "已忽略"
                    else -> "已失效"
                }
            }
            holder.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()
            val maleContainer = holder.getView<View>(R.id.famleCharmContainer)
            val femaleContainer = holder.getView<View>(R.id.maleContainer)

            // Only gender 1 gets the male icon. Every other value, including 0 or an unknown code,
            // gets the female icon.
            if (item.userBase.gender == 1) {
                holder.getView<AppCompatTextView>(R.id.age)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.zentetec_icon_gender_male,
                        0,
                        0,
                        0
                    )
            } else {
                holder.getView<AppCompatTextView>(R.id.age)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.zentetec_icon_gender_female,
                        0,
                        0,
                        0
                    )
            }
            // Both level containers are shown on every row, whatever the gender, with richLevel
            // and charmLevel written as plain numbers.
            femaleContainer.visibility = View.VISIBLE
            maleContainer.visibility = View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.maleValue).text =
                item.userBase.richLevel.toString()
            holder.getView<AppCompatTextView>(R.id.famaleValue).text =
                item.userBase.charmLevel.toString()
        }
    }
}
