/*
 * Shows a paged list of users blacklisted from a family, which is parsed from the JSON
 * "extraCommon" intent extra, and lets each user be removed from that list. initView wires the
 * adapter, DataLoaderPresenter, pull-to-refresh and load-more to loadMembers, and initData shows
 * the loading state and then fetches the first page. loadMembers advances
 * DataLoaderPresenter.currentPage before each request and rolls it back when a later page fails.
 * The adapter and the presenter share the same items list, so removeMember can index it by the
 * clicked row position.
 */
package com.zy.pelsatec.feature.family

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.BlackListItem
import com.zy.pelsatec.family.BlackListMembers
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyBlackListBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.loadUrl
import com.zy.gamlib.base.ktx.setClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *  Description: 家族黑名单
 */
@Route(path = "/family/blacklist")
class FamilyBlackListActivity: BaseMvvmActivity<ActivityFamilyBlackListBinding, FamilyViewModel>() {

    /**
     * Binds one BlackListItem per row; LoadMoreModule provides the loadMoreModule used for paging.
     */
    class BlackListAdapter : BaseQuickAdapter<BlackListItem, BaseViewHolder>(R.layout.recyclerview_member_list_backlist_item), LoadMoreModule {
        init {
            // Registers removeBtn so its clicks reach the item-child listener set in initView.
            addChildClickViewIds(R.id.removeBtn)
        }

        override fun convert(holder: BaseViewHolder, item: BlackListItem) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.nickName
            holder.getView<ImageView>(R.id.avatar).loadUrl(item.headImgUrl)
            // Converted to text so a number like 25 shows as "25" rather than being read by
            // setText(Int) as a string resource id.
            holder.getView<AppCompatTextView>(R.id.age).text = item.age.toString()
        }
    }

    override val viewModel: FamilyViewModel by viewModels()
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<BlackListItem>
    private val adapter = BlackListAdapter()
    /**
     * The same instance is given to the adapter and to DataLoaderPresenter, so both work on one
     * list of rows.
     */
    val items = arrayListOf<BlackListItem>()
    /**
     * Parsed on first access only, and that first access happens in loadMembers during initData.
     */
    val family: Family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "家族黑名单"

        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(items)
        recyclerView.layoutManager = LinearLayoutManager(this)

        dataLoaderPresenter = DataLoaderPresenter(adapter, recyclerView, binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout,  items)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMembers()
        }
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            // Clears the pending load-more state before restarting from page 1.
            adapter.loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.currentPage = 1
            loadMembers()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.removeBtn) {
                removeMember(adapter, view, position)
            }
        }
    }

    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadMembers()
    }

    fun loadMembers() {
        // The page for this request is captured before the counter advances, e.g. currentPage 1
        // requests page 1 and leaves the counter at 2 for the next load-more.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadBlackListMembers(family.id.toString(), page, object : LifecycleResponseObserver<BlackListMembers>(this) {
            override fun onSuccessful(response: GamResponse<BlackListMembers>) {
                if (response.resultCode == 0) {
                    // A null data object or a null userList both become an empty page for the
                    // presenter.
                    val data = if(response.data != null) {
                        response.data!!.userList ?: emptyList()
                    }else arrayListOf()
                    dataLoaderPresenter.loadDataSuccess(page, ArrayList(data))
                } else {
                    // A failed first page replaces the list with the error view and stops the
                    // refresh spinner.
                    if(page == 1) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        // Restoring the counter makes a retry ask for the same page, e.g. page 3
                        // fails and the counter goes from 4 back to 3.
                        dataLoaderPresenter.currentPage = page
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // Same page-1 versus later-page handling as a nonzero resultCode above.
                if(page == 1) {
                    binding.commonPager.stateLayout.showError(msg)
                    binding.commonPager.swipeRefreshLayout.isRefreshing = false
                } else {
                    dataLoaderPresenter.currentPage = page
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    /**
     * 移出黑名单
     */
    fun removeMember(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter's click and is valid here because items is the
        // adapter's own list.
        val item = this.items[position]
        // Each callback below calls hideLoading to end this loading state.
        showLoading()
        viewModel.optionToBlacklist(family.id.toString(), item.userId.toString(), 1, object : GamResponseCallback<Empty>(this@FamilyBlackListActivity){
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()

                if(response.resultCode == 0) {
                    // The row is removed only on resultCode 0; because removeAt shrinks the shared
                    // items list, the empty check just after it sees the new size.
                    adapter.removeAt(position)
                    if(items.isEmpty()) binding.commonPager.stateLayout.showEmpty()
                }

                // Any non-blank resultInfo is shown, whether the call succeeded or not.
                if(!response.resultInfo.isNullOrBlank()) ToastUtils.showShort(response.resultInfo)
            }

            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                // Blank failure messages produce no toast.
                if(msg.isNotBlank()) ToastUtils.showShort(msg)
            }

        })
    }

}
