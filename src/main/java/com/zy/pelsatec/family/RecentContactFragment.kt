package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.FragmentCloseFriendsPageBinding
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * Shows recent-chat contacts page by page, and tapping a row's container asks the share bottom
 * sheet to invite that contact's other party. Build it through create so that the lateinit sheet
 * and isShare are set before initView runs.
 */
class RecentContactFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    var adapter = CloseFriendsAdapter()
    /**
     * The same list instance goes to the adapter through setNewInstance and to
     * DataLoaderPresenter, and the click handler indexes it by adapter position, so all three must
     * keep sharing it.
     */
    var list = arrayListOf<CloseFriendsResponse.UserNetizen>()
    /**
     * Holds the page cursor that loadData reads and advances; it is assigned in initView, so
     * loadData cannot run before initView.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<CloseFriendsResponse.UserNetizen>
    lateinit var recyclerView: RecyclerView
    var isShare = 0
    /**
     * Assigned only in create; a row tap on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment

    override fun initView() {
        binding.commonPager.stateLayout.D()
        // isShare is copied once here, so changing the fragment's field after initView does not
        // reach the adapter.
        adapter.isShare = isShare
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(adapter, recyclerView, SwipeRefreshLayout(requireActivity()), binding.commonPager.stateLayout, list)
        // Load-more calls loadData, which requests the presenter's current page and advances it.
        adapter.loadMoreModule.a {
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.container -> {
                    // The ids are compared as strings; when the logged-in user is the userId side,
                    // the other party is toUserId. For example, logged in as "42" with userId 42
                    // and toUserId 7 invites 7. The name and image always come from the toUser
                    // fields.
                    if (UserInfo.getInstance().userId == list[position].userId.toString()) {
                        shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(list[position].toUserId, list[position].toUserName, list[position].toUserImage)
                    } else {
                        shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(list[position].userId, list[position].toUserName, list[position].toUserImage)

                    }
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    class CloseFriendsAdapter : BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>(R.layout.item_close_friends), LoadMoreModule {
        var isShare = 0
        /**
         * Compared with each item's userId in convert; a match marks the row checked, just as a
         * position match does.
         */
        var userId: String? = null
        /**
         * Every assignment rebinds all rows, so the old and the new selected row both redraw; -1
         * matches no binding position.
         */
        var position = -1
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        private var isShowCheck = false

        init {
            // Without this registration the fragment's setOnItemChildClickListener never fires for
            // the container view.
            addChildClickViewIds(R.id.container)
        }

        /**
         * Payload overload: after the base handling it only sets check_iv's selected state, true
         * when position equals the holder's binding position.
         */
        fun convert(
            holder: BaseViewHolder,
            item: CloseFriendsResponse.UserNetizen,
            payloads: List<CloseFriendsResponse.UserNetizen>,
        ) {
            super.convert(holder, item, payloads)
            if (isShowCheck) {
                val selectView = holder.getView<View>(R.id.check_iv)
                selectView.isSelected = position == holder.bindingAdapterPosition
            }
        }

        override fun convert(baseViewHolder: BaseViewHolder, closeFriendsResponse: CloseFriendsResponse.UserNetizen) {
            val declaration = closeFriendsResponse.declaration
            // setVisible toggles visibility without removing the view, so tv_signature keeps its
            // place as the anchor for tv_close even when declaration is blank.
            baseViewHolder.setVisible(R.id.tv_signature, !declaration.isNullOrBlank())
            baseViewHolder.setGone(R.id.tv_time, false)
            baseViewHolder.setGone(R.id.btn_share, true)
            val close = baseViewHolder.getView<TextView>(R.id.tv_close)
            // Fresh params are built on every bind, putting tv_close at the start of tv_signature
            // and centred vertically on it, and replacing whatever params the layout gave it.
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.startToStart = R.id.tv_signature
            layoutParams.topToTop = R.id.tv_signature
            layoutParams.bottomToBottom = R.id.tv_signature
            close.layoutParams = layoutParams
            // tv_time gets outLoginTime here and is overwritten with the online text in the else
            // branch below.
            baseViewHolder.setText(R.id.tv_nick_name, closeFriendsResponse.toUserName).setText(R.id.tv_signature, closeFriendsResponse.declaration).setText(R.id.tv_close, closeFriendsResponse.closeNum).setText(R.id.tv_time, closeFriendsResponse.outLoginTime)
            baseViewHolder.setVisible(R.id.tv_close, !closeFriendsResponse.closeNum.isNullOrBlank())
            // Only the exact string "0" takes the offline branch; any other value, null included,
            // shows the online icon and text.
            if (closeFriendsResponse.onLine == "0") {
                baseViewHolder.setVisible(R.id.iv_online, false)
                baseViewHolder.setVisible(R.id.tv_time, !closeFriendsResponse.outLoginTime.isNullOrBlank())
            } else {
                baseViewHolder.setVisible(R.id.iv_online, true)
                baseViewHolder.setVisible(R.id.tv_time, true)
                baseViewHolder.setText(R.id.tv_time, "在线")
            }
            // A null image is passed as an empty path.
            GlideKtxUtils.loadIcon(baseViewHolder.itemView, closeFriendsResponse.toUserImage ?: "", baseViewHolder.getView(R.id.iv_head), 0)
            // The official badge is gone only when the flag is exactly 0.
            baseViewHolder.setGone(R.id.iv_official, closeFriendsResponse.toUserOfficialAccount == 0)

            if (isShowCheck) {
                baseViewHolder.setGone(R.id.check_iv, false)
                // Either a position match or a userId match is enough to show the selected image.
                if (position == baseViewHolder.bindingAdapterPosition || closeFriendsResponse.userId == userId) { //选中状态
                    baseViewHolder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected)
                }else{
                    baseViewHolder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_unselected)
                }
            } else {
                baseViewHolder.setGone(R.id.check_iv, true)
            }

            // Only vipOffline == 1 shows both mask views; any other value hides them.
            if (closeFriendsResponse.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }
        }
    }

    private fun loadData() {
        // The page is captured and the cursor advanced before the request, so a second call before
        // the response asks for the next page. The handlers use the captured value.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryRecentChat(page, object : ResponseLiveData<CloseFriendsResponse>(this) {
            override fun onSuccessful(response: GamResponse<CloseFriendsResponse>) {
                if (response.resultCode == 0) {
                    // Null data becomes an empty list, and the result is copied into a new
                    // ArrayList before being handed to the presenter.
                    val closeFriendsDataList = if (response.data != null) response.data!!.userNetizen else arrayListOf()
                    dataLoaderPresenter.loadDataSuccess(page, ArrayList(closeFriendsDataList))
                } else {
                    // Error text reaches the state layout only for page 1; a later page failing
                    // with a nonzero resultCode shows nothing here.
                    if (page == 1)
                        binding.commonPager.stateLayout.A(response.resultInfo)
                }
            }

            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                // As on the success path, a transport failure on a later page is left to the base
                // onFailure.
                if (page == 1) binding.commonPager.stateLayout.A(msg)
            }
        })
    }

    companion object {
        /**
         * The only place where the sheet is set; share is stored on the fragment and copied into
         * the adapter in initView.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment, share: Int): RecentContactFragment {
            val fragment = RecentContactFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.isShare = share
            return fragment
        }
    }

}
