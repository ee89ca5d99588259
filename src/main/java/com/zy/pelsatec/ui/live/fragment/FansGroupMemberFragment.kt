/*
 * Shows a paged, pull-to-refresh list of fan group members for one anchor and live room, where a
 * type flag chooses which member list is requested. onViewCreated first copies the newInstance
 * arguments into fields. initView then builds the adapter and click handling, and initData either
 * shows a member list passed in the arguments or requests page 1 through the view model. Every
 * fetch goes through loadMembers, whose callback hands the result to handleMemberResponse and then
 * advances page. Status taps post a share event on EventBus, and avatar taps go to a listener set
 * by the host.
 */
package com.zy.pelsatec.ui.live.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.FansGroupMemberViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelsatec.network.ApiCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.FragmentFansGroupMemberBinding
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse.MemberBean
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.utils.CommonUtils
import live.adapter.FansGroupMemberAdapter
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class FansGroupMemberFragment : BaseMvvmFragment<FragmentFansGroupMemberBinding, FansGroupMemberViewModel>() {
    private val fansViewModel: FansGroupMemberViewModel by viewModels()
    private var anchorId: String? = null
    private var liveId: String? = null
    /**
     * Type 1 shows ranks and the extinguished-members empty text. Any other value, 2 by default,
     * is the only type that accepts a preloaded list.
     */
    private var type: Int=2
    /**
     * The next page to request. Pull-to-refresh resets it to 1, so a value of 1 in
     * handleMemberResponse marks a first-page result.
     */
    private var page: Int = 1
    private var isAnchorSelf = false
    private var memberAdapter:FansGroupMemberAdapter?=null
    private var userDtoCallback: ((MemberBean?) -> Unit)? = null

    companion object {
        fun newInstance(
            anchorId: String?,
            liveId: String?,
            memberNumber: Int,
            type: Int,
            memberList: List<MemberBean?>?
        ): FansGroupMemberFragment {
            val bundle = Bundle().apply {
                // An empty list is stored as null, so initData treats it like no list and fetches
                // from the server instead.
                putSerializable("memberList", if(memberList.isNullOrEmpty()) null else ArrayList(memberList))
                putString("anchorId", anchorId)
                putString("liveId", liveId)
                putInt("type", type)
                putInt("memberNumber", memberNumber)
            }
            val fragment = FansGroupMemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: FansGroupMemberViewModel get() = fansViewModel

    private fun loadMembers() {
        viewModel.fetchFansGroupMembers(this,anchorId,liveId,type,page,object :ApiCallback<FansGroupMemberResponse>(){
            // Ends both the refresh and load-more indicators through onWarning before showing the
            // server message, so a failed request leaves no spinner running.
            override fun onFailure(code: Int, msg: String?) {
                onWarning(code, msg)
                ToastUtil.toastShortMessage(msg)
            }

            // A network failure calls only onWarning; NetUtils has already shown its message.
            override fun onWarning(code: Int, msg: String?) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onData(response: FansGroupMemberResponse?) {
                handleMemberResponse(response?.responseBean)
                // Incremented only after handling, because handleMemberResponse reads page to tell
                // a first page from an appended one. For example, a refresh sets page to 1, the
                // result replaces the list, and page becomes 2. A failure leaves page unchanged,
                // so the next load-more retries the same page.
                page++
            }

        })
    }

    private fun readArguments() {
        anchorId = arguments?.getString("anchorId")
        liveId = arguments?.getString("liveId")
        // When arguments exist, getInt returns 0 for a missing key, so the fallback of 2 applies
        // only when there are no arguments at all.
        type = arguments?.getInt("type") ?: 2
        memberNumber = arguments?.getInt("memberNumber") ?: 0
    }

    override fun initData() {
        // A preloaded list is used only for type 2. It stands in for page 1, so page moves to 2
        // and the next load-more fetches the following page.
        val memberList=if(arguments?.getSerializable("memberList")!=null&&type==2) arguments?.getSerializable("memberList")
                                        as List<MemberBean> else null
        if (memberList!=null){
            page++
            memberAdapter?.setList(memberList)
        }else loadMembers()
    }

    override fun initView() {
        // Both flags are true only when the signed-in user is the anchor whose group is shown.
        // isAnchorSelf also picks the empty-list hint.
        memberAdapter = FansGroupMemberAdapter().apply { showRomantic = anchorId == UserInfo.getInstance().userId }
        isAnchorSelf=anchorId == UserInfo.getInstance().userId
        memberAdapter?.showRank = type==1
        binding.memberRcv.layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.memberRcv.adapter=memberAdapter
        memberAdapter?.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.tvStatus){
                // Only members with status 2 react to a status tap. The posted map asks for a fan
                // group share to that single member, with the id converted to Long.
                if(memberAdapter?.getItem(position)?.status==2){
                    val userId=memberAdapter?.getItem(position)?.userId
                    val map = ArrayMap<String, Any>()
                    val toUserIdList = ArrayList<Long>()
                    toUserIdList.add(CommonUtils.toLong(userId))
                    map["shareType"] = 1
                    map["fansShare"] = 1  // 此时为分享粉丝团
                    map["toUserIdList"] = toUserIdList
                    EventBus.getDefault().post(EventMessage(106, map))
                }
            }else if (view.id == R.id.ivIcon){
                // Requires setOnIconClickListener to have been called first; reading the lateinit
                // listener before then throws.
                onIconClickListener(memberAdapter?.getItem(position)?.userId,memberAdapter?.getItem(position)?.nickName)
            }
        }
        binding.refreshLayout.setOnRefreshListener { page=1;loadMembers() }
        binding.refreshLayout.setOnLoadMoreListener { loadMembers() }
    }

    private var memberNumber: Int = 0
    private fun handleMemberResponse(response: FansGroupMemberResponse?) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
            // A null or empty first page clears the list and shows an empty view. Its texts depend
            // on type, memberNumber and isAnchorSelf; for example, type 2 with memberNumber 0 asks
            // the user to invite fans.
            if (response==null||response.list.isNullOrEmpty()) {
                val nullView = LayoutInflater.from(context).inflate(R.layout.layout_fans_group_null, null)
                val tvTitle=nullView.findViewById<TextView>(R.id.tvTitle)
                val des=when(type){
                    1->"暂无熄灭成员"
                    else->if(memberNumber>0) "暂无活跃成员" else "暂无粉丝成员"
                }
                tvTitle?.text=des
                val tvDes=nullView.findViewById<TextView>(R.id.tvDes)
                val desText=when(type){
                    1->"记得提醒成员及时点亮铭牌哦~"
                    else->if(memberNumber>0) {
                        if(isAnchorSelf) "记得提醒粉丝完成任务哦~" else "快去和主播互动吧~"
                    }else "快邀请你的粉丝加入吧~"
                }
                tvDes?.text=desText
                memberAdapter?.setEmptyView(nullView)
                memberAdapter?.setList(null)
            } else {
                // The callback fires only for a non-empty first page, carrying the user details
                // from the response.
                userDtoCallback?.invoke(response.userDto)
                memberAdapter?.setList(response.list)
            }
        } else {
            binding.refreshLayout.finishLoadMore()
            // Members already shown are dropped by equality with the adapter's items, so an
            // overlapping page appends only new entries.
            if (response != null && !response.list.isNullOrEmpty()) {
                val oldData = memberAdapter?.data
                val filterList = ArrayList<MemberBean>()
                response.list.forEach {
                    if (!oldData!!.contains(it)) {
                        filterList.add(it)
                    }
                }
                memberAdapter?.loadMoreModule?.loadMoreComplete()
                memberAdapter?.addData(filterList)
            } else {
                // An empty or null later page ends load-more with the end view hidden.
                memberAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
            val totalSize = memberAdapter?.data?.size
            // A footer is added once the list holds 500 or more members. The hasFooterLayout check
            // keeps later pages from adding it again.
            if (totalSize!! >= 500 && memberAdapter?.hasFooterLayout() == false) {
                val footerView = LayoutInflater.from(context).inflate(R.layout.layout_fans_group_member_footer, null)
                memberAdapter?.addFooterView(footerView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base onViewCreated so the argument fields are set before the base class
        // continues view setup.
        readArguments()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns this fragment so the call can be chained after newInstance.
     */
    fun setUserDtoCallback(callback: ((MemberBean?) -> Unit)?): FansGroupMemberFragment = apply {
        this.userDtoCallback = callback
    }

    private lateinit var onIconClickListener:(uid:String?,nickName:String?)->Unit
    fun setOnIconClickListener(listener:(uid:String?,nickName:String?)->Unit){
        onIconClickListener=listener
    }
}
