/*
 * Shows a paged list of the users blacklisted from one family, which arrives as JSON in the
 * intent, and lets each user be removed from it. initData starts the first load, and
 * pull-to-refresh and the adapter's load-more callback both go through loadData. loadData hands
 * each page of results to dataLoaderPresenter, which shares the same list as the adapter. The
 * remove button calls the view model, drops the row on success and shows the server's message.
 * initView must run before any load, because dataLoaderPresenter is lateinit and is only assigned
 * there.
 */
package com.zy.pelsatec.family

import android.view.View
import android.widget.ImageView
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
import com.zy.pelsatec.databinding.ActivityFamilyBlackListBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.loadUrl as loadImage
import com.zy.gamlib.base.ktx.setClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyBlackListActivity :
    BaseMvvmActivity<ActivityFamilyBlackListBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Parsed from the "extraCommon" extra on first access, and its id is sent with both the list
     * and the remove requests.
     */
    private val family: Family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }
    var adapter = MemberListAdapter()
    /**
     * The same instance goes to the adapter and the presenter, and removeFromBlackList reads
     * list[i] and list.isEmpty() after adapter changes, which relies on the adapter holding this
     * list.
     */
    var list = arrayListOf<BlackListItem>()
    lateinit var recyclerView: RecyclerView
    private fun loadData() {
        // The page is captured before the counter advances: with currentPage at 1, this request
        // asks for page 1, the counter becomes 2, and the next load-more asks for page 2.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        viewModel.loadBlackListMembers(family.id.toString(), page, object : ResponseLiveData<BlackListMembers>(this){
            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                // Only a first-page failure updates the state layout and stops the refresh
                // spinner, while a failure on a later page goes only to super.onFailure.
                if (page == 1) {
                    binding.commonPager.stateLayout.A(msg)
                    binding.commonPager.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onSuccessful(response: GamResponse<BlackListMembers>) {
                if (response.resultCode == 0) {
                    // A null data or userList becomes an empty list, so the presenter still gets a
                    // result for this page.
                    dataLoaderPresenter.loadDataSuccess(page, ArrayList(response.data?.userList?: emptyList()))
                } else {
                    // A non-zero resultCode is handled like a failure, but only when it is for the
                    // first page.
                    if (page == 1) {
                        binding.commonPager.stateLayout.A(response.resultInfo)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        })
    }


    lateinit var dataLoaderPresenter: DataLoaderPresenter<BlackListItem>
    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "家族黑名单"
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dataLoaderPresenter = DataLoaderPresenter(
            adapter, recyclerView,
            binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout,
            list
        )
        adapter.loadMoreModule.a {
            loadData()
        }
        // Refresh sets the counter back to 1, so loadData asks for the first page again.
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            adapter.loadMoreModule.y()
            dataLoaderPresenter.currentPage = 1
            loadData()
        }

        // Only removeBtn clicks reach this listener, because the adapter registers that id as its
        // only child-click view.
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            when (view.id) {
                R.id.removeBtn -> {
                    removeFromBlackList(baseQuickAdapter, view, i)
                }
            }
        }

    }

    private fun removeFromBlackList(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The position is taken at click time and used again for removeAt once the response
        // arrives.
        val item = list[i]
        showLoading()
        viewModel.optionToBlacklist(family.id.toString(), item.userId.toString(), 1, object:ResponseLiveData<Empty>(this){
            override fun onFailure(i: Int, msg: String) {
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // The row is removed only when resultCode is 0, but any non-blank resultInfo is
                // shown as a toast whatever the code.
                if (response.resultCode == 0) {
                    baseQuickAdapter.removeAt(i)
                    // Checks for an empty list after the last row is removed, and then calls the
                    // state layout's z.
                    if (list.isEmpty()) {
                        binding.commonPager.stateLayout.z()
                    }

                }
                if (response.resultInfo?.isNotBlank() == true) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

        })
    }

    override fun initData() {
        binding.commonPager.stateLayout.D()
        loadData()
    }


    class MemberListAdapter : BaseQuickAdapter<BlackListItem, BaseViewHolder>(
        R.layout.recyclerview_member_list_backlist_item,
        null
    ),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.removeBtn)
        }
        /**
         * Fills each row with the nickname, the avatar loaded from headImgUrl, and the age as
         * text.
         */
        override fun convert(holder: BaseViewHolder, item: BlackListItem) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.nickName
            holder.getView<ImageView>(R.id.avatar).loadImage(item.headImgUrl)
            holder.getView<AppCompatTextView>(R.id.age).text = item.age.toString()

        }

    }
}
