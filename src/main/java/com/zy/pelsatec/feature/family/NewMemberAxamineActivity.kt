/*
 * Shows a paged list of requests to join a family and lets the viewer agree to or ignore each one.
 * initView hands one shared records list to both the adapter and a DataLoaderPresenter, and wires
 * pull-to-refresh and load-more to the same loader. loadApplyRecords reads the presenter's page
 * counter and advances it before each request, so a refresh only has to reset the counter to 1.
 * Row clicks go through onItemChildClick to auditApply, which changes the tapped record's status
 * in place and redraws only that row.
 */
package com.zy.pelsatec.feature.family

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.pxToDp
import com.zy.pelsatec.family.ApplyRecord
import com.zy.pelsatec.family.ApplyRecordWrap
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.feature.family.databinding.ActivityNewMemberAxamineBinding
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.setClickListener
import voice.bridge.VoiceChatManager

/**
 * 新成员审核记录界面
 */
@Route(path = "/family/new_member_axamine")
class NewMemberAxamineActivity :
    BaseMvvmActivity<ActivityNewMemberAxamineBinding, FamilyViewModel>() {


    private val loginVmDelegate = viewModels<FamilyViewModel>()
    private val familyDelegate = lazy { GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java) }

    private val adapter = NewMemberAdapter()
    /**
     * The adapter and the presenter both hold this list, and click handlers index it by adapter
     * position, so the list and the adapter's data must stay the same list.
     */
    private val records = ArrayList<ApplyRecord>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned in initView, so initView must run before loadApplyRecords or onRefresh touches
     * getPresenter().
     */
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<ApplyRecord>


    override val viewModel: FamilyViewModel
        get() = loginVmDelegate.value


    override fun initView() {

        //标题
        binding.toolBar.toolbarBackAll.setClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "新成员审核"

        binding.commonPager.let {
            recyclerView = it.recyclerView
            recyclerView.adapter = adapter
            // setNewInstance gives the adapter this records list itself, so rows the presenter
            // adds to records are the rows the adapter draws.
            adapter.setNewInstance(records)
            recyclerView.layoutManager = LinearLayoutManager(this)

            val swipeRefreshLayout = it.swipeRefreshLayout
            val stateLayout = it.stateLayout
            dataLoaderPresenter = DataLoaderPresenter(
                adapter,
                recyclerView,
                swipeRefreshLayout,
                stateLayout,
                records
            )
            adapter.loadMoreModule.setOnLoadMoreListener {
                //加载更多
                onLoadMore()
            }
            //刷新
            it.swipeRefreshLayout.setOnRefreshListener {
                onRefresh()
            }

            // Only views whose ids are registered in NewMemberAdapter's init block deliver clicks
            // here.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
    }

    override fun initData() {
        // The loading state stays up until page 1 answers, which either fills the list or replaces
        // the state with showError.
        binding.commonPager.stateLayout.showLoading()
        loadApplyRecords()
    }

    override fun initObserve() {
    }

    /**
     * status comes from onItemChildClick: 1 to agree, 2 to ignore. The record is changed in place,
     * so notifyItemChanged at the same position re-runs convert, and convert hides the buttons
     * once status is non-zero.
     */
    private fun auditApply(adapter: BaseQuickAdapter<*, *>, view: View, position: Int,status:Int) {
        val record = records[position]
        showLoading()
        viewModel.changeApplyStatus(record.userId,record.id,status,object : LifecycleResponseObserver<Empty>(this@NewMemberAxamineActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // Example: agree succeeds with resultCode 0, so status becomes 1 and the row shows
                // "已同意" instead of the two buttons.
                if(response.resultCode==0) {
                    record.status=status
                    adapter.notifyItemChanged(position)
                }else{
                    // Code 2010 sets status 3, which convert shows as "已失效". Any other non-zero
                    // code leaves status at 0, so the buttons stay and the request can be sent
                    // again.
                    if(response.resultCode==2010){
                        //该申请已失效
                        record.status=3
                        adapter.notifyItemChanged(position)
                    }
                    if(!response.resultInfo.isNullOrBlank()){
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            // On a failed request the record is left unchanged, so the row keeps its buttons.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if(!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })

    }

    /**
     * 条目点击事件
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Avatar taps open the user's profile instead of sending an audit.
        if(view.id==R.id.agreeBtn){
            auditApply(adapter,view,position,1)
        }else if(view.id==R.id.ignoreBtn){
            auditApply(adapter,view,position,2)
        }else if(view.id==R.id.avatar){
            VoiceChatManager.openUserProfile(records[position].userId)
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Closes any running load-more before the list restarts from the first page.
        adapter.loadMoreModule.loadMoreComplete()
        // Resetting to 1 makes the next loadApplyRecords request page 1, the same path initData
        // uses.
        getPresenter().currentPage = 1
        loadApplyRecords()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        loadApplyRecords()
    }

    /**
     * 加载申请记录
     */
    private fun loadApplyRecords() {
        // The page is read into a local before the counter moves on, so the callbacks compare the
        // requested page. Example: with the counter at 1, page 1 is requested, the counter becomes
        // 2, and the next load-more asks for page 2.
        val page: Int = getPresenter().currentPage
        getPresenter().currentPage =
            getPresenter().currentPage + 1
        // Only resultCode 0 hands data to the presenter; a failed later page leaves the list as it
        // is, takes the counter back to that page and marks load-more failed, to be retried.
        viewModel.loadNewMembersAxamine(page, object: LifecycleResponseObserver<ApplyRecordWrap>(this@NewMemberAxamineActivity) {
            override fun onSuccessful(response: GamResponse<ApplyRecordWrap>) {
                if (response.resultCode == 0) {
                    // A null data body or record list is passed on as an empty page, copied into a
                    // fresh ArrayList.
                    val applyRecords = response.data?.records ?: emptyList()
                    getPresenter().loadDataSuccess(page, ArrayList(applyRecords))
                } else {
                    //若是第一页加载失败，则显示状态
                    if (page == 1) {
                        // On page 1 there is no list to keep, so the error state shows the
                        // server's message and the refresh spinner stops.
                        getActivityBinding().commonPager.stateLayout.showError(response.resultInfo)
                        getActivityBinding().commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        getPresenter().loadPageFailed(page)
                    }
                }
            }

            // Transport failures follow the same split as a non-zero resultCode: an error state on
            // page 1, or a failed load-more on later pages.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                //若是第一页加载失败，则显示状态
                if (page == 1) {
                    getActivityBinding().commonPager.stateLayout.showError(msg)
                    getActivityBinding().commonPager.swipeRefreshLayout.isRefreshing = false
                } else {
                    getPresenter().loadPageFailed(page)
                }
            }
        })
    }

    private fun getActivityBinding(): ActivityNewMemberAxamineBinding {
        return binding
    }

    private fun getPresenter(): DataLoaderPresenter<ApplyRecord> {
        return dataLoaderPresenter
    }


    /**
     * Draws one ApplyRecord per row. LoadMoreModule supplies the loadMoreModule that initView and
     * onRefresh use.
     */
    class NewMemberAdapter :
        BaseQuickAdapter<ApplyRecord, BaseViewHolder>(R.layout.recyclerview_new_member_axamine_item),
        LoadMoreModule {

        /**
         * Registering these ids is what makes their taps reach the activity's child-click
         * listener.
         */
        init {
            addChildClickViewIds(R.id.agreeBtn)
            addChildClickViewIds(R.id.ignoreBtn)
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(helper: BaseViewHolder, item: ApplyRecord) {
            helper.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
            GlideImageLoader.loadRounded(
                helper.itemView, item.userBase.headImgUrl,
                helper.getView(R.id.avatar), 8.pxToDp()
            )
            val agreeBtn = helper.getView<View>(R.id.agreeBtn)
            val ignoreBtn = helper.getView<AppCompatTextView>(R.id.ignoreBtn)
            val statusBtn=helper.getView<AppCompatTextView>(R.id.statusBtn)
            // Status 0 is a pending request, so the action buttons show. Any other status shows a
            // label instead: 1 and 2 have their own text, and every other value, including the 3
            // set for code 2010, reads "已失效".
            if(item.status==0){
                agreeBtn.visibility=View.VISIBLE
                ignoreBtn.visibility=View.VISIBLE
                statusBtn.visibility=View.GONE
            }else{
                agreeBtn.visibility=View.GONE
                ignoreBtn.visibility=View.GONE
                statusBtn.visibility=View.VISIBLE
                statusBtn.text=when(item.status){
                    1->"已同意"
                    2->"已忽略"
                    else->"已失效"
                }
            }
            val agesTv = helper.getView<AppCompatTextView>(R.id.age)
            agesTv.text = item.userBase.age.toString()
            val famleCharmContainer = helper.getView<View>(R.id.famleCharmContainer)
            val maleContainer = helper.getView<View>(R.id.maleContainer)
            // Gender 1 gets the male icon, and any other value gets the female icon.
            if (item.userBase.gender == 1) {
                agesTv.setCompoundDrawablesWithIntrinsicBounds(
                    BusinessR.mipmap.zentetec_icon_gender_male,
                    0,
                    0,
                    0
                )
            } else {
                agesTv.setCompoundDrawablesWithIntrinsicBounds(
                    BusinessR.mipmap.zentetec_icon_gender_female,
                    0,
                    0,
                    0
                )
            }
            // Both containers are made visible on every bind, so the rich and charm levels below
            // always show.
            maleContainer.visibility = View.VISIBLE
            famleCharmContainer.visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.maleValue).text =
                item.userBase.richLevel.toString()
            helper.getView<AppCompatTextView>(R.id.famaleValue).text =
                item.userBase.charmLevel.toString()
        }
    }
}
