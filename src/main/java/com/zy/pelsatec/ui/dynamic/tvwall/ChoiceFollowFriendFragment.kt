/*
 * Shows followed users as a paged, selectable list from TvWallViewModel. initData requests the
 * first page, a downward scroll that reaches the last row requests the next one, and the observer
 * on getFollowFriendsResult either resets the list, appends a page, shows the empty group or
 * toasts. Item clicks in the adapter go to clickCallback, which newInstance assigns.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.pelsatec.base.BaseMvvmFragment
import com.zy.pelsatec.databinding.FragmentChoiceFollowFriendBinding
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

class ChoiceFollowFriendFragment: BaseMvvmFragment<FragmentChoiceFollowFriendBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy { getFragmentViewModel() }

    /**
     * This is looked up only when the adapter's lambda runs, so assigning it after initView still
     * works; if it is left null, clicks are ignored.
     */
    var clickCallback: (() -> Unit)? = null

    var adapter: ChoiceAtUserAdapter? = null

    override fun initView() {
        binding.rvFollowFriend.layoutManager = LinearLayoutManager(context)
        adapter = ChoiceAtUserAdapter { clickCallback?.invoke() }
        binding.rvFollowFriend.adapter = adapter
        binding.rvFollowFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 向下滑动到最后一项时加载下一页
                if (dy > 0) {
                    val layoutManager = binding.rvFollowFriend.layoutManager as LinearLayoutManager
                    // Upward scrolls never get here because of the dy check. For example, with 15
                    // rows, reaching position 14 calls loadFollowFriends(false).
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        viewModel.loadFollowFriends(false)
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.loadFollowFriends(true)
    }

    override fun initObserve() {
        viewModel.getFollowFriendsResult().observe(viewLifecycleOwner) {
            // A null or empty userList on the first page swaps the list for the empty group. On a
            // later page the existing rows stay and only a toast is shown.
            if (it.second.userList.isNullOrEmpty()) {
                if (it.first) {
                    binding.groupEmpty.setVisible()
                    binding.rvFollowFriend.setGone()
                } else {
                    ToastUtil.toastShortMessage("暂无更多数据~")
                }
                return@observe
            }
            if (it.first) {
                adapter?.setDatas(it.second.userList)
                binding.groupEmpty.setGone()
                binding.rvFollowFriend.setVisible()
            } else {
                adapter?.addData(it.second.userList)
            }
        }
    }

    companion object {
        fun newInstance(clickCallback: (() -> Unit)): ChoiceFollowFriendFragment {
            val fragment = ChoiceFollowFriendFragment()
            fragment.clickCallback = clickCallback
            return fragment
        }
    }
}
